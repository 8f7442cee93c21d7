/*
 * Result pages live in CreateViewModel.styleResults, with styleIndex and imageIndex marking the
 * shown one, and submitPages mirrors them into the thumbnail pager. A create runs in this order:
 * checkCanUse, then addResultPage for a loading page, then startGenerate, which sets the busy
 * flags; loadPreviewImage, showFailPop or clearPending release them. When credits or Pro are
 * missing, the wish is kept in isClickRecreate, isClickChatEdit or pendingItem. CreditsBought or
 * ProStateObserver later resume it through startGeneration. The shared RemovalTask is reset when
 * back leaves the screen, or on destroy while its listener still belongs to this screen.
 */
package snap.ai.aiart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import feedback.ResultPhotoFeedbackFragment;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.adapter.CreatePagerAdapter;
import app.adapter.ResultPagerAdapter;
import app.aitask.PathUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.effect.EffectItem;
import app.media2.Logger;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.ui.BaseBindingFragment;
import app.ui.LoadFailFragment;
import app.ui.ModeType;
import app.ui.StateCallback;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import app.video2.SaveItemData;
import navigation.Navigator;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.activity.ProUserObserverCoroutine;
import snap.ai.alledor.activity.SeverGenerateCoroutine;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;
import removal.RemovalBean;
import ui.createguide.ActivityStateHolder;
import ui.createguide.GenerateRequest;
import ui.createguide.GuideController;
import ui.createguide.ThumbnailPanelAnimator;

/**
 * The create screen: the results of a photo in a style, the styles to try next, and what can be
 * done with a result (create again, chat-edit it, enhance it, save it). Each page of results is an
 * EffectItem in the view model; a new create adds a loading page (addResultPage) and asks the
 * server through SeverGenerateCoroutine (startGenerate); AvatarCallback brings the answer back to
 * the page and loadPreviewImage shows it. A create costs credits: checkCanUse stops one the
 * balance can't pay and offers credits instead; the credits are taken when the result arrives.
 */
public final class CreateActivity extends BaseActivity<ActivityCreateBinding, CreateViewModel>
        implements View.OnClickListener, StateCallback, lorlera.DialogHost, app.ui.InsUnlockFragment.RetryListener {

    /** Most results a page shows. */
    public static final int MAX_TEMPLATE_COUNT = 4;
    public static int requestCode = 1001;
    public static final int defaultFlag = 0;
    public static final int defaultFlags = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Launcher.start writes the first four keys and onCreate reads them. Launcher.start never sets
     * EXTRA_FROM_HISTORY, so screens it opens read false there.
     */
    public static final String EXTRA_STYLE = "create_style";
    public static final String EXTRA_IMAGE_PATH = "create_image_path";
    public static final String EXTRA_REMOTE_PATH = "create_remote_path";
    public static final String EXTRA_RESULTS = "create_results";
    public static final String EXTRA_FROM_HISTORY = "create_from_history";

    /**
     * Serves both as the Logger tag and as getTAG's answer.
     */
    public final String logTag = "CreateActivity";
    public final String tag = logTag;

    /** A request is running: new ones wait. */
    public boolean isBusy;
    /**
     * Set and cleared together with isBusy in startGenerate, loadPreviewImage, showFailPop and
     * clearPending.
     */
    public boolean isLoading;
    /**
     * Set by setHighQuality before its credit check and cleared by onTextEdited. CreditsBought
     * reads it to resume as a recreate, and startGenerate passes it on to the request coroutine.
     */
    public boolean isClickRecreate;
    /**
     * Set by onTextEdited and cleared by startGeneration when the edit goes out. While it is set,
     * a purchase or a switch to Pro resumes the chat edit before anything else.
     */
    public boolean isClickChatEdit;
    /**
     * Set by selectItem; while it is set, addResultPage builds the new page from pendingItem
     * whatever its kind.
     */
    public boolean isClickMore;
    public boolean isClickRetry;
    public boolean isFromGallery;
    public boolean isFromHistory;
    public boolean isPendingDelete;
    /**
     * Starts from the stored flag in onCreate and is then kept current by ProStateObserver. It
     * drives the watermark, the try-free views and canEditAt.
     */
    public boolean isPro;
    public boolean isScrolling;
    public boolean isShareShowing;
    public boolean isSharing;
    public boolean isUnlocked;
    /**
     * Makes canEditAt true for every page, as Pro does.
     */
    public boolean unlocked;
    public boolean hasChanged;
    /**
     * Set by startGenerate and cleared only by clearPending.
     */
    public boolean hasPendingResult;
    /**
     * Set once a result reaches loadPreviewImage.
     */
    public boolean hasResult;
    /**
     * Set in onStop; FollowResultCallback records a follow only after the screen has stopped.
     */
    public boolean hasStopped;
    /**
     * Set by onRetry only after the follow intent launched without error.
     */
    public boolean hasWatermarkTip;
    public boolean isAutoSave;
    public boolean isBatch;
    public boolean selectPageMode;
    public boolean pendingRetry;
    public boolean pendingRedraw;
    public boolean pendingUpscale;
    public boolean pendingExtend;

    /** The request mode the screen is busy with: 20 create, 30 enhance, 60 chat edit. */
    public int pageSize = 20;
    /**
     * Written with pageSize in startGenerate, to the same mode.
     */
    public int failPopTarget = 20;
    /** The results page shown. */
    public int currentIndex;
    /** The gender picked for the create (0 male, 1 female, -1 none). */
    public int targetIndex = -1;
    /** The ratio sent when the style fixes none. */
    public int batchSize = 99;
    public int initialAlbumIndex;
    public int previewWidth;
    public int previewHeight;
    public int displayWidth;
    public int displayHeight;
    public int promptPosition = -1;
    /** The strength sent with a create (the crop page's choice). */
    public float intensity = 50.0F;
    /**
     * The time of the last preview load started by showPreview.
     */
    public long lastPreviewTime;

    /** The local file of the source photo. */
    public String defaultUrl = "";
    /** The last chat-edit prompt. */
    public String lastImagePath = "";
    /**
     * FollowResultCallback appends it to the stored record and then empties it.
     */
    public String chatText = "";
    public String promptText;
    public String promptExtra;
    public String styleName;

    /** A style picked that waits for credits or Pro before it is created. */
    public StoreStyleBean pendingItem;
    public StoreStyleBean editConfig;

    /**
     * Built in onCreate around the view model; startGenerate uses its nested GenerateParams type.
     */
    public GenerateRequest featureHelper;
    /** The result pages in thumbVp: one ResultListFragment of thumbnails a page of results. */
    public ResultPagerAdapter templateAdapter2;
    /** The style tabs in vp: one CreateStyleFragment of styles a category of the catalogue (resultItems). */
    public CreatePagerAdapter pageAdapter;
    /**
     * Stays null when onCreate leaves early, which is why loadPreviewImage and the good-review
     * button check it.
     */
    public ActivityStateHolder cacheHelper;
    /** The first-run guides over the screen (the name the callers read). */
    public GuideController binding;
    public ThumbnailPanelAnimator dispatcher;
    public BaseBindingFragment bottomSheet;
    /**
     * Created with the activity itself during construction, before onCreate.
     */
    public final PermissionManager permissionManager = new PermissionManager(this);
    /** Result urls already put into history, so a result is recorded once. */
    public final LinkedHashMap<String, Object> recordedResults = new LinkedHashMap<>();
    /**
     * Filled once in onCreate from the default category list. The tab mediator reads titles from
     * it by position, so it must be filled before the adapter is attached.
     */
    public final ArrayList<StyleCategory> resultItems = new ArrayList<>();

    public static final class Launcher {
        /**
         * Opens the create screen for a photo in a style: imagePath the local photo, remotePath
         * its uploaded name when it has one, results the result names the first create gave
         * (none: the screen creates them).
         */
        public static void start(Context context, StoreStyleBean style, String imagePath, String remotePath, ArrayList<String> results) {
            // The photo and style travel as extras; the style must be Serializable for putExtra,
            // and onCreate casts it back.
            Intent intent = new Intent(context, CreateActivity.class);
            intent.putExtra(EXTRA_STYLE, style);
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
            intent.putExtra(EXTRA_REMOTE_PATH, remotePath);
            // Null results become an empty list, so onCreate seeds an empty page and creates the
            // first results itself.
            intent.putStringArrayListExtra(EXTRA_RESULTS, results != null ? results : new ArrayList<>());
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an activity, such as the application context.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** ModeType ordinal to the buy-credits result kind: 1 a normal create, 2 a nano create. */
    public static final class EnumSwitchMap {
        /**
         * Indexed by ModeType ordinal. Modes other than NORMAL and NANO keep the array default 0,
         * which CreditsBought ignores.
         */
        public static final int[] modeSwitchMap;

        static {
            int[] map = new int[ModeType.values().length];
            map[ModeType.NORMAL.ordinal()] = 1;
            map[ModeType.NANO.ordinal()] = 2;
            modeSwitchMap = map;
        }
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public ActivityCreateBinding getVB() {
        return ActivityCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public Lazy<CreateViewModel> getVM() {
        // Scoped to this activity's ViewModelStore with the default factory and extras, so the
        // pages in the view model outlive a configuration change.
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CreateViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return getViewModelStore();
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        return getDefaultViewModelProviderFactory();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        return getDefaultViewModelCreationExtras();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing or wrongly typed style sends the user home before any helper or adapter is
        // built, so those fields stay null for this instance.
        Object extra = intent.getSerializableExtra(EXTRA_STYLE);
        StoreStyleBean style = extra instanceof StoreStyleBean ? (StoreStyleBean) extra : null;
        if (style == null) {
            toHome();
            return;
        }
        String imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);
        // A null path becomes "", which loadOriginalImage treats as no file to read.
        defaultUrl = imagePath != null ? imagePath : "";
        String remotePath = intent.getStringExtra(EXTRA_REMOTE_PATH);
        ArrayList<String> results = intent.getStringArrayListExtra(EXTRA_RESULTS);
        isFromHistory = intent.getBooleanExtra(EXTRA_FROM_HISTORY, false);
        // The strength chosen on the crop page.
        intensity = AppDataStore.getFloat(AppDataStore.Keys.denoiseKey());
        // Only the starting value; ProStateObserver updates it afterwards.
        isPro = AppDataStore.INSTANCE.checkFlag();
        ActivityCreateBinding vb = getVb();
        CreateViewModel vm = getVm();
        // The helpers share this binding and view model. templateAdapter2 must exist before
        // submitPages runs, since submitPages does nothing while it is null.
        featureHelper = new GenerateRequest(vm);
        cacheHelper = new ActivityStateHolder(this, vb, vm);
        binding = new GuideController(this, vb, vm);
        dispatcher = new ThumbnailPanelAnimator(vb);
        templateAdapter2 = new ResultPagerAdapter(this);
        vb.thumbVp.setAdapter(templateAdapter2);
        // The uploaded name becomes the default prompt text that every new EffectItem carries.
        // loadPreviewImage fills it from the first request's srcObjectKey when it is still empty.
        vm.defaultPromptText = remotePath != null ? remotePath : "";

        // A recreated activity finds its pages already in the view model and keeps them. Only a
        // first creation seeds one page of the style, holding the given results as success models,
        // possibly none.
        if (vm.styleResults.isEmpty()) {
            ArrayList<ResultModel> models = new ArrayList<>();
            if (results != null) {
                for (String url : results) {
                    models.add(newResult(url, ResultModel.success_type));
                }
            }
            vm.styleResults.add(new EffectItem(style, models, vm.defaultPromptText));
            vm.styleIndex = 0;
            vm.imageIndex = 0;
            vm.lastPrompt = style.styleId;
        }
        submitPages();
        resultItems.addAll(app.template.AspectRatios.getDefaultList());
        pageAdapter = new CreatePagerAdapter(this, 0);
        vb.vp.setAdapter(pageAdapter);
        pageAdapter.differ.submitList(new ArrayList<>(resultItems));
        // Tab titles come from resultItems at the tab's position, so the list and the adapter must
        // hold the same categories.
        new com.google.android.material.tabs.TabLayoutMediator(vb.tab, vb.vp,
                (tab, position) -> tab.setText(resultItems.get(position).getTitle())).attach();

        // A view missing from the inflated layout gives a null binding field, so that field is
        // skipped.
        View[] clickable = {vb.backIv, vb.saveTv, vb.btnChatEdit, vb.btnChangePhoto, vb.btnUndo, vb.btnRedo,
                vb.ivGoodReview, vb.ivBadReview, vb.btnTryFree, vb.btnBottom, vb.btnTop, vb.btnLivePhoto, vb.enhanceLayout};
        for (View view : clickable) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // A purchase on the credits page comes back as a fragment result under BUY_RESULT_KEY. The
        // listener is tied to this activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener(CreditDetailsActivity.BUY_RESULT_KEY, this, new CreditsBought());
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The try-free sheet takes a back press first, opening or closing. Only a back
                // press it doesn't take resets the shared RemovalTask and finishes the screen.
                if (showTryFreeConfirm()) {
                    return;
                }
                RemovalTask.Companion.getInstance().reset();
                finish();
            }
        });
        setupProUserObserver();
        // Compare: holding the compare button shows the source photo over the result.
        vb.btnCompare.setOnTouchListener(new snap.ai.alledor.activity.CreateTouchListener(this));
        // Loaded before any create starts, so compare works during loading.
        loadOriginalImage();

        if (vm.getCurrentImages().isEmpty()) {
            // No result yet: this screen makes the first one.
            if (!checkCanUse(this, style, null, 2)) {
                addResultPage(6, this, style.isSlow());
                startGenerate(this, style.isSlow() ? 60 : 20, false, false, false, -1, 1016);
            }
        } else {
            showPreview(this, 3);
            updateTryFreeViews();
            // Pages opened from history show no cost notice.
            if (!isFromHistory) {
                // The results of a create made before this screen (the crop page's, paid there).
                showFirstScoreNotification();
            }
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.ResultPageClick, "Show");
    }

    /** Shows what the create that brought the results cost (a special, a prompt-model or a normal style's price). */
    public void showFirstScoreNotification() {
        // Runs in the lifecycle scope, so it ends with the screen; the style is read when the
        // launch is made.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FirstScoreNotificationCoroutine(getVm().getCurrentStyle(), this, null));
    }

    /** The source photo under the result for compare: the crop page's photo when kept, else read from its file. */
    public void loadOriginalImage() {
        // The shared bitmap is used only while it is unrecycled and has a size. Otherwise Glide
        // decodes the file at defaultUrl, and an empty path shows nothing.
        Bitmap photo = app.appdata.AppState.thumbnailBitmap;
        if (photo != null && !photo.isRecycled() && photo.getWidth() > 0 && photo.getHeight() > 0) {
            showOriginalImage(photo);
        } else if (!defaultUrl.isEmpty()) {
            Glide.with(this).asBitmap().load(new java.io.File(defaultUrl)).into(new snap.ai.alledor.activity.PreviewBitmapTarget(this));
        }
    }

    public void setupProUserObserver() {
        // Emissions of the ad-free key arrive in the lifecycle scope, so the observer stops with
        // the screen.
        AppDataStore.observeLatest(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this),
                new ProStateObserver(this, null));
    }

    /** Follows the Pro state: a purchase made for a waiting chat edit or style starts it. */
    static final class ProStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda
            implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final CreateActivity activity;
        /**
         * The emitted Pro state that create stores for invokeSuspend.
         */
        Object value;

        ProStateObserver(CreateActivity activity, kotlin.coroutines.Continuation<? super ProStateObserver> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.activity = activity;
        }

        @Override
        public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
            ProStateObserver observer = new ProStateObserver(activity, (kotlin.coroutines.Continuation) completion);
            observer.value = value;
            return observer;
        }

        @Override
        public Object invoke(Object value, Object completion) {
            return ((ProStateObserver) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // Anything but Boolean.TRUE, null included, counts as not Pro.
            boolean pro = Boolean.TRUE.equals(value);
            CreateActivity a = activity;
            // Only a false-to-true change starts work. Because isPro is updated first, a repeated
            // true, or a first emission that matches the flag read in onCreate, only refreshes the
            // watermark. Example: isPro false and value true with isClickChatEdit set launches the
            // chat-edit coroutine.
            boolean becamePro = pro && !a.isPro;
            a.isPro = pro;
            a.updateWatermarkVisibility();
            if (becamePro) {
                kotlinx.coroutines.CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(a);
                // A waiting chat edit goes first, then a waiting style, then the general Pro
                // handling.
                if (a.isClickChatEdit) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateProUserCoroutine(a, null));
                } else if (a.pendingItem != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateProUserAltCoroutine(a, null));
                } else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProUserObserverCoroutine(a, null));
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A fresh result model stamped with the current time, with the same fixed defaults that every
     * result made here uses.
     */
    static ResultModel newResult(String url, int loadType) {
        return new ResultModel(url, false, System.currentTimeMillis(), loadType, false, 0, null, false, null, null, null);
    }

    // ---- generate ----

    /**
     * Starts a request of the given mode (20 create, 60 chat edit, 30 enhance). forPending asks
     * for the style waiting in pendingItem, unlock for the locked results of the shown one,
     * taskIndex redoes one result slot (-1 a new set). Bits 1, 2, 3 and 7 of mask mark forPending,
     * unlock, customPrompt and taskIndex left at their defaults (false, false, false, -1).
     */
    public static void startGenerate(CreateActivity activity, int mode, boolean forPending, boolean unlock, boolean customPrompt,
                                     int taskIndex, int mask) {
        // The mask overrides what was passed. Example: 1016 has bits 8 and 128 set but not 2 or 4,
        // so every caller here keeps forPending and unlock and gets customPrompt false and
        // taskIndex -1.
        if ((mask & 2) != 0) {
            forPending = false;
        }
        if ((mask & 4) != 0) {
            unlock = false;
        }
        if ((mask & 8) != 0) {
            customPrompt = false;
        }
        if ((mask & 128) != 0) {
            taskIndex = -1;
        }
        // A closing screen starts nothing and leaves every flag unchanged.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Offline, the fail page opens with type 0 before any flag is set, so the buttons stay
        // usable.
        if (!NetworkUtils.checkInternetConnection(activity)) {
            activity.showFailPop(0, mode);
            return;
        }
        GenerateRequest.GenerateParams params = new GenerateRequest.GenerateParams();
        // 60 maps to CHAT_EDIT and 30 to ENHANCE; anything else, 20 included, is a style create. A
        // slow style's create goes out as 60 as well.
        params.kind = mode == 60 ? GenerateRequest.GenerateKind.CHAT_EDIT
                : mode == 30 ? GenerateRequest.GenerateKind.ENHANCE : GenerateRequest.GenerateKind.STYLE;
        // Unlock outranks a retry. Example: unlock with taskIndex 2 gives UNLOCK, no unlock with
        // taskIndex 2 gives RETRY, and taskIndex -1 gives NORMAL.
        params.mode = unlock ? GenerateRequest.GenerateMode.UNLOCK
                : taskIndex > -1 ? GenerateRequest.GenerateMode.RETRY : GenerateRequest.GenerateMode.NORMAL;
        // True only when forPending is asked and a style is actually waiting.
        params.existingResult = forPending && activity.pendingItem != null;
        params.customPrompt = customPrompt;
        params.taskIndex = taskIndex;
        // The flags are set before the launch, so onClick refuses other buttons until
        // loadPreviewImage, showFailPop or clearPending releases them.
        activity.pageSize = mode;
        activity.failPopTarget = mode;
        activity.isBusy = true;
        activity.isLoading = true;
        activity.hasPendingResult = true;
        // Passed on as a new set only for a request with no retry slot that is not an enhance.
        boolean newSet = taskIndex < 0;
        boolean firstRun = activity.isClickRecreate;
        // Runs on the IO dispatcher inside the lifecycle scope, so destroying the screen cancels
        // it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SeverGenerateCoroutine(activity, params, mode, false, newSet && mode != 30, unlock, false, firstRun, mode == 30, null));
    }

    /** The same request as startGenerate. */
    public static void requestGenerate(CreateActivity activity, int mode, boolean forPending, boolean unlock, boolean customPrompt,
                                       int taskIndex, int mask) {
        startGenerate(activity, mode, forPending, unlock, customPrompt, taskIndex, mask);
    }

    /** Starts the waiting chat edit, or the create of the waiting style. */
    public void startGeneration() {
        // The flag is cleared before the request, so a later purchase or Pro change cannot start
        // the same edit again. Kind 5 copies lastImagePath into the new page's originalName.
        if (isClickChatEdit) {
            isClickChatEdit = false;
            addResultPage(5, this, false);
            startGenerate(this, 60, false, false, false, -1, 1016);
        } else if (pendingItem != null) {
            // selectItem checks credits again, so a balance that is still too low reopens the
            // credits page.
            selectItem(pendingItem, true);
        } else {
            setHighQuality(getVm().findLastCompleteItem());
        }
    }

    /** Creates the shown style again (the recreate button and its retries). */
    public void setHighQuality(EffectItem lastComplete) {
        StoreStyleBean style = getVm().getCurrentStyle();
        // Set before the credit check, so a purchase made on the credits page comes back to
        // CreditsBought as a recreate.
        isClickRecreate = true;
        if (checkCanUse(this, style, null, 2)) {
            return;
        }
        // The loading page must exist before the request starts, so the answer has a page to land
        // on.
        addResultPage(6, this, style.isSlow());
        startGenerate(this, style.isSlow() ? 60 : 20, false, false, false, -1, 1016);
    }

    /**
     * Adds a results page in loading state and makes it the shown one. kind says what it is for
     * (2 a recreate after a photo change, 5 a chat edit, 6 a recreate, 7 a new style); a new
     * style page uses pendingItem. A slow (prompt model) style shows one result.
     */
    public static void addResultPage(int kind, CreateActivity activity, boolean slow) {
        CreateViewModel vm = activity.getVm();
        // A kind-7 page, or any page made while isClickMore is set, uses the waiting style;
        // otherwise the shown style. Example: selectItem sets isClickMore and passes 7, so the new
        // page carries the picked style.
        StoreStyleBean style = kind == 7 && activity.pendingItem != null ? activity.pendingItem
                : activity.pendingItem != null && activity.isClickMore ? activity.pendingItem : vm.getCurrentStyle();
        ArrayList<ResultModel> models = new ArrayList<>();
        // Every new page starts with one loading result flagged as generating, for the request to
        // fill.
        ResultModel loading = newResult("", ResultModel.loading_type);
        loading.setGenerate(true);
        models.add(loading);
        EffectItem item = new EffectItem(style, models, vm.defaultPromptText);
        if (kind == 5) {
            item.originalName = activity.lastImagePath;
        }
        // The empty start page of a create with no result yet becomes this page (a page has a result at least).
        if (vm.styleResults.size() == 1 && vm.styleResults.get(0).results.isEmpty()) {
            vm.styleResults.clear();
        }
        // Example: with pages [A, B], page C lands at index 2, and styleIndex, imageIndex and
        // currentIndex become 2, 0 and 2. A lone empty page is replaced instead, so the new page
        // sits at 0.
        vm.styleResults.add(item);
        vm.styleIndex = vm.styleResults.size() - 1;
        vm.imageIndex = 0;
        // lastPrompt tracks the style id of the newest page.
        vm.lastPrompt = style.styleId;
        activity.currentIndex = vm.styleIndex;
        // The pager is moved directly as well; scrollToTab checks the view model, which already
        // holds the page before the adapter has it.
        activity.submitPages();
        activity.scrollToTab(activity.currentIndex, false, false, false);
        ActivityCreateBinding vb = activity.getVb();
        // The loading view shows, and the review buttons hide but keep their space.
        vb.processView.setVisibility(View.VISIBLE);
        vb.reviewLayout.setVisibility(View.INVISIBLE);
    }

    /** The same as addResultPage. */
    public static void updateLoadingState(int kind, CreateActivity activity, boolean slow) {
        addResultPage(kind, activity, slow);
    }

    /**
     * Checks the credits for a create in style: true when it can't go ahead now (a balance too
     * low shows the credits page, or runs onShort when given), false when it can. Bit 2 of mask
     * leaves onShort unset.
     */
    public static boolean checkCanUse(CreateActivity activity, StoreStyleBean style, Function0<?> onShort, int mask) {
        // Every caller here passes mask 2 with a null onShort, so a shortfall always opens the
        // credits page.
        if ((mask & 2) != 0) {
            onShort = null;
        }
        // No style counts as unable to go ahead, with no message shown.
        if (style == null) {
            return true;
        }
        // Nano styles have their own check; all others are checked against costOf(style).
        int result = style.isNano() ? UserManager.canUseNano() : UserManager.canUse(costOf(style));
        Logger.log(3, activity.logTag, "UserManager.canUse result=" + result);
        // 1 and 2 both let the create go ahead, -1 shows the network warning, and any other result
        // is a shortfall.
        if (result == 1 || result == 2) {
            return false;
        }
        if (result == -1) {
            ToastUtils.showRes(R.string.network_warning);
            return true;
        }
        // The style waits in pendingItem, so CreditsBought or ProStateObserver can start it after
        // a purchase.
        activity.pendingItem = style;
        if (onShort != null) {
            onShort.invoke();
        } else {
            activity.showBuyCredits(style);
        }
        return true;
    }

    /** The same check as checkCanUse. */
    public static boolean handlePendingStyle(CreateActivity activity, StoreStyleBean style, Function0<?> onShort, int mask) {
        return checkCanUse(activity, style, onShort, mask);
    }

    /** What a create in style costs. */
    public static long costOf(StoreStyleBean style) {
        // The checks run in order, so a style flagged more than one way pays the first match.
        // Example: a style that is both pro and special costs proCost.
        if (style.isNano()) {
            return UserManager.getConfig().nanoCredits;
        }
        if (style.isProStyle()) {
            return UserManager.getScoreConfig().proCost;
        }
        if (style.isSpecialStyle()) {
            return UserManager.getScoreConfig().specialCost;
        }
        return UserManager.getScoreConfig().normalCost;
    }

    /**
     * Credits bought on the packs a create opened (the result case of the merged callbacks.ClickDispatcher,
     * moved here): the packs close and the create waits no more (a recreate makes the shown style again).
     */
    final class CreditsBought implements androidx.fragment.app.FragmentResultListener {
        @Override
        public void onFragmentResult(String requestKey, Bundle result) {
            String mode = result.getString(CreditDetailsActivity.RESULT_MODE);
            // A missing mode gives -1, and modes other than NORMAL or NANO map to 0. Either of
            // these, or a result that isn't OK, changes nothing.
            int index = mode == null ? -1 : EnumSwitchMap.modeSwitchMap[ModeType.valueOf(mode).ordinal()];
            if (!result.getBoolean(CreditDetailsActivity.RESULT_OK, false) || (index != 1 && index != 2)) {
                return;
            }
            Navigator.removeFragment(CreateActivity.this, app.ui.BuyCreditsFragment.class, 2130772032);
            // A recreate wins over the other waiting intents. Clearing them makes startGeneration
            // fall through to setHighQuality.
            if (isClickRecreate) {
                isClickMore = isClickRetry = isClickChatEdit = false;
                pendingItem = null;
            }
            // With nothing waiting, the purchase only closes the packs and no create starts.
            if (isClickRecreate || isClickChatEdit || pendingItem != null) {
                startGeneration();
            }
        }
    }

    public void showBuyCredits(StoreStyleBean style) {
        Bundle args = new Bundle();
        args.putBoolean("isEmbedded", true);
        // A null style counts as NORMAL.
        args.putSerializable("taskSource", style != null && style.isNano() ? ModeType.NANO : ModeType.NORMAL);
        // The packs read their task source under the hidden key: it comes back in their result.
        args.putSerializable(strings.StringDecoder.decode("", ""), style != null && style.isNano() ? ModeType.NANO : ModeType.NORMAL);
        Navigator.addFragment(this, app.ui.BuyCreditsFragment.class, args, R.id.full_container, false, false, 2130772033, 2130772032);
    }

    /** Hands the result pages of the view model to the thumbnail pager, which then shows the shown page. */
    public void submitPages() {
        // Does nothing until onCreate has made the adapter. A copy is submitted, so later edits to
        // styleResults register as changes on the next submit. The callback moves the pager to
        // styleIndex as it reads at that moment, once the list is in place.
        if (templateAdapter2 != null) {
            templateAdapter2.differ.submitList(new ArrayList<>(getVm().styleResults), () -> getVb().thumbVp.setCurrentItem(getVm().styleIndex, false));
        }
    }

    /** Takes the credits of the create just made (at the price of the shown style). */
    public void deductCredits() {
        // Launched in a scope from UserManager rather than the lifecycle scope, so the screen's
        // own scope ending does not cancel it.
        BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeductCreditsCoroutine(this, null));
    }

    /** Shows what a create cost, for a moment. */
    public static void showCostCredits(CreateActivity activity, int cost) {
        ActivityCreateBinding vb = activity.getVb();
        // Example: a cost of 8 shows "-8"; CreateDelayedTask is posted on the same view 1500 ms
        // later.
        vb.tvCostCredits.setText("-" + cost);
        vb.layoutUseScore.setVisibility(View.VISIBLE);
        vb.layoutUseScore.postDelayed(new CreateDelayedTask(activity, 0), 1500L);
    }

    /** Picks a style to create next: the waiting style when it can be paid, else credits first. */
    public void selectItem(StoreStyleBean style, boolean create) {
        if (style == null) {
            return;
        }
        // The style is kept even when create is false, so it waits as pendingItem.
        setCurrentStyle(style);
        if (!create) {
            return;
        }
        // A shortfall stops here, with the style left waiting in pendingItem.
        if (checkCanUse(this, style, null, 2)) {
            return;
        }
        // isClickMore makes addResultPage take pendingItem, and pageSize goes back to the create
        // mode.
        isClickMore = true;
        pageSize = 20;
        addResultPage(7, this, style.isSlow());
        // forPending with a style waiting sends existingResult as true.
        startGenerate(this, style.isSlow() ? 60 : 20, true, false, false, -1, 1016);
    }

    /** Keeps style as the one to create next (it waits for credits or Pro; null forgets it). */
    public void setCurrentStyle(StoreStyleBean style) {
        pendingItem = style;
    }

    public void applyNewStyle(StoreStyleBean style) {
        setCurrentStyle(style);
        // The view model's lastPrompt follows the new style's id.
        getVm().lastPrompt = style.styleId;
    }

    // ---- results ----

    /**
     * Shows the shown page's current result. first is the request it came from (its upload is
     * kept for the next create, and a finished create is paid), second the request it redid.
     */
    public void loadPreviewImage(RemovalBean first, RemovalBean second, boolean reorder) {
        CreateViewModel vm = getVm();
        // The busy flags are released first, so the buttons work again as soon as the result
        // shows.
        isBusy = false;
        isLoading = false;
        hasResult = true;
        getVb().processView.setVisibility(View.GONE);
        if (first != null) {
            // The first upload key is stored only once, as the view model default for later pages
            // and as this page's prompt, so later creates send the same upload.
            if (vm.defaultPromptText.isEmpty() && first.srcObjectKey != null) {
                vm.defaultPromptText = first.srcObjectKey;
                EffectItem item = vm.styleResults.get(vm.styleIndex);
                item.prompt = first.srcObjectKey;
            }
            // Only modes 20 and 60 are charged here; an enhance (30) takes no credits at this
            // point.
            if (first.mode == 20 || first.mode == 60) {
                deductCredits();
            }
        }
        // The waiting style has been served once a result arrives.
        pendingItem = null;
        // The shown page's thumbnails take the results (as the scan-finished step does).
        if (templateAdapter2 != null) {
            // Clears the lock icon on the shown page's thumbnails.
            templateAdapter2.updateLockIcon(vm.styleIndex, false);
        }
        showPreview(this, 3);
        updateTryFreeViews();
        if (cacheHelper != null) {
            cacheHelper.updateReviewLayout();
        }
    }

    /**
     * The free-try views show only for a non-Pro user on a trial style; the change-photo, live-photo
     * and chat-edit buttons take the opposite state (the scan-finished step's rule).
     */
    public void updateTryFreeViews() {
        StoreStyleBean style = getVm().getCurrentStyle();
        // A missing style counts as not try-free, so the normal buttons show.
        boolean tryFree = !isPro && style != null && style.isTryFree();
        ActivityCreateBinding vb = getVb();
        app.utils.ViewUtils.setVisible(vb.layoutTryFree, tryFree);
        app.utils.ViewUtils.setVisible(vb.layoutTryBlur, tryFree);
        app.utils.ViewUtils.setVisible(vb.btnChangePhoto, !tryFree);
        app.utils.ViewUtils.setVisibleOrGone(vb.btnLivePhoto, !tryFree);
        app.utils.ViewUtils.setVisibleOrGone(vb.btnChatEdit, !tryFree);
    }

    /** The url a result name is read from. */
    public static String resultUrl(String name) {
        // Full urls and local paths pass through unchanged, and null stays null. Any other name is
        // a stored key, prefixed with the remote-config base url, or the built-in base when that
        // value is empty. Example: "a.jpg" becomes base + "a.jpg".
        if (name == null || name.startsWith("http") || name.startsWith("/")) {
            return name;
        }
        String base = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.service.example/hs-us/", null);
        return (base.isEmpty() ? "https://cdn.service.example/hs-us/" : base) + name;
    }

    /** Loads the current result into the preview. */
    public static void showPreview(CreateActivity activity, int mask) {
        CreateViewModel vm = activity.getVm();
        // No page, an empty page, or a current result with no url yet (a loading one) keeps
        // whatever preview is on screen.
        if (vm.styleResults.isEmpty() || vm.getCurrentImages().isEmpty()) {
            return;
        }
        ResultModel model = vm.getCurrentResultModel();
        String url = model.getUrl();
        if (url == null || url.isEmpty()) {
            return;
        }
        ActivityCreateBinding vb = activity.getVb();
        // The result view takes over from the compare image.
        vb.previewIv.setVisibility(View.VISIBLE);
        vb.originalImage.setVisibility(View.GONE);
        activity.lastPreviewTime = System.currentTimeMillis();
        // Every result name goes through resultUrl; requestListener handles both success and
        // failure.
        Glide.with(activity).asBitmap().load(resultUrl(url)).listener(activity.requestListener).into(vb.previewIv);
    }

    /**
     * The preview's load listener: a loaded result gets its NSFW check and is put into history
     * (CreateBitmapCacheCoroutine); a failed load is begun again a second later (DelayedStartContinuation).
     */
    public final RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            Logger.log(3, logTag, "preview load failed: " + e);
            // The retry is queued only while the screen is alive. Returning false lets Glide go on
            // to its usual error handling on the target.
            if (!isFinishing() && !isDestroyed()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(CreateActivity.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new snap.ai.alledor.activity.DelayedStartContinuation((Target) target, null));
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide set the bitmap on previewIv as usual while the coroutine
            // works on the same bitmap.
            if (!isFinishing() && !isDestroyed()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(CreateActivity.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateBitmapCacheCoroutine(CreateActivity.this, resource, null));
            }
            return false;
        }
    };

    /** Puts the source photo into the compare view (CreateTouchListener shows it while compare is held). */
    public void showOriginalImage(Bitmap bitmap) {
        getVb().originalImage.setImageBitmap(bitmap);
    }

    /** A request failed: a network failure (type 0) or a failed task, for the request mode. */
    public void showFailPop(int type, int mode) {
        // The flags are released even when the screen is closing, so nothing stays busy.
        isBusy = false;
        isLoading = false;
        getVb().processView.setVisibility(View.GONE);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Bundle args = new Bundle();
        // The fail type (0 network, 1 task) and the request mode go to the fail page.
        args.putInt(LoadFailFragment.ARG_FAIL_TYPE, type);
        args.putInt(LoadFailFragment.ARG_TASK_TYPE, mode);
        // A waiting style goes along too, so the fail page knows which style was being made.
        if (pendingItem != null) {
            args.putSerializable(LoadFailFragment.ARG_TASK_ITEM, pendingItem);
        }
        Navigator.addFragment(this, LoadFailFragment.class, args, R.id.pop_layout, false, true, null, null);
    }

    /** Drops the shown page when it never got a result (its request failed). */
    public void deleteCurrentImage(boolean onlyFailed) {
        CreateViewModel vm = getVm();
        // The only page is never removed; its results that have no url are marked fail_type
        // instead.
        if (vm.styleResults.size() <= 1) {
            for (ResultModel model : vm.getCurrentImages()) {
                if (model.getUrl().isEmpty()) {
                    model.setLoadType(ResultModel.fail_type);
                }
            }
            return;
        }
        int index = vm.styleIndex;
        EffectItem item = vm.styleResults.get(index);
        // A page counts as empty when none of its results has a url, and onlyFailed keeps any page
        // that has one.
        boolean empty = true;
        for (ResultModel model : item.results) {
            if (!model.getUrl().isEmpty()) {
                empty = false;
            }
        }
        if (onlyFailed && !empty) {
            return;
        }
        vm.styleResults.remove(index);
        submitPages();
        // The page before the dropped one is shown.
        vm.styleIndex = Math.max(0, Math.min(index - 1, vm.styleResults.size() - 1));
        vm.imageIndex = 0;
        currentIndex = vm.styleIndex;
        showPreview(this, 3);
    }

    public void clearPending() {
        // Releases the busy state without touching any page.
        hasPendingResult = false;
        isBusy = false;
        isLoading = false;
        getVb().processView.setVisibility(View.GONE);
    }

    public void resetLoadStates(boolean fromHistory) {
        for (EffectItem item : getVm().styleResults) {
            for (ResultModel model : item.results) {
                // Results still loading become init_type for pages from history and fail_type
                // otherwise, and every result loses its generating flag.
                if (model.isLoading()) {
                    model.setLoadType(fromHistory ? ResultModel.init_type : ResultModel.fail_type);
                }
                model.setGenerate(false);
            }
        }
        clearPending();
    }

    /** Whether the results of page position can be used (a Pro user, or the page is unlocked). */
    public boolean canEditAt(int position) {
        // && binds tighter than ||, so Pro or unlocked allows any position. Otherwise the position
        // must be in range and its page's style try-free. Example: position 5 with 3 pages is
        // false for a locked non-Pro user.
        return isPro || unlocked || position < getVm().styleResults.size()
                && getVm().styleResults.get(position).style.isTryFree();
    }

    /**
     * Back on a try-free result a non-Pro user made: the try-free exit sheet
     * (app.ui.ConfirmDiscardTryFreeFragment, showing the current results) asks first: leave them, go Pro,
     * or stay; back while it shows closes it. True when back was taken here.
     */
    public boolean showTryFreeConfirm() {
        // A back press while the sheet shows closes it and is consumed.
        if (getSupportFragmentManager().findFragmentByTag(app.ui.ConfirmDiscardTryFreeFragment.class.getName()) != null) {
            Navigator.removeFragment(this, app.ui.ConfirmDiscardTryFreeFragment.class, 2130772032);
            return true;
        }
        StoreStyleBean style = getVm().getCurrentStyle();
        // Pro users, a missing style, a style that isn't try-free, or a page with no results let
        // back go through.
        if (isPro || style == null || !style.isTryFree() || getVm().getCurrentImages().isEmpty()) {
            return false;
        }
        Bundle args = new Bundle();
        // The sheet's other arguments (the Pro page's source, the tab, the ratio) have hidden keys too.
        args.putParcelableArrayList(strings.StringDecoder.decode("", ""), new ArrayList<>(getVm().getCurrentImages()));
        Navigator.addFragment(this, app.ui.ConfirmDiscardTryFreeFragment.class, args, R.id.full_container, false, false, 2130772033, 2130772032);
        return true;
    }

    /** A sheet's go-ahead: mode 30 opens the enhance page; other modes show the result again. */
    public void handleTaskResult(int mode, int index, boolean failed, Object data) {
        if (mode == 30 && !failed) {
            // The enhance sheet's go-ahead: the enhance page opens over the result and runs it.
            app.ui.EnhanceLoadingFragment.open(this);
            return;
        }
        // pageSize goes back to the create mode. A failure opens the fail page with type 1, a task
        // failure.
        pageSize = 20;
        if (failed) {
            showFailPop(1, mode);
            return;
        }
        showPreview(this, 3);
    }

    /** The save items the save screen offers for a result: the image and its three layouts. */
    public static ArrayList<SaveItemData> createTabs(CreateActivity activity, String path) {
        // Four items, ids 0 to 3, on the same path. Only the first has its first flag true, and
        // each one carries whether the user isn't Pro.
        ArrayList<SaveItemData> list = new ArrayList<>();
        boolean notPro = !AppDataStore.INSTANCE.isPro();
        list.add(new SaveItemData(0, path, null, null, true, notPro, false, 6652));
        list.add(new SaveItemData(1, path, null, null, false, notPro, false, 7164));
        list.add(new SaveItemData(2, path, null, null, false, notPro, false, 7164));
        list.add(new SaveItemData(3, path, null, null, false, notPro, false, 7164));
        return list;
    }

    public void scrollToTab(int position, boolean smooth, boolean fromUser, boolean refresh) {
        // Out-of-range positions are ignored, such as -1 from undo on the first page.
        if (position < 0 || position >= getVm().styleResults.size()) {
            return;
        }
        getVb().thumbVp.setCurrentItem(position, smooth);
        if (refresh) {
            showPreview(this, 3);
        }
    }

    public void scrollToPage(int position, boolean sameStyle, boolean smooth, boolean refresh) {
        CreateViewModel vm = getVm();
        if (position < 0 || position >= vm.styleResults.size()) {
            return;
        }
        // The view model index moves first, so a refreshing showPreview loads the new page.
        vm.styleIndex = position;
        vm.imageIndex = 0;
        currentIndex = position;
        scrollToTab(position, smooth, true, refresh);
    }

    public void updateWatermarkVisibility() {
        ActivityCreateBinding vb = getVb();
        // Pro users never see the remove-watermark layout.
        vb.layoutRemoveWatermark.setVisibility(isPro ? View.GONE : View.VISIBLE);
    }

    public void updateChatEditIcon(Object unused) {
        ActivityCreateBinding vb = getVb();
        // Half alpha while a mode-60 request runs. A slow style's create is also sent as 60, so it
        // dims the button too.
        boolean busy = isBusy && pageSize == 60;
        vb.btnChatEdit.setAlpha(busy ? 0.5F : 1.0F);
    }

    public void adjustThumbHeight() {
        ActivityCreateBinding vb = getVb();
        // Both read 0 until the card has been laid out.
        previewWidth = vb.previewCard.getWidth();
        previewHeight = vb.previewCard.getHeight();
    }

    public void animateMoreLayout() {
        View more = getVb().moreLayout;
        more.setVisibility(View.VISIBLE);
        // Fades in from fully transparent over 200 ms.
        more.setAlpha(0F);
        more.animate().alpha(1F).setDuration(200L).start();
    }

    public void animateSaveBg(boolean enter, boolean animate) {
        View saveBg = getVb().saveBg;
        saveBg.setVisibility(enter ? View.VISIBLE : View.GONE);
    }

    public void onPanelAnimationStart(boolean enter, boolean animate) {
        animateSaveBg(enter, animate);
    }

    public void openResultPage(StoreStyleBean style) {
        selectItem(style, true);
    }

    public void recordTemplateToHistory(String path) {
        // Keys only: a path put twice stays one entry, in its first position.
        recordedResults.put(path, null);
    }

    // ---- save ----

    /** Saves the current result and opens the save screen. */
    public void saveResult() {
        CreateViewModel vm = getVm();
        // There is nothing to save on an empty page or from a result that has no url yet.
        if (vm.styleResults.isEmpty() || vm.getCurrentImages().isEmpty()) {
            return;
        }
        ResultModel model = vm.getCurrentResultModel();
        if (model.getUrl().isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        // the save screen's "styleId" is the result's stored key (SaveItemData.itemUrl): it reloads the
        // result from the CDN with it (loadFromPath) and sends it as the sticker's image_name
        bundle.putString("styleId", model.getUrl());
        Ref.ObjectRef<String> path = new Ref.ObjectRef<>();
        // The cache file is named from the url's hash in hex, so saving the same result again
        // reuses the same file name.
        path.element = getCacheDir() + "/result_" + Integer.toHexString(model.getUrl().hashCode()) + ".jpg";
        // its "prompt" is the local file the sticker request uploads from when the key is not there (StickerTask's mask path)
        bundle.putString("prompt", path.element);
        bundle.putString("sourcePath", path.element);
        // Runs on IO in the lifecycle scope; the coroutine shares the path holder with this
        // method.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveImageContinuation(this, bundle, path, null));
    }

    public void saveResultImage(String path) {
        recordTemplateToHistory(path);
    }

    // ---- keyboard ----

    /** Whether a touch outside the focused text field should close the keyboard. */
    public static boolean shouldHideKeyboard(View focused, MotionEvent event) {
        // Only a focused EditText can need its keyboard closed.
        if (!(focused instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        focused.getLocationInWindow(location);
        // The field's rect in window coordinates, compared with the event's x and y as they stand.
        // Example: a 300x50 field at (0, 100) gives (0, 100, 300, 150), and a touch at (10, 400)
        // lies outside, so the answer is true.
        Rect bounds = new Rect(location[0], location[1], location[0] + focused.getWidth(), location[1] + focused.getHeight());
        return !bounds.contains((int) event.getX(), (int) event.getY());
    }

    /** hideKeyboard for the window the token names (the feedback page's outside touch). */
    public void hideKeyboard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            // Focus is cleared as well, so the field does not pull the keyboard back up.
            focused.clearFocus();
        }
    }

    // ---- chat edit ----

    /** A chat-edit prompt was sent: edit the current result with it. */
    public void onTextEdited(String prompt, String tag) {
        // An empty or null prompt shows the network_warning toast and changes no state.
        if (prompt == null || prompt.isEmpty()) {
            ToastUtils.showRes(R.string.network_warning);
            return;
        }
        // The edit is marked as waiting before the credit check, so a purchase or Pro change can
        // start it later. The recreate flag is cleared so CreditsBought does not drop the edit.
        lastImagePath = prompt;
        isClickChatEdit = true;
        isClickRecreate = false;
        if (checkCanUse(this, getVm().getCurrentStyle(), null, 2)) {
            return;
        }
        // With enough credits, startGeneration sees isClickChatEdit and sends the edit.
        startGeneration();
    }

    @Override
    public void onItemSelected(String item, boolean selected) {
        if (selected) {
            // Only a selection sends a prompt; a deselection does nothing.
            onTextEdited(item, null);
        }
    }

    @Override
    public void onToggled(boolean enabled) {
        // The create layout stays disabled while the toggle is on.
        getVb().createLayout.setEnabled(!enabled);
    }

    /** The prompt page (LivePromptFragment) over the live-photo sheet gives its typed prompt back to the sheet. */
    @Override
    public void onPromptInput(String input, int position, String styleName, boolean create) {
        // The prompt is forwarded only when the live-photo sheet is the fragment in
        // full_container.
        androidx.fragment.app.Fragment sheet = getSupportFragmentManager().findFragmentById(R.id.full_container);
        if (sheet instanceof app.ui.SelectLivePhotoDialogFragment) {
            ((app.ui.SelectLivePhotoDialogFragment) sheet).onPromptInput(input, position, create);
        }
    }

    // ---- clicks ----

    @Override
    public void onClick(View view) {
        ActivityCreateBinding vb = getVb();
        CreateViewModel vm = getVm();
        // Back works even while busy. Every other button shows the network_warning toast until the
        // request ends.
        if (view == vb.backIv) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (isBusy) {
            ToastUtils.showRes(R.string.network_warning);
        } else if (view == vb.saveTv) {
            saveResult();
        } else if (view == vb.btnBottom || view == vb.btnTop) {
            // Both buttons recreate the shown style.
            setHighQuality(vm.findLastCompleteItem());
        } else if (view == vb.btnChatEdit) {
            Bundle chatArgs = new Bundle();
            chatArgs.putBoolean(app.ui.EditImageFragment.ARG_CAN_CREATE, true);
            // The chat-edit page opens with permission to create.
            Navigator.addFragment(this, app.ui.EditImageFragment.class, chatArgs, R.id.full_container, false, false, 2130772033, 2130772032);
        } else if (view == vb.btnChangePhoto) {
            // Finishing returns to the screen underneath to pick another photo.
            finish();
        } else if (view == vb.btnUndo) {
            // Undo and redo step one page back or forward; at either end, scrollToPage ignores the
            // index.
            scrollToPage(vm.styleIndex - 1, false, false, true);
        } else if (view == vb.btnRedo) {
            scrollToPage(vm.styleIndex + 1, false, false, true);
        } else if (view == vb.ivGoodReview) {
            if (cacheHelper != null) {
                // Marks the result as liked right away, with no feedback page.
                cacheHelper.feedbackSuccess(false);
            }
        } else if (view == vb.ivBadReview) {
            // The feedback page asks why; its submit marks the result (feedbackSuccess), its close
            // gives the review buttons their taps back.
            vb.ivGoodReview.setClickable(false);
            vb.ivBadReview.setClickable(false);
            Navigator.addFragment(this, ResultPhotoFeedbackFragment.class, null, R.id.full_container, false, false, 2130772033, 2130772032);
        } else if (view == vb.btnTryFree) {
            // Runs the shown style through selectItem, credit check included.
            selectItem(vm.getCurrentStyle(), true);
        } else if (view == vb.btnLivePhoto) {
            openLivePhotoSheet();
        } else if (view == vb.enhanceLayout) {
            openEnhance();
        }
    }

    /**
     * The enhance entry (as the enhance retry of app.listeners.ClickDispatcher case 4 decides): an
     * enhanced result has nothing to do; a Pro user's enhance page opens and runs; others get the
     * enhance sheet (app.ui.EnhanceShowFragment: Pro, or watch an ad).
     */
    public void openEnhance() {
        // pageSize is set to the enhance mode before the checks, even when nothing opens.
        pageSize = 30;
        if (getVm().getCurrentResultModel().isEnhance()) {
            return;
        }
        // Read from the same stored flag that isPro starts from.
        if (AppDataStore.INSTANCE.checkFlag()) {
            handleTaskResult(30, -1, false, null);
            return;
        }
        app.ui.EnhanceShowFragment sheet = new app.ui.EnhanceShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""));
        sheet.setArguments(bundle);
        // The sheet is shown under its class name as tag.
        sheet.show(getSupportFragmentManager(), app.ui.EnhanceShowFragment.class.getName());
    }

    /** The live-photo button opens app.ui.SelectLivePhotoDialogFragment over the result. */
    public void openLivePhotoSheet() {
        Navigator.addFragment(this, app.ui.SelectLivePhotoDialogFragment.class, null, R.id.full_container, false, false, 2130772033, 2130772032);
    }

    /** Instagram, opened by the follow-to-unlock page's "follow now"; back from it, FollowResultCallback. */
    public final androidx.activity.result.ActivityResultLauncher<Intent> followLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new FollowResultCallback(this));

    /** The unlock page's "follow now" (CreateStyleFragment hands this screen to it): opens Instagram. */
    @Override
    public void onRetry() {
        Intent intent = new Intent(strings.StringDecoder.decode("", ""), android.net.Uri.parse(strings.StringDecoder.decode("", "")));
        intent.setPackage(strings.StringDecoder.decode("", ""));
        // hasWatermarkTip is set only when the launch does not throw. When no app can handle the
        // intent, a toast shows instead.
        try {
            followLauncher.launch(intent);
            hasWatermarkTip = true;
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.show(getString(2131886154, getString(2131886477)));
        }
    }

    /**
     * Back from Instagram (the default case of the merged app.startup.SwitchingCallback): the followed
     * style's name (chatText) joins the unlocked list; CreateStyleFragment.onResume then creates in it.
     */
    public static final class FollowResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
        public final CreateActivity activity;

        public FollowResultCallback(CreateActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onActivityResult(androidx.activity.result.ActivityResult result) {
            // Both flags are needed: the follow was launched and this screen stopped meanwhile.
            // Example: a saved record "x+" with chatText "y" becomes "x+y+"; with nothing saved it
            // becomes "y+".
            if (activity.hasWatermarkTip && activity.hasStopped) {
                String saved = AppDataStore.getString(AppDataStore.Keys.recordKey(), null);
                AppDataStore.set(AppDataStore.Keys.recordKey(), (saved == null ? "" : saved) + activity.chatText + "+");
                ToastUtils.show();
                // Emptied so the same name is not appended twice.
                activity.chatText = "";
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Read by FollowResultCallback to tell that the user actually left the screen.
        hasStopped = true;
    }

    @Override
    public void onDestroy() {
        RemovalTask task = RemovalTask.Companion.getInstance();
        // The shared RemovalTask is reset only when its listener is this screen's AvatarCallback,
        // so a request that another screen started keeps running.
        if (task.listener instanceof snap.ai.alledor.activity.AvatarCallback
                && ((snap.ai.alledor.activity.AvatarCallback) task.listener).activity == this) {
            task.reset();
        }
        super.onDestroy();
    }

    /**
     * Posted on layoutBottomTry once the thumbnails have loaded: a free user's guides start when it
     * has laid out, unless the change-photo button is hidden (a try-free first use, whose try bar
     * shows instead). A Pro user's start half a second later (ShowFirstGuide).
     */
    public static final class GuidesAfterThumbnails implements Runnable {
        public final CreateActivity activity;
        public final boolean hideChangePhoto;

        public GuidesAfterThumbnails(CreateActivity activity, boolean hideChangePhoto) {
            this.activity = activity;
            this.hideChangePhoto = hideChangePhoto;
        }

        @Override
        public void run() {
            // Checked when the runnable runs, not when it was posted, so a screen that started
            // finishing in between shows no guide.
            if (!activity.isPro && !hideChangePhoto && !activity.isFinishing()) {
                activity.binding.showGuideStep(0);
            }
        }
    }

    /** The first guide step (DispatchRunnable's case 6). */
    public static final class ShowFirstGuide implements Runnable {
        public final CreateActivity activity;

        public ShowFirstGuide(CreateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Starts step 0 with no check of Pro or finishing.
            activity.binding.showGuideStep(0);
        }
    }
}
