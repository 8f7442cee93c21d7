/*
 * Dispatches a click to one of seven actions picked by the type code: closing dialogs, leaving a
 * promotion screen, committing a crop, going back, opening the remove guide, or handling a row in
 * a media3 UI list. The single target object is cast to the type each branch expects, so the code
 * and the object must be paired at construction. Most branches act only on that target. The crop
 * branch also writes static fields of AppState and can finish the hosting gallery activity with a
 * result.
 */
package app.anim;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

import app.adapter.AspectRatioAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.core.StringDecoder;
import app.filter.CropFilter;
import app.media2.Logger;
import app.navigation.Navigator;
import app.ui.CropEditFragment;
import app.ui.RemoveGuideFragment;
import app.utils.ImageUtils;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.MivoViaActivity;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.GalleryActivity;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import snap.ai.aiart.fragment.ChristmasPromotionFragment;
import snap.ai.aiart.vm.AvatarCropViewModel;
import snap.ai.aiart.vm.EditViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // Codes 0 through 5 are named; any other value casts the target to the nested media3 type
        // g.
        switch (i) {
            case 0:
                ((Dialog) obj).dismiss();
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) obj;
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.CreditExplanation, "Close");
                alertDialog.dismiss();
                return;
            case 2:
                ChristmasPromotionFragment christmasPromotionFragment = (ChristmasPromotionFragment) obj;
                // Inside a ProActivity, closing goes through the activity's back handling; under
                // any other host the fragment is removed by class from its activity.
                if (christmasPromotionFragment.L() instanceof ProActivity) {
                    ((ProActivity) christmasPromotionFragment.L()).handleBackPress();
                } else {
                    Navigator.removeFragment(christmasPromotionFragment.requireCompatActivity(), ChristmasPromotionFragment.class, null);
                }
                return;
            case 3:
                CropEditFragment cropEditFragment = (CropEditFragment) obj;
                // 8 is View.GONE, so while the loading overlay is visible or invisible the click
                // is ignored and nothing is committed.
                if (((FragmentCropEditImageBinding) cropEditFragment.getBinding()).loadingLayout.getVisibility() != 8) {
                    return;
                }
                CropFilter cropFilter = ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getCropFilter();
                Bitmap bitmap;
                // The filter works on a copy of the view's bitmap. With no filter, or a filter
                // that returns null, the unfiltered view bitmap is used instead.
                if (cropFilter == null || (bitmap = cropFilter.apply(ImageUtils.copyBitmap(((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getBitmap(), 6))) == null) {
                    bitmap = ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getBitmap();
                }
                // Results go into static AppState fields; without a ratio adapter the selected tab
                // defaults to 0.
                AppState.thumbnailBitmap = bitmap;
                AspectRatioAdapter aspectRatioAdapter = cropEditFragment.ratioAdapter;
                AppState.selectedTab = aspectRatioAdapter != null ? aspectRatioAdapter.getSelectedOrDefault().index : 0;
                Logger.debug(cropEditFragment.getLogTag(), "bitmap=" + bitmap.getWidth() + "," + bitmap.getHeight());
                // Only a GalleryActivity host is finished with a result. It receives whether
                // ratioHistory has entries, plus the current ratio index. Under any other host the
                // state above is still written, but nothing finishes.
                if (cropEditFragment.L() instanceof GalleryActivity) {
                    ((GalleryActivity) cropEditFragment.L()).finishWithResult(!cropEditFragment.ratioHistory.isEmpty(), cropEditFragment.ratioIndex);
                    // The crop parameters are saved as a recent item only when they are present.
                    if (cropEditFragment.cropParams != null) {
                        EditViewModel editViewModel = (AvatarCropViewModel) cropEditFragment.getViewModel();
                        MediaItem cropParams = cropEditFragment.cropParams;
                        editViewModel.saveRecentItem(cropParams);
                    }
                }
                return;
            case 4:
                MivoViaActivity mivoViaActivity = (MivoViaActivity) obj;
                int i2 = MivoViaActivity.DEFAULT_TAB;
                mivoViaActivity.getOnBackPressedDispatcher().b();
                return;
            case 5:
                BaseActivity removeActivity = (RemoveActivity) obj;
                int i3 = RemoveActivity.defaultMode;
                ArrayList arrayList2 = AnalyticsUtils.recentActions;
                // Logs the click with a label that is decoded at run time.
                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("dXUdZGU=", "spVgSPxN"));
                View animIv = ((ActivityRemoveBinding) removeActivity.getVb()).animIv;
                // The hint view is hidden only if it is not already gone; its animation is stopped
                // either way.
                if (animIv != null && animIv.getVisibility() != 8) {
                    animIv.setVisibility(8);
                }
                ((ActivityRemoveBinding) removeActivity.getVb()).animIv.stopAnimation();
                // Opens RemoveGuideFragment in the R.id.content container.
                Navigator.addFragment(Navigator.INSTANCE, removeActivity, RemoveGuideFragment.class, null, R.id.content, false, 240);
                return;
            default:
                androidx.media3.ui.c_2.g gVar = (androidx.media3.ui.c_2.g) obj;
                androidx.media3.ui.c_2 cVar = gVar.this$0;
                // The row position picks the action. Positions 0 and 1 pass different fields of
                // the enclosing object, together with the same view S, to e. Any other position,
                // including RecyclerView.NO_POSITION (-1), calls dismiss on D.
                int bindingAdapterPosition = gVar.getBindingAdapterPosition();
                View view2 = cVar.S;
                if (bindingAdapterPosition == 0) {
                    cVar.e(cVar.z, view2);
                } else if (bindingAdapterPosition == 1) {
                    cVar.e(cVar.B, view2);
                } else {
                    cVar.D.dismiss();
                }
                return;
        }
    }
}
