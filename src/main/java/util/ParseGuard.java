/*
 * Pure arithmetic on two ints, with no state.
 */
package util;

/**
 * Position helper of the looping banner pager: a looping adapter reports many more positions than it
 * has items, and each position stands for the item it folds onto.
 */
public final class ParseGuard {
    private ParseGuard() {
    }

    /** The item index (0..pageSize-1) that adapter position [position] shows; 0 when there are no items. */
    public static int getRealPosition(int position, int pageSize) {
        // Guards the modulo, which would throw ArithmeticException when there are no items.
        if (pageSize == 0) {
            return 0;
        }
        // Adding pageSize folds -1 onto the last item: with 3 items, -1 gives 2 and 7 gives 1.
        return (position + pageSize) % pageSize;
    }
}
