/*
 * Finds which of a given set of CA certificates signed a certificate. The constructor groups the
 * CA certificates by subject name, keeping their insertion order. findIssuer looks up the group
 * whose subject equals the certificate's issuer name and returns the first member whose public key
 * verifies the certificate's signature, or null if no group matches or none verifies. Equality and
 * hash depend only on that grouping.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CaCertIssuerFinder implements CertIssuerFinder {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByIssuer;

    public CaCertIssuerFinder(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        // Several CA certificates with the same subject share one set and are tried in the order
        // given; an empty array yields an empty map, so findIssuer then always returns null.
        for (X509Certificate caCert : caCerts) {
            X500Principal x500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(x500Principal, "caCert.subjectX500Principal");
            Set set = (Set) map.get(x500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                map.put(x500Principal, set);
            }
            set.add(caCert);
        }
        certsByIssuer = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Iterable iterable = (Set) certsByIssuer.get(issuerX500Principal);
        if (iterable == null) {
            return null;
        }
        Object found = null;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            try {
                // verify throws when the key does not match, and any exception counts as a
                // rejected candidate.
                cert.verify(((X509Certificate) next).getPublicKey());
                found = next;
                break;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        return (X509Certificate) found;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CaCertIssuerFinder) && Intrinsics.areEqual(((CaCertIssuerFinder) other).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
