/*
 * Java-side peer of a fragment whose behavior lives in the managed type named in the registration
 * string. The static block registers the native method table, the constructor activates the
 * managed object, and each overridden lifecycle callback forwards straight to its native n_
 * counterpart. refList holds Java objects that the managed side asks this peer to keep reachable.
 */
package dalvitix;

public class BestWorstFragment
	extends dalvitix.BaseInstrumentTableFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature and the handler getter,
		// separated by colons and ended by a newline; the trailing empty string only closes the
		// concatenation.
		__md_methods = 
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.BestWorstFragment, Xamarin.Sella.XDroid", BestWorstFragment.class, __md_methods);
	}


	public BestWorstFragment ()
	{
		super ();
		if (getClass () == BestWorstFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.BestWorstFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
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
		// The list is created on first use, so a peer that never receives a reference never
		// allocates one.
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
