/*
 * Declares a final class usable wherever Tink's JwtPublicKeySign type is expected.
 */
package unnamed;

import com.google.crypto.tink.jwt.JwtPublicKeySign;

public final class JwtPublicKeySigner implements JwtPublicKeySign {
}
