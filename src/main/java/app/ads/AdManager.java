/*
 * A lazily created process-wide instance that holds three untyped ad slots. It also passes the
 * activity the ads show over on to AdConfig.currentActivity. Registering writes straight into that
 * static, so the last activity registered replaces the earlier one.
 */
package app.ads;

import android.app.Activity;

import snap.ai.alledor.ad.AdConfig;

/**
 * The ads of an ad session (the three ad slots it holds), and the activity they show over; a session
 * reset (SessionReset) drops them.
 */
public final class AdManager {
    public static AdManager instance;

    /**
     * The slots are untyped, and nothing here fills them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * synchronized ensures that two threads asking first cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** The activity the session's ads show over. */
    public void register(Activity activity) {
        // There is one shared field, so each call overwrites the activity set by the previous one.
        AdConfig.currentActivity = activity;
    }

    /** The same as register (the main screen's name for it). */
    public void attach(Activity activity) {
        register(activity);
    }
}
