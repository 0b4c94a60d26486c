/*
 * Runnable that makes one static y1 call on the stored instance per run, chosen by kind: kind 0
 * runs y1.h and every other kind runs y1.k.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.y1 listenerList;

    public CallbackTask(com.applovin.impl.y1 listenerList, int kind) {
        this.kind = kind;
        this.listenerList = listenerList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.y1 listenerList = this.listenerList;
        switch (kind) {
            case 0:
                com.applovin.impl.y1.h(listenerList);
                return;
            default:
                com.applovin.impl.y1.k(listenerList);
                return;
        }
    }
}
