/*
 * Stand-in for the host runtime's mono.android.TypeManager, which builds the managed peer of a Java
 * object. This one builds none: it keeps each activation, so that it can be read back.
 */
package mono.android;

import java.util.ArrayList;
import java.util.List;

public final class TypeManager {

    /** One call to Activate. */
    public static final class Activation {
        public final String typeName;
        public final String signature;
        public final Object instance;
        public final Object[] args;

        Activation(String typeName, String signature, Object instance, Object[] args) {
            this.typeName = typeName;
            this.signature = signature;
            this.instance = instance;
            this.args = args;
        }
    }

    private static final List<Activation> activations = new ArrayList<>();

    private TypeManager() {
    }

    public static synchronized void Activate(String typeName, String signature, Object instance, Object[] args) {
        activations.add(new Activation(typeName, signature, instance, args));
    }

    /** The activations so far, oldest first. */
    public static synchronized List<Activation> getActivations() {
        return new ArrayList<>(activations);
    }
}
