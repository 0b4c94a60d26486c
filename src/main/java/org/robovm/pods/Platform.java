package org.robovm.pods;

import android.os.Handler;
import android.os.Looper;

import org.robovm.pods.android.AndroidConfig;

/**
 * Resolves {@link PlatformClass} types to their implementation for the running platform. The
 * implementation of type {@code a.b.T} is {@code a.b.<Platform>T}, or {@code a.b.<Platform><name>}
 * when a name is given (also looked up as {@code <Platform><name>T}), in the type's package or in
 * its sub-package named after the platform; where the platform has none, the Headless one is used.
 */
public final class Platform {

    private static Platform instance;

    /**
     * The running program, as far as the platform can end it.
     */
    public final App a = new App();

    private final PlatformType type;

    private Platform(PlatformType type) {
        this.type = type;
    }

    public static Platform getPlatform() {
        if (instance == null) {
            PlatformType type;
            try {
                // android.os.Build exists only on Android, so its presence decides the platform;
                // anything else is Headless.
                Class.forName("android.os.Build");
                type = PlatformType.Android;
            } catch (ClassNotFoundException e) {
                type = PlatformType.Headless;
            }
            // Detected once; later calls return the same instance.
            instance = new Platform(type);
        }
        return instance;
    }

    public static PlatformType f() {
        // Returns the platform detected on the first getPlatform call.
        return getPlatform().type;
    }

    /**
     * Creates the implementation of type for this platform with the given constructor arguments,
     * or returns null where there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T createInstance(String implName, Class<T> type, Object... args) {
        Class<?> impl = findClass(this.type, implName, type);
        // The platform's own class wins and Headless is the fallback. For Headless itself, the
        // lookup runs only once.
        if (impl == null && this.type != PlatformType.Headless) {
            impl = findClass(PlatformType.Headless, implName, type);
        }
        if (impl == null) {
            return null;
        }
        try {
            // The first declared constructor with a matching count is used, with no type check.
            // getDeclaredConstructors has no set order, so overloads with the same count are
            // ambiguous.
            for (java.lang.reflect.Constructor<?> constructor : impl.getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return (T) constructor.newInstance(args);
                }
            }
            // A class that is found but has no fitting constructor is an error, not a null result.
            throw new IllegalArgumentException("No constructor with " + args.length + " arguments in " + impl.getName());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create " + impl.getName(), e);
        }
    }

    private static Class<?> findClass(PlatformType platform, String implName, Class<?> type) {
        String pkg = type.getPackage().getName();
        // a qualified name looks in its own package (a PlatformClass outside the type's package)
        if (implName != null && implName.indexOf('.') > 0) {
            pkg = implName.substring(0, implName.lastIndexOf('.'));
            implName = implName.substring(implName.lastIndexOf('.') + 1);
        }
        String prefix = platform.name();
        String[] names = implName != null
                ? new String[]{prefix + implName, prefix + implName + type.getSimpleName()}
                : new String[]{prefix + type.getSimpleName()};
        // For Logger on Android this tries org.robovm.pods.AndroidLogger, then
        // org.robovm.pods.android.AndroidLogger. With a name Foo, each package tries AndroidFoo,
        // then AndroidFooLogger.
        for (String p : new String[]{pkg, pkg + "." + prefix.toLowerCase()}) {
            for (String name : names) {
                try {
                    // Loads the class with the type's class loader and runs its static
                    // initializers.
                    Class<?> c = Class.forName(p + "." + name, true, type.getClassLoader());
                    // A class with the right name that is not a subtype is skipped.
                    if (type.isAssignableFrom(c)) {
                        return c;
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Runs the task on the platform's UI thread; where there is none, at once.
     */
    public void g(Runnable task) {
        if (type == PlatformType.Android) {
            // Always posted, even from the UI thread, unlike ThreadUtils.runOnMainThread.
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            task.run();
        }
    }

    public static final class App {
        private App() {}

        /**
         * Closes the program's screen; on Android the launch activity finishes.
         */
        public void exit() {
            // Elsewhere, or before a launch activity is known, nothing happens. finish ends the
            // activity, not the process.
            if (getPlatform().type == PlatformType.Android && AndroidConfig.getLaunchActivity() != null) {
                AndroidConfig.getLaunchActivity().finish();
            }
        }
    }
}
