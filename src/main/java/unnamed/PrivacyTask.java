/*
 * Runnable that asks the privacy manager to update, for posting to a queue or another thread.
 */
package unnamed;

import com.jalbevio.commons.privacy.PrivacyManager;

public final class PrivacyTask implements Runnable
{
    public final int type;
    public final PrivacyManager privacyManager;

    public PrivacyTask(PrivacyManager privacyManager, int type)
    {
        this.type = type;
        this.privacyManager = privacyManager;
    }

    @Override
    public final void run()
    {
        int i = this.type;
        PrivacyManager privacyManager = this.privacyManager;
        // Types 0, 1 and any other value all make the same update(0) call, so type does not change
        // the outcome.
        switch (i)
        {
            case 0:
                privacyManager.update(0);
                return;
            case 1:
                privacyManager.update(0);
                return;
            default:
                privacyManager.update(0);
        }
    }
}
