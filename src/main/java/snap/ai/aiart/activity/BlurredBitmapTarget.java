package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.renderscript.Toolkit;

import ui.createguide.ActivityStateHolder;
import decoder.StringDecoder;
import graphics.DrawableConverter;
import imaging.BitmapScaler;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Logger;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.widget.EnhanceProcessView;
import target.ImageTarget;
import app.utils.AppUtils2;

public final class BlurredBitmapTarget extends ImageTarget<Drawable> {
    public final CreateActivity $activity;

    public BlurredBitmapTarget(CreateActivity createActivity) {
        this.$activity = createActivity;
    }

    @Override // target.ImageTarget
    public final void onResourceReady(Drawable drawable) {
        CreateActivity createActivity = this.$activity;
        StringDecoder.decode("", "");
        try {
            Bitmap blurred = Toolkit.INSTANCE.blur(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()), 25);
            if (!blurred.isRecycled() && blurred.getWidth() > 0 && blurred.getHeight() > 0) {
                Bitmap scale = BitmapScaler.scale(blurred, (float) createActivity.displayWidth / blurred.getWidth(), (float) createActivity.displayHeight / blurred.getHeight());
                View processView = ((ActivityCreateBinding) createActivity.getVb()).processView;
                if (processView != null && processView.getVisibility() != 0) {
                    processView.setVisibility(0);
                }
                EnhanceProcessView strokeView = ((ActivityCreateBinding) createActivity.getVb()).processView;
                strokeView.strokeWidth = AppUtils2.getDimen(2131165315);
                ((ActivityCreateBinding) createActivity.getVb()).processView.setBitmap(scale);
                EnhanceProcessView enhanceProcessView = ((ActivityCreateBinding) createActivity.getVb()).processView;
                enhanceProcessView.showGlow = true;
                enhanceProcessView.invalidate();
                ActivityStateHolder activityStateHolder = createActivity.cacheHelper;
                if (activityStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                activityStateHolder.refresh();
                return;
            }
            return;
        } catch (OutOfMemoryError e) {
            Logger.log(createActivity.tag, StringDecoder.decode("", ""));
            AppUtils2.logException(e);
            return;
        }
    }

    @Override // target.ImageTarget
    public final void onLoadCleared(Drawable drawable) {
    }
}
