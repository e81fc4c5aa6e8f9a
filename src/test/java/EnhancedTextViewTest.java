/*
 * Checks under Robolectric that each of EnhancedTextView's three constructors records one
 * activation in TypeManager. Each activation must carry a type name, a signature string listing
 * the constructor's parameter types joined by colons, and the arguments the constructor received.
 */
import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import mono.android.TypeManager;
import mono.android.TypeManager.Activation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnhancedTextViewTest {

    @Test
    public void constructorsHandTheirSignaturesAndArgumentsToActivate() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        // The activation list is shared across the run, so only the entries added after this count
        // are examined.
        int before = TypeManager.getActivations().size();

        new EnhancedTextView(context);
        new EnhancedTextView(context, attrs);
        new EnhancedTextView(context, attrs, 0);

        List<Activation> all = TypeManager.getActivations();
        List<Activation> added = all.subList(before, all.size());
        assertEquals(3, added.size());
        // Only the first activation's type name is checked. The signatures follow the one-, two-
        // and three-parameter constructors in the order they are called.
        assertEquals("Xamarin.Sella.XDroid.Commons.Widgets.EnhancedTextView, Xamarin.Sella.XDroid", added.get(0).typeName);
        assertEquals("Android.Content.Context, Mono.Android", added.get(0).signature);
        assertArrayEquals(new Object[] { context }, added.get(0).args);
        assertEquals("Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", added.get(1).signature);
        assertArrayEquals(new Object[] { context, attrs }, added.get(1).args);
        assertEquals("Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", added.get(2).signature);
        assertArrayEquals(new Object[] { context, attrs, 0 }, added.get(2).args);
    }
}
