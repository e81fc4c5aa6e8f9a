/*
 * An android.app.Fragment subclass that declares nothing beyond its superclass.
 */
package dalvitix;

public class SecondaryContentFragment
	extends android.app.Fragment
{
}
