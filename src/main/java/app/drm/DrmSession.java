/*
 * Describes a DRM session: its state, error, scheme UUID, crypto config, whether a secure decoder
 * is needed, and listener registration. Offline capability defaults to false.
 */
package app.drm;

import java.io.IOException;
import java.util.UUID;

public interface DrmSession {

    public final class DrmSessionException extends IOException {
        /**
         * A numeric code carried next to the wrapped cause, for example 6001 when the default
         * session manager builds it.
         */
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }

    void addEventListener(DrmEventListeners.ListenerHolder listenerHolder);

    x0.b_2 getCryptoConfig();

    DrmSessionException getError();

    int getState();

    UUID getSchemeUuid();

    boolean isSecureDecoderRequired(String str);

    default boolean isOfflineCapable() {
        return false;
    }

    void removeEventListener(DrmEventListeners.ListenerHolder listenerHolder);
}
