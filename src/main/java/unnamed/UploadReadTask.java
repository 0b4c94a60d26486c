/*
 * Two chained steps of an upload read, as checked runnables so an IOException can propagate to the
 * caller. Type 0 calls f(), sets a to 0 and schedules a type 1 task through b under the label
 * "readFromProvider"; type 1 calls read on d with this sink and e, then hands a follow-up task to
 * c.
 */
package unnamed;

import java.io.IOException;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;

public final class UploadReadTask implements JavaUrlRequestUtils.CheckedRunnable {

    public final int type;

    public final JavaUploadDataSinkBase sink;

    public UploadReadTask(JavaUploadDataSinkBase sink, int i) {
        this.type = i;
        this.sink = sink;
    }

    @Override
    public final void run() throws IOException {
        JavaUploadDataSinkBase javaUploadDataSinkBase = this.sink;
        switch (this.type) {
            case 0:
                // The reset of a follows f(), and the next step is only scheduled after both.
                javaUploadDataSinkBase.f();
                javaUploadDataSinkBase.a.set(0);
                // The type 1 step starts only from here, so a fresh read always goes through type
                // 0 first.
                javaUploadDataSinkBase.b(new UploadReadTask(javaUploadDataSinkBase, 1), "readFromProvider");
                break;
            default:
                // An IOException thrown here escapes run() before the follow-up task is queued.
                javaUploadDataSinkBase.d.read(javaUploadDataSinkBase, javaUploadDataSinkBase.e);
                // Queues a MultiTaskRunnable3 with code 25 on c, passing this sink along.
                javaUploadDataSinkBase.c.execute(new MultiTaskRunnable3(javaUploadDataSinkBase, 25));
                break;
        }
    }
}
