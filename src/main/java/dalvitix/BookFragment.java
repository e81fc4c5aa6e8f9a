/*
 * Fragment peer that forwards onPause, onCreateView, onDetach and onResume to native methods bound
 * to a managed implementation, which alone decides the view and the lifecycle behavior.
 * Registration happens once, when the class initializes, before any instance can call an n_
 * method.
 */
package dalvitix;

public class BookFragment
	extends dalvitix.BasicBookFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDetach:()V:GetOnDetachHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.BookFragment, Xamarin.Sella.XDroid", BookFragment.class, __md_methods);
	}


	public BookFragment ()
	{
		super ();
		// The class check stops activation here when a subclass is being built, so only the
		// most-derived constructor creates the managed peer.
		if (getClass () == BookFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.BookFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		// The value the managed handler returns, null included, goes back to the caller unchanged.
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	@Override
	public void onDetach ()
	{
		n_onDetach ();
	}

	private native void n_onDetach ();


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
		// Objects are appended without a membership check, so adding the same object twice stores
		// it twice.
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
