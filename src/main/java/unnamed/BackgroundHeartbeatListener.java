/*
 * Reacts to the Firebase app moving between foreground and background. On a move to the foreground
 * it fetches the heartbeat controller from the app's h field and calls its c(); a move to the
 * background only reads a static field.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class BackgroundHeartbeatListener implements FirebaseApp.BackgroundStateChangeListener
{
    public final FirebaseApp app;

    public BackgroundHeartbeatListener(FirebaseApp app)
    {
        this.app = app;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background)
    {
        // The cast assumes h yields a DefaultHeartBeatController; another type would throw
        // ClassCastException.
        if (!background)
        {
            ((DefaultHeartBeatController)this.app.h.get()).c();
        }
        else
        {
            Object obj = FirebaseApp.k;
        }
    }
}
