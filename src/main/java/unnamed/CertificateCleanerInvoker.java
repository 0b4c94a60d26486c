/*
 * Holds a certificate pinner, a TLS handshake and a target address until invoked. It then passes
 * values read from the handshake and the address to the pinner's CertificateChainCleaner and
 * returns what that cleaner's a method returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class CertificateCleanerInvoker implements Function0 {
    public final CertificatePinner pinner;
    public final Handshake handshake;
    public final Address address;

    public CertificateCleanerInvoker(CertificatePinner certificatePinner, Handshake handshake, Address address) {
        this.pinner = certificatePinner;
        this.handshake = handshake;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        CertificateChainCleaner certificateChainCleaner = this.pinner.b;
        // getClass() only forces a dereference, so a pinner without a cleaner fails here with
        // NullPointerException instead of inside the call below.
        certificateChainCleaner.getClass();
        return certificateChainCleaner.a(this.handshake.a(), this.address.h.d);
    }
}
