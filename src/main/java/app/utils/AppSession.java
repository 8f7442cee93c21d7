package app.utils;

import app.session.Session;

/**
 * Process-wide session holder; cleaner resets shared ad state.
 */
public final class AppSession {

    public static Session session;
    public static boolean initialized = false;
    public static final SessionReset cleaner = new SessionReset();
}
