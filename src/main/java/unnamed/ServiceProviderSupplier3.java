/*
 * Defers a lookup in a ServicesRegistry until the Function0 is invoked, with kind choosing which
 * of thirty ServiceProvider static methods receives the registry. The instance holds nothing but
 * those two final fields, so a given object always resolves through the same method.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSupplier3 implements Function0 {
    /**
     * Set once in the constructor; values 0 to 28 each select their own method and every other
     * value selects e2.
     */
    public final int kind;
    /**
     * The same registry is handed, unchanged, to whichever method kind selects.
     */
    public final ServicesRegistry registry;

    public ServiceProviderSupplier3(ServicesRegistry servicesRegistry, int i) {
        this.kind = i;
        this.registry = servicesRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No result is cached here: each invoke calls the selected method again, so reuse of an
        // earlier result is up to that method.
        switch (this.kind) {
            case 0:
                // Every case returns directly, so there is no fall-through between cases.
                return ServiceProvider.H(this.registry);
            case 1:
                return ServiceProvider.k3(this.registry);
            case 2:
                return ServiceProvider.T(this.registry);
            case 3:
                return ServiceProvider.q1(this.registry);
            case 4:
                return ServiceProvider.J1(this.registry);
            case 5:
                return ServiceProvider.t2(this.registry);
            case 6:
                return ServiceProvider.n(this.registry);
            case 7:
                return ServiceProvider.z(this.registry);
            case 8:
                return ServiceProvider.A1(this.registry);
            case 9:
                return ServiceProvider.A(this.registry);
            case 10:
                return ServiceProvider.R1(this.registry);
            case 11:
                return ServiceProvider.d(this.registry);
            case 12:
                return ServiceProvider.T0(this.registry);
            case 13:
                return ServiceProvider.u(this.registry);
            case 14:
                return ServiceProvider.r3(this.registry);
            case 15:
                return ServiceProvider.p2(this.registry);
            case 16:
                return ServiceProvider.t1(this.registry);
            case 17:
                return ServiceProvider.o1(this.registry);
            case 18:
                return ServiceProvider.g2(this.registry);
            case 19:
                return ServiceProvider.B0(this.registry);
            case 20:
                return ServiceProvider.h3(this.registry);
            case 21:
                return ServiceProvider.l2(this.registry);
            case 22:
                return ServiceProvider.D1(this.registry);
            case 23:
                return ServiceProvider.V2(this.registry);
            case 24:
                return ServiceProvider.m1(this.registry);
            case 25:
                return ServiceProvider.q0(this.registry);
            case 26:
                return ServiceProvider.Y2(this.registry);
            case 27:
                return ServiceProvider.d1(this.registry);
            case 28:
                return ServiceProvider.T1(this.registry);
            // Reached by kind 29 and by any value outside 0 to 28, including negative ones.
            default:
                return ServiceProvider.e2(this.registry);
        }
    }
}
