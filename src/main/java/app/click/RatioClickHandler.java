/*
 * Handles a tap in the crop page's ratio list, with the kind code choosing the behaviour; only
 * kind 4 acts, and it casts the target to the crop activity. It marks the tapped ratio in the
 * adapter and records its position on the activity. It then starts a coroutine in the activity's
 * lifecycle scope that receives the chosen ratio.
 */
package app.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adapter.AspectRatioAdapter;
import app.model.CropRatio;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.alledor.activity.RatioDelayCropCoroutine;

/** Kind 4: a ratio tapped on the crop page is selected and, a moment later, applied to the crop. */
public final class RatioClickHandler implements BaseQuickAdapter.OnItemClickListener<Object> {
    public final Object target;
    public final int kind;

    public RatioClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
        // Any other kind returns at once, so the target is cast only when kind is 4.
        if (kind != 4) {
            return;
        }
        ImageCropActivity activity = (ImageCropActivity) target;
        AspectRatioAdapter ratioAdapter = activity.ratioAdapter;
        // If the activity has no adapter yet, or the position holds no ratio, the selection and
        // the crop stay untouched.
        if (ratioAdapter == null || ratioAdapter.getItem(position) == null) {
            return;
        }
        ratioAdapter.setSelectedPosition(position);
        activity.selectedRatio = position;
        CropRatio ratio = (CropRatio) ratioAdapter.getItem(position);
        // Because the coroutine runs in the lifecycle scope, it is cancelled if the activity is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RatioDelayCropCoroutine(activity, ratio, null));
    }
}
