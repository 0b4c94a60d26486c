// Stand-in for Google Play services' availability check (com.google.android.gms.common): services
// are always there, so nothing is asked of the user.
package com.google.android.gms.common;

import android.app.Activity;

public class GoogleApiAvailability {

    /** The one instance. */
    public static final GoogleApiAvailability f = new GoogleApiAvailability();

    /** Makes Google Play services available for the activity: always available here. */
    public void e(Activity activity) {
    }
}
