package feedback;

import strings.StringDecoder;

import android.view.MotionEvent;
import android.view.View;

import app.ui.BaseBindingFragment;

import androidx.fragment.app.FragmentActivity;

import snap.ai.aiart.activity.CreateActivity;

public final class KeyboardDismissTouchListener implements View.OnTouchListener {
    public final ResultPhotoFeedbackFragment fragment;

    public KeyboardDismissTouchListener(ResultPhotoFeedbackFragment resultPhotoFeedbackFragment) {
        this.fragment = resultPhotoFeedbackFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        BaseBindingFragment fragment = this.fragment;
        FragmentActivity hostActivity = fragment.getHostActivity();
        if (hostActivity instanceof CreateActivity) {
            if (event != null && event.getAction() == 0) {
                FragmentActivity hostActivity2 = fragment.getHostActivity();
                StringDecoder.decode("", "");
                View currentFocus = ((CreateActivity) hostActivity2).getCurrentFocus();
                if (currentFocus == null) {
                    return true;
                }
                FragmentActivity hostActivity3 = fragment.getHostActivity();
                StringDecoder.decode("", "");
                if (CreateActivity.shouldHideKeyboard(currentFocus, event)) {
                    FragmentActivity hostActivity4 = fragment.getHostActivity();
                    StringDecoder.decode("", "");
                    ((CreateActivity) hostActivity4).hideKeyboard(currentFocus.getWindowToken());
                    return false;
                }
            }
        }
        return false;
    }
}
