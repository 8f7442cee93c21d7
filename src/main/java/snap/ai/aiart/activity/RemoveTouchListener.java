package snap.ai.aiart.activity;

import android.view.MotionEvent;
import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.drawing.DrawView;
import snap.ai.aiart.databinding.ActivityRemoveBinding;

public final class RemoveTouchListener implements View.OnTouchListener {

    public final RemoveActivity activity;

    public RemoveTouchListener(RemoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = RemoveActivity.defaultMode;
        int action = motionEvent.getActionMasked();
        RemoveActivity removeActivity = activity;
        if (action == 0) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            for (View button : new View[]{((ActivityRemoveBinding) removeActivity.getVb()).redoBtn,
                    ((ActivityRemoveBinding) removeActivity.getVb()).undoBtn,
                    ((ActivityRemoveBinding) removeActivity.getVb()).restoreIv,
                    ((ActivityRemoveBinding) removeActivity.getVb()).goIv,
                    ((ActivityRemoveBinding) removeActivity.getVb()).helpIv}) {
                if (button != null) {
                    button.setAlpha(0.5f);
                }
                if (button != null) {
                    button.setClickable(false);
                }
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setShowOriginal(true);
                return true;
            }
        } else {
            if (action != 1 && action != 3) {
                return false;
            }
            for (View button : new View[]{((ActivityRemoveBinding) removeActivity.getVb()).redoBtn,
                    ((ActivityRemoveBinding) removeActivity.getVb()).undoBtn,
                    ((ActivityRemoveBinding) removeActivity.getVb()).restoreIv,
                    ((ActivityRemoveBinding) removeActivity.getVb()).goIv,
                    ((ActivityRemoveBinding) removeActivity.getVb()).helpIv}) {
                if (button != null) {
                    button.setAlpha(1f);
                }
                if (button != null) {
                    button.setClickable(true);
                }
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setShowOriginal(false);
                return true;
            }
        }
        return true;
    }
}
