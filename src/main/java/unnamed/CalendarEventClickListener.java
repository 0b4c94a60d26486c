/*
 * Responds to a dialog button press in one of two ways, fixed by which constructor was used. The
 * first constructor sets kind 0, and a click then builds an edit intent for the calendar's events
 * content and hands it to the launcher's c.a. The second constructor sets kind 1, and a click then
 * passes state.d and a bs1 block, built from the stored text, host and activity, to BuildersKt.c.
 * The three Object fields hold different types for each kind, and onClick casts them back to
 * match.
 */
package unnamed;

import dramerex.bs1;
import dramerex.cs1;
import dramerex.fq1;
import dramerex.tx0;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import kotlinx.coroutines.BuildersKt;

public final class CalendarEventClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object beginOrState;
    public final String title;
    public final String location;
    public final String description;
    public final Object endOrActivity;
    public final Object intentOrFlow;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog and the pressed button index are ignored, so any button routed here triggers
        // the same action.
        switch (this.kind) {
            default: {
                final cs1 state = (cs1)this.beginOrState;
                final Activity activity = (Activity)this.endOrActivity;
                final tx0 host = (tx0)this.intentOrFlow;
                BuildersKt.c(state.d, null, null, new bs1(state, this.title, host, this.location, this.description, activity, null), 3);
                return;
            }
            case 0: {
                final Long beginTime = (Long)this.beginOrState;
                final Long endTime = (Long)this.endOrActivity;
                final fq1 launcher = (fq1)this.intentOrFlow;
                final Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
                intent.putExtra("title", this.title);
                intent.putExtra("eventLocation", this.location);
                intent.putExtra("description", this.description);
                // The times are nullable boxes, so they are checked before the long cast to avoid
                // a NullPointerException from unboxing; a missing time just leaves that extra out
                // of the intent.
                if (beginTime != null) {
                    intent.putExtra("beginTime", (long)beginTime);
                }
                if (endTime != null) {
                    intent.putExtra("endTime", (long)endTime);
                }
                intent.setFlags(268435456);
                launcher.c.a(intent);
                return;
            }
        }
    }

    public CalendarEventClickListener(final String title, final String location, final String description, final Long beginTime, final Long endTime, final fq1 launcher) {
        this.kind = 0;
        this.title = title;
        this.location = location;
        this.description = description;
        this.beginOrState = beginTime;
        this.endOrActivity = endTime;
        this.intentOrFlow = launcher;
    }

    public CalendarEventClickListener(final cs1 state, final String title, final String location, final String description, final Activity activity, final tx0 host) {
        this.kind = 1;
        this.beginOrState = state;
        this.title = title;
        this.location = location;
        this.description = description;
        this.endOrActivity = activity;
        this.intentOrFlow = host;
    }
}
