/*
 * Wraps one ServiceProvider static factory and a ServicesRegistry in a Kotlin Function0, so
 * building a service can wait until invoke() is called. The selector fixed at construction picks
 * among twenty-two factories. invoke() calls the chosen one with the stored registry on every use,
 * and nothing is cached here.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class LazyServiceSupplier implements Function0 {

    /**
     * Values 0 to 20 each pick a distinct factory; every other value, including negatives, reaches
     * z2.
     */
    public final int action;
    /**
     * Passed unchanged to whichever factory the selector picks.
     */
    public final ServicesRegistry registry;

    public LazyServiceSupplier(ServicesRegistry servicesRegistry, int i) {
        this.action = i;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        ServicesRegistry servicesRegistry = this.registry;
        // For example, a supplier built with 7 returns ServiceProvider.f0(registry), while one
        // built with 21 or -1 returns ServiceProvider.z2(registry).
        switch (this.action) {
            case 0:
                return ServiceProvider.u0(servicesRegistry);
            case 1:
                return ServiceProvider.n1(servicesRegistry);
            case 2:
                return ServiceProvider.N0(servicesRegistry);
            case 3:
                return ServiceProvider.P2(servicesRegistry);
            case 4:
                return ServiceProvider.s1(servicesRegistry);
            case 5:
                return ServiceProvider.T2(servicesRegistry);
            case 6:
                return ServiceProvider.z1(servicesRegistry);
            case 7:
                return ServiceProvider.f0(servicesRegistry);
            case 8:
                return ServiceProvider.M2(servicesRegistry);
            case 9:
                return ServiceProvider.C1(servicesRegistry);
            case 10:
                return ServiceProvider.s0(servicesRegistry);
            case 11:
                return ServiceProvider.Q0(servicesRegistry);
            case 12:
                return ServiceProvider.v(servicesRegistry);
            case 13:
                return ServiceProvider.Y(servicesRegistry);
            case 14:
                return ServiceProvider.c3(servicesRegistry);
            case 15:
                return ServiceProvider.f1(servicesRegistry);
            case 16:
                return ServiceProvider.L1(servicesRegistry);
            case 17:
                return ServiceProvider.U1(servicesRegistry);
            case 18:
                return ServiceProvider.B1(servicesRegistry);
            case 19:
                return ServiceProvider.F0(servicesRegistry);
            case 20:
                return ServiceProvider.w3(servicesRegistry);
            default:
                return ServiceProvider.z2(servicesRegistry);
        }
    }
}
