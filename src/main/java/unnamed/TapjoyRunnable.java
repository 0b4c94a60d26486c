/*
 * Defers a call to one of two a overloads on a p2 target; which constructor was used fixes the
 * mode and so which overload run calls.
 */
package unnamed;

public final class TapjoyRunnable implements Runnable {
    public final com.tapjoy.internal.p2 target;
    public final String message;
    public final int code;
    public final int mode;


    /**
     * String-then-int order sets mode 1, which run sends to a(message, code).
     */
    public TapjoyRunnable(com.tapjoy.internal.p2 target, String message, int code) {
        mode = 1;
        this.target = target;
        this.message = message;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                target.a(code, message);
                return;
            default:
                target.a(message, code);
        }
    }

    /**
     * Int-then-String order sets mode 0, giving a(code, message).
     */
    public TapjoyRunnable(com.tapjoy.internal.p2 target, int code, String message) {
        this.mode = 0;
        this.target = target;
        this.code = code;
        this.message = message;
    }
}
