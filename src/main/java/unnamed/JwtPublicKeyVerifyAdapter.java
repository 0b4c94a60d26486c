/*
 * Holds a Tink PublicKeyVerify where a JwtPublicKeyVerify is expected, storing only that verifier.
 */
package unnamed;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.jwt.JwtPublicKeyVerify;

public final class JwtPublicKeyVerifyAdapter implements JwtPublicKeyVerify {
    public final PublicKeyVerify verifier;

    public JwtPublicKeyVerifyAdapter(PublicKeyVerify verifier) {
        this.verifier = verifier;
    }
}
