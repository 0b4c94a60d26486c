package com.jalbevio.commons.facebook;

/**
 * Tells the pending login listener that the login ended without a user and frees the slot for
 * the next login; mode 0 = cancelled, 1 = failed.
 */
final class CallbackNotifyTask implements Runnable {
   private final AndroidFacebookService service;
   private final int mode;

   CallbackNotifyTask(AndroidFacebookService service, int mode) {
      this.service = service;
      this.mode = mode;
   }

   @Override
   public void run() {
      FacebookLoginListener listener = service.loginListener;
      // Cleared before the listener runs, so the listener may start a new login.
      service.loginListener = null;
      // Nothing to tell when the slot is empty, either because no login was started or because an
      // earlier task already reported it.
      if (listener == null) {
         return;
      }
      // Every mode other than 0 is reported as an error.
      if (mode == 0) {
         listener.onCancel();
      }
      else {
         listener.onError();
      }
   }
}
