package snap.ai.aiart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.TextViewCompat;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.adapter.AspectRatioAdapter;
import app.adapter.BaseListAdapter;
import app.ads.Helper;
import app.alledor.store.AvatarEditorState;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.aitask.FragmentLookup;
import app.aitask.PathUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.avatar.UiActionRunnable;
import app.click.RatioClickHandler;
import app.template.AspectRatios;
import app.db.ModelResolverAdapter;
import app.detect.DetectResult;
import snap.ai.alledor.snap.view.crop.CropEditorView;
import events.EventBus;
import snap.ai.alledor.net.model.RemovalTask;
import files.AppFilesDir;
import filter.CropFilter;
import app.helper.InitRunnable;
import text.StringConcat;
import integrity.IntegrityChecker;
import app.listener.DialogStateListener;
import logging.LogHelper;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.model.CropRatio;
import navigation.Navigator;
import navigation.PageRouterState;
import java.lang.Runnable;
import app.request.TaskParams;
import app.result.FragmentResultHandler;
import security.SignatureChecker;
import app.ui.SeekHelpFragment;
import app.storage.StoragePaths;
import app.store.BasePackageBean;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import strings.StringUtils;
import app.toast.ToastUtils;
import app.ui.ActivityResultHandler;
import app.ui.BuyCreditsFragment;
import app.ui.CreditsDialogCallback;
import app.ui.LoadFailFragment;
import app.ui.ModeType;
import androidx.fragment.app.FragmentActivity;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.ImageUtils;
import app.utils.NetworkUtils;
import app.utils.ViewUtils;
import app.video2.SaveItemData;
import app.listener.ColorDropDownAdapter;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.alledor.analytics.UserTryFlow;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.aiart.net.model.TaskManager;
import snap.ai.aiart.vm.AvatarCropViewModel;
import snap.ai.aiart.widget.SpinnerView;
import snap.ai.aiart.widget.seek.IndicatorSeekBar;
import snap.ai.alledor.activity.ImageCropObserverCoroutine;
import snap.ai.alledor.activity.ImageCropSpinnerCallback;
import snap.ai.alledor.activity.ImageCropTouchListener;
import snap.ai.alledor.activity.ImageCropBackCallback;
import snap.ai.alledor.activity.ImageCropSeekListener;

public final class ImageCropActivity extends BaseActivity implements View.OnClickListener, DialogStateListener {
    public static ArrayList pendingMediaItems;
    /** The photos the picker hands over for a create from several photos (read into pendingMediaItems). */
    public static ArrayList pendingInfos;
    public boolean isRetry;
    public boolean isEdit;
    public long displayDurationMs;
    public Runnable actionTask;
    public Job cropJob;
    public ColorDropDownAdapter<String> spAdapter;
    public AspectRatioAdapter ratioAdapter;
    public MediaItem mediaItem;
    public int selectedRatio;
    public StoreStyleBean style;
    public int sourceType;
    public final String logTag = StringDecoder.decode("", "");
    public float seekProgress = 50.0F;
    public String token = "";
    public boolean shouldKeep = true;
    public final CopyOnWriteArrayList<Integer> selectedRatios = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<float[]> cropBoxes = new CopyOnWriteArrayList<>();
    public String styleId = "";
    public int normalRatioIndex = 1;
    public int proRatioIndex = 2;
    public final ArrayList tabTitles = new ArrayList<>();
    public final ActivityResultLauncher<Intent> resultLauncher;
    // The names the crop page's helpers (loading, face check, ratio, result listener) use for its state.
    public final String tag = logTag;
    /** The face points found in the photo, two floats a point (the helpers call them crop rects or landmarks). */
    public final CopyOnWriteArrayList<float[]> cropRects = cropBoxes;
    /** The gender index of each face found, in the order of cropRects. */
    public final CopyOnWriteArrayList<Integer> selectedIndices = selectedRatios;
    public final CopyOnWriteArrayList<Integer> faceIndexes = selectedRatios;
    public final CopyOnWriteArrayList<float[]> faceLandmarks = cropBoxes;
    /** The photo being cropped (mediaItem) and the style (style), as the helpers read them. */
    public MediaItem cropInfo;
    public StoreStyleBean styleModel;
    public ColorDropDownAdapter<String> spinnerAdapter;
    /** The uploaded name of the photo the last result was made from. */
    public String pendingId;

    /** The gender choices of the spinner (tabTitles). */
    public final String[] getFaceNames() {
        return (String[]) tabTitles.toArray(new String[0]);
    }

    /** The ratio the style fixes, if any (getFixedRatioId). */
    public final Integer getFixedRatio() {
        return getFixedRatioId();
    }

    public final Integer getStyleType() {
        return getFixedRatioId();
    }

    public final void updateCreateButtons(boolean showPayButton) {
        updateCreateButton(showPayButton);
    }

    public ImageCropActivity() {
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, StringDecoder.decode("", ""));
        resultLauncher = registerForActivityResult;
    }

    public static final ArrayList buildSaveItems(ImageCropActivity activity, String path) {
        ArrayList list = new ArrayList<>();
        boolean notPro = !AppDataStore.INSTANCE.isPro();
        list.add(new SaveItemData(0, path, null, null, true, notPro, false, 6652));
        list.add(new SaveItemData(1, path, null, null, false, notPro, false, 7164));
        list.add(new SaveItemData(2, path, null, null, false, notPro, false, 7164));
        list.add(new SaveItemData(3, path, null, null, false, notPro, false, 7164));
        return list;
    }

    public static final void startCropTask(ImageCropActivity activity) {
        Job job = activity.cropJob;
        if (job != null) {
            job.cancel(null);
        }
        Bitmap bitmap = ((ActivityImageCropBinding) activity.getVb()).cropView.getBitmap();
        List boxes = CollectionsKt.toList(activity.cropBoxes);
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && !boxes.isEmpty()
                && boxes.size() <= 10) {
            activity.cropJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenderDetectionCoroutine(activity, bitmap, boxes, null));
        }
    }

    @Override
    public final void onCropEmpty() {
    }

    public final Integer getFixedRatioId() {
        StoreStyleBean style = this.style;
        if (style != null) {
            int ratioId = style.ratioId;
            if (1 <= ratioId && ratioId < 10 && ratioId != 5) {
                return ratioId;
            }
        }
        return null;
    }

    public final void updateCreateButton(boolean showPayButton) {
        BasePackageBean style = this.style;
        if (style != null && style.isNano()) {
            ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).btnNeedpayCreate, true);
            ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).normalLayout, false);
            ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).testLayout, false);
            String s = this.getString(2131886267);
            Intrinsics.checkNotNullExpressionValue(s, StringDecoder.decode("", ""));
            Locale locale = Locale.ROOT;
            String createString = s.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(createString, StringDecoder.decode("", ""));
            // Capitalizes the first letter of the button text.
            if (createString.length() > 0) {
                String createString2 = String.valueOf(createString.charAt(0));
                Intrinsics.checkNotNull(createString2,
                        StringDecoder.decode("", ""));
                String createString3 = createString2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(createString3, StringDecoder.decode("", ""));
                String createString4 = String.valueOf(createString3);
                String createString5 = createString.substring(1);
                Intrinsics.checkNotNullExpressionValue(createString5, StringDecoder.decode("", ""));
                createString = createString4 + createString5;
            }
            ((ActivityImageCropBinding) this.getVb()).tvNeedpayCreate.setText(createString);
            ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).tvNeedpayLimit, true);
            TextView textView = ((ActivityImageCropBinding) this.getVb()).tvNeedpayLimit;
            AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
            textView.setText(this.getString(2131886265, Long.valueOf(UserManager.getConfig().nanoCredits)));
            return;
        }
        ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).btnNeedpayCreate, false);
        FrameLayout adContainerToShow = ((ActivityImageCropBinding) this.getVb()).layoutAdContainer;
        boolean shouldShowAd;
        if (!showPayButton) {
            String packageName = AppUtils2.appPackageName;
            if (!AppUtils2.isTestGroup()) {
                shouldShowAd = true;
            } else {
                shouldShowAd = false;
            }
        } else {
            shouldShowAd = false;
        }
        ViewUtils.setVisible(adContainerToShow, shouldShowAd);
        ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).btnJoinPro, !showPayButton);
        ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).tvGenerate, showPayButton);
        TextView limitTextView = ((ActivityImageCropBinding) this.getVb()).tvCostsCredits;
        AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
        limitTextView.setText(this.getString(2131886265, Long.valueOf(UserManager.getConfig().credits)));
        ViewGroup.LayoutParams layoutParams = ((ActivityImageCropBinding) this.getVb()).btnCreate.getLayoutParams();
        if (showPayButton) {
            ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).testLayout, false);
            ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).normalLayout, true);
            String packageName = AppUtils2.appPackageName;
            layoutParams.height = AppUtils2.getDimensionPixelSize(2131165448);
            AppCompatTextView tvCredits = ((ActivityImageCropBinding) this.getVb()).tvCostsCredits;
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvCredits, 0);
            tvCredits.setTextSize(0, AppUtils2.getDimension(2131165522));
            ViewUtils.applyTextStyle(tvCredits.getContext(), tvCredits, 2);
            ((ActivityImageCropBinding) this.getVb()).btnCreate.setBackground(AppUtils2.getDrawable(2131230931));
        } else {
            String packageName = AppUtils2.appPackageName;
            if (AppUtils2.isTestGroup()) {
                ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).testLayout, true);
                ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).normalLayout, false);
                if (this.getResources().getConfiguration().screenWidthDp >= 600) {
                    View testProBtnAnim = ((ActivityImageCropBinding) this.getVb()).testProBtnAnim;
                    if (testProBtnAnim != null && testProBtnAnim.getVisibility() != 4) {
                        testProBtnAnim.setVisibility(4);
                    }
                    ((ActivityImageCropBinding) this.getVb()).testProLayout.setBackground(AppUtils2.getDrawable(2131230931));
                } else {
                    View testProBtnAnim = ((ActivityImageCropBinding) this.getVb()).testProBtnAnim;
                    if (testProBtnAnim != null && testProBtnAnim.getVisibility() != 0) {
                        testProBtnAnim.setVisibility(0);
                    }
                }
            } else {
                ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).testLayout, false);
                ViewUtils.setVisible(((ActivityImageCropBinding) this.getVb()).normalLayout, true);
                layoutParams.height = AppUtils2.getDimensionPixelSize(2131165427);
                AppCompatTextView tvCredits = ((ActivityImageCropBinding) this.getVb()).tvCostsCredits;
                TextViewCompat.setAutoSizeTextTypeWithDefaults(tvCredits, 1);
                tvCredits.setTextSize(0, AppUtils2.getDimension(2131165558));
                ViewUtils.applyTextStyle(tvCredits.getContext(), tvCredits, 1);
                ((ActivityImageCropBinding) this.getVb()).btnCreate.setBackground(AppUtils2.getDrawable(2131230981));
            }
        }
        ((ActivityImageCropBinding) this.getVb()).btnCreate.setLayoutParams(layoutParams);
    }

    public final void showBuyCredits() {
        Navigator navigator = Navigator.INSTANCE;
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode("", ""), true);
        String firstProKey = StringDecoder.decode("", "");
        BasePackageBean style = this.style;
        args.putSerializable(firstProKey, style != null && style.isNano() ? ModeType.NANO : ModeType.NORMAL);
        Unit unit = Unit.INSTANCE;
        Integer enterAnim = 2130772033;
        Integer exitAnim = 2130772032;
        navigator.getClass();
        Navigator.addFragment(this, BuyCreditsFragment.class, args, 2131362367, false, false, enterAnim, exitAnim);
    }

    /** As showLoadFail (the upload coroutines' name). */
    public final void showLoadingFragment(int progress) {
        showLoadFail(progress);
    }

    public final void showLoadFail(int progress) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), progress);
            args.putInt(StringDecoder.decode("", ""), 20);
            Navigator.show(Navigator.INSTANCE, this, LoadFailFragment.class, args, 2131362939, true, 192);
        }
    }

    public final void startGenerate(boolean isPaid) {
        String state = StringDecoder.decode("", "");
        Logger.d(logTag, state);
        AvatarEditorState.avatarResults.clear();
        AppState.INSTANCE.getClass();
        AppState.stateMap.clear();
        StoreStyleBean style = this.style;
        String styleName;
        if (style != null) {
            styleName = style.styleId;
        } else {
            styleName = null;
        }
        if (styleName != null && !StringsKt.isBlank(styleName)) {
            boolean checkPro = AppDataStore.INSTANCE.isPro();
            StoreStyleBean style3 = this.style;
            Integer styleType;
            if (style3 != null) {
                styleType = style3.type;
            } else {
                styleType = null;
            }
            AnalyticsEvent event = styleType == null || styleType.intValue() != 3
                    ? checkPro ? AnalyticsEvent.StyleCreate_Pro : AnalyticsEvent.StyleCreate
                    : checkPro ? AnalyticsEvent.TemplateCreate_Pro : AnalyticsEvent.TemplateCreate;
            StoreStyleBean styleBean1 = this.style;
            Integer styleTypeKey;
            if (styleBean1 != null) {
                styleTypeKey = styleBean1.type;
            } else {
                styleTypeKey = null;
            }
            String item;
            if (styleTypeKey == null || styleTypeKey.intValue() != 3) {
                BasePackageBean style1 = this.style;
                String name;
                String prefix;
                if (style1 != null && style1.isNano()) {
                    StoreStyleBean fstyle2 = this.style;
                    name = fstyle2 != null ? fstyle2.styleId : null;
                    prefix = "Nano_";
                } else {
                    StoreStyleBean fstyle2 = this.style;
                    name = fstyle2 != null ? fstyle2.styleId : null;
                    prefix = "Style_";
                }
                item = StringUtils.concat(prefix, name);
            } else {
                StoreStyleBean style2 = this.style;
                item = StringUtils.concat("Template_", style2 != null ? style2.styleId : null);
            }
            ArrayList events = AnalyticsUtils.events;
            AnalyticsUtils.logEvent(event, item);
            AnalyticsUtils.logAction(StringDecoder.decode("", ""));
        }
        NetworkUtils.INSTANCE.getClass();
        if (!NetworkUtils.isConnected(this)) {
            showLoadFail(0);
            return;
        }
        View animIv = ((ActivityImageCropBinding) this.getVb()).animIv;
        if (animIv != null && animIv.getVisibility() != 8) {
            animIv.setVisibility(8);
        }
        ((ActivityImageCropBinding) this.getVb()).animIv.stopAnimation();
        View loadingLayout = ((ActivityImageCropBinding) this.getVb()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 0) {
            loadingLayout.setVisibility(0);
        }
        int routerState = PageRouterState.current;
        Fragment fragment2 = (BuyCreditsFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lBShjLk8p", "wMashDQA",
                this.getSupportFragmentManager(), BuyCreditsFragment.class);
        if (fragment2 != null && fragment2.isAdded()) {
            Navigator navigator = Navigator.INSTANCE;
            Integer exitAnim = 2130772032;
            navigator.getClass();
            Navigator.remove(this, BuyCreditsFragment.class, exitAnim);
        }
        @DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$toCreate$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
        final class CreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object scopeRef;

            public CreateCoroutine(Continuation<? super CreateCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                CreateCoroutine created = new CreateCoroutine(continuation);
                created.scopeRef = value;
                return created;
            }

            @Override
            public final Object invoke(Object scopeArg, Object continuation) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                return ((CreateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) scopeRef;
                AppState appState = AppState.INSTANCE;
                ImageCropActivity activity = ImageCropActivity.this;
                String tag = activity.logTag;
                CropFilter cropFilter = ((ActivityImageCropBinding) activity.getVb()).cropView.getCropFilter();
                Bitmap bitmap;
                if (cropFilter == null
                        || (bitmap = cropFilter.apply(ImageUtils.copyBitmap(((ActivityImageCropBinding) activity.getVb()).cropView
                        .getBitmap(), 6))) == null) {
                    bitmap = ((ActivityImageCropBinding) activity.getVb()).cropView.getBitmap();
                }
                appState.getClass();
                AppState.thumbnailBitmap = bitmap;
                if (!ImageUtils.isValid(bitmap)) {
                    AppState.thumbnailBitmap = ((ActivityImageCropBinding) activity.getVb()).cropView.getBitmap();
                }
                boolean valid = ImageUtils.isValid(AppState.thumbnailBitmap);
                Integer styleType = null;
                if (!valid) {
                    Logger.d(tag, StringDecoder.decode("", ""));
                    Navigator.INSTANCE.getClass();
                    Navigator.remove(activity, ShareFragment.class, null);
                    return Unit.INSTANCE;
                }
                activity.styleId = AvatarEditorState.currentTaskId;
                Bitmap cropped = AppState.thumbnailBitmap;
                if (cropped == null) {
                    return Unit.INSTANCE;
                }
                AvatarEditorState.setTaskId(UUID.randomUUID().toString());
                String newTaskId = AvatarEditorState.newTaskId;
                Intrinsics.checkNotNullParameter(newTaskId, "<set-?>");
                AvatarEditorState.currentTaskId = newTaskId;
                String packageName = AppUtils2.appPackageName;
                AppUtils2.ensureInit();
                if (TextUtils.isEmpty(StoragePaths.rootPath)) {
                    StoragePaths.rootPath = AppFilesDir.getRootPath();
                }
                String imagePath = PathUtils.join(StoragePaths.rootPath, "/.avatar/", AvatarEditorState.currentTaskId);
                if (ImageUtils.isValid(cropped)) {
                    ((AvatarCropViewModel) activity.getVm()).getClass();
                    DetectResult detectResult = AvatarCropViewModel.detect(cropped);
                    boolean detected;
                    if (detectResult != null && detectResult.code == 0) {
                        detected = true;
                    } else {
                        detected = false;
                    }
                    activity.shouldKeep = detected;
                    StoreStyleBean styleBean = activity.style;
                    int needsFace = styleBean != null && styleBean.type == 1 || styleBean != null && styleBean.type == 3 ? 1 : 0;
                    if (!detected && needsFace != 0) {
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideLoadingCoroutine(activity, null));
                        return Unit.INSTANCE;
                    }
                    Logger.d(tag, "param--isSuccess-crop=" + ImageUtils.saveToFile(cropped, 2097152, 1080, imagePath));
                }
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowResultCoroutine(activity, null));
                StoreStyleBean styleBean = activity.style;
                Preferences.Key ratioKey;
                if (styleBean != null && styleBean.isProStyle()) {
                    Lazy keysLazy = AppDataStore.Keys.lazyHolder;
                    ratioKey = AppDataStore.Keys.premiumRatioKey();
                } else {
                    Lazy keysLazy = AppDataStore.Keys.lazyHolder;
                    ratioKey = AppDataStore.Keys.freeRatioKey();
                }
                AppDataStore dataStore = AppDataStore.INSTANCE;
                AspectRatioAdapter adapter = activity.ratioAdapter;
                Integer ratioId;
                if (adapter != null) {
                    int id = adapter.getSelectedRatio().id;
                    ratioId = new Integer(id);
                } else {
                    ratioId = null;
                }
                dataStore.getClass();
                AppDataStore.put(ratioKey, ratioId);
                TaskParams params = new TaskParams(cropped, null, false);
                params.kind = StringDecoder.decode("", "");
                params.setImagePath(imagePath);
                StoreStyleBean style1 = activity.style;
                String tier = "";
                String styleIdValue;
                if (style1 == null || (styleIdValue = style1.styleId) == null) {
                    styleIdValue = "";
                }
                params.styleId = styleIdValue;
                params.strength = activity.seekProgress;
                int noSelection = -1;
                int ratio;
                ratioBlock: {
                    if (style1 != null) {
                        int fixedRatio = style1.ratioId;
                        Integer fixedRatioBox = activity.getFixedRatioId();
                        if (fixedRatioBox != null && fixedRatioBox.intValue() == -1) {
                            fixedRatioBox = null;
                        }
                        if (fixedRatioBox != null) {
                            ratio = fixedRatioBox;
                            break ratioBlock;
                        }
                    }
                    AspectRatioAdapter adapter1 = activity.ratioAdapter;
                    CropRatio selected;
                    if (adapter1 != null) {
                        selected = adapter1.getSelectedRatio();
                    } else {
                        selected = null;
                    }
                    Intrinsics.checkNotNull(selected);
                    ratio = selected.id;
                }
                params.ratio = ratio;
                params.taskId = AvatarEditorState.newTaskId;
                if (!dataStore.isPro()) {
                    if (!dataStore.isPro()) {
                        BasePackageBean packageBean = activity.style;
                        if (packageBean != null && packageBean.isTryFree()) {
                            tier = StringDecoder.decode("", "");
                        }
                    }
                } else {
                    tier = StringDecoder.decode("", "");
                }
                params.tier = tier;
                params.batch = StringDecoder.decode("", "");
                params.taskType = 20;
                View layoutSpinner = ((ActivityImageCropBinding) activity.getVb()).layoutSpinner;
                Intrinsics.checkNotNullExpressionValue(layoutSpinner, StringDecoder.decode("", ""));
                params.spinnerIndex = layoutSpinner.getVisibility() == 0
                        ? ((ActivityImageCropBinding) activity.getVb()).spinner.getSelectedItemPosition() : noSelection;
                LogHelper.debug("toCreate goRemovalTask ", params.tier, tag);
                Object manager = TaskManager.instanceLazy;
                TaskManager.Holder.get().listener = new ImageCropResultListener(activity);
                TaskManager.Holder.get().submit(20, params);
                if (isPaid) {
                    if (AppState.uploadStarted && AppState.isRegenerate) {
                        ArrayList events = AnalyticsUtils.events;
                        AnalyticsUtils.logStep(StringDecoder.decode("", ""));
                    } else {
                        ArrayList events = AnalyticsUtils.events;
                        StoreStyleBean style2 = activity.style;
                        if (style2 != null) {
                            int type = style2.type;
                            styleType = new Integer(type);
                        }
                        String step;
                        if (styleType == null || styleType.intValue() != 0) {
                            if (styleType == null || styleType.intValue() != 1) {
                                return Unit.INSTANCE;
                            }
                            step = StringDecoder.decode("", "");
                        } else {
                            step = StringDecoder.decode("", "");
                        }
                        AnalyticsUtils.logStep(step);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateCoroutine(null));
    }

    @Override
    public final String getTAG() {
        return logTag;
    }

    @Override
    public final ViewBinding getVB() {
        ActivityImageCropBinding binding = ActivityImageCropBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<AvatarCropViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageCropActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageCropActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImageCropActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AvatarCropViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void animateMask(boolean fadeIn) {
        View maskBg = ((ActivityImageCropBinding) this.getVb()).maskBg;
        if (maskBg != null && maskBg.getVisibility() != 0) {
            maskBg.setVisibility(0);
        }
        if (fadeIn) {
            Animation fadeInAnim = AnimationUtils.loadAnimation(this, 2130772030);
            Intrinsics.checkNotNullExpressionValue(fadeInAnim, "loadAnimation(...)");
            fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                    View maskBg = ((ActivityImageCropBinding) ImageCropActivity.this.getVb()).maskBg;
                    if (maskBg != null && maskBg.getVisibility() != 0) {
                        maskBg.setVisibility(0);
                    }
                }
            });
            ((ActivityImageCropBinding) this.getVb()).maskBg.startAnimation(fadeInAnim);
        } else {
            Animation fadeOutAnim = AnimationUtils.loadAnimation(this, 2130772031);
            Intrinsics.checkNotNullExpressionValue(fadeOutAnim, "loadAnimation(...)");
            fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    View maskBg = ((ActivityImageCropBinding) ImageCropActivity.this.getVb()).maskBg;
                    if (maskBg != null && maskBg.getVisibility() != 8) {
                        maskBg.setVisibility(8);
                    }
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                }
            });
            ((ActivityImageCropBinding) this.getVb()).maskBg.startAnimation(fadeOutAnim);
        }
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).backIv)) {
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).barTitleTv)) {
            Navigator.show(Navigator.INSTANCE, this, SeekHelpFragment.class, null, 2131362939, false, 240);
        } else {
            if (Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).seekIv)) {

                ArrayList events = AnalyticsUtils.events;
                AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                Lazy keysLazy = AppDataStore.Keys.lazyHolder;
                Lazy seekGuideLazy = AppDataStore.Keys.seekGuideLazy;
                Preferences.Key key = (Preferences.Key) seekGuideLazy.getValue();
                appDataStore.getClass();
                // The first tap on the seek icon shows the help page once.
                if (!AppDataStore.getBoolean(key, false)) {
                    Navigator.show(Navigator.INSTANCE, this, SeekHelpFragment.class, null, 2131362939, true, 192);
                    AppDataStore.put((Preferences.Key) seekGuideLazy.getValue(), Boolean.TRUE);
                    View animIv = ((ActivityImageCropBinding) this.getVb()).animIv;
                    if (animIv != null && animIv.getVisibility() != 8) {
                        animIv.setVisibility(8);
                    }
                    ((ActivityImageCropBinding) this.getVb()).animIv.stopAnimation();

                }
                View barLayout = ((ActivityImageCropBinding) this.getVb()).barLayout;
                Intrinsics.checkNotNullExpressionValue(barLayout, StringDecoder.decode("", ""));
                if (barLayout.getVisibility() == 0) {
                    View barLayout2 = ((ActivityImageCropBinding) this.getVb()).barLayout;
                    if (barLayout2 != null && barLayout2.getVisibility() != 8) {
                        barLayout2.setVisibility(8);
                    }

                    PopupWindow indicatorPopup = ((ActivityImageCropBinding) this.getVb()).seekbar.getIndicator().popupWindow;
                    if (indicatorPopup != null) {
                        indicatorPopup.dismiss();
                    }

                    ((ActivityImageCropBinding) this.getVb()).seekIv.setImageResource(2131231370);

                    return;
                }

                ((ActivityImageCropBinding) this.getVb()).seekbar.setUserSeekAble(true);

                View barLayout3 = ((ActivityImageCropBinding) this.getVb()).barLayout;

                if (barLayout3 != null && barLayout3.getVisibility() != 0) {
                    barLayout3.setVisibility(0);
                }

                ((ActivityImageCropBinding) this.getVb()).seekIv.setImageResource(2131231371);

                return;

            }
            if (Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).btnCreate) || Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).testGenerateLayout) || Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).btnNeedpayCreate)) {
                if (!ClickThrottle.allow(500, StringDecoder.decode("", "")))
                    return;
                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                networkUtils.getClass();
                if (!NetworkUtils.isConnected(this)) {
                    ToastUtils.show(this.getString(2131886643));
                    return;
                }

                ArrayList events = AnalyticsUtils.events;
                AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                int result;
                BasePackageBean style = this.style;
                if (style != null && style.isNano()) {
                    AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
                    result = UserManager.canUseNano();
                } else {
                    AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
                    result = UserManager.canUse(UserManager.getConfig().credits);
                }
                String message = "UserManager.canUse result=" + result;
                String tag = logTag;
                Logger.log(3, tag, message);

                if (result == -1) {
                    ToastUtils.showRes(2131886644);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageCropClickCoroutine(2, null));
                } else {
                    if (result == 0) {
                        BasePackageBean style1 = this.style;
                        if (style1 != null && style1.isNano()) {
                            showBuyCredits();
                            return;
                        }
                        if (AppDataStore.INSTANCE.isPro()) {
                            showBuyCredits();
                        } else {
                            String packageName = AppUtils2.appPackageName;
                            StoreStyleBean style2 = this.style;
                            FragmentManager fm = this.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fm, StringDecoder.decode("", ""));
                            AppUtils2.showUnlockDialog(style2, fm, new ModelResolverAdapter(this, 2), new CreditsDialogCallback(this, 1));
                        }

                        Logger.d(tag, StringDecoder.decode("", ""));
                    } else {
                        if (result == 1 || result == 2) {
                            startGenerate(false);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).btnJoinPro)) {
                ArrayList events = AnalyticsUtils.events;
                AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                AspectRatioAdapter ratioAdapter = this.ratioAdapter;
                if (ratioAdapter != null) {
                    this.selectedRatio = ratioAdapter.selectedPosition;
                }

                String packageName = AppUtils2.appPackageName;

                AppUtils2.openProPage(this, StringDecoder.decode("", ""));

                this.overridePendingTransition(2130772027, 2130772018);
            } else if (Intrinsics.areEqual(view, ((ActivityImageCropBinding) this.getVb()).testProLayout)) {
                AspectRatioAdapter ratioAdapter2 = this.ratioAdapter;
                if (ratioAdapter2 != null) {
                    this.selectedRatio = ratioAdapter2.selectedPosition;
                }

                String packageName = AppUtils2.appPackageName;

                AppUtils2.openProPage(this, StringDecoder.decode("", ""));

                this.overridePendingTransition(2130772027, 2130772018);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String noStyleId = null;
        long divisor;
        // Verifies the app signature; a mismatch aborts the activity.
        try {
            String signature = SignatureChecker.getSignature(this).substring(780, 811);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] content = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "b66330a419658fe9be3979fbd0323ea".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            long currentTimeMillis = System.currentTimeMillis();
            divisor = 2;
            if (currentTimeMillis % divisor == 0L) {
                int limit = SignatureChecker.random.nextInt(0, content.length / 2);
                int i = 0;
                int stage;
                while (true) {
                    if (i > limit) {
                        stage = 134217728;
                        break;
                    }
                    if (content[i] != expected[i]) {
                        stage = 16;
                        break;
                    }
                    i++;
                }
                if ((stage ^ 0x8000000) != 0) {
                    SignatureChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, content)) {
                SignatureChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
            throw null;
        }
        try {
            String signature = IntegrityChecker.getSignature(this).substring(2464, 2495);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] content = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(content, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "b166aa784e3af7d25340d027a613583".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % divisor == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, content.length / 2);
                int i = 0;
                int stage;
                while (true) {
                    if (i > limit) {
                        stage = 134217728;
                        break;
                    }
                    if (content[i] != expected[i]) {
                        stage = 16;
                        break;
                    }
                    i++;
                }
                if ((stage ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, content)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        this.sourceType = this.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        this.isRetry = this.getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        this.isEdit = this.getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        this.mediaItem = (MediaItem) this.getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        Serializable serializableExtra = this.getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        this.style = serializableExtra instanceof StoreStyleBean ? (StoreStyleBean) serializableExtra : null;
        this.cropInfo = this.mediaItem;
        this.styleModel = this.style;

        AppState.INSTANCE.getClass();
        AppState.isInitialized = false;
        if (this.style == null) {
            this.toHome();
            return;
        }
        String chatId = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (chatId != null && !StringsKt.isBlank(chatId)) {
            if (savedInstanceState != null) {
                Object manager = TaskManager.instanceLazy;
                if (TaskManager.Holder.get().listener == null) {
                    toHome();
                    return;
                }
            }
            View cropLayout = ((ActivityImageCropBinding) this.getVb()).cropLayout;
            if (cropLayout != null && cropLayout.getVisibility() != 8) {
                cropLayout.setVisibility(8);
            }
            View topBar = ((ActivityImageCropBinding) this.getVb()).topBar;
            if (topBar != null && topBar.getVisibility() != 8) {
                topBar.setVisibility(8);
            }

            View adContainer = ((ActivityImageCropBinding) this.getVb()).layoutAdContainer;
            if (adContainer != null && adContainer.getVisibility() != 8) {
                adContainer.setVisibility(8);
            }
            this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    AppState.INSTANCE.getClass();
                    AppState.isInitialized = false;
                    Object manager = TaskManager.instanceLazy;
                    TaskManager.Holder.get().cancel();

                    int routerState = PageRouterState.current;
                    ImageCropActivity activity = ImageCropActivity.this;
                    Fragment fragment = (LoadFailFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lKyh8LkUp", "YRk0DhQ5",
                            activity.getSupportFragmentManager(), LoadFailFragment.class);
                    if (fragment != null && fragment.isAdded()) {

                        Navigator.INSTANCE.getClass();
                        Navigator.remove(activity, LoadFailFragment.class, null);
                    }

                    AppState.thumbnailBitmap = null;

                    activity.finish();
                }
            });
            if (savedInstanceState != null) {
                int routerState = PageRouterState.current;

                ShareFragment fragment = (ShareFragment) FragmentFinder.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lQihBLlYp",
                        "0oxaCLac", this.getSupportFragmentManager(), ShareFragment.class);

                return;
            } else {
                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                networkUtils.getClass();

                if (!NetworkUtils.isConnected(this)) {
                    this.showLoadFail(0);
                    return;
                }

                if (pendingInfos != null) {
                    pendingMediaItems = pendingInfos;
                    pendingInfos = null;
                }
                Iterable pending = ImageCropActivity.pendingMediaItems;
                if (pending != null) {
                    for (MediaItem item : (Iterable<MediaItem>) pending) {
                        ((AvatarCropViewModel) this.getVm()).addMedia(item);
                    }
                }

                ImageCropActivity.pendingMediaItems = null;


                AvatarEditorState.avatarResults.clear();

                AppState.INSTANCE.getClass();

                AppState.stateMap.clear();

                StoreStyleBean style = this.style;
                String result;
                if (style != null) {
                    result = style.styleId;
                } else {
                    result = null;
                }

                if (result != null && !StringsKt.isBlank(result)) {
                    AnalyticsEvent event = AppDataStore.INSTANCE.isPro() ? AnalyticsEvent.StyleCreate_Pro : AnalyticsEvent.StyleCreate;

                    String name;
                    String prefix;

                    BasePackageBean style3 = this.style;
                    if (style3 != null && style3.isNano()) {
                        StoreStyleBean style2 = this.style;
                        name = style2 != null ? style2.styleId : null;
                        prefix = "Nano_";
                    } else {
                        StoreStyleBean style2 = this.style;
                        name = style2 != null ? style2.styleId : null;
                        prefix = "Style_";
                    }
                    String eventValue = StringUtils.concat(prefix, name);

                    ArrayList events = AnalyticsUtils.events;
                    AnalyticsUtils.logEvent(event, eventValue);
                    AnalyticsUtils.logAction(StringDecoder.decode("", ""));
                }

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UploadAvatarCoroutine(this, chatId, null));
                return;
            }
        }
        if (savedInstanceState != null) {
            int routerState = PageRouterState.current;

            ShareFragment fragment = (ShareFragment) FragmentFinder.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lPShhLn8p",
                    "OOQ0vDh0", this.getSupportFragmentManager(), ShareFragment.class);

            this.shouldKeep = savedInstanceState.getBoolean(StringDecoder.decode("", ""), true);
            this.styleId = savedInstanceState.getString(StringDecoder.decode("", ""), "");
            StoreStyleBean style = this.style;
            if (style != null && style.isProStyle()) {
                this.proRatioIndex = savedInstanceState.getInt(StringDecoder.decode("", ""), 2);
            } else {
                this.normalRatioIndex = savedInstanceState.getInt(StringDecoder.decode("", ""), 1);
            }
        }

        ArrayList list = this.tabTitles;
        list.clear();
        String text = this.getString(2131886898);
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
        list.add(text);
        String text2 = this.getString(2131886889);
        Intrinsics.checkNotNullExpressionValue(text2, StringDecoder.decode("", ""));
        list.add(text2);
        String text3 = this.getString(2131886690);
        Intrinsics.checkNotNullExpressionValue(text3, StringDecoder.decode("", ""));
        list.add(text3);

        updateCreateButton(AppDataStore.INSTANCE.isPro());
        TextView titleTextview = ((ActivityImageCropBinding) this.getVb()).titleTv;
        StoreStyleBean style4 = this.style;
        String displayName;
        if (style4 == null || (displayName = style4.name) == null) {
            displayName = "";
        }
        titleTextview.setText(displayName);
        Lazy keysLazy = AppDataStore.Keys.lazyHolder;
        this.seekProgress = AppDataStore.getFloat(AppDataStore.Keys.seekProgressKey());

        ((ActivityImageCropBinding) this.getVb()).seekbar.setProgress(this.seekProgress);
        IndicatorSeekBar indicatorSeekBar = ((ActivityImageCropBinding) this.getVb()).seekbar;
        AppUtils appUtils = AppUtils.INSTANCE;
        indicatorSeekBar.setR2L(AppUtils.isRtl(this));
        TextView limitNumTv = ((ActivityImageCropBinding) this.getVb()).limitNumTv;
        AtomicReference<String> androidIdRef = UserManager.cachedAndroidId;
        limitNumTv.setText(this.getString(2131886265, Long.valueOf(UserManager.getConfig().credits)));
        ColorDropDownAdapter<String> adapter1 = new ColorDropDownAdapter<>(this, 2131558627, list);
        this.spAdapter = adapter1;
        this.spinnerAdapter = adapter1;
        adapter1.setDropDownViewResource(2131558664);
        ((ActivityImageCropBinding) this.getVb()).spinner.setAdapter(this.spAdapter);
        ((ActivityImageCropBinding) this.getVb()).spinner.setOnItemSelectedListener(new ImageCropSpinnerListener(this));
        ((ActivityImageCropBinding) this.getVb()).spinner.setSpinnerStateListener(new ImageCropSpinnerCallback(this));

        Helper.attach(this);
        ((ActivityImageCropBinding) this.getVb()).getRoot().post(new InitRunnable(this, 6));

        if (this.getFixedRatioId() != null) {

            View ratioRv = ((ActivityImageCropBinding) this.getVb()).ratioRv;
            Intrinsics.checkNotNullExpressionValue(ratioRv, StringDecoder.decode("", ""));
            ratioRv.setVisibility(8);
        } else {
            this.ratioAdapter = new AspectRatioAdapter(false);
            ((ActivityImageCropBinding) this.getVb()).ratioRv.setLayoutManager(new LinearLayoutManager(this, 0, false));
            ((ActivityImageCropBinding) this.getVb()).ratioRv.setAdapter(this.ratioAdapter);
            BaseListAdapter adapter = this.ratioAdapter;
            if (adapter != null) {
                adapter.submitList(AspectRatios.getRatioList(false));
            }

            this.displayDurationMs = System.currentTimeMillis();
            BaseListAdapter adapter3 = this.ratioAdapter;
            if (adapter3 != null) {
                adapter3.onItemClickListener = new RatioClickHandler(this, 4);
            }

            StoreStyleBean style5 = this.style;
            int shouldShowPro;
            if (style5 != null && style5.isProStyle()) {
                shouldShowPro = 1;
            } else {
                shouldShowPro = 0;
            }
            // Restores the last chosen crop ratio.
            int ratio = shouldShowPro != 0 ? AppDataStore.getInt(AppDataStore.Keys.premiumRatioKey(), 2)
                    : AppDataStore.getInt(AppDataStore.Keys.freeRatioKey(), 1);
            int index = 0;
            for (Object item : AspectRatios.getRatioList(false)) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                int ratioId = ((CropRatio) item).id;
                if (ratioId == ratio) {
                    AspectRatioAdapter adapter4 = this.ratioAdapter;
                    if (adapter4 != null) {
                        adapter4.setSelected(index);
                    }

                    if (savedInstanceState == null) {
                        if (shouldShowPro != 0) {
                            this.proRatioIndex = ratioId;
                        } else {
                            this.normalRatioIndex = ratioId;
                        }
                    }
                }
                index = next;
            }
        }

        this.getOnBackPressedDispatcher().addCallback(this, new ImageCropBackCallback(this));
        View[] buttons = {((ActivityImageCropBinding) this.getVb()).backIv, ((ActivityImageCropBinding) this.getVb()).barTitleTv,
                ((ActivityImageCropBinding) this.getVb()).seekIv, ((ActivityImageCropBinding) this.getVb()).btnCreate,
                ((ActivityImageCropBinding) this.getVb()).testGenerateLayout,
                ((ActivityImageCropBinding) this.getVb()).btnNeedpayCreate, ((ActivityImageCropBinding) this.getVb()).btnJoinPro,
                ((ActivityImageCropBinding) this.getVb()).testProLayout};
        for (int i = 0; i < 8; ++i) {
            View view = buttons[i];
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        ((ActivityImageCropBinding) this.getVb()).seekbar.setOnSeekChangeListener(new ImageCropSeekListener(this));
        ((ActivityImageCropBinding) this.getVb()).barBg.setOnTouchListener(new ImageCropTouchListener(this));
        ((ActivityImageCropBinding) this.getVb()).cropView.setOnCropFinishListener(new ViewActionHandler(this, 9));
        this.getSupportFragmentManager().setFragmentResultListener(StringDecoder.decode("", ""), this, new FragmentResultHandler(this, 8));
        EventBus.register(this, new TaskActionHandler(this, 3));
        ImageCropCallback imageCropCallback = new ImageCropCallback(this);
        boolean adEnabled = Helper.enabled;
        StringDecoder.decode("",
                "");
        Helper.callback = imageCropCallback;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Lazy keysLazy2 = AppDataStore.Keys.lazyHolder;
        Preferences.Key adStateKey = AppDataStore.Keys.adStateKey();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ImageCropObserverCoroutine observerCoroutine = new ImageCropObserverCoroutine(this, null);
        appDataStore.getClass();
        AppDataStore.observe(adStateKey, scope, observerCoroutine);
        if (this.mediaItem == null) {
            this.actionTask = null;
            ToastUtils.show(this.getString(2131886684));
            this.getOnBackPressedDispatcher().onBackPressed();
        } else {
            ((ActivityImageCropBinding) this.getVb()).cropView.post(new UiActionRunnable(this, 7));
        }

        ArrayList events = AnalyticsUtils.events;
        AnalyticsUtils.setUserFlow(UserFlow.CropPage);
        String triedStyles = AppDataStore.getString(AppDataStore.Keys.triedStylesKey(), null);
        if (triedStyles == null) {
            triedStyles = "";
        }

        if (!appDataStore.isPro()) {
            BasePackageBean style6 = this.style;
            if (style6 != null && style6.isTryFree()) {
                StoreStyleBean style7 = this.style;
                if (!Intrinsics.areEqual(style7 != null ? style7.styleId : null, "")) {
                    StoreStyleBean style8 = this.style;
                    if (!ErrorFactory.containsWrapped("+", style8 != null ? style8.styleId : noStyleId, "+", triedStyles, false)) {
                        AnalyticsUtils.logTryFlow(AnalyticsEvent.TryFree_Flow, UserTryFlow.CropPage);
                    }
                }
            }
        }

        ArrayList previewPairs = AspectRatios.getPreviewPairs();
        if (!previewPairs.isEmpty()) {
            RequestManager request1 = Glide.with(this);
            AppPaths.INSTANCE.getClass();
            request1.load(AppPaths.baseUrl + ((StoreStyleBean) ((Pair) previewPairs.get(0)).getFirst()).thumbnailUrl).preload();
            Glide.with(this).load(AppPaths.baseUrl + ((StoreStyleBean) ((Pair) previewPairs.get(0)).getSecond()).thumbnailUrl).preload();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SpinnerView spinner = ((ActivityImageCropBinding) this.getVb()).spinner;
        spinner.clickPending = false;
        spinner.listener = null;
        ((ActivityImageCropBinding) this.getVb()).spinner.setOnItemSelectedListener(null);
        ((ActivityImageCropBinding) this.getVb()).seekbar.setOnSeekChangeListener(null);
        ((ActivityImageCropBinding) this.getVb()).cropView.setOnCropFinishListener(null);
        ((ActivityImageCropBinding) this.getVb()).cropView.release();
        ((ActivityImageCropBinding) this.getVb()).animIv.stopAnimation();
        boolean adEnabled = Helper.enabled;
        Helper.detach();
        this.actionTask = null;
        EventBus.unregister(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringDecoder.decode("", ""), this.shouldKeep);
        outState.putString(StringDecoder.decode("", ""), this.styleId);
        StoreStyleBean style = this.style;
        if (style != null && style.isProStyle()) {
            outState.putInt(StringDecoder.decode("", ""), this.proRatioIndex);
            return;
        }
        outState.putInt(StringDecoder.decode("", ""), this.normalRatioIndex);
    }

    @Override
    public final void onDialogResult(String tag, int requestCode, String requestKey, boolean cancelled) {
    }

    public static final class ImageCropStarter {
        public static void start(Context context, MediaItem mediaItem, StoreStyleBean style, int sourceType, boolean isRetry, boolean isEdit) {
            Intrinsics.checkNotNullParameter(mediaItem, "info");
            AppState.INSTANCE.getClass();
            Activity activity = null;
            AppState.thumbnailBitmap = null;
            if (style != null) {
                String styleId = style.styleId;
                if (styleId != null && !StringsKt.isBlank(styleId)) {
                    int type = style.type;
                    if (type != -1 && type != 5000 && !Intrinsics.areEqual(style.styleId, StringDecoder.decode("", ""))) {

                        Intent intent = new Intent(context, ImageCropActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), mediaItem);
                        intent.putExtra(StringDecoder.decode("", ""), style);
                        intent.putExtra(StringDecoder.decode("", ""), sourceType);
                        intent.putExtra(StringDecoder.decode("", ""), isRetry);
                        intent.putExtra(StringDecoder.decode("", ""), isEdit);
                        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode("", ""));
                        context.startActivity(intent);

                        return;
                    }
                }
            }
            String packageName = AppUtils2.appPackageName;

            AppUtils2.reportException(new IllegalArgumentException(StringConcat.join("styleModel.styleId = ", style != null ? style.styleId : null,
                    ", json = ", style != null ? style.json : null)));


            Logger.d(StringDecoder.decode("", ""),
                    "styleModel.styleId = " + (style != null ? style.styleId : null) + ", json = " + (style != null ? style.json : null));
            try {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    // Cases of merged classes that are not in the build (app.aitask.FragmentFinder, app.aitask.ErrorFactory,
    // app.dispatch.ViewActionHandler case 9, app.db.TaskActionHandler case 3), moved here for this page.

    /** The lookup of a fragment the page added (Navigator tags each with its class name). */
    static final class FragmentFinder {
        static Fragment find(String a, String b, FragmentManager fragmentManager, Class<? extends Fragment> cls) {
            return FragmentLookup.find(a, b, fragmentManager, cls);
        }
    }

    /** Whether list holds prefix + id + suffix (the tried styles are kept as "+id+"). */
    static final class ErrorFactory {
        static boolean containsWrapped(String prefix, String id, String suffix, String list, boolean ignoreCase) {
            return StringUtils.matchesCombinedName(prefix, id, suffix, list, ignoreCase);
        }
    }

    /**
     * Kind 9: the page's listener of a finished crop. The crop view, when a crop ends, checks which of
     * the faces found in the photo lie in the crop and shows the gender choice for it
     * (CropEditorView.onCropFinished); target tells it which page to update.
     */
    public static final class ViewActionHandler implements CropEditorView.OnCropFinishListener {
        public final Object target;
        public final int kind;

        public ViewActionHandler(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }
    }

    /**
     * Kind 3: the page's listener of connectivity events (EventBus). Ordinals 0 to 2 are connected;
     * otherwise the running create is dropped and its wait page closed, and the page stays for
     * another try.
     */
    public static final class TaskActionHandler implements kotlin.jvm.functions.Function1<Object, Unit> {
        public final Object target;
        public final int kind;

        public TaskActionHandler(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object event) {
            ImageCropActivity activity = (ImageCropActivity) target;
            int ordinal = event instanceof Enum ? ((Enum<?>) event).ordinal() : 0;
            if (ordinal <= 2) {
                Logger.log(3, activity.logTag, "network connected " + event);
                return Unit.INSTANCE;
            }
            Logger.log(3, activity.logTag, "network lost " + event);
            RemovalTask.InstanceHolder.getInstance().reset();
            Fragment wait = FragmentFinder.find("", "", activity.getSupportFragmentManager(), ShareFragment.class);
            if (wait != null && wait.isAdded()) {
                Navigator.remove(activity, ShareFragment.class, null);
                View loadingLayout = ((ActivityImageCropBinding) activity.getVb()).loadingLayout;
                loadingLayout.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
    }
}
