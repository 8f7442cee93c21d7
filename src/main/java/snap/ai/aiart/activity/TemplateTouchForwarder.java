package snap.ai.aiart.activity;

import android.view.MotionEvent;
import android.view.View;

import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.widget.template.TemplateView;

public final class TemplateTouchForwarder implements View.OnTouchListener {
    public final CreateActivity activity;

    public TemplateTouchForwarder(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CreateActivity.MAX_TEMPLATE_COUNT;
        CreateActivity createActivity = this.activity;
        View view2 = ((ActivityCreateBinding) createActivity.getVb()).template;
        if (view2.getVisibility() != 0) {
            return false;
        }
        int[] iArr = new int[2];
        ((ActivityCreateBinding) createActivity.getVb()).template.getLocationOnScreen(iArr);
        float rawX = motionEvent.getRawX() - iArr[0];
        float rawY = motionEvent.getRawY() - iArr[1];
        TemplateView templateView = ((ActivityCreateBinding) createActivity.getVb()).template;
        int i2 = templateView.getSelectedIndex();
        if (i2 < 0 || i2 >= templateView.getItems().size()) {
            return false;
        }
        // Forward the event in the template view's own coordinates
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        obtain.setLocation(rawX, rawY);
        ((ActivityCreateBinding) createActivity.getVb()).template.dispatchTouchEvent(obtain);
        obtain.recycle();
        return true;
    }
}
