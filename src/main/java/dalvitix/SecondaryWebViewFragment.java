package dalvitix;

/**
 * A fragment whose onCreateView gives a WebView, which android.webkit.WebViewFragment supplies.
 */
public class SecondaryWebViewFragment
	extends android.webkit.WebViewFragment
{
}
