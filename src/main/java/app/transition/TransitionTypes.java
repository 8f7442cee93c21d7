/*
 * A fixed set of the transition ids 1 through 15; Set.of makes it unmodifiable and rejects nulls.
 */
package app.transition;

import java.util.Set;

/**
 * The transitions TransitionPlayer can play: every shader pair in TransitionPlayer.TRANSITIONS except
 * -1, which stands for no transition.
 */
public final class TransitionTypes {
    public static final Set<Integer> supported = Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);

    private TransitionTypes() {
    }
}
