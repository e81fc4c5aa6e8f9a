/*
 * Fragment peer that forwards view creation, destruction, resume and pause to native methods tied
 * to a managed type by the registration in the static block. It shares its base class with
 * BookFragment but registers its own table, which has no onDetach entry, so onDetach runs as
 * inherited from BasicBookFragment.
 */
package dalvitix;

public class CFDBookFragment
	extends dalvitix.BasicBookFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry pairs a native method with its JNI signature, which has to match the declared
		// n_ method for the binding to succeed.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.CFDBookFragment, Xamarin.Sella.XDroid", CFDBookFragment.class, __md_methods);
	}


	public CFDBookFragment ()
	{
		super ();
		if (getClass () == CFDBookFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.CFDBookFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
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


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();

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
		// Clearing keeps the list object, so later additions reuse it; calling this before any
		// addition does nothing.
		if (refList != null)
			refList.clear ();
	}
}
