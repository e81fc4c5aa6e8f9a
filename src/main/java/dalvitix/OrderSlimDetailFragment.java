/*
 * Fragment peer with the same three forwarded callbacks as DetailFragment (onCreateView, onDestroy
 * and onResume), each handed to a native method that the static block binds to a managed type. The
 * constructor activates that managed object only for an exact instance of this class. refList
 * keeps objects added by the managed side reachable from this Java object until
 * monodroidClearReferences empties it.
 */
package dalvitix;

public class OrderSlimDetailFragment
	extends dalvitix.SecondaryContentFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.OrderSlimDetailFragment, Xamarin.Sella.XDroid", OrderSlimDetailFragment.class, __md_methods);
	}


	public OrderSlimDetailFragment ()
	{
		super ();
		if (getClass () == OrderSlimDetailFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.OrderSlimDetailFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		// The inflater, container and saved state go across unmodified, and the returned view is
		// whatever the managed handler produced.
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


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
