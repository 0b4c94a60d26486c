package com.jalbevio.commons.facebook;

/**
 * Tells the game request listener that the dialog ended without a request and forgets it;
 * mode 0 = cancelled, 1 = failed.
 */
final class GameRequestNotifyTask implements Runnable {
   private final AndroidFacebookService service;
   private final int mode;

   GameRequestNotifyTask(AndroidFacebookService service, int mode) {
      this.service = service;
      this.mode = mode;
   }

   @Override
   public void run() {
      FacebookRequestListener listener = service.gameRequestListener;
      // Cleared before the listener runs, so the listener may open a new dialog.
      service.gameRequestListener = null;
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
