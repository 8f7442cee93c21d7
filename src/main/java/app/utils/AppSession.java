package app.utils;

import kotlin.jvm.functions.Function0;

/**
 * Process-wide session holder; cleaner resets shared ad state.
 */
public final class AppSession {

    public static Function0 session;
    public static boolean initialized = false;
    /** Avatar tasks that failed while the app ran. */
    public static int failCount;
    public static final SessionReset cleaner = new SessionReset();
}
