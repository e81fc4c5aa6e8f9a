/*
 * Stand-in for the host runtime's mono.android.IGCUserPeer: a Java peer that keeps references for
 * the runtime's garbage collector.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
