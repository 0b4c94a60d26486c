/*
 * Routes a click to one of two static handlers on the held host: mode 0 calls b and any other mode
 * calls a, each with the host and the clicked view.
 */
package unnamed;

public final class ViewClickListener implements android.view.View.OnClickListener {

    public final int mode;

    public final com.applovin.impl.r host;

    public ViewClickListener(final com.applovin.impl.r host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

	@Override
    public final void onClick(final android.view.View v) {
        int index = this.mode;
        com.applovin.impl.r r = this.host;
        switch(index) {
            case 0: {
                com.applovin.impl.r.b(r, v);
                break;
            }
            default: {
                com.applovin.impl.r.a(r, v);
                break;
            }
        }
    }

}
