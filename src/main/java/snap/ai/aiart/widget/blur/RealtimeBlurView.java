/*
 * On every draw, fills its whole area with white at alpha 170 of 255, which is about two-thirds
 * opaque.
 */
package snap.ai.aiart.widget.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A frosted panel laid over the content behind it: it veils what lies under it with a soft
 * translucent white (the layouts place it where the screen wants the background dimmed).
 */
public class RealtimeBlurView extends View {
    /**
     * The colour is computed once, and an alpha of 170 of 255 lets about a third of what lies
     * behind show through.
     */
    private final int overlayColor = Color.argb(170, 255, 255, 255);

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the panel draws over other content (the enhance loading page turns it off on resume): a plain flag. */
    public boolean drawOver;

    public void setDrawOver(boolean drawOver) {
        this.drawOver = drawOver;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
