/*
 * A keyframe that holds one value across its whole span. It is built with an empty keyframe list
 * and reports an end progress of 1, and every value query passes that value as both endpoints,
 * with the stored progress, to its interpolator.
 */
package app.animation;

import app.frame.FrameContext;
import app.room.ValueInterpolator;

import java.util.Collections;

public final class ConstantKeyframe<K, A> extends Keyframe<K, A> {
    public final A value;

    public ConstantKeyframe(ValueInterpolator<A> interpolator, A value) {
        super(Collections.emptyList());
        setInterpolator(interpolator);
        this.value = value;
    }

    @Override
    public final float getEndProgress() {
        return 1F;
    }

    @Override
    public final A getCurrentValue() {
        ValueInterpolator<A> interpolator = this.interpolator;
        A value = this.value;
        float f = this.progress;
        return interpolator.interpolate(0F, 0F, value, value, f, f, f);
    }

    @Override
    public final void release() {
        if (this.interpolator != null)
            super.release();
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    /**
     * The context and requested progress are ignored; the answer depends only on the progress last
     * given to setProgress.
     */
    @Override
    public final A getValueAt(FrameContext<K> context, float progress) {
        return getCurrentValue();
    }
}
