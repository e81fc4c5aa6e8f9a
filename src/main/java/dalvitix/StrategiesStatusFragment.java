/*
 * A Fragment subclass whose body is empty, so it only inherits behaviour.
 */
package dalvitix;

public class StrategiesStatusFragment
	extends android.app.Fragment
{
}
