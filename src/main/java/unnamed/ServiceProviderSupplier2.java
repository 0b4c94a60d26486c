/*
 * Kotlin Function0 that, when invoked, asks ServiceProvider for one value built from a
 * ServicesRegistry, with the static factory chosen by kind. Codes 0 through 28 each map to their
 * own factory, and any code outside that range goes to t. Nothing is cached here: each invoke()
 * calls the factory again, so whether callers share one result depends on that factory.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSupplier2 implements Function0 {
    /**
     * Passed unchanged to whichever factory runs; this class never reads from it itself.
     */
    public final ServicesRegistry registry;
    /**
     * Fixed at construction, it picks the factory for every later invoke(), so two suppliers over
     * the same registry differ only by this code.
     */
    public final int kind;

    public ServiceProviderSupplier2(final ServicesRegistry registry, final int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    /**
     * Returns whatever the chosen factory returns, typed as Object, so callers must cast to the
     * type that factory produces.
     */
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ServicesRegistry servicesRegistry = this.registry;
        switch (kind) {
            // Cases run from 28 down to 0, and each returns at once, so no case falls through into
            // the next.
            case 28: {
                return ServiceProvider.D0(servicesRegistry);
            }
            case 27: {
                return ServiceProvider.r0(servicesRegistry);
            }
            case 26: {
                return ServiceProvider.p1(servicesRegistry);
            }
            case 25: {
                return ServiceProvider.A0(servicesRegistry);
            }
            case 24: {
                return ServiceProvider.y1(servicesRegistry);
            }
            case 23: {
                return ServiceProvider.r2(servicesRegistry);
            }
            case 22: {
                return ServiceProvider.b2(servicesRegistry);
            }
            case 21: {
                return ServiceProvider.b(servicesRegistry);
            }
            case 20: {
                return ServiceProvider.x1(servicesRegistry);
            }
            case 19: {
                return ServiceProvider.y2(servicesRegistry);
            }
            case 18: {
                return ServiceProvider.O2(servicesRegistry);
            }
            case 17: {
                return ServiceProvider.h0(servicesRegistry);
            }
            case 16: {
                return ServiceProvider.n0(servicesRegistry);
            }
            case 15: {
                return ServiceProvider.r(servicesRegistry);
            }
            case 14: {
                return ServiceProvider.w0(servicesRegistry);
            }
            case 13: {
                return ServiceProvider.Q(servicesRegistry);
            }
            case 12: {
                return ServiceProvider.x(servicesRegistry);
            }
            case 11: {
                return ServiceProvider.p0(servicesRegistry);
            }
            case 10: {
                return ServiceProvider.l1(servicesRegistry);
            }
            case 9: {
                return ServiceProvider.I1(servicesRegistry);
            }
            case 8: {
                return ServiceProvider.B2(servicesRegistry);
            }
            case 7: {
                return ServiceProvider.I2(servicesRegistry);
            }
            case 6: {
                return ServiceProvider.j3(servicesRegistry);
            }
            case 5: {
                return ServiceProvider.G2(servicesRegistry);
            }
            case 4: {
                return ServiceProvider.C0(servicesRegistry);
            }
            case 3: {
                return ServiceProvider.M1(servicesRegistry);
            }
            case 2: {
                return ServiceProvider.S2(servicesRegistry);
            }
            case 1: {
                return ServiceProvider.Q2(servicesRegistry);
            }
            case 0: {
                return ServiceProvider.M0(servicesRegistry);
            }
            // Negative codes and codes above 28 all end here; for example, kind 29 and kind -1
            // both yield ServiceProvider.t(registry).
            default: {
                return ServiceProvider.t(servicesRegistry);
            }
        }
    }
}
