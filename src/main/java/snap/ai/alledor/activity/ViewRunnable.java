/*
 * Runs one of several UI actions selected by mode, with three untyped argument slots; only mode 0
 * has an effect. Mode 0 unlocks the current pager item and shows the result. For style type 3,
 * LoadTemplateCoroutine loads it into the template; for other styles, Glide loads it into the
 * preview image from a base URL plus the path. It then feeds the bitmap to the bottom sheet's
 * process view, sets pageSize to 20 and calls clearPending.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.adapter.ResultPagerAdapter;
import app.aitask.PathUtils;
import app.ui.BaseBindingFragment;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.FragmentEnhanceLoadingBinding;
import snap.ai.alledor.vm.CreateViewModel;
import snap.ai.aiart.widget.EnhanceProcessView;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Mode 0 shows an enhanced result on the create screen: (CreateActivity, String path, Bitmap).
 */
public final class ViewRunnable implements Runnable {
    /**
     * Picks the branch in run; any value other than 0 does nothing.
     */
    public final int mode;
    /**
     * The slots are cast in run, so a value of the wrong type for the mode throws
     * ClassCastException there.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                CreateActivity createActivity = (CreateActivity) obj3;
                String str = (String) obj2;
                Bitmap bitmap = (Bitmap) obj;
                ResultPagerAdapter resultPagerAdapter = createActivity.templateAdapter2;
                if (resultPagerAdapter != null) {
                    // Unlocks the item at the current style and image indexes.
                    resultPagerAdapter.updateItemLock(((CreateViewModel) createActivity.getVm()).styleIndex, ((CreateViewModel) createActivity.getVm()).imageIndex, false);
                }
                if (((CreateViewModel) createActivity.getVm()).getCurrentStyle().styleType == 3) {
                    // The template is loaded only while it has no data, so it is never reloaded
                    // over existing content.
                    if (!((ActivityCreateBinding) createActivity.getVb()).template.hasData) {
                        LifecycleCoroutineScopeImpl coroutineScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(createActivity);
                        // Launched in the activity's lifecycle scope on the main dispatcher, so
                        // the load is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoadTemplateCoroutine(createActivity, str, null));
                    }
                } else {
                    RequestManager l_2Var = Glide.with(((ActivityCreateBinding) createActivity.getVb()).previewIv);
                    // The base URL comes from remote config, and an empty value falls back to the
                    // default base; the path is appended, giving the default base followed by
                    // "x.png" for path "x.png".
                    String d = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://assets.example/us/", null);
                    if (d.length() == 0) {
                        d = "https://assets.example/us/";
                    }
                    Drawable drawable = ((ActivityCreateBinding) createActivity.getVb()).previewIv.getDrawable();
                    if (drawable == null) {
                        // The current image stays as the placeholder until the new one arrives;
                        // with no current image, the placeholder is opaque black (0xFF000000).
                        drawable = new ColorDrawable(-16777216);
                    }
                    ((RequestBuilder) l_2Var.load(d.concat(str)).placeholder(drawable)).into(((ActivityCreateBinding) createActivity.getVb()).previewIv);
                }
                BaseBindingFragment baseBindingFragment = createActivity.bottomSheet;
                // The binding is read only after the fragment's view exists, so a sheet that is
                // not shown, or is still being built, is skipped.
                if (baseBindingFragment != null && baseBindingFragment.viewCreated) {
                    EnhanceProcessView.applySegmentBitmap(((FragmentEnhanceLoadingBinding) baseBindingFragment.getBinding()).processView, bitmap);
                }
                // These two resets run after the image update, whichever style branch was taken.
                createActivity.pageSize = 20;
                createActivity.clearPending();
                return;
            default:
                // Other modes were media3's surface-sync step, which the real media3 library
                // runs itself.
                return;
        }
    }
}
