/*
 * An empty android.app.Fragment subclass that adds no behaviour of its own.
 */
package dalvitix;

public class BaseInstrumentTableFragment
	extends android.app.Fragment
{
}
