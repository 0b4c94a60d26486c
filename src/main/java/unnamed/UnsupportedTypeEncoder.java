/*
 * Rejects every value it is asked to encode. Both modes throw EncodingException naming the
 * canonical class name of the first argument. A null first argument fails with
 * NullPointerException at getClass instead, and the second argument is never read.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class UnsupportedTypeEncoder implements ObjectEncoder {
    public final int mode;

    public UnsupportedTypeEncoder(int mode) {
        this.mode = mode;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                UnsupportedTypeEncoder unsupportedTypeEncoder = JsonDataEncoderBuilder.e;
                // Example: a value of an anonymous class gives the message ending in "type null",
                // since such classes have no canonical name.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
