/*
 * Builds report messages for a qm1 reporter, with kind choosing the work. Kind 0 drains the
 * reporter's queued events into one or more batch messages, each started from a copy of the
 * template in reporter.q, and passes each batch to reporter.a. Any other kind fills that template
 * once with device and app details. Both branches touch reporter.q only under reporter.n, so a
 * flush copies the template either before or after the details are added, never while they are
 * being written.
 */
package unnamed;

import dramerex.au0;
import dramerex.cu0;
import dramerex.d01;
import dramerex.em1;
import dramerex.ic3;
import dramerex.in2;
import dramerex.li0;
import dramerex.pm1;
import dramerex.qm1;
import dramerex.w92;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Locale;

public final class EventFlushTask implements Runnable {
    public final int kind;
    public final qm1 reporter;

    public EventFlushTask(qm1 reporter, int kind) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Stays null unless the host-type switch below matches, and the fallback after the switch
        // turns null into UNKNOWN_HOST_TYPE.
        d01 mappedHostType = null;
        switch (kind) {
            case 0:
                {
                    // Sends the queued events in batches of at most reporter.g events
                    qm1 reporter = this.reporter;
                    au0 batch;
                    synchronized (reporter.n) {
                        au0 pending = reporter.q;
                        // The copy takes pending.b as its message; when j() is true, k() runs
                        // first and pending.b is read again, so the copy gets whatever it holds
                        // after that call.
                        au0 copy = (au0) pending.a.a(5, null);
                        boolean mutable = pending.b.j();
                        cu0 pendingMessage = pending.b;
                        if (mutable) {
                            pendingMessage.k();
                            pendingMessage = pending.b;
                        }
                        copy.b = pendingMessage;
                        batch = (dramerex.r7) copy;
                    }
                    ImmutableList events;
                    // Copying reporter.r, clearing it and resetting reporter.s happen in one
                    // critical section, so an event added concurrently is either in this snapshot
                    // or left for a later run, never sent twice or dropped between the copy and
                    // the clear.
                    synchronized (reporter.o) {
                        events = ImmutableList.copyOf(reporter.r);
                        reporter.r.clear();
                        reporter.s = false;
                    }
                    // The size check runs before an event is added, so a full batch is passed on
                    // only when another event is waiting; with reporter.g of 2 and five events,
                    // two batches of 2 go out in the loop and the last event goes out after it.
                    Iterator iterator = events.listIterator(0);
                    int count = 0;
                    while (iterator.hasNext()) {
                        pm1 event = (pm1) iterator.next();
                        if (count >= reporter.g) {
                            // After the full batch goes to reporter.a, s7.p with in2.e is applied
                            // to the same batch object, which then collects the next events.
                            reporter.a((dramerex.s7) batch.a());
                            batch.b();
                            dramerex.s7 resetBatch = (dramerex.s7) batch.b;
                            dramerex.s7.p(resetBatch, in2.e);
                            count = 0;
                        }
                        // Each numeric field is set together with its own bit OR-ed into the value
                        // read by em1.b and written by em1.c: 1 for the code, 2 for the argument,
                        // 0x20 for the timestamp and 4 for the status; eventBuilder.b() runs
                        // before every write.
                        au0 eventBuilder = em1.o();
                        long code = event.a;
                        eventBuilder.b();
                        em1 withCode = (em1) eventBuilder.b;
                        em1.c(withCode, em1.b(withCode) | 1);
                        em1.f(withCode, code);
                        long argument = event.b;
                        eventBuilder.b();
                        em1 withArgument = (em1) eventBuilder.b;
                        em1.c(withArgument, em1.b(withArgument) | 2);
                        em1.g(withArgument, argument);
                        long timestamp = event.e;
                        eventBuilder.b();
                        em1 withTimestamp = (em1) eventBuilder.b;
                        em1.c(withTimestamp, em1.b(withTimestamp) | 0x20);
                        em1.d(withTimestamp, timestamp);
                        String detail = event.d;
                        if (detail != null) {
                            eventBuilder.b();
                            ((em1) eventBuilder.b).b(detail);
                        }
                        Throwable error = event.c;
                        // An event without a Throwable counts as a success; any Throwable marks it
                        // failed and also adds the exception class name and its full stack trace.
                        ic3 eventStatus = error == null ? ic3.STATUS_SUCCESS : ic3.STATUS_FAIL;
                        eventBuilder.b();
                        em1 withStatus = (em1) eventBuilder.b;
                        em1.h(withStatus, eventStatus.a);
                        em1.c(withStatus, em1.b(withStatus) | 4);
                        if (error != null) {
                            String className = error.getClass().getName();
                            eventBuilder.b();
                            ((em1) eventBuilder.b).c(className);
                            String stackTrace;
                            // The catch exists because StringWriter.close is declared to throw
                            // IOException; the stack trace field is written on both paths.
                            try (StringWriter stringWriter = new StringWriter();
                                    PrintWriter printWriter = new PrintWriter(stringWriter)) {
                                error.printStackTrace(printWriter);
                                stackTrace = stringWriter.toString();
                            } catch (IOException e) {
                                stackTrace = "";
                            }
                            eventBuilder.b();
                            ((em1) eventBuilder.b).d(stackTrace);
                        }
                        em1 eventMessage = (em1) eventBuilder.a();
                        batch.b();
                        ((dramerex.s7) batch.b).a(eventMessage);
                        count++;
                    }
                    // Passes on the partly filled last batch; with no queued events count stays 0
                    // and nothing reaches reporter.a.
                    if (count > 0) {
                        reporter.a((dramerex.s7) batch.a());
                        batch.b();
                        dramerex.s7 resetBatch = (dramerex.s7) batch.b;
                        dramerex.s7.p(resetBatch, in2.e);
                    }
                    return;
                }
            default:
                {
                    // Builds the device and app description once
                    qm1 reporter = this.reporter;
                    // Runs only when reporter.e is set, and only for the call that finds
                    // reporter.m false, since getAndSet(true) also sets it; later calls skip, so
                    // the description is added at most once per reporter.
                    if (reporter.e && !reporter.m.getAndSet(true)) {
                        Context context = reporter.a;
                        String identifier = reporter.j;
                        dramerex.i7 hostType = reporter.k;
                        double samplingRate = reporter.i;
                        long instanceId = reporter.l;
                        Locale locale = Locale.getDefault();
                        // Numbers 0 through 6 each map to a d01 value; any other number, such as
                        // 7, leaves mappedHostType null, which resolves to UNKNOWN_HOST_TYPE.
                        switch (hostType.getNumber()) {
                            case 0:
                                mappedHostType = d01.UNKNOWN_HOST_TYPE;
                                break;
                            case 1:
                                mappedHostType = d01.GMA;
                                break;
                            case 2:
                                mappedHostType = d01.YOUTUBE;
                                break;
                            case 3:
                                mappedHostType = d01.GPAY;
                                break;
                            case 4:
                                mappedHostType = d01.IMA;
                                break;
                            case 5:
                                mappedHostType = d01.PAL;
                                break;
                            case 6:
                                mappedHostType = d01.MAPS;
                                break;
                            default:
                                break;
                        }
                        d01 resolvedHostType = mappedHostType == null ? d01.UNKNOWN_HOST_TYPE : mappedHostType;
                        // As with events, each numeric field pairs with a bit OR-ed through s7.b
                        // and s7.g: 1 SDK level, 0x800 host type, 0x1000 platform, 0x400 instance
                        // id, 0x200 sampling, 0x40 version code, 0x10 device type.
                        au0 builder = dramerex.s7.o();
                        long sdkVersion = Build.VERSION.SDK_INT;
                        builder.b();
                        dramerex.s7 withSdkVersion = (dramerex.s7) builder.b;
                        dramerex.s7.g(withSdkVersion, dramerex.s7.b(withSdkVersion) | 1);
                        dramerex.s7.d(withSdkVersion, sdkVersion);
                        String model = Build.MODEL;
                        builder.b();
                        ((dramerex.s7) builder.b).g(model);
                        String language = locale.getLanguage();
                        builder.b();
                        ((dramerex.s7) builder.b).f(language);
                        String country = locale.getCountry();
                        builder.b();
                        ((dramerex.s7) builder.b).d(country);
                        builder.b();
                        ((dramerex.s7) builder.b).e(identifier);
                        builder.b();
                        dramerex.s7 withHostType = (dramerex.s7) builder.b;
                        dramerex.s7.o(withHostType, resolvedHostType.getNumber());
                        dramerex.s7.g(withHostType, dramerex.s7.b(withHostType) | 0x800);
                        w92 platform = w92.ANDROID;
                        builder.b();
                        dramerex.s7 withPlatform = (dramerex.s7) builder.b;
                        dramerex.s7.q(withPlatform, platform.getNumber());
                        dramerex.s7.g(withPlatform, dramerex.s7.b(withPlatform) | 0x1000);
                        String packageName = context.getPackageName();
                        builder.b();
                        ((dramerex.s7) builder.b).c(packageName);
                        builder.b();
                        dramerex.s7 withInstanceId = (dramerex.s7) builder.b;
                        dramerex.s7.g(withInstanceId, dramerex.s7.b(withInstanceId) | 0x400);
                        dramerex.s7.r(withInstanceId, instanceId);
                        // Stores the rounded inverse of the rate: 0.25 gives 4 and 0.3 gives
                        // round(3.33) = 3. A rate of zero or below is left out, so no infinite or
                        // negative value is stored.
                        if (samplingRate > 0.0) {
                            long round = Math.round(1.0 / samplingRate);
                            builder.b();
                            dramerex.s7 withSampling = (dramerex.s7) builder.b;
                            dramerex.s7.g(withSampling, dramerex.s7.b(withSampling) | 0x200);
                            dramerex.s7.s(withSampling, round);
                        }
                        PackageManager packageManager = context.getPackageManager();
                        // If getPackageInfo throws, for example NameNotFoundException, the version
                        // code is left unset and the description is still built.
                        try {
                            long versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
                            builder.b();
                            dramerex.s7 withVersionCode = (dramerex.s7) builder.b;
                            dramerex.s7.g(withVersionCode, dramerex.s7.b(withVersionCode) | 0x40);
                            dramerex.s7.f(withVersionCode, versionCode);
                        } catch (Exception unused) {
                        }
                        try {
                            li0 deviceType;
                            // The checks run in a fixed order, so the first match wins:
                            // automotive, then watch, then PC. Only then does UI mode type 4 give
                            // TV, and any other mode, or a missing UiModeManager, gives phone.
                            if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                                deviceType = li0.DEVICE_TYPE_AUTO;
                            } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                                deviceType = li0.DEVICE_TYPE_WATCH;
                            } else if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                                deviceType = li0.DEVICE_TYPE_PC;
                            } else {
                                UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
                                deviceType = uiModeManager != null && uiModeManager.getCurrentModeType() == 4
                                        ? li0.DEVICE_TYPE_TV : li0.DEVICE_TYPE_PHONE;
                            }
                            builder.b();
                            dramerex.s7 withDeviceType = (dramerex.s7) builder.b;
                            dramerex.s7.h(withDeviceType, deviceType.a);
                            dramerex.s7.g(withDeviceType, dramerex.s7.b(withDeviceType) | 0x10);
                        } catch (RuntimeException unused2) {
                        }
                        dramerex.s7 description = (dramerex.s7) builder.a();
                        // Held under the lock the flush branch uses to copy reporter.q, so a flush
                        // sees this addition wholly or not at all.
                        Object lock = reporter.n;
                        synchronized (lock) {
                            reporter.q.a(description);
                        }
                    }
                    return;
                }
        }
    }
}
