/*
 * Called with a KeyboardInsets whenever a watched window's keyboard state changes.
 */
package keyboard;

import insets.KeyboardInsets;

/** Hears the soft keyboard of a screen open (with its height) or close. */
public interface KeyboardListener {
    void onKeyboardChanged(KeyboardInsets insets);
}
