/*
 * A checked exception with no extra state, used as the cause of the default provider's session
 * error.
 */
package app.drm;

public final class MediaDrmException extends Exception {
}
