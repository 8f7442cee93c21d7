/*
 * Keeps a checked flag that a tap flips and reports to the listener, while setChecked changes it
 * silently and redraws only on a real change. onDraw paints a purple track when checked and a grey
 * one otherwise, with a white thumb at the matching end.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's on/off switch (save page "no watermark", settings, Pro page): a rounded track with a
 * thumb; a tap flips it and tells the listener, setChecked does not.
 */
public class SwitchButton extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Making the view clickable lets taps reach performClick.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any OnClickListener first; then the state flips, and the
        // listener receives the new value.
        boolean handled = super.performClick();
        setChecked(!checked);
        if (listener != null) {
            listener.onCheckedChanged(checked);
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        paint.setColor(checked ? Color.rgb(0x7B, 0x5C, 0xFF) : Color.rgb(0xB0, 0xB0, 0xB8));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float cx = checked ? w - r : r;
        // The thumb's radius is 80% of half the height: in a 100x40 view it has radius 16 and sits
        // at x 80 when checked and at x 20 otherwise.
        canvas.drawCircle(cx, r, r * 0.8f, paint);
    }
}
