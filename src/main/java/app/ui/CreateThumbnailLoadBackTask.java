package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.appdata.AppDataStore;
import logging.LogHelper;
import app.media2.Logger;
import strings.StringDecoder;
import kotlin.Unit;
import ui.createguide.ActivityStateHolder;
import ui.createguide.GuideController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import kotlin.text.StringsKt;

public final class CreateThumbnailLoadBackTask implements Function0 {
    public final int kind;
    public final BaseBindingFragment owner;

    public CreateThumbnailLoadBackTask(BaseBindingFragment baseBindingFragment, int kind) {
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseBindingFragment baseBindingFragment = this.owner;
        switch (kind) {
            case 0:
                MainStyleFragment mainStyleFragment = (MainStyleFragment) baseBindingFragment;
                mainStyleFragment.updatePlayback();
                return Unit.INSTANCE;
            default:
                FragmentActivity hostActivity = ((ResultListFragment) baseBindingFragment).getActivity();
                CreateActivity createActivity;
                if (hostActivity instanceof CreateActivity) {
                    createActivity = (CreateActivity) hostActivity;
                } else {
                    createActivity = null;
                }
                if (createActivity != null) {
                    String logTag = createActivity.logTag;
                    Logger.log(3, logTag, "thumbnailLoadBack, isBottomBarShown: " + ((CreateViewModel) createActivity.getVm()).isPending);
                    if (!((CreateViewModel) createActivity.getVm()).isPending) {
                        Iterable currentImages = ((CreateViewModel) createActivity.getVm()).getCurrentImages();
                        int loadedCount = 0;
                        for (Object obj : currentImages) {
                            if (((ResultModel) obj).getLoadType() == 2 || ((ResultModel) obj).getLoadType() == 1) {
                                loadedCount++;
                            }
                        }
                        LogHelper.logCount(loadedCount, "thumbnailLoadBack: ", logTag);
                        ActivityStateHolder activityStateHolder = createActivity.cacheHelper;
                        if (activityStateHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        activityStateHolder.updateReviewLayout();
                        // A single-output or preview-only template needs one loaded thumbnail, otherwise three
                        if (loadedCount >= (((CreateViewModel) createActivity.getVm()).getCurrentStyle().isStyleType4() || ((CreateViewModel) createActivity.getVm()).getCurrentStyle().isActiveTypeTwo() ? 1 : 3)) {
                            ((CreateViewModel) createActivity.getVm()).isPending = true;
                            AppDataStore appDataStore = AppDataStore.INSTANCE;
                            String storedValue = AppDataStore.getString(appDataStore, AppDataStore.Keys.triedStylesKey());
                            if (storedValue == null) {
                                storedValue = "";
                            }
                            String photoKey = ((CreateViewModel) createActivity.getVm()).getCurrentStyle().styleId;
                            boolean sameSource = photoKey != null ? StringsKt.contains(storedValue, photoKey, false) : false;
                            boolean hideChangePhoto = !appDataStore.checkFlag() && ((CreateViewModel) createActivity.getVm()).getCurrentStyle().isActiveTypeTwo() && (!createActivity.isBatch || !sameSource);
                            if (!hideChangePhoto) {
                                createActivity.animateMoreLayout();
                            }
                            View view = ((ActivityCreateBinding) createActivity.getVb()).btnChangePhoto;
                            if (view != null && view.getVisibility() != (!hideChangePhoto ? 0 : 8)) {
                                view.setVisibility(!hideChangePhoto ? 0 : 8);
                            }
                            View view2 = ((ActivityCreateBinding) createActivity.getVb()).moreLayout;
                            boolean hideMore = hideChangePhoto && ((CreateViewModel) createActivity.getVm()).styleResults.size() == 1 && !createActivity.isPro;
                            if (view2 != null && view2.getVisibility() != (hideMore ? 4 : 0)) {
                                view2.setVisibility(hideMore ? 4 : 0);
                            }
                            ((ActivityCreateBinding) createActivity.getVb()).layoutBottomTry.post(new CreateActivity.GuidesAfterThumbnails(createActivity, hideChangePhoto));
                            if (createActivity.isPro) {
                                GuideController guideController = createActivity.binding;
                                if (guideController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                guideController.flushScheduled = true;
                                ((ActivityCreateBinding) createActivity.getVb()).getRoot().postDelayed(new CreateActivity.ShowFirstGuide(createActivity), 500L);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
