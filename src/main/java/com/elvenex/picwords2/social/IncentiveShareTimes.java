/*
 * Records per social network when the player last shared, and allows a new share only 16 hours
 * after the last one; only networks with ordinals 0, 1 and 4 are tracked, and each recorded share
 * saves the whole player status.
 */
package com.elvenex.picwords2.social;

import com.jalbevio.commons.server.SerializedClass;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.mobile.SocialNetwork;

@SerializedClass
public class IncentiveShareTimes {

    /**
     * 16 hours in milliseconds: 16 × 3600 × 1000 = 57,600,000.
     */
    private static final long SHARE_WAIT_TIME = 16L * 3600L * 1000L;

    private long facebook, whatsapp, sms;

    public boolean canShare(SocialNetwork socialNetwork) {
        return getLastShareTime(socialNetwork) + SHARE_WAIT_TIME <= System.currentTimeMillis();
    }

    public long getLastShareTime(SocialNetwork socialNetwork) {
        switch (socialNetwork.ordinal()) {
            case 0: return facebook;
            case 1: return whatsapp;
            case 4: return sms;
        }
        // Untracked networks report -1, so canShare treats them as ready.
        return -1l;
    }

    public long getRemainingWaitTime(SocialNetwork socialNetwork) {
        // Computes last + wait - now, clamped at zero; a share 10 hours ago leaves 21,600,000 ms.
        long timeDiff = (SHARE_WAIT_TIME - System.currentTimeMillis());
        return Math.max(0, getLastShareTime(socialNetwork) + timeDiff);
    }

    public void share(SocialNetwork socialNetwork) {
        switch (socialNetwork.ordinal()) {
            case 0: facebook = System.currentTimeMillis(); break;
            case 1: whatsapp = System.currentTimeMillis(); break;
            case 4: sms = System.currentTimeMillis(); break;
        }
        PlayerStatus.getInstance().store();
    }
}
