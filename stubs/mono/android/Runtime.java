/*
 * Stand-in for the host runtime's mono.android.Runtime, which binds each Java peer to its managed
 * type. This one binds no native methods: it keeps what each peer registered, so that it can be read back.
 */
package mono.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Runtime {

    private static final Map<Class<?>, String[]> registrations = new LinkedHashMap<>();

    private Runtime() {
    }

    public static synchronized void register(String managedType, Class<?> javaClass, String methods) {
        registrations.put(javaClass, new String[] { managedType, methods });
    }

    /** The managed type that javaClass registered, or null. */
    public static synchronized String getManagedType(Class<?> javaClass) {
        String[] r = registrations.get(javaClass);
        return r == null ? null : r[0];
    }

    /** The method list that javaClass registered, or null. */
    public static synchronized String getMethods(Class<?> javaClass) {
        String[] r = registrations.get(javaClass);
        return r == null ? null : r[1];
    }
}
