/*
 * Tests Java peers that tie Android fragments and an activity to managed types. Building a peer
 * must register its managed type name and method list with Runtime and record one activation in
 * TypeManager. OrderDetailFragment must also keep a reference list that can be added to and
 * cleared. TypeManager's activation list is shared by all tests, so each test notes its size first
 * and inspects only what was added after.
 */
package dalvitix;

import static org.junit.Assert.*;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;
import mono.android.TypeManager.Activation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {

    /**
     * Returns the activations from index start to the current end, that is, those added since
     * start was read.
     */
    private static List<Activation> activationsSince(int start) {
        List<Activation> all = TypeManager.getActivations();
        return all.subList(start, all.size());
    }

    @Test
    public void newChartFragmentRegistersBothTypesAndActivatesOnce() {
        int before = TypeManager.getActivations().size();
        ChartFragment fragment = new ChartFragment();

        assertEquals("Xamarin.Sella.XDroid.Fragments.ChartFragment, Xamarin.Sella.XDroid", Runtime.getManagedType(ChartFragment.class));
        assertEquals(ChartFragment.__md_methods, Runtime.getMethods(ChartFragment.class));
        // Method lists are newline-terminated entries of name, JNI signature and handler, as the
        // BrowserFragment check shows.
        assertTrue(Runtime.getMethods(ChartFragment.class).startsWith("n_onCreateView:"));
        assertEquals("Xamarin.Sella.XDroid.Fragments.BrowserFragment, Xamarin.Sella.XDroid", Runtime.getManagedType(BrowserFragment.class));
        assertTrue(Runtime.getMethods(BrowserFragment.class).contains("n_onLowMemory:()V:GetOnLowMemoryHandler\n"));

        List<Activation> added = activationsSince(before);
        assertEquals(1, added.size());
        assertEquals("Xamarin.Sella.XDroid.Fragments.ChartFragment, Xamarin.Sella.XDroid", added.get(0).typeName);
        // An empty signature and no arguments match the no-argument constructor.
        assertEquals("", added.get(0).signature);
        assertSame(fragment, added.get(0).instance);
        assertEquals(0, added.get(0).args.length);
    }

    @Test
    public void referencesAreKeptAndCleared() throws Exception {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Field field = OrderDetailFragment.class.getDeclaredField("refList");
        field.setAccessible(true);
        // Clearing before any add leaves refList null. After an add, clearing empties the list
        // rather than removing it.
        fragment.monodroidClearReferences();
        assertNull(field.get(fragment));

        Object held = new Object();
        fragment.monodroidAddReference(held);
        assertEquals(List.of(held), field.get(fragment));
        fragment.monodroidClearReferences();
        assertEquals(new ArrayList<>(), field.get(fragment));
    }

    @Test
    @Config(instrumentedPackages = { "dalvitix" })
    public void chartActivityIsCreatedWithItsNativeCallsLeftToTheHost() {
        int before = TypeManager.getActivations().size();
        Activity activity = Robolectric.buildActivity(ChartActivity.class).create().get();

        List<Activation> added = activationsSince(before);
        // Creating the activity records exactly one activation, bound to the activity under the
        // ChartActivity managed name.
        assertEquals(1, added.size());
        assertSame(activity, added.get(0).instance);
        assertEquals("Xamarin.Sella.XDroid.Fragments.ChartActivity, Xamarin.Sella.XDroid", added.get(0).typeName);
        assertEquals("", added.get(0).signature);
    }
}
