/*
 * Loads SLF4J service providers through a given class loader inside a PrivilegedAction, so the
 * lookup can run under AccessController.doPrivileged.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = this.classLoader;
        int n = LoggerFactory.a;
        // ServiceLoader.load is lazy: providers are located and instantiated only as the returned
        // loader is iterated.
        return ServiceLoader.load(SLF4JServiceProvider.class, classLoader);
    }
}
