/*
 * Implements Tink's JwtPublicKeyVerify with a native method that verifies and decodes a compact
 * JWT against a validator; the class holds no state.
 */
package unnamed;

import com.google.crypto.tink.jwt.JwtPublicKeyVerify;
import com.google.crypto.tink.jwt.JwtValidator;
import com.google.crypto.tink.jwt.VerifiedJwt;

import java.security.GeneralSecurityException;

public final class JwtVerifierStub implements JwtPublicKeyVerify {
  @Override
  public native VerifiedJwt verifyAndDecode(final String compact, final JwtValidator validator)
      throws GeneralSecurityException;
}
