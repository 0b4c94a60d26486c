package unnamed;

import com.jalbevio.commons.facebook.FacebookRequest;

/**
 * Tells a graph request's listener that the request could not be sent; mode 0 = the login it
 * waited for was cancelled, 1 = the login failed.
 */
public final class RequestListenerTask implements Runnable {
    public final FacebookRequest request;
    public final int mode;

    public RequestListenerTask(FacebookRequest request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches onCancel; any other value, not just 1, is reported as an error.
        switch (mode) {
            case 0:
                request.listener.onCancel();
                return;
            default:
                request.listener.onError();
                return;
        }
    }
}
