/*
 * Fragment peer that sends onCreateView, onDestroy and onResume to native methods backed by a
 * managed type; its other callbacks run as inherited from SecondaryContentFragment. Registration
 * in the static block completes during class initialization, which runs before the constructor and
 * before any n_ method can be invoked.
 */
package dalvitix;

public class DetailFragment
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
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.DetailFragment, Xamarin.Sella.XDroid", DetailFragment.class, __md_methods);
	}


	public DetailFragment ()
	{
		super ();
		// The empty signature string and the empty argument array match this constructor, which
		// takes no parameters.
		if (getClass () == DetailFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.DetailFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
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
		// A duplicate object is stored again, because the list does no membership check.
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
