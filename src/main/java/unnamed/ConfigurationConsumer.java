/*
 * Lets a FragmentActivity receive either Configuration or Intent values through one androidx
 * Consumer type. kind, fixed at construction, picks which type accept expects, and both cases end
 * in the same call on the activity's b field.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ConfigurationConsumer implements Consumer {
    public final FragmentActivity activity;
    public final int kind;

    public ConfigurationConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        switch (n) {
            case 0: {
                // The cast is the only use of the value: null passes, and a non-null object of
                // another type throws ClassCastException before the activity call.
                Configuration config = (Configuration)object;
                fragmentActivity.b.a();
                return;
            }
            default: {
                // Any kind other than 0 takes this branch and expects an Intent instead, with the
                // same ClassCastException for other types.
                Intent intent = (Intent)object;
                fragmentActivity.b.a();
                return;
            }
        }
    }
}
