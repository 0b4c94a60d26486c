/*
 * Gathers single-call wrappers around Android and JDK methods. Each wrapper passes its arguments
 * straight through and returns the callee's result, if any. Failures from the callee, such as the
 * IOException from symbolic-link creation, propagate unchanged to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;

public abstract class PlatformUtils {
    public static Path resolveParent(String[] path) {
        // Example: {"a","b"} gives the relative path ../a/b, and an empty array gives just "..".
        return Paths.get("..", path);
    }

    public static Path resolvePath(String[] path) {
        // With an empty first part the path comes from the array alone: {"a","b"} gives a/b, and
        // an empty array gives the empty path.
        return Paths.get("", path);
    }

    public static void warmUpTimeout() {
        Duration.ofMinutes(10L);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void callRenderProcessGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
        client.onRenderProcessGone(view, detail);
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        // As with Files.createSymbolicLink, an existing file at link raises
        // FileAlreadyExistsException.
        Files.createSymbolicLink(link, target, attributes);
    }

    public static boolean isInstantApp(String packageName, PackageManager manager) {
        return manager.isInstantApp(packageName);
    }
}
