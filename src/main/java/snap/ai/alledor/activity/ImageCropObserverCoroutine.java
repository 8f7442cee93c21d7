/*
 * Reacts to a Boolean value handed to the crop screen. When the screen has no fixed ratio and the
 * value is true, it reselects the ratio at selectedRatio, applies that ratio to the crop view and
 * stores the ratio's id under a preference key chosen by the style. It then updates the create
 * buttons from the value and redraws the ratio list. The one exception is a value that is not true
 * while the ratio list exists and no fixed ratio is set: the coroutine returns early and leaves
 * buttons and list unchanged.
 */
package snap.ai.alledor.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AspectRatioAdapter;
import app.appdata.AppDataStore;
import app.model.CropRatio;
import app.store.StoreStyleBean;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.activity.ImageCropActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A two-argument suspend lambda that finishes in a single invokeSuspend pass and never suspends.
 */
@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$initObserver$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageCropObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value passed to create and is read back as a Boolean; a null value compares
    // unequal to TRUE and takes the not-true path.
    public Object enabled;
    public final ImageCropActivity activity;

    public ImageCropObserverCoroutine(ImageCropActivity onChanged, Continuation<? super ImageCropObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = onChanged;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so concurrent runs never share the enabled value.
        ImageCropObserverCoroutine imageCropObserverCoroutine = new ImageCropObserverCoroutine(this.activity, continuation);
        imageCropObserverCoroutine.enabled = obj;
        return imageCropObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // invoke resumes with Unit, so throwOnFailure passes; an argument that is not a Boolean
        // fails here with ClassCastException.
        return ((ImageCropObserverCoroutine) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preferences.Key confiaValue;
        ResultKt.throwOnFailure(obj);
        Boolean z = (Boolean) this.enabled;
        ImageCropActivity imageCropActivity = this.activity;
        // With a fixed ratio set, selection and saving are skipped and only the buttons and list
        // are refreshed.
        if (imageCropActivity.getFixedRatio() == null) {
            StoreStyleBean storeStyleBean = imageCropActivity.styleModel;
            // Style type 3 keeps its own saved ratio, so a choice made there does not overwrite
            // the ratio saved for other styles, and the reverse.
            if (storeStyleBean != null && storeStyleBean.isStyleType3()) {
                confiaValue = AppDataStore.Keys.getStyleCropRatioKey();
            } else {
                confiaValue = AppDataStore.Keys.getCropRatioKey();
            }
            if (Intrinsics.areEqual(z, Boolean.TRUE)) {
                AspectRatioAdapter aspectRatioAdapter = imageCropActivity.ratioAdapter;
                if (aspectRatioAdapter != null) {
                    // The selection is restored before the item is read at the same index, so the
                    // highlighted row and the applied ratio match.
                    aspectRatioAdapter.setSelectedPosition(imageCropActivity.selectedRatio);
                }
                BaseQuickAdapter listAdapterBase = imageCropActivity.ratioAdapter;
                if (listAdapterBase != null) {
                    CropRatio cropRatio = (CropRatio) listAdapterBase.getItem(imageCropActivity.selectedRatio);
                    // A null item skips both the crop update and the save, while the buttons and
                    // list below are still updated.
                    if (cropRatio != null) {
                        ((ActivityImageCropBinding) imageCropActivity.getVb()).cropView.setCropRatio(cropRatio.widthRatio, cropRatio.heightRatio);
                        // The ratio id is saved, not its list position, so the saved choice does
                        // not depend on where the ratio sits in the list.
                        AppDataStore.setSync(confiaValue, new Integer(cropRatio.id));
                    }
                }
            } else {
                // Only when the ratio list is absent does the not-true path fall through to the
                // button and list update.
                AspectRatioAdapter aspectRatioAdapter2 = imageCropActivity.ratioAdapter;
                if (aspectRatioAdapter2 != null) {
                    CropRatio cropRatio2 = (CropRatio) aspectRatioAdapter2.getItem(aspectRatioAdapter2.selectedPosition);
                    return Unit.INSTANCE;
                }
            }
        }
        // areEqual makes a null value disable the buttons, the same as false.
        imageCropActivity.updateCreateButtons(Intrinsics.areEqual(z, Boolean.TRUE));
        RecyclerView.Adapter aspectRatioAdapter3 = imageCropActivity.ratioAdapter;
        if (aspectRatioAdapter3 != null) {
            // Redraws every row after the selection or button state may have changed.
            aspectRatioAdapter3.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
