/*
 * Static helpers for player support: a language-specific app URL, a support mail subject built
 * from app, account and level state, and a mail composer launcher.
 */
package com.elvenex.picwords2.utils;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.localization.Localization;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.mobile.MailComposer;

public final class AppUtils {
    private static final String APP_URL = "https://wordgame.example/";
    public static final String SUPPORT_MAIL = "support@wordgame.example";

    /**
     * Appends the current language code to the base URL, so a code of "en" yields the base
     * followed by "en".
     */
    public static String getAppUrl() {
        return APP_URL + Localization.getInstance().getLanguage().getCode();
    }

    public static String getDefaultEmailSubject() {
        final String appName = AppConfig.getInstance().getAppName();
        final String appVersion = AppConfig.getInstance().getAppVersion();
        final String languageName = Localization.getInstance().getLanguage().name();
        final String id = AuthenticationData.getInstance().getUserId();

        final int level = PlayerStatus.getInstance().getLevelProgress().level();
        // The current level is mapped through LevelManager, so the subject shows both numbers; for
        // example, level 7 with original 12 gives "007/012".
        final int originalLevel = LevelManager.getInstance().getOriginalLevelNr(level);

        // levels are zero-padded to three digits: current/original
        return String.format("%s Support (v%s) %s id: %s - lvl: %03d/%03d", appName, appVersion, languageName, id, level, originalLevel);
    }

    /**
     * Each setter returns the composer, so the chain ends by displaying the mail screen.
     */
    public static void writeEmail(final String to, final String subject, final String message) {
        new MailComposer()
                .setTo(to)
                .setSubject(subject)
                .setMessage(message)
                .show();

        // Also echoes subject and message to standard output.
        System.out.println(subject + ": " + message);
    }
}
