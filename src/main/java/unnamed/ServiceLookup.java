/*
 * Resolves one service from a Unity Ads ServicesRegistry when invoked. invoke passes the registry
 * to one of thirty static ServiceProvider methods chosen by mode and returns what that method
 * gives. Cases 0 through 28 each name their own method, and any other value reaches R. A mode
 * outside that range therefore yields R's service rather than failing. As a Function0, an instance
 * defers the lookup until invoke is called and repeats it on every call, leaving any caching to
 * its holder.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceLookup implements Function0 {
    /**
     * Fixed at construction, and the only input that decides which service invoke returns; two
     * lookups on one registry differ only here.
     */
    public final int mode;
    public final ServicesRegistry registry;

    public ServiceLookup(ServicesRegistry servicesRegistry, int mode) {
        this.mode = mode;
        this.registry = servicesRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        ServicesRegistry servicesRegistry = this.registry;
        switch (mode) {
            case 0:
                return ServiceProvider.U2(servicesRegistry);
            case 1:
                return ServiceProvider.X(servicesRegistry);
            case 2:
                return ServiceProvider.N2(servicesRegistry);
            case 3:
                return ServiceProvider.Y1(servicesRegistry);
            case 4:
                return ServiceProvider.H1(servicesRegistry);
            case 5:
                return ServiceProvider.P1(servicesRegistry);
            case 6:
                return ServiceProvider.v1(servicesRegistry);
            case 7:
                return ServiceProvider.S0(servicesRegistry);
            case 8:
                return ServiceProvider.P0(servicesRegistry);
            case 9:
                return ServiceProvider.l(servicesRegistry);
            case 10:
                return ServiceProvider.F2(servicesRegistry);
            case 11:
                return ServiceProvider.h(servicesRegistry);
            case 12:
                return ServiceProvider.f(servicesRegistry);
            case 13:
                return ServiceProvider.N(servicesRegistry);
            case 14:
                return ServiceProvider.o(servicesRegistry);
            case 15:
                return ServiceProvider.g3(servicesRegistry);
            case 16:
                return ServiceProvider.w2(servicesRegistry);
            case 17:
                return ServiceProvider.d0(servicesRegistry);
            case 18:
                return ServiceProvider.V(servicesRegistry);
            case 19:
                return ServiceProvider.a2(servicesRegistry);
            case 20:
                return ServiceProvider.N1(servicesRegistry);
            case 21:
                return ServiceProvider.j2(servicesRegistry);
            case 22:
                return ServiceProvider.e(servicesRegistry);
            case 23:
                return ServiceProvider.m3(servicesRegistry);
            case 24:
                return ServiceProvider.I(servicesRegistry);
            case 25:
                return ServiceProvider.h2(servicesRegistry);
            case 26:
                return ServiceProvider.D(servicesRegistry);
            case 27:
                return ServiceProvider.s2(servicesRegistry);
            case 28:
                return ServiceProvider.q(servicesRegistry);
            // Example: mode 29, -1 or any other value outside 0 through 28 arrives here and calls
            // R.
            default:
                return ServiceProvider.R(servicesRegistry);
        }
    }
}
