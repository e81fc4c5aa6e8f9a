/*
 * Fragment peer whose five lifecycle overrides, including onDestroy and onLowMemory, each delegate
 * to a native method bound at class initialization to a managed implementation. It is also the
 * base of ChartFragment, so the class check in its constructor matters: when a ChartFragment is
 * built, this constructor runs first but skips activation.
 */
package dalvitix;

public class BrowserFragment
	extends dalvitix.SecondaryContentFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onLowMemory:()V:GetOnLowMemoryHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.BrowserFragment, Xamarin.Sella.XDroid", BrowserFragment.class, __md_methods);
	}


	public BrowserFragment ()
	{
		super ();
		// Example: new ChartFragment() reaches this line through super() with getClass() equal to
		// ChartFragment.class, so the test fails, and ChartFragment's own constructor then
		// activates its managed type exactly once.
		if (getClass () == BrowserFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.BrowserFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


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


	@Override
	public void onLowMemory ()
	{
		n_onLowMemory ();
	}

	private native void n_onLowMemory ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, and once created it lives as long as this Java object.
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
