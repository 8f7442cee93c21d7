/*
 * Six public int constants, all 0, with a private constructor so the class is never instantiated;
 * nothing here changes them.
 */
package navigation;

/**
 * The router's stability marker fields (Kotlin's {@code $stable} of the navigator object). Callers
 * read one before navigating; they hold 0.
 */
public final class PageRouterState {
    public static final int state = 0;
    public static final int current = 0;
    public static final int currentPage = 0;
    public static final int stateFlag = 0;
    public static final int routerFlag = 0;
    public static final int companionMarker = 0;

    private PageRouterState() {
    }
}
