/*
 * Holds the given list itself rather than a copy, so later changes to that list show in the cell.
 */
package app.model;

import java.util.ArrayList;

/** Styles shown together as one grid cell in a category row. */
public final class AvatarGroup {
    public final ArrayList items;

    public AvatarGroup(ArrayList items) {
        this.items = items;
    }
}
