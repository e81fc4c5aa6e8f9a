/*
 * A TextView that serves as the Java side of a managed widget: the static block registers the
 * class with the Mono runtime, each constructor activates the managed constructor with matching
 * arguments, and refList keeps added objects reachable from Java.
 */
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class EnhancedTextView extends TextView implements IGCUserPeer
{
	public static final String __md_methods = "";
	private ArrayList refList;

	// Binds this Java peer to its managed type
	static
	{
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Commons.Widgets.EnhancedTextView, Xamarin.Sella.XDroid", EnhancedTextView.class, "");
	}

	public EnhancedTextView (Context p0)
	{
		super (p0);
		// Activation runs only when the runtime class is exactly this one, so subclasses skip it.
		if (getClass () == EnhancedTextView.class)
			TypeManager.Activate ("Xamarin.Sella.XDroid.Commons.Widgets.EnhancedTextView, Xamarin.Sella.XDroid", "Android.Content.Context, Mono.Android", this, new Object[] { p0 });
	}

	public EnhancedTextView (Context p0, AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == EnhancedTextView.class)
			TypeManager.Activate ("Xamarin.Sella.XDroid.Commons.Widgets.EnhancedTextView, Xamarin.Sella.XDroid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { p0, p1 });
	}

	public EnhancedTextView (Context p0, AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == EnhancedTextView.class)
			TypeManager.Activate ("Xamarin.Sella.XDroid.Commons.Widgets.EnhancedTextView, Xamarin.Sella.XDroid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { p0, p1, p2 });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Created lazily, so a view never given a reference allocates no list.
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Null here means nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
