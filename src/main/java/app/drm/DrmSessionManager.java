/*
 * Defines how a player gets DRM sessions and crypto types for a format, with optional prepare and
 * release hooks. DEFAULT_PROVIDER treats any format with a non-null r as protected, but it never
 * opens a real session for one.
 */
package app.drm;

import A0.a0_2;

import android.os.Looper;

import o0.n_2;

import z0.k_2;

public interface DrmSessionManager {
    DrmSessionManager DEFAULT_PROVIDER = new DrmSessionManager() {
        @Override
        public final int getCryptoType(n_2 format) {
            // A non-null r gives crypto type 1 and a null r gives 0. acquireSession keys off the
            // same field.
            if (format.r != null) {
                return 1;
            }
            return 0;
        }

        @Override
        public final DrmSession acquireSession(DrmEventListeners.ListenerHolder listenerHolder, n_2 format) {
            // With no r, no session is created and null is returned. Otherwise the caller gets a
            // placeholder whose error carries code 6001.
            if (format.r == null) {
                return null;
            }
            return new PlaceholderDrmSession(new DrmSession.DrmSessionException(new MediaDrmException(), 6001));
        }

        @Override
        public final void setPlaybackLooper(Looper looper, k_2 playerId) {
        }
    };

    public interface ReleaseCallback {
        a0_2 DEFAULT_RELEASER = new a0_2(1);

        void release();
    }

    DrmSession acquireSession(DrmEventListeners.ListenerHolder listenerHolder, n_2 mp4);

    int getCryptoType(n_2 drmInitData);

    void setPlaybackLooper(Looper looper, k_2 playerId);

    default void prepare() {
    }

    default void release() {
    }
}
