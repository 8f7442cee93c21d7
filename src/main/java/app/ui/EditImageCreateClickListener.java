/*
 * Marks the prompt as confirmed through isTextCleared, then hides the keyboard.
 * EditImageKeyboardListener sees the keyboard close and passes that flag on to the host.
 */
package app.ui;

import android.view.View;

import common.SoftKeyboardUtils;
import snap.ai.aiart.databinding.FragmentEditImageBinding;

/** The prompt page's create button: closes the keyboard, whose closing sends the prompt to the host. */
public final class EditImageCreateClickListener implements View.OnClickListener {
    public final EditImageFragment fragment;

    public EditImageCreateClickListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EditImageFragment fragment = this.fragment;
        try {
            // Set before the keyboard is hidden, because the close event reads this flag when it
            // hands the prompt over.
            fragment.isTextCleared = true;
            SoftKeyboardUtils.hideKeyboard(fragment.getHostActivity(), ((FragmentEditImageBinding) fragment.getBinding()).etInput);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
