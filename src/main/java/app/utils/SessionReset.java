/*
 * Clears the AdManager's three held references and nulls its static instance field.
 */
package app.utils;

import app.ads.AdManager;

public final class SessionReset {
    public final void reset() {
        AdManager manager = AdManager.getInstance();

        manager.primary = null;
        manager.secondary = null;
        manager.tertiary = null;
        AdManager.instance = null;
    }
}
