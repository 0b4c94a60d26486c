package unnamed;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;

import java.io.File;

/**
 * Download callback that carries two values. Kind 11: the rules file of a Facebook on-device
 * model arrived, so the task handler gets the model together with its rules.
 */
public final class PairCallback implements FileDownloadTask.Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void c(File file) {
        switch (kind) {
            case 11:
            // Every kind goes to the task handler, so first and second must fit these casts.
            default:
                ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) first, (Model) second, file);
        }
    }
}
