package com.elvenex.picwords2.scene.dialogs;

import com.jalbevio.commons.util.ThreadUtils;

/**
 * Runs once the chosen language has loaded: loading ends and the dialog closes on the game thread
 * (DialogAction kind 0).
 */
class LanguageSelectDialog$1 implements Runnable {

    public final LanguageSelectDialog languageSelectDialog;

    public LanguageSelectDialog$1(LanguageSelectDialog languageSelectDialog) {
        this.languageSelectDialog = languageSelectDialog;
    }

    @Override
    public void run() {
        languageSelectDialog.endLoading();
        // Only loading ends here. The close is posted as DialogAction kind 0, which wraps this
        // runnable.
        ThreadUtils.postRunnable(new DialogAction(this, 0));
    }
}
