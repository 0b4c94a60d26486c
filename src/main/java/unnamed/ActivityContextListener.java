/*
 * Forwards a context-available event to one of two handlers chosen by kind: kind 0 passes the
 * stored activity and the event's activity to a static ComponentActivity method, and any other
 * kind calls into the stored activity's fragment host callback.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity availableActivity) {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                ComponentActivity.e(activity, availableActivity);
                return;
            default:
                {
                    // Any kind other than 0 requires the stored activity to be a FragmentActivity,
                    // or this cast throws ClassCastException; the host is then passed twice, with
                    // null as the third argument.
                    FragmentHostCallback host = ((FragmentActivity) activity).b.a;
                    host.d.b(host, host, null);
                    return;
                }
        }
    }
}
