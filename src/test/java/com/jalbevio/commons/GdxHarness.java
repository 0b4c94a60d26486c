package com.jalbevio.commons;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Test support for GL. With an activity it plays the GLSurfaceView's GL thread (under Robolectric
 * the view never gets a surface, so libGDX's renderer callbacks never run by themselves; GLES20
 * answers through ShadowGLES20Status). Without one, on the headless backend, it installs a GL20
 * that answers like that shadow, and reads internal files from src/main/assets.
 */
public final class GdxHarness {
    private GdxHarness() {
    }

    /** AndroidGraphics reads glGetString(GL_VERSION...) from the GL10 it gets (null NPEs) and calls glViewport. */
    private static final GL10 GL10_NOOP = (GL10) Proxy.newProxyInstance(
        GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0 Robolectric" : null);

    /** Surface appears: ApplicationListener.create() then resize(width, height). */
    public static void surface(AndroidApplication app, int width, int height) {
        AndroidGraphics graphics = (AndroidGraphics) app.getGraphics();
        // Same order as a GL thread: created first, then changed. The EGLConfig argument is passed
        // as null.
        graphics.onSurfaceCreated(GL10_NOOP, null);
        graphics.onSurfaceChanged(GL10_NOOP, width, height);
    }

    /** One frame: queued input events are dispatched, runnables run, then ApplicationListener.render(). */
    public static void frame(AndroidApplication app) {
        ((AndroidGraphics) app.getGraphics()).onDrawFrame(GL10_NOOP);
    }

    /**
     * For the headless backend (which leaves Gdx.gl null): a GL20 that compiles and links every
     * shader, hands out non-zero ids and answers "" to glGetString; everything else does nothing.
     */
    public static void headlessGl() {
        // A one-element array lets the lambda bump the counter. Because it is pre-incremented, the
        // first int-returning call gets 1, the next 2, and no id is 0.
        int[] ids = {0};
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
            (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                    // args[1] is pname and args[2] the IntBuffer of the IntBuffer overloads. Index
                    // 0 is written whatever the buffer's position.
                    int pname = (Integer) args[1];
                    ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    return null;
                }
                if (name.equals("glGetString")) return "";
                // hashCode and equals get identity behaviour. Otherwise they fall to the defaults
                // below: hashCode would take a new id on every call, and equals would always be
                // false.
                if (name.equals("hashCode")) return System.identityHashCode(proxy);
                if (name.equals("equals")) return proxy == args[0];
                Class<?> type = method.getReturnType();
                // Every int-returning GL call takes the next id, so created shaders, programs and
                // buffers never get 0.
                if (type == int.class) return ++ids[0];
                // Void methods get null, booleans false and floats 0.
                return type == boolean.class ? false : type == float.class ? 0f : null;
            });
    }

    /** Headless files whose internal files are the app's assets (src/main/assets). */
    public static void assetFiles() {
        HeadlessFiles files = new HeadlessFiles();
        // Resolved against the working directory, so the tests must run from the module root for
        // src/main/assets to be found.
        String assets = new File("src/main/assets").getAbsolutePath();
        Gdx.files = new Files() {
            public FileHandle getFileHandle(String path, FileType type) {
                // getFileHandle is routed through internal() as well, so Internal handles from
                // either entry point reach the same files.
                return type == FileType.Internal ? internal(path) : files.getFileHandle(path, type);
            }
            public FileHandle classpath(String path) { return files.classpath(path); }
            // Internal paths become absolute files under the assets folder, read from disk rather
            // than from the classpath.
            public FileHandle internal(String path) { return files.absolute(new File(assets, path).getPath()); }
            public FileHandle external(String path) { return files.external(path); }
            public FileHandle absolute(String path) { return files.absolute(path); }
            public FileHandle local(String path) { return files.local(path); }
            public String getExternalStoragePath() { return files.getExternalStoragePath(); }
            public boolean isExternalStorageAvailable() { return files.isExternalStorageAvailable(); }
            public String getLocalStoragePath() { return files.getLocalStoragePath(); }
            public boolean isLocalStorageAvailable() { return files.isLocalStorageAvailable(); }
        };
    }
}
