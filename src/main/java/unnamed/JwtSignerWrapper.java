/*
 * Exposes a Tink PublicKeySign as a JwtPublicKeySign; signing a raw JWT into its compact encoding
 * is implemented by a native method.
 */
package unnamed;

import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.jwt.JwtPublicKeySign;
import com.google.crypto.tink.jwt.RawJwt;

import java.security.GeneralSecurityException;

public final class JwtSignerWrapper implements JwtPublicKeySign {
  public final PublicKeySign signer;

  public JwtSignerWrapper(PublicKeySign signer) {
    this.signer = signer;
  }

  @Override
  public native String signAndEncode(final RawJwt token) throws GeneralSecurityException;
}
