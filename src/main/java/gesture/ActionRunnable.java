/*
 * Runs one of four deferred actions on an untyped target, chosen by actionType. Kind 0 writes 2
 * into the field k of a ScaleDragDetector's scale state through reflection. Kind 1 passes an
 * ActivityHandler to its static P method. Kind 2 resumes style generation in a CreateActivity when
 * no BuyCreditsFragment blocks it, and any other value shows the gallery guide animation and one
 * tip dialog. The target must be the class that the branch casts to, or the cast throws
 * ClassCastException. Each guide or tip is marked in AppDataStore right after it is shown and is
 * skipped while its flag is set.
 */
package gesture;

import app.aitask.FragmentFinder;

import lazy.Lazy2;

import android.view.View;

import com.adjust.sdk.ActivityHandler;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import config.Config.ConfigValue;
import app.listeners.GalleryController;
import app.media2.Logger;
import app.store.StoreStyleBean;
import ui.BuyCreditsFragment;

import java.lang.reflect.Field;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.databinding.ActivityGalleryBinding;

/**
 * 通用Runnable实现类，通过actionType区分不同操作类型
 */
public final class ActionRunnable implements Runnable {
    /** 操作类型标识 */
    public final int actionType;
    /** 操作目标对象 */
    public final Object target;

    /**
     * @param target 目标操作对象
     * @param actionType 操作类型（0-设置缩放阈值/1-ActivityHandler回调/2-生成选中风格/其他-相册引导提示）
     */
    public ActionRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind is fixed at construction, and every value other than 0, 1 and 2 (for example 3
        // or -1) takes the gallery branch.
        switch (actionType) {
            case 0: // 通过反射将缩放状态的阈值字段 k 设为 2
                ScaleDragDetector detector = (ScaleDragDetector) target;
                try {
                    // The field is looked up by its literal name, so renaming k in
                    // ScaleGestureState makes this throw NoSuchFieldException, which the catch
                    // only prints.
                    Field m = ScaleGestureState.class.getDeclaredField("k");
                    m.setAccessible(true);
                    // Field.set unboxes the Integer 2 into the int field k, which onTouchEvent
                    // uses as the minimum span for a non-anchored scale.
                    m.set(detector.scaleState, 2);
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                ActivityHandler activityHandler = (ActivityHandler) target;
                // P is called statically with the handler as its only argument, and nothing else
                // in this branch touches the handler.
                ActivityHandler.P(activityHandler);
                break;

            case 2: { // 开通会员后生成选中的风格
                CreateActivity activity = (CreateActivity) target;
                // Two lookups with different string keys are tried in turn. Generation runs only
                // when the first finds nothing and the second finds nothing or its E0() returns
                // false.
                BuyCreditsFragment fragment = (BuyCreditsFragment) FragmentFinder.findFragmentByClass("FGUiUz1wOm8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp",
                        "slsVHJ9w",
                        activity.getSupportFragmentManager(),
                        BuyCreditsFragment.class);
                if (fragment == null) {
                    fragment = (BuyCreditsFragment) FragmentFinder.findFragmentByClass("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lBihoLk0p",
                            "GsDjtFcx",
                            activity.getSupportFragmentManager(),
                            BuyCreditsFragment.class);
                    if (fragment == null || !fragment.E0()) {
                        // With a pending style item, the click flags are set to the "more" path
                        // and result page 7 is added before generation. Without one, generation
                        // still runs but gets false as its third argument.
                        if (activity.pendingItem != null) {
                            activity.isClickMore = true;
                            activity.isClickChatEdit = false;
                            activity.isClickRecreate = false;
                            activity.hasPendingResult = false;
                            activity.isFromGallery = false;
                            CreateActivity.addResultPage(7, activity, false);
                        }
                        String logTag = activity.logTag;
                        StoreStyleBean styleBean = activity.pendingItem;
                        // The log line records the pending style id, or null, together with the
                        // global AppState.isStyleLimitClick flag.
                        Logger.log(3, logTag, "savedInstance 点击底部栏风格，弹出限制弹窗/会员风格并[开通会员]后，在这里生成选中的风格，newStyleModel: " + (styleBean != null ? styleBean.styleId : null) + "，isStyleLimitClick: " + AppState.isStyleLimitClick);
                        // The third argument is pendingItem != null, so one call serves both
                        // cases; the other arguments are passed as written.
                        CreateActivity.startGenerate(activity, 20, activity.pendingItem != null, false, false, 0, 1020);
                    }
                }

                break;
            }

            default: { // 引导提示展示
                // getVb() is cast to ActivityGalleryBinding on each use, so this activity's
                // binding must be of that type.
                GalleryActivity activity = (GalleryActivity) target;
                Lazy2 animGuideKey = AppDataStore.Keys.animGuideShown;
                // On the first run the guide view is made visible and its animator started, and
                // then the flag is stored. Every later run takes the else branch and hides the
                // view instead.
                if (!AppDataStore.getBoolean((ConfigValue) animGuideKey.getValue(), false)) {
                    View animIv = ((ActivityGalleryBinding) activity.getVb()).animIv;
                    if (animIv != null && animIv.getVisibility() != View.VISIBLE) {
                        animIv.setVisibility(View.VISIBLE);
                    }
                    ((ActivityGalleryBinding) activity.getVb()).animIv.animator.start();
                    AppDataStore.set((ConfigValue) animGuideKey.getValue(), Boolean.TRUE);
                } else {
                    View animIv = ((ActivityGalleryBinding) activity.getVb()).animIv;
                    if (animIv != null && animIv.getVisibility() != View.GONE) {
                        animIv.setVisibility(View.GONE);
                    }
                }
                // The tip is chosen in this order. A style whose isStyleType5000() is true uses
                // styleTipShown, album index 2 uses videoTipShown, and anything else uses
                // photoTipShown. If the chosen flag is already set, run returns before any dialog.
                StoreStyleBean styleBean = activity.editConfig;
                if (styleBean != null && styleBean.isStyleType5000()) {
                    if (AppDataStore.getBoolean((ConfigValue) AppDataStore.Keys.styleTipShown.getValue(), false)) {
                        return;
                    }
                } else if (activity.initialAlbumIndex == 2) {
                    if (AppDataStore.getBoolean((ConfigValue) AppDataStore.Keys.videoTipShown.getValue(), false)) {
                        return;
                    }
                } else {
                    if (AppDataStore.getBoolean((ConfigValue) AppDataStore.Keys.photoTipShown.getValue(), false)) {
                        return;
                    }
                    StoreStyleBean styleBean2 = activity.editConfig;
                    // && binds tighter than ||, so this returns when the style is of styleType 2
                    // or when selectPageMode is off; the photo tip needs select page mode and a
                    // style that is absent or of another type.
                    if (styleBean2 != null && styleBean2.styleType == 2 || !activity.selectPageMode) {
                        return;
                    }
                }
                // Here index 2 is tested before the style type, so index 2 always leads to the
                // video dialog and sets videoTipShown.
                if (activity.initialAlbumIndex == 2) {
                    new GalleryController(activity).showPhotoTipVideoDialog(true);
                    AppDataStore.set((ConfigValue) AppDataStore.Keys.videoTipShown.getValue(), Boolean.TRUE);
                } else {
                    StoreStyleBean styleBean3 = activity.editConfig;
                    if (styleBean3 != null && styleBean3.isStyleType5000()) {
                        // The style and photo branches show the same dialog with true and differ
                        // only in the flag they set.
                        new GalleryController(activity).showPhotoTipDialog(true);
                        AppDataStore.set((ConfigValue) AppDataStore.Keys.styleTipShown.getValue(), Boolean.TRUE);
                    } else {
                        new GalleryController(activity).showPhotoTipDialog(true);
                        AppDataStore.set((ConfigValue) AppDataStore.Keys.photoTipShown.getValue(), Boolean.TRUE);
                    }
                }

                break;
            }
        }
    }
}
