/*
 * A value pair fixed at construction; height is stored as given, with no checks.
 */
package insets;

/** The soft keyboard's state: whether it is up and its height in pixels. */
public final class KeyboardInsets {
    public final boolean visible;
    public final int height;

    public KeyboardInsets(boolean visible, int height) {
        this.visible = visible;
        this.height = height;
    }
}
