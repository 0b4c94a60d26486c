/*
 * Runs one of two static routines on the held SDK object as a Runnable: mode 0 calls b and any
 * other mode calls c, each with that object.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.e sdk;

    public SdkTaskRunnable(com.applovin.impl.sdk.e sdk, int mode) {
        this.mode = mode;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.e.b(this.sdk);
                break;
            default:
                com.applovin.impl.sdk.e.c(this.sdk);
                break;
        }
    }
}
