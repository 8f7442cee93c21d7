/*
 * Static, process-wide holders with no instances. Both fields start null until a caller sets them,
 * and a process restart clears them.
 */
package app.session;

/**
 * The moment the style lists first asked how new an item is: items added less than a week
 * before it show the "new" badge for the whole session.
 */
public final class AddedTimeStore {
    public static Long startTime;
    /** The same moment as the style grids of the collection page hold it. */
    public static Long baseTimeMillis;

    private AddedTimeStore() {
    }
}
