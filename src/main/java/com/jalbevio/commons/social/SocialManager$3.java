package com.jalbevio.commons.social;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.InviteEvent;
import com.jalbevio.commons.facebook.invite.FacebookInviteListener;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.scene.dialogs.InviteFinishedCallback;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.mobile.SocialNetwork;

/**
 * Invite listener that grants credits and always completes the caller's callback.
 */
class SocialManager$3 implements FacebookInviteListener {
  public final SocialManager manager;
  public final InviteFinishedCallback runnable;

  public SocialManager$3(SocialManager manager, InviteFinishedCallback runnable) {
    this.manager = manager;
    this.runnable = runnable;
  }

  @Override
  public void onFailure() {
    // Runs the callback on failure and cancel too, so the caller's flow ends in every case.
    this.runnable.run();
  }

  @Override
  public void onInviteSuccess(int invites, int credits) {
    CommonEvents.logEvent("Invite", new InviteEvent(SocialNetwork.Facebook, invites, credits));
    if (this.manager.gameHandler != null) {
      // Reward scales with credits, for example an Invite amount of 10 with 3 credits gives 30.
      int reward = Earnable.Invite.getAmount() * credits;
      PlayerStatus.getInstance().addCredits(reward);
      String message = L.format("notification.invite.success", credits, reward);
      NotificationUtils.showNotification(AppNotification.NotificationType.Credits, message);
    }
    // Runs whether or not credits were awarded.
    this.runnable.run();
  }

  @Override
  public void onCancel() {
    this.runnable.run();
  }
}
