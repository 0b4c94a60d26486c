/*
 * Runnable that delivers the stored rollouts state to the stored subscriber's
 * onRolloutsStateChanged when run.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateTask implements Runnable {
    public final int index;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    /**
     * The subscriber must be non-null by the time run is called, or the call throws
     * NullPointerException.
     */
    public RolloutsStateTask(RolloutsStateSubscriber subscriber, RolloutsState state, int index) {
        this.index = index;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        int index = this.index;
        RolloutsState state = this.state;
        RolloutsStateSubscriber subscriber = this.subscriber;
        // Both branches make the same call, so the index does not change behaviour.
        switch(index) {
            case 0:
                subscriber.onRolloutsStateChanged(state);
                break;
            default:
                subscriber.onRolloutsStateChanged(state);
        }

    }
}
