/*
 * Two-argument suspend lambda that runs once for each stored crop ratio value. create builds a new
 * instance holding the value, and invoke runs it at once. The body finds the first entry in the
 * fragment's ratios whose type matches the value. It moves the adapter's selection to that entry
 * and applies it through CropEditFragment.applyRatio.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.adapter.AspectRatioAdapter;
import app.model.CropRatio;

/** Follows the stored crop ratio type (AppDataStore cropSettingKey): the crop page selects and applies it. */
public final class CropSettingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CropEditFragment fragment;

    public CropSettingCollector(CropEditFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CropSettingCollector collector = new CropSettingCollector(this.fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CropSettingCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A value that is not an Integer, null included, or a fragment that is no longer attached
        // is ignored, so a late emission touches no views.
        if (!(this.value instanceof Integer) || !this.fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        int type = (Integer) this.value;
        // Only the first matching ratio is used, and an unknown type selects and applies nothing.
        // Example: ratios with types 0, 1 and 3 and a stored 3 select position 2.
        for (CropRatio ratio : this.fragment.ratios) {
            if (ratio.type == type) {
                AspectRatioAdapter adapter = this.fragment.ratioAdapter;
                // The adapter may not be built yet; the ratio is still applied, so the crop view
                // follows the setting.
                if (adapter != null) {
                    adapter.setSelectedPosition(this.fragment.ratios.indexOf(ratio));
                }
                CropEditFragment.applyRatio(this.fragment, ratio);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
