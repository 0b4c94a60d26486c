/*
 * Runs steps of gRPC channel upkeep for a GrpcCallProvider. Modes 0 and 3 pass the channel to the
 * provider's method a. Mode 2 posts a mode 3 copy through the provider's b, and mode 1 (the
 * elapsed connectivity timer) clears the provider's d if set and posts a mode 4 copy the same way.
 * Mode 4, or any other value, calls n on the channel and replaces the provider's field a with a
 * Tasks.call of a mode 3 TaskCallable on Executors.c.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Logger;

import io.grpc.ManagedChannel;

public final class GrpcChannelTask implements Runnable {
    public final int mode;
    public final GrpcCallProvider provider;
    public final ManagedChannel channel;

    public GrpcChannelTask(GrpcCallProvider grpcCallProvider, ManagedChannel managedChannel, int mode) {
        this.mode = mode;
        this.provider = grpcCallProvider;
        this.channel = managedChannel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ManagedChannel managedChannel = this.channel;
        GrpcCallProvider grpcCallProvider = this.provider;
        switch (mode) {
            case 0:
                grpcCallProvider.a(managedChannel);
                return;
            case 1:
                Logger.a("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                if (grpcCallProvider.d != null) {
                    Logger.a("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    // The timer's a is called and the field cleared before the reset is posted, so
                    // a second pass through this branch finds no timer to act on.
                    grpcCallProvider.d.a();
                    grpcCallProvider.d = null;
                }
                grpcCallProvider.b.b(new GrpcChannelTask(grpcCallProvider, managedChannel, 4));
                return;
            case 2:
                grpcCallProvider.b.b(new GrpcChannelTask(grpcCallProvider, managedChannel, 3));
                return;
            case 3:
                grpcCallProvider.a(managedChannel);
                return;
            default:
                managedChannel.n();
                // Example: an elapsed timer runs mode 1, which posts mode 4, which arrives here
                // and stores a fresh task in the provider's field a.
                grpcCallProvider.a = Tasks.call(Executors.c, new TaskCallable(grpcCallProvider, 3));
                return;
        }
    }
}
