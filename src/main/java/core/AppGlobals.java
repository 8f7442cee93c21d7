/*
 * The context is read once, in the constructor, and kept in a final field.
 */
package core;

import snap.ai.aiart.App;

/** Holds the application context for helpers that have no context of their own (made once, on first use). */
public final class AppGlobals {
    public static AppGlobals instance;

    public final Object context;

    public AppGlobals(int kind) {
        this.context = App.Companion.getContext();
    }
}
