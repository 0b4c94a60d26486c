/*
 * Kotlin zero-argument function that passes the stored byte array to one of three static
 * WebViewAdPlayer methods and returns its result: type 0 uses j, 1 uses c, any other value uses e.
 */
package unnamed;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

import kotlin.jvm.functions.Function0;

public final class WebViewAdSupplier implements Function0 {
   public final int type;
   public final byte[] data;

   public WebViewAdSupplier(int type, byte[] data) {
      this.type = type;
      this.data = data;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            return WebViewAdPlayer.j(this.data);
         }
         case 1: {
            return WebViewAdPlayer.c(this.data);
         }
         default: {
            return WebViewAdPlayer.e(this.data);
         }
      }
   }
}
