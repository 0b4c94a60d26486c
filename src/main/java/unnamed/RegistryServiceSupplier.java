/*
 * Defers creation of a service by holding a ServicesRegistry and a selector inside a Kotlin
 * Function0. Calling invoke() dispatches on the selector to one of thirty ServiceProvider static
 * factories and returns its result as Object. Both fields are final, so one instance always makes
 * the same factory call. The call is repeated on every invoke, with no caching in this class.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class RegistryServiceSupplier implements Function0 {

    /**
     * Values 0 through 28 each reach a distinct factory; anything else, negative numbers included,
     * reaches W1 in the default branch.
     */
    public final int action;
    /**
     * Handed unchanged to the selected factory on each invoke.
     */
    public final ServicesRegistry registry;

    /**
     * The constructor accepts any int and does not range-check the selector, so unknown values
     * fall to the default branch without notice.
     */
    public RegistryServiceSupplier(ServicesRegistry servicesRegistry, int i) {
        this.action = i;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        ServicesRegistry servicesRegistry = this.registry;
        // Tracing two cases: a supplier built with 4 returns ServiceProvider.J(registry), and one
        // built with 29, 100 or -3 returns ServiceProvider.W1(registry).
        switch (this.action) {
            case 0:
                return ServiceProvider.V0(servicesRegistry);
            case 1:
                return ServiceProvider.i3(servicesRegistry);
            case 2:
                return ServiceProvider.Z1(servicesRegistry);
            case 3:
                return ServiceProvider.q2(servicesRegistry);
            case 4:
                return ServiceProvider.J(servicesRegistry);
            case 5:
                return ServiceProvider.t0(servicesRegistry);
            case 6:
                return ServiceProvider.e1(servicesRegistry);
            case 7:
                return ServiceProvider.s(servicesRegistry);
            case 8:
                return ServiceProvider.w(servicesRegistry);
            case 9:
                return ServiceProvider.d2(servicesRegistry);
            case 10:
                return ServiceProvider.X0(servicesRegistry);
            case 11:
                return ServiceProvider.I0(servicesRegistry);
            case 12:
                return ServiceProvider.j(servicesRegistry);
            case 13:
                return ServiceProvider.f3(servicesRegistry);
            case 14:
                return ServiceProvider.d3(servicesRegistry);
            case 15:
                return ServiceProvider.u3(servicesRegistry);
            case 16:
                return ServiceProvider.x2(servicesRegistry);
            case 17:
                return ServiceProvider.y0(servicesRegistry);
            case 18:
                return ServiceProvider.j1(servicesRegistry);
            case 19:
                return ServiceProvider.e0(servicesRegistry);
            case 20:
                return ServiceProvider.E1(servicesRegistry);
            case 21:
                return ServiceProvider.b3(servicesRegistry);
            case 22:
                return ServiceProvider.J2(servicesRegistry);
            case 23:
                return ServiceProvider.t3(servicesRegistry);
            case 24:
                return ServiceProvider.a3(servicesRegistry);
            case 25:
                return ServiceProvider.c0(servicesRegistry);
            case 26:
                return ServiceProvider.b0(servicesRegistry);
            case 27:
                return ServiceProvider.H0(servicesRegistry);
            case 28:
                return ServiceProvider.H2(servicesRegistry);
            default:
                return ServiceProvider.W1(servicesRegistry);
        }
    }
}
