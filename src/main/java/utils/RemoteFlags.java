/*
 * A static boolean with no initializer, so it reads false until assigned.
 */
package utils;

/**
 * Switches the remote config sets; here the app's defaults. insUnlockEnabled: whether a
 * follow-to-unlock style opens the Instagram unlock page (off unless the remote config turns it on).
 */
public final class RemoteFlags {
    public static boolean insUnlockEnabled;

    private RemoteFlags() {
    }
}
