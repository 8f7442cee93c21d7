/*
 * Animates fading star particles. Each onDraw pass paints every Star in particles with its own
 * alpha, size and rotation, moves it by dx and dy, lowers its alpha by 5 and drops it at zero or
 * below, then invalidates while any remain so frames keep coming. drawStar rebuilds one shared
 * Path for every star.
 */
package snap.ai.alledor.remove.view;

import app.drawing.Star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ParticleView extends View {
    public final Path path;
    public final Paint fillPaint;

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Removing through the Iterator avoids ConcurrentModificationException during the walk.
        Iterator<Star> it = this.particles.iterator();
        while (it.hasNext()) {
            Star next = it.next();
            this.fillPaint.setAlpha(next.alpha);
            drawStar(canvas, this.fillPaint, next.x, next.y, next.size, next.rotation);
            next.x += next.dx;
            next.y += next.dy;
            next.alpha -= 5;
            // A particle starting at alpha 255 is drawn 51 times, at 255 down to 5, then removed.
            if (next.alpha <= 0) {
                it.remove();
            }
        }
        // Once the list empties no more frames are requested, so particles added later need their
        // own invalidate call.
        if (!this.particles.isEmpty()) {
            invalidate();
        }
    }

    public final float getRx() {
        return this.radiusX;
    }

    public final float getRy() {
        return this.radiusY;
    }

    public final void setRx(float rx) {
        this.radiusX = rx;
    }

    public final void setRy(float ry) {
        this.radiusY = ry;
    }
    public final String tag = "ParticleView";
    public final ArrayList<Star> particles = new ArrayList<>();
    public float radiusX;
    public float radiusY;
    public float offsetX;
    public float offsetY;

    public ParticleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        this.fillPaint = paint;
        // -1 has every ARGB bit set, which is opaque white.
        paint.setColor(-1);
        paint.setAntiAlias(true);
        // The stroke paint is set up but never kept.
        Paint strokePaint = new Paint();
        strokePaint.setColor(-1);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        this.path = new Path();
    }

    // Traces a star whose vertices alternate between the outer and the inner radius, then draws it rotated around its center.
    private final void drawStar(Canvas canvas, Paint paint, float x, float y, float size, float rotation) {
        float outerRadius = size / 2;
        float innerRadius = outerRadius * 0.5f;
        int points = getPoints();
        int vertexCount = points * 2;
        this.path.reset();
        // Minus pi over two puts the first point straight above the center, as screen y grows
        // downward.
        double startAngle = -1.5707963267948966d;
        double outer = outerRadius;
        this.path.moveTo((float) ((Math.cos(startAngle) * outer) + x), (float) ((Math.sin(startAngle) * outer) + y));
        // Angle between an outer vertex and the next inner one, which is 36 degrees for 5 points.
        double step = 3.141592653589793d / points;
        // Odd indices take the inner radius and even ones the outer; with the starting vertex, 5
        // points give ten vertices.
        for (int i = 1; i < vertexCount; i++) {
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            double index = i;
            double angle = startAngle + (index * step);
            double vertexRadius = radius;
            this.path.lineTo((float) ((Math.cos(angle) * vertexRadius) + x), (float) ((Math.sin(angle) * vertexRadius) + y));
        }
        this.path.close();
        // Rotation is in degrees about the star's center; save and restore keep it off the next
        // star.
        canvas.save();
        canvas.rotate(rotation, x, y);
        canvas.drawPath(this.path, paint);
        canvas.restore();
    }

    private final int getPoints() {
        return 5;
    }
}
