/*
 * Implemented by a host screen so that a prompt sheet can hand back its result through one
 * callback.
 */
package lorlera;

/**
 * A screen that takes the text typed in a prompt sheet: the text, the tab it was typed under, the
 * style's name and whether the sheet asks to create at once.
 */
public interface DialogHost {
    void onPromptInput(String input, int position, String styleName, boolean flag);
}
