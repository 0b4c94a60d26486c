/*
 * Serializes a load-error code to a JSON string made of its enum name followed by its a value in
 * parentheses, so a code X whose a is 3 becomes "X (3)".
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class LoadAdErrorSerializer implements JsonSerializer {
    @Override
    public final JsonPrimitive a(Object obj) {
        LoadAdError.ErrorCode errorCode = (LoadAdError.ErrorCode) obj;
        return new JsonPrimitive(errorCode.name() + " (" + errorCode.a + ")");
    }
}
