/*
 * A Fragment subclass with an empty body, adding no members or behaviour.
 */
package dalvitix;

public class BasicBookFragment
	extends android.app.Fragment
{
}
