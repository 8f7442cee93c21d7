/*
 * Contract for locating the certificate that issued a given certificate.
 */
package trust;

import java.security.cert.X509Certificate;

public interface CertIssuerFinder {
    X509Certificate findIssuer(X509Certificate certificate);
}
