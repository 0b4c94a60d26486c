/*
 * Dialog dismiss listener that sends each dismissal to one of two static handlers, chosen by the
 * index given at construction, passing the stored subscriber cast to that handler's type along
 * with the dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class AppLovinDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final AppLovinCommunicatorSubscriber subscriber;

    public AppLovinDismissListener(AppLovinCommunicatorSubscriber subscriber, int index) {
        this.index = index;
        this.subscriber = subscriber;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int index = this.index;
        AppLovinCommunicatorSubscriber subscriber = this.subscriber;
        // Index 0 goes to a_2.r and every other value falls to the default, so the subscriber
        // there must be an l or the cast throws ClassCastException.
        switch(index) {
            case 0:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) subscriber, dialog);
                break;
            default:
                com.applovin.impl.l.c((com.applovin.impl.l) subscriber, dialog);
        }

    }
}
