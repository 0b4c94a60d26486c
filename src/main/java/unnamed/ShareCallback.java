package unnamed;

import com.jalbevio.commons.social.SocialManager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.mobile.ShareResult;
import org.robovm.pods.mobile.SocialNetwork;

/**
 * The item sharer's result callback for SocialManager.shareItem: the result is handed on to the
 * game thread, where ShareCallbackTask (kind 1) grants the share reward, logs the share and
 * forwards the result to the caller's callback.
 */
public final class ShareCallback implements Callback1<ShareResult> {

    public final SocialManager manager;

    public final boolean withReward;

    public final SocialNetwork network;

    public final Callback1 callback;

    public ShareCallback(SocialManager manager, boolean withReward, SocialNetwork network, Callback1 callback) {
        this.manager = manager;
        this.withReward = withReward;
        this.network = network;
        this.callback = callback;
    }

    @Override
    public final void invoke(ShareResult result) {
        // invoke grants nothing itself; withReward and network travel with the result, so the task
        // decides the reward from values captured when the share began.
        ThreadUtils.postRunnable(new ShareCallbackTask(manager, result, withReward, network, callback, 1));
    }
}
