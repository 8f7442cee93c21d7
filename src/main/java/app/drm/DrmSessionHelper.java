/*
 * A DrmSessionManager implementation that declares a nested ProvisionException type.
 */
package app.drm;

public final class DrmSessionHelper implements DrmSessionManager {

    public static final class ProvisionException extends Exception {
    }
}
