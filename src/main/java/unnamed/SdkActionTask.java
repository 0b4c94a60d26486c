/*
 * Runnable that calls one of seven static methods with the stored sdk object, picked by the
 * construction index: l.k, l.l, l.i and l.j for 0 to 3, o2.c for 4, s8.g for 5, and s8.f for any
 * other index.
 */
package unnamed;

public final class SdkActionTask implements Runnable {
    public final int index;
    public final com.applovin.impl.sdk.l sdkImpl;

    public SdkActionTask(int index, com.applovin.impl.sdk.l sdkImpl) {
        this.index = index;
        this.sdkImpl = sdkImpl;
    }

    @Override
    public final void run() {
        int index = this.index;
        com.applovin.impl.sdk.l sdkImpl = this.sdkImpl;
        switch(index) {
            case 0:
                com.applovin.impl.sdk.l.k(sdkImpl);
                break;
            case 1:
                com.applovin.impl.sdk.l.l(sdkImpl);
                break;
            case 2:
                com.applovin.impl.sdk.l.i(sdkImpl);
                break;
            case 3:
                com.applovin.impl.sdk.l.j(sdkImpl);
                break;
            case 4:
                com.applovin.impl.o2.c(sdkImpl);
                break;
            case 5:
                com.applovin.impl.s8.g(sdkImpl);
                break;
            // Negative and out-of-range indexes fall here too.
            default:
                com.applovin.impl.s8.f(sdkImpl);
        }

    }
}
