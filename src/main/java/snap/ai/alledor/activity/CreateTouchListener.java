/*
 * Implements press-and-hold comparison on the result screen. While a finger is down, the original
 * image is shown and the result, template and overlay panels are hidden; on release or cancel, the
 * result view and panels come back. Touches are ignored, but still consumed, while the activity is
 * busy or the guide still needs setting up. The activity, its view binding and its view model are
 * read on every event, so the listener keeps no state of its own.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import strings.StringDecoder;
import app.utils.ViewUtils;
import ui.createguide.ActivityStateHolder;
import ui.createguide.GuideController;

import java.io.File;

import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.vm.CreateViewModel;
import snap.ai.aiart.widget.template.TemplateView;

public final class CreateTouchListener implements View.OnTouchListener {
    public final CreateActivity activity;

    public CreateTouchListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CreateActivity createActivity = this.activity;
        // Returning true consumes the event, so a busy screen swallows the whole gesture instead
        // of passing it on.
        if (createActivity.isBusy) {
            return true;
        }
        if (createActivity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("BHU6ZBNNK24WZzdy", "vi6thUDj"));
            throw null;
        }
        View btnTryFree = ((ActivityCreateBinding) createActivity.getVb()).btnTryFree;
        // When the guide still needs setup (fed with whether the try-free button is visible), the
        // touch is consumed without any comparison.
        if (GuideController.needsGuideSetup(btnTryFree.getVisibility() == 0)) {
            return true;
        }
        // Action 0 is MotionEvent.ACTION_DOWN, the start of the press.
        if (motionEvent.getAction() == 0) {
            // For style type 3 with no frozen image yet, the template is made INVISIBLE (4) rather
            // than GONE, so it keeps its layout space while hidden.
            if (((CreateViewModel) createActivity.getVm()).getCurrentStyle().type == 3) {
                String frozenImagePath = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getFrozenImagePath();
                if (frozenImagePath == null || frozenImagePath.length() == 0) {
                    TemplateView templateView = ((ActivityCreateBinding) createActivity.getVb()).template;
                    if (templateView != null && templateView.getVisibility() != 4) {
                        templateView.setVisibility(4);
                    }
                }
            }
            ViewUtils.setVisible(((ActivityCreateBinding) createActivity.getVb()).previewIv, false);
            ViewUtils.setVisible(((ActivityCreateBinding) createActivity.getVb()).template, false);
            ViewUtils.setVisible(((ActivityCreateBinding) createActivity.getVb()).originalImage, true);
            ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).guideViewBg, false);
            ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).layoutTryFree, false);
            ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).layoutTryBlur, false);
            ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).reviewLayout, false);
            AppState appState = AppState.instance;
            appState.getClass();
            Bitmap bitmap = AppState.thumbnailBitmap;
            // The stored thumbnail counts as missing when it is null, recycled or zero-sized; in
            // that case the original image is loaded from the file at defaultUrl and delivered
            // through FallbackBitmapTarget.
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(((ActivityCreateBinding) createActivity.getVb()).originalImage)
                        .asBitmap().load(new File(createActivity.defaultUrl));
                requestBuilder.into(new FallbackBitmapTarget(createActivity));
            }
            // The first event name depends on AppDataStore's flag, so the same click is reported
            // under either a Pro name or a regular name.
            AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.ResultPageClick_Pro : AnalyticsEvent.ResultPageClick,
                    StringDecoder.decode("fXIdZyJuN2w=", "5y8ZQOyj"));
            AnalyticsUtils.logEvent(AnalyticsEvent.TemplateResultPage_Click, StringDecoder.decode("LHI6Zx9uK2w=", "AZPBTT1z"));
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            if (((CreateViewModel) createActivity.getVm()).getCurrentStyle().type == 3) {
                String frozenImagePath2 = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getFrozenImagePath();
                // For style type 3, the template is shown when the frozen image path is missing or
                // the template has no data; only when both are present is the preview shown
                // instead. Other style types always show the preview.
                if (frozenImagePath2 == null || frozenImagePath2.length() == 0 || !((ActivityCreateBinding) createActivity.getVb()).template.hasData) {
                    TemplateView templateView2 = ((ActivityCreateBinding) createActivity.getVb()).template;
                    if (templateView2 != null && templateView2.getVisibility() != 0) {
                        templateView2.setVisibility(0);
                    }
                } else {
                    View previewIv = ((ActivityCreateBinding) createActivity.getVb()).previewIv;
                    if (previewIv != null && previewIv.getVisibility() != 0) {
                        previewIv.setVisibility(0);
                    }
                }
            } else {
                View previewIv2 = ((ActivityCreateBinding) createActivity.getVb()).previewIv;
                if (previewIv2 != null && previewIv2.getVisibility() != 0) {
                    previewIv2.setVisibility(0);
                }
            }
            ViewUtils.setVisible(((ActivityCreateBinding) createActivity.getVb()).originalImage, false);
            // The review panel comes back only when the current result's feedback state is 0.
            ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).reviewLayout,
                    ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getFeedbackState() == 0);
            ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).guideViewBg, false);
            // The try-free panels return only when styleIndex falls inside styleResults (for
            // example, three results allow indices 0 to 2), the current style is the default, and
            // the user is not pro.
            if (!((CreateViewModel) createActivity.getVm()).styleResults.isEmpty() && ((CreateViewModel) createActivity.getVm()).styleResults.size() > ((CreateViewModel) createActivity.getVm()).styleIndex) {
                CreateViewModel createViewModel = (CreateViewModel) createActivity.getVm();
                if (createViewModel.getCurrentStyle().isDefault() && !createActivity.isPro) {
                    ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).layoutTryFree, true);
                    ViewUtils.setVisibleAnimated(((ActivityCreateBinding) createActivity.getVb()).layoutTryBlur, true);
                }
            }
            ActivityStateHolder activityStateHolder = createActivity.cacheHelper;
            if (activityStateHolder == null) {
                // cacheHelper is late-initialised; an unset helper throws here, after the views
                // have already been restored.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("VGURZClhNWsDYVZhUGVy", "wqvStPsH"));
                throw null;
            }
            activityStateHolder.updateReviewLayout();
        }
        // Every event is consumed, moves included, so the view's own touch handling never runs.
        return true;
    }
}
