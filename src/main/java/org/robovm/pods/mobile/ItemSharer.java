package org.robovm.pods.mobile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.android.AndroidConfig;

/**
 * Shares an item through the platform's share sheet. On Android the launch activity starts a share
 * chooser, where the user picks the app; the result is Done once the chooser is up, Failed when
 * there is no activity or nothing can take the share.
 */
public class ItemSharer {

    static final String TAG = "ItemSharer";

    public ItemSharer() {
    }

    /**
     * The title goes as the subject, the text followed by the link (ShareItem.toString) as the text.
     */
    public void share(ShareItem item, SocialNetwork network, Callback1<ShareResult> callback) {
        Activity activity = AndroidConfig.getLaunchActivity();
        // The callback runs exactly once on every path: Failed here, Failed on a missing handler,
        // or Done.
        if (activity == null) {
            Log.warn(TAG, "No activity to share from!");
            callback.invoke(ShareResult.Failed);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (item.title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, item.title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, item.toString());
        try {
            // Done means the chooser opened, not that the user shared anything.
            activity.startActivity(Intent.createChooser(intent, item.title));
        } catch (ActivityNotFoundException e) {
            Log.error(TAG, "Failed to share to " + network + "!", e);
            callback.invoke(ShareResult.Failed);
            return;
        }
        callback.invoke(ShareResult.Done);
    }
}
