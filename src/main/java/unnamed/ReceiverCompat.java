/*
 * Static helpers around the Context.registerReceiver overloads that take a flags argument, plus a
 * one-shot VibrationEffect factory.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import com.google.android.gms.internal.measurement.zzql;

public abstract class ReceiverCompat {
    public static Intent queryStickyIntent(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and only returns the current sticky Intent matching
        // the filter, or null; 4 is Context.RECEIVER_NOT_EXPORTED, and 2 below is
        // RECEIVER_EXPORTED.
        return context.registerReceiver((BroadcastReceiver) null, intentFilter, 4);
    }

    public static VibrationEffect createOneShotVibration(int amplitude, long durationMs) {
        // Parameter order is swapped relative to VibrationEffect.createOneShot, which takes
        // duration first, then amplitude.
        return VibrationEffect.createOneShot(durationMs, amplitude);
    }

    public static void registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the named permission can deliver to this receiver; the null Handler
        // means onReceive runs on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerReceiverExported(Context context, zzql receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
}
