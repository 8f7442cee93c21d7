/*
 * Keyboard listener for the prompt page. While the keyboard is open, the foot layout takes the
 * keyboard's height, and the first height measured is stored once in AppDataStore. When the
 * keyboard closes on a resumed page, the page is removed. The trimmed prompt and the isTextCleared
 * flag then go to a host that implements StateCallback.
 */
package app.ui;

import android.text.Editable;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.appdata.AppDataStore;
import common.SoftKeyboardUtils;
import kotlin.text.StringsKt;
import navigation.Navigator;
import snap.ai.aiart.databinding.FragmentEditImageBinding;

/**
 * The prompt page's keyboard: open, the page's foot takes its height; closed, the page goes and its
 * host gets the prompt (to create at once when the close came from the create button).
 */
public final class EditImageKeyboardListener implements SoftKeyboardUtils.KeyboardListener {
    public final EditImageFragment target;

    public EditImageKeyboardListener(EditImageFragment target) {
        this.target = target;
    }

    @Override
    public void onKeyboardChange(int keyboardHeight, boolean isOpen) {
        EditImageFragment editImageFragment = this.target;
        // Copies whether the keyboard is open into shouldHideKeyboard on every event, open or
        // closed.
        editImageFragment.shouldHideKeyboard = isOpen;
        if (isOpen) {
            // The layout is changed only when the height differs, so repeated open events don't
            // request a new layout each time.
            if (((FragmentEditImageBinding) editImageFragment.getBinding()).footLayout.getHeight() != keyboardHeight) {
                ViewGroup.LayoutParams layoutParams = ((FragmentEditImageBinding) editImageFragment.getBinding()).footLayout.getLayoutParams();
                layoutParams.height = keyboardHeight;
                ((FragmentEditImageBinding) editImageFragment.getBinding()).footLayout.setLayoutParams(layoutParams);
                // 0 means no height has been saved yet, so only the first measured height is
                // stored; the return ends this call.
                if (AppDataStore.getInt(AppDataStore.Keys.keyboardHeight(), 0) == 0) {
                    AppDataStore.set(AppDataStore.Keys.keyboardHeight(), keyboardHeight);
                    return;
                }
            }
        } else if (editImageFragment.resumed) {
            // ignore keyboard-closed events right after resuming
            if (System.currentTimeMillis() - editImageFragment.lastResumeTime < 200L) {
                // Example: a close event 150 ms after lastResumeTime is dropped, while one at 250
                // ms removes the page.
                return;
            }
            // The page is removed first, and its text is read from the binding right after, in the
            // same call.
            Navigator.removeFragment(editImageFragment.getHostActivity(), EditImageFragment.class, Integer.valueOf(2130772032));
            Editable text = ((FragmentEditImageBinding) editImageFragment.getBinding()).etInput.getText();
            String content;
            String trimmed;
            // Null text gives a null prompt; otherwise surrounding whitespace is trimmed, so a
            // blank prompt arrives as an empty string.
            if (text != null && (content = text.toString()) != null) {
                trimmed = StringsKt.trim(content).toString();
            } else {
                trimmed = null;
            }
            // A host that is not a StateCallback gets no prompt, although the page has already
            // been removed.
            if (editImageFragment.getHostActivity() instanceof StateCallback) {
                AppCompatActivity hostActivity = editImageFragment.getHostActivity();
                strings.StringDecoder.d("",
                        "");
                ((StateCallback) hostActivity).onItemSelected(trimmed, editImageFragment.isTextCleared);
            }
        }
    }
}
