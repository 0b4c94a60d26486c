// Stand-in for an obfuscated SDK internal interface (dramerex.g33): a Settings string lookup, as unnamed.ThrowHelper implements it.
package dramerex;

import android.content.ContentResolver;

public interface g33 {
    String a(ContentResolver contentResolver, String name);
}
