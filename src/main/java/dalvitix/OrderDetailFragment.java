/*
 * Peer of a SecondaryWebViewFragment subclass that overrides only onResume and onDestroy, each
 * forwarding to a native method bound to a managed type; view creation and all other callbacks
 * stay with the base class.
 */
package dalvitix;

public class OrderDetailFragment
	extends dalvitix.SecondaryWebViewFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.OrderDetailFragment, Xamarin.Sella.XDroid", OrderDetailFragment.class, __md_methods);
	}


	public OrderDetailFragment ()
	{
		super ();
		// Skipped when a subclass is under construction, so the subclass constructor performs the
		// single activation.
		if (getClass () == OrderDetailFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.OrderDetailFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation means the list exists only after the first added reference.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
