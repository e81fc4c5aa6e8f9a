/*
 * Peer for a StrategiesStatusFragment subclass that overrides no callbacks, so its method table is
 * empty and every lifecycle call runs as inherited. It still registers and activates its own
 * managed type, so the managed peer matches this exact subclass rather than the base.
 */
package dalvitix;

public class NewAlarmStatusFragment
	extends dalvitix.StrategiesStatusFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.NewAlarmStatusFragment, Xamarin.Sella.XDroid", NewAlarmStatusFragment.class, __md_methods);
	}


	public NewAlarmStatusFragment ()
	{
		super ();
		if (getClass () == NewAlarmStatusFragment.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.NewAlarmStatusFragment, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}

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
