/*
 * Fails all work that was waiting on a remote binder once that binder dies. binderDied walks the
 * manager's list d and fails the completion source of each e13 with a RemoteException, then clears
 * the list. Still inside the handler, it holds lock f while it fails and clears every source in
 * set e. Each message is the manager's c followed by " : Binder has died.".
 */
package unnamed;

import dramerex.e13;
import dramerex.k33;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final k33 manager;

    public BinderDeathHandler(k33 manager) {
        this.manager = manager;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        k33 manager = this.manager;
        manager.b.a("reportBinderDeath");
        if (manager.j.get() != null) {
            throw new ClassCastException();
        }
        manager.b.a("%s : Binder has died.", new Object[]{manager.c});
        ArrayList pendingCalls = manager.d;
        int size = pendingCalls.size();
        int i = 0;
        // The loop runs over the size read just before it, and trySetException leaves sources that
        // have already completed unchanged.
        while (i < size) {
            e13 pendingCall = (e13) pendingCalls.get(i);
            i++;
            RemoteException remoteException = new RemoteException(TextConcat.concat(manager.c, " : Binder has died.", new StringBuilder()));
            TaskCompletionSource taskCompletionSource = pendingCall.a;
            // A pending call with no completion source is skipped here but still removed by the
            // clear below.
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(remoteException);
            }
        }
        manager.d.clear();
        // Set e is read and cleared only while holding f, unlike list d above, which is handled
        // without that lock.
        synchronized (manager.f) {
            for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) manager.e) {
                source.trySetException(new RemoteException(manager.c + " : Binder has died."));
            }
            manager.e.clear();
        }
    }
}
