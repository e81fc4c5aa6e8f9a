/*
 * Activity peer that also acts as its own click listener. Its lifecycle callbacks, finish,
 * configuration changes and clicks all pass unchanged to native methods bound to a managed type.
 * Unlike the fragment peers, it extends android.app.Activity directly. The static block registers
 * the method table before the first instance exists, and the constructor then activates the
 * managed object.
 */
package dalvitix;

public class ChartActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The onClick entry carries a fourth field naming the managed invoker for
		// View.OnClickListener, because onClick comes from an implemented interface and is not an
		// Activity override.
		__md_methods = 
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_finish:()V:GetFinishHandler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Android.Views.View/IOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Sella.XDroid.Fragments.ChartActivity, Xamarin.Sella.XDroid", ChartActivity.class, __md_methods);
	}


	public ChartActivity ()
	{
		super ();
		if (getClass () == ChartActivity.class)
			mono.android.TypeManager.Activate ("Xamarin.Sella.XDroid.Fragments.ChartActivity, Xamarin.Sella.XDroid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void finish ()
	{
		// Because finish is overridden, every call to finish, whoever makes it, goes through the
		// managed implementation.
		n_finish ();
	}

	private native void n_finish ();


	@Override
	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		// The configuration object is passed through as received, so the managed side sees the new
		// settings directly.
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);


	@Override
	public void onClick (android.view.View view)
	{
		n_onClick (view);
	}

	private native void n_onClick (android.view.View view);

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
