/*
 * Defers one dependency lookup from the Unity Ads module until the Function0 is invoked; type
 * decides which ServiceProvider factory method receives the module.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderTask implements Function0
{
    public final int type;
    public final UnityAdsModule module;

    public ServiceProviderTask(UnityAdsModule module, int i)
    {
        this.type = i;
        this.module = module;
    }

    @Override
    public final Object invoke()
    {
        int i = this.type;
        UnityAdsModule module = this.module;
        // Types 0 to 6 each map to one method, and any other value goes to K1; invoking the same
        // instance twice calls the same method again.
        switch (i)
        {
            case 0:
                return ServiceProvider.v2(module);
            case 1:
                return ServiceProvider.v0(module);
            case 2:
                return ServiceProvider.c2(module);
            case 3:
                return ServiceProvider.a0(module);
            case 4:
                return ServiceProvider.o2(module);
            case 5:
                return ServiceProvider.a1(module);
            case 6:
                return ServiceProvider.O1(module);
            default:
                return ServiceProvider.K1(module);
        }
    }
}
