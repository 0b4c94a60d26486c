/*
 * Static helpers that set the MIME types an editor accepts for content and add dynamic launcher
 * shortcuts, each forwarding straight to one framework call.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class InputShortcutUtils {
    public static void setContentMimeTypes(
            final EditorInfo editorInfo, final String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void addShortcuts(
            final ShortcutManager shortcutManager,
            final List shortcuts) {
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
