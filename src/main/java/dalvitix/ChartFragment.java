/*
 * Subclass of BrowserFragment that overrides onCreateView and onResume again and registers a table
 * naming only those two. Its managed type handles those two calls, while onPause, onDestroy and
 * onLowMemory stay with the BrowserFragment wrappers. Its native methods are private, so they bind
 * separately from the same-named methods in the base class.
 */
package dalvitix;

public class ChartFragment
	extends dalvitix.BrowserFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.ChartFragment, Xamarin.Sella.XDroid", ChartFragment.class, __md_methods);
	}


	public ChartFragment ()
	{
		super ();
		// This passes only for an exact ChartFragment; BrowserFragment's constructor has already
		// skipped activation for this object.
		if (getClass () == ChartFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.ChartFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list starts null and is built when the first reference arrives.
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
