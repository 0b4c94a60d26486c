// Stand-in for Facebook's CallbackManager: routes activity results to the callbacks registered
// for their request codes.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class ActivityResultParameters {
    }
}
