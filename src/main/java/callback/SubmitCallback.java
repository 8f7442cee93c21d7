/*
 * Each keyboard change writes the shown flag into the fragment. When the keyboard shows, the
 * fragment's binding scroll view is moved to the fragment's list offset.
 */
package callback;

import app.media2.ActivityViewHelper;
import feedback.ResultPhotoFeedbackFragment;
import snap.ai.aiart.databinding.FragmentResultPhotoFeedbackBinding;

/**
 * The keyboard watch of the result feedback page (kind 4): the page notes whether the keyboard
 * shows, and while it shows the page scrolls past its reasons to the text field.
 */
public final class SubmitCallback implements ActivityViewHelper.Callback {
    public final ResultPhotoFeedbackFragment fragment;
    public final int kind;

    public SubmitCallback(ResultPhotoFeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onKeyboardChanged(int keyboardHeight, boolean shown) {
        fragment.layoutListenerAttached = shown;
        // The getView check skips the scroll when the fragment has no view. The scroll is vertical
        // only, to listOffset, and x stays 0.
        if (shown && fragment.getView() != null) {
            ((FragmentResultPhotoFeedbackBinding) fragment.getBinding()).scrollView.smoothScrollTo(0, fragment.listOffset);
        }
    }
}
