// Stand-in for the pods ads layer (org.robovm.pods.ads, R8 name a_2): the task that sets up one ad
// network. Plain: the setup succeeds at once.
package org.robovm.pods.ads;

public final class a_2 implements Runnable {

    private final AdsManager manager;

    private final AdsNetwork network;

    private final String[] keys;

    public a_2(AdsManager manager, AdsNetwork network, String[] keys) {
        this.manager = manager;
        this.network = network;
        this.keys = keys;
    }

    @Override
    public void run() {
        // The network counts as set up before the listener is told, so its ads can be created.
        manager.c.add(network);
        if (manager.b != null) {
            manager.b.b(network);
        }
    }
}
