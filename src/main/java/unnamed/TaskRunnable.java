/*
 * Runs one of three static methods of com.applovin.impl.sdk.m on the stored owner. The switch
 * value from construction picks the method: d for 0, e for 1, b for any other value.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final com.applovin.impl.sdk.m owner;
    public final int switchingField;

    public TaskRunnable(final com.applovin.impl.sdk.m owner, final int switchingField) {
        this.switchingField = switchingField;
        this.owner = owner;
    }

    @Override
    public final void run() {
    	switch(switchingField) {
	        case 0: com.applovin.impl.sdk.m.d(this.owner); break;
	        case 1: com.applovin.impl.sdk.m.e(this.owner); break;
	        default: com.applovin.impl.sdk.m.b(this.owner);
    	}
    }
}
