/*
 * Builds a Tink key for one of nine key types, chosen by the keyType fixed at construction, from
 * the given Parameters, an InputStream and an optional ID requirement. Each branch casts the
 * parameters to its own type and touches the matching key manager. It then fills a key builder or
 * static factory with values that Util.c returns for the stream. Two branches check a size first:
 * AES-GCM refuses a key size of 24 and Ed25519 refuses a seed that is not 32 bytes long.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.Ed25519;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/** Creates keys from a random stream for the key type selected by {@code keyType}. */
public final class InsecureKeyFactory implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  /**
   * Values 0 to 7 pick a case in a; any other value falls to the XChaCha20Poly1305 branch.
   */
  public final int keyType;

  public InsecureKeyFactory(int keyType) {
    this.keyType = keyType;
  }

  /**
   * The Parameters subclass must match keyType, or the cast at the start of the branch throws
   * ClassCastException before the stream is used.
   */
  @Override
  public final Key a(
      Parameters parameters, InputStream randomStream, Integer idRequirement)
      throws GeneralSecurityException {
    Key key = null;
    // This one SecretKeyAccess value is passed to every Util.c call and to the Ed25519 secret
    // bytes.
    SecretKeyAccess secretAccess = SecretKeyAccess.a;
    switch (keyType) {
      case 0:
        {
          AesCtrHmacAeadParameters params = (AesCtrHmacAeadParameters) parameters;
          // Reading the manager's constructor makes sure the manager class is initialized.
          PrimitiveConstructor constructor = AesCtrHmacAeadKeyManager.a;
          AesCtrHmacAeadKey.Builder builder = new AesCtrHmacAeadKey.Builder();
          builder.b = null;
          builder.c = null;
          builder.a = params;
          builder.d = idRequirement;
          // Both values come from Util.c on the same stream, with params.a feeding b and params.b
          // feeding c.
          builder.b = Util.c(randomStream, params.a, secretAccess);
          builder.c = Util.c(randomStream, params.b, secretAccess);
          return builder.a();
        }

      case 1:
        {
          AesGcmHkdfStreamingParameters params = (AesGcmHkdfStreamingParameters) parameters;
          PrimitiveConstructor constructor = AesGcmHkdfStreamingKeyManager.a;
          // The streaming key takes no ID requirement, so idRequirement is not used in this
          // branch.
          return AesGcmHkdfStreamingKey.d(params, Util.c(randomStream, params.a, secretAccess));
        }
      
      case 2:
        {
          AesGcmParameters params = (AesGcmParameters) parameters;
          PrimitiveConstructor constructor = AesGcmKeyManager.a;
          int keySize = params.a;
          // Example: a size of 24 goes to ParameterErrors.fail with the 192-bit message, while a
          // size such as 16 or 32 builds the key with the given idRequirement.
          if (keySize != 24) {
            AesGcmKey.Builder builder = new AesGcmKey.Builder();
            builder.b = null;
            builder.a = params;
            builder.c = idRequirement;
            builder.b = Util.c(randomStream, keySize, secretAccess);
            key = builder.a();
          } else {
            ParameterErrors.fail("192 bit AES GCM Parameters are not valid");
          }
          return key;
        }
      
      case 3:
        {
          AesGcmSivParameters params = (AesGcmSivParameters) parameters;
          PrimitiveConstructor constructor = AesGcmSivKeyManager.a;
          AesGcmSivKey.Builder builder = new AesGcmSivKey.Builder();
          builder.b = null;
          builder.a = params;
          builder.c = idRequirement;
          builder.b = Util.c(randomStream, params.a, secretAccess);
          return builder.a();
        }
      
      case 4:
        {
          AesSivParameters params = (AesSivParameters) parameters;
          // Unlike the other branches, AES-SIV passes its parameters to AesSivKeyManager.a instead
          // of reading a constructor field.
          AesSivKeyManager.a(params);
          AesSivKey.Builder builder = new AesSivKey.Builder();
          builder.b = null;
          builder.a = params;
          builder.c = idRequirement;
          builder.b = Util.c(randomStream, params.a, secretAccess);
          return builder.a();
        }

      case 5:
        {
          Ed25519Parameters params = (Ed25519Parameters) parameters;
          PrimitiveConstructor constructor = Ed25519PrivateKeyManager.a;
          // The seed length is fixed at 32 here, and c(secretAccess) turns the Util.c result into
          // a plain byte array.
          byte[] seed = Util.c(randomStream, 32, secretAccess).c(secretAccess);
          // A seed of any length other than 32 goes to KeyErrors.fail instead of building a key.
          if (seed.length == 32) {
            // The public key bytes come from passing the seed through Ed25519.e and then
            // Ed25519.i.
            byte[] publicKeyBytes = Ed25519.i(Ed25519.e(seed));
            // Both arrays are copied with Arrays.copyOf before wrapping, so later changes to seed
            // or publicKeyBytes do not reach the key; the ID requirement is attached to the public
            // key, which the private key then wraps.
            key = Ed25519PrivateKey.f(Ed25519PublicKey.e(params.a,
                    Bytes.a(Arrays.copyOf(publicKeyBytes, publicKeyBytes.length)), idRequirement),
                    SecretBytes.a(Arrays.copyOf(seed, seed.length), secretAccess));
          } else {
            KeyErrors.fail("Given secret seed length is not 32");
          }
          return key;
        }

      case 6:
        {
          HmacParameters params = (HmacParameters) parameters;
          PrimitiveConstructor constructor = HmacKeyManager.a;
          HmacKey.Builder builder = HmacKey.e();
          builder.a = params;
          builder.b = Util.c(randomStream, params.a, secretAccess);
          builder.c = idRequirement;
          return builder.a();
        }
      
      case 7:
        {
          HmacPrfParameters params = (HmacPrfParameters) parameters;
          PrimitiveConstructor constructor = HmacPrfKeyManager.a;
          // The PRF key takes no ID requirement, so idRequirement is not used here.
          HmacPrfKey.Builder builder = new HmacPrfKey.Builder();
          builder.b = null;
          builder.a = params;
          builder.b = Util.c(randomStream, params.a, secretAccess);
          return builder.a();
        }

      default:
        {
          XChaCha20Poly1305Parameters params = (XChaCha20Poly1305Parameters) parameters;
          PrimitiveConstructor constructor = XChaCha20Poly1305KeyManager.a;
          // The key size is fixed at 32 instead of being read from the parameters, while params.a
          // and idRequirement go straight to the static factory.
          return XChaCha20Poly1305Key.e(params.a, Util.c(randomStream, 32, secretAccess), idRequirement);
        }
    }
  }
}
