/*
 * Holds a shared lock object and a static entry point for creating a DrmSessionHelper from a
 * request.
 */
package app.drm;

import o0.q_2;

import java.util.HashMap;

public final class DrmSessionFactory {
    public final Object lock = new Object();

    public static DrmSessionHelper createDrmSession(q_2.c_2 request) {
        new G1.c_2();
        request.getClass();
        new HashMap();
        throw null;
    }
}
