package org.robovm.pods.mobile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.robovm.pods.Log;
import org.robovm.pods.android.AndroidConfig;

/**
 * Builds a mail and hands it to the platform's mail app. On Android the launch activity starts a
 * mailto Intent; without an activity or a mail app nothing is shown.
 */
public class MailComposer {

    static final String TAG = "MailComposer";

    public String[] to;
    public String subject;
    public String message;

    public MailComposer() {
    }

    public MailComposer setTo(String to) {
        // There is only one recipient, and a later call replaces it. EXTRA_EMAIL takes a String
        // array.
        this.to = new String[]{to};
        return this;
    }

    public MailComposer setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public MailComposer setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show() {
        Activity activity = AndroidConfig.getLaunchActivity();
        if (activity == null) {
            Log.warn(TAG, "No activity to compose a mail from!");
            return;
        }
        // A mailto: URI with no address narrows the handlers to mail apps; the recipients go in
        // the extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Failure is only logged. Callers get no signal that nothing was shown.
            Log.error(TAG, "No mail app to compose a mail!", e);
        }
    }
}
