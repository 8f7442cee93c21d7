/*
 * A fixed DRM session that only reports the error it was built with. It has no crypto config,
 * needs no secure decoder, is not offline capable, and ignores listener calls.
 */
package app.drm;

import java.util.UUID;

public final class PlaceholderDrmSession implements DrmSession {

    public final DrmSessionException error;

    public PlaceholderDrmSession(DrmSessionException drmSessionException) {
        this.error = drmSessionException;
    }

    @Override
    public DrmSessionException getError() {
        return this.error;
    }

    @Override
    public x0.b_2 getCryptoConfig() {
        return null;
    }

    @Override
    public UUID getSchemeUuid() {
        return o0.g.a;
    }

    @Override
    public boolean isOfflineCapable() {
        return false;
    }

    @Override
    public boolean isSecureDecoderRequired(String str) {
        return false;
    }

    @Override
    public void addEventListener(DrmEventListeners.ListenerHolder listenerHolder) {
    }

    @Override
    public int getState() {
        // The state is a constant. The default provider pairs it with a non-null error.
        return 1;
    }

    @Override
    public void removeEventListener(DrmEventListeners.ListenerHolder listenerHolder) {
    }
}
