/*
 * Defers one ImageViewUtils call for a Uri and an ImageView until run, with kind choosing among
 * three static methods.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {
    public final Uri uri;
    public final ImageView imageView;
    public final int kind;

    /**
     * This constructor always sets kind 1, so run calls ImageViewUtils.g.
     */
    public ImageLoadRunnable(Uri uri, ImageView imageView) {
        this.kind = 1;
        this.uri = uri;
        this.imageView = imageView;
    }

    public ImageLoadRunnable(ImageView imageView, Uri uri, int i) {
        this.kind = i;
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Uri uri = this.uri;
        ImageView imageView = this.imageView;
        switch (n) {
            case 0: {
                ImageViewUtils.e(uri, imageView);
                return;
            }
            case 1: {
                ImageViewUtils.g(uri, imageView);
                return;
            }
            default: {
                // Kind 2, or any value other than 0 and 1, lands here.
                ImageViewUtils.d(uri, imageView);
            }
        }
    }
}
