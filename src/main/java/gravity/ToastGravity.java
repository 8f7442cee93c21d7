/*
 * A placement that cannot change. The two-argument constructor leaves the horizontal offset at
 * zero, e.g. (BOTTOM, 200) becomes BOTTOM, 0, 200.
 */
package gravity;

/** Where a toast sits: an android.view.Gravity value and offsets in pixels. */
public final class ToastGravity {
    public final int gravity;
    public final int xOffset;
    public final int yOffset;

    public ToastGravity(int gravity, int yOffset) {
        this(gravity, 0, yOffset);
    }

    public ToastGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
