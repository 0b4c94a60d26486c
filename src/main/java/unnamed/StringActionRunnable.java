/*
 * Holds a y1 and a string and, when run, passes both to one of two static y1 methods.
 */
package unnamed;

public final class StringActionRunnable implements Runnable {

    public final int action;
    public final String value;
    public final com.applovin.impl.y1 owner;

    public StringActionRunnable(com.applovin.impl.y1 target, String str, int i) {
        this.action = i;
        this.owner = target;
        this.value = str;
    }

    @Override
    public final void run() {
        String str = this.value;
        com.applovin.impl.y1 target = this.owner;
        // 0 calls y1.m, and every other value calls y1.c. The string is passed as stored, null
        // included.
        switch (this.action) {
            case 0:
                com.applovin.impl.y1.m(target, str);
                return;
            default:
                com.applovin.impl.y1.c(target, str);
                return;
        }
    }
}
