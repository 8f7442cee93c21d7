/*
 * A rounded image view that can paint a repeating bitmap tile over its image. The tile comes from
 * a drawable at construction, or from a bitmap passed to setWater, wrapped in a repeating
 * BitmapShader. When showWater is on, onDraw fills the view bounds with that shader after the
 * image is drawn. onSizeChanged keeps those bounds in rect.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import app.utils.AppUtils2;

import app.media2.Logger;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.Corner;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WaterShaderImageView extends RoundedImageView {
    public boolean showWater;
    public BitmapShader shader;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public WaterShaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Bitmap defaultWater = BitmapFactory.decodeResource(getResources(), R.drawable.bg_image_shared);
        shader = new BitmapShader(defaultWater, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public final boolean getShowWater() {
        return showWater;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception while painting the overlay is logged rather than thrown, so the image
        // drawn above still shows.
        try {
            if (shader != null && showWater) {
                // The shader has no local matrix, so the tile repeats at its bitmap's pixel size
                // from the view's top-left corner.
                paint.setShader(shader);
                // Only the top-left radius is used, so all four overlay corners share it.
                float radius = getCornerRadius(Corner.TOP_LEFT);
                canvas.drawRoundRect(rect, radius, radius, paint);
                Logger.log("WaterShaderImageView", "onDraw, rectF=" + rect);
            }
        } catch (Exception e) {
            AppUtils2.logException(new Throwable("ShaderImageView-", e));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.left = 0.0f;
        rect.top = 0.0f;
        rect.right = w;
        rect.bottom = h;
    }

    /**
     * No redraw is requested here, so the change shows on the next draw.
     */
    public final void setShowWater(boolean show) {
        this.showWater = show;
    }

    public final void setWater(Bitmap water) {
        // A recycled or zero-sized bitmap is treated like null, and null leaves the current shader
        // in place; only a usable bitmap replaces it.
        if (water != null && (water.isRecycled() || water.getWidth() <= 0 || water.getHeight() <= 0)) {
            water = null;
        }
        if (water != null) {
            shader = new BitmapShader(water, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }
}
