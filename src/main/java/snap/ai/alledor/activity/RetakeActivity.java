package snap.ai.alledor.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.adapter.WaterImageAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import strings.StringDecoder;
import app.listeners.ConfirmDialogHelper;
import events.EventBus;
import app.aitask.FragmentLookup;
import app.retake.ChooseMoreExpressionFragment;
import app.ui.LoadFailFragment;
import log.LogUtils;
import navigation.Navigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.video2.RetakeItem;
import app.alledor.store.AvatarEditorState;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.ui.RetakeFragment;
import app.ui.RetakeLoadingFragment;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import app.utils.ActivityStack;
import app.utils.AppUtils2;
import app.media2.Logger;
import snap.ai.alledor.analytics.RetakeFlow;

import snap.ai.aiart.databinding.ActivityRetakeBinding;
import snap.ai.alledor.databinding.FragmentChooseMoreExpressionBinding;
import snap.ai.aiart.databinding.DialogRetakeConfirmDiscardBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.ResultActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import callback.SubmitCallback;
import app.ui.ItemModeClickListener;
import app.ui.ItemSaveClickListener;
import app.ui.ResultActionHandler;

public final class RetakeActivity extends BaseActivity implements View.OnClickListener {

    public boolean isProcessing;
    public ChooseMoreExpressionFragment moreTypeFragment;
    public boolean allSaved;
    public BottomSheetBehavior<View> bottomSheet;
    public MediaItem fileInfo;
    public StoreStyleBean requestData;
    public boolean fromResume;
    public boolean hasPendingChanges;
    public GridLayoutManager gridLayoutManager;
    public WaterImageAdapter adapter;
    public boolean hasSavedResult;
    public boolean isRestored;
    public String taskId = "";
    public int selectedIndex = -1;
    public List<RetakeItem> items = new ArrayList<>();

    public final PermissionManager storagePermission = new PermissionManager(this);
    public final ProgressAnimationListener animationListener = new ProgressAnimationListener(this);
    public final RetakeResultCallback resultCallback = new RetakeResultCallback(this);

    // Saves all results (or only the one at index); bits of mask select the default arguments.
    public static void saveResults(RetakeActivity activity, int index, boolean saveAll, int mask) {
        if ((mask & 1) != 0) {
            index = 0;
        }
        if ((mask & 2) != 0) {
            saveAll = false;
        }
        boolean showResult = (mask & 4) == 0;
        View progressLayout = ((ActivityRetakeBinding) activity.getVb()).progressLayout;
        if (progressLayout != null && progressLayout.getVisibility() != 0) {
            progressLayout.setVisibility(0);
        }
        AtomicInteger savedCount = new AtomicInteger(0);
        ((ActivityRetakeBinding) activity.getVb()).progress.setProgress(0);
        int total;
        if (saveAll) {
            total = activity.items.size();
            for (RetakeItem item : activity.items) {
                if (item.isPro) {
                    total--;
                }
            }
        } else {
            total = 1;
        }
        ((ActivityRetakeBinding) activity.getVb()).progress.setMax(total);
        int count = activity.items.size();
        for (int i = 0; i < count; i++) {
            if (saveAll || i == index) {
                LogUtils.logValue(i, "toSave: index:", activity.getTAG());
                RetakeItem item = activity.items.get(i);
                if (!item.isPro) {
                    RequestBuilder<Drawable> request = Glide.with(activity).load(item.url);
                    request.into(new RetakeSaveTarget(activity, i, item, saveAll, index, savedCount, total, showResult));
                }
            }
        }
    }

    public final void handleBack() {
        Fragment retakeFragment = (RetakeFragment) FragmentLookup.find("HWVAUzpwOW8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "zyz4OI9r",
                getSupportFragmentManager(), RetakeFragment.class);
        if (retakeFragment != null && retakeFragment.isVisible()) {
            Navigator.showFragment(this, RetakeFragment.class, null);
            return;
        }
        Fragment loadingFragment = (RetakeLoadingFragment) FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lSihLLkwp", "WhcN8ebQ",
                getSupportFragmentManager(), RetakeLoadingFragment.class);
        if (loadingFragment == null || !loadingFragment.isVisible()) {
            Fragment failFragment = (LoadFailFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lMShdLlkp", "CswlaUlD",
                    getSupportFragmentManager(), LoadFailFragment.class);
            if (failFragment == null || !failFragment.isVisible()) {
                BottomSheetBehavior<View> sheet = this.bottomSheet;
                if (sheet != null && sheet.getState() == 3) {
                    sheet.setState(4);
                    return;
                }
                RemovalTask.Companion.getInstance().listener = null;
                allSaved = true;
                // allSaved stays true only when every item is skipped by this check.
                for (RetakeItem item : items) {
                    if (!AppDataStore.INSTANCE.checkFlag() && item.isPro || item.saved) {
                        continue;
                    }
                    allSaved = false;
                }
                if (allSaved) {
                    toHome();
                    return;
                }
                Function0 onConfirm = new SaveAllAction();
                Function0 onCancel = new LeaveAction();
                ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper(this, onConfirm, onCancel);
                DialogRetakeConfirmDiscardBinding binding = DialogRetakeConfirmDiscardBinding.inflate(LayoutInflater.from(this));
                AlertDialog alertDialog = dialogHelper.dialog;
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setView(binding.getRoot());
                Window window = alertDialog.getWindow();
                if (window != null) {
                    window.setGravity(17);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setFlags(16777216, 16777216);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.windowAnimations = 2131951913;
                    }
                }
                binding.btnLeave.getPaint().setFlags(8);
                binding.btnLeave.getPaint().setAntiAlias(true);
                binding.btnSave.setOnClickListener(new DialogButton(dialogHelper, true));
                binding.btnLeave.setOnClickListener(new DialogButton(dialogHelper, false));
                binding.btnClose.setOnClickListener(new DialogButton(dialogHelper, null));
                alertDialog.show();
                return;
            }
        }
        if (!hasPendingChanges) {
            AppState.watermarkBitmap = null;
            RemovalTask.Companion.getInstance().reset();
            finish();
            return;
        }
        Fragment visibleLoading = (RetakeLoadingFragment) FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lQSgaLnYp", "TPFh34XK",
                getSupportFragmentManager(), RetakeLoadingFragment.class);
        if (visibleLoading != null && visibleLoading.isVisible()) {
            resetAndFinish();
        }
    }

    public final void resetAndFinish() {
        hasPendingChanges = false;
        AppState.watermarkBitmap = null;
        RemovalTask.Companion.getInstance().reset();
        RemovalTask.Companion.getInstance().listener = null;
        if (items.isEmpty()) {
            finish();
            return;
        }
        Navigator.showFragment(this, RetakeLoadingFragment.class, null);
    }

    public final void openEditor(int targetIndex, int mode) {
        if (!isFinishing() && !isDestroyed()) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), targetIndex);
            bundle.putInt(StringDecoder.decode("", ""), 40);
            Navigator.replaceFragment(Navigator.INSTANCE, this, LoadFailFragment.class, bundle, 2131362939, true, 192);
        }
    }

    public final void startRetakeTask(MediaItem fileInfo, boolean showLoading, boolean clearSelection) {
        if (!NetworkUtils.checkInternetConnection(this)) {
            ToastUtils.show(2131886643);
            return;
        }
        if (clearSelection) {
            AnalyticsUtils.recordEditAction(StringDecoder.decode("", ""));
        }
        Fragment failFragment = (LoadFailFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lBigbLmkp", "t5Gm57in",
                getSupportFragmentManager(), LoadFailFragment.class);
        if (failFragment != null && failFragment.isVisible()) {
            Navigator.showFragment(this, LoadFailFragment.class, null);
        }
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
        this.hasPendingChanges = showLoading;
        if ((RetakeLoadingFragment) FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lAShFLlcp", "iYKbskyg",
                getSupportFragmentManager(), RetakeLoadingFragment.class) != null) {
            Navigator.showFragment(this, RetakeLoadingFragment.class, null);
        }
        Fragment fragment = Navigator.replaceFragment(Navigator.INSTANCE, this, RetakeLoadingFragment.class, null, 2131362357, false, 208);
        RetakeLoadingFragment loadingFragment = (RetakeLoadingFragment) fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RetakeTaskCoroutine(null, fileInfo, this));
    }

    @Override
    public final String getTAG() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding getVB() {
        ActivityRetakeBinding binding = ActivityRetakeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class ViewModelLambda extends Lambda implements Function0 {
            public ViewModelLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RetakeActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        ViewModelLambda vmLambda = new ViewModelLambda();
        final class ViewModelStoreLambda extends Lambda implements Function0 {
            public ViewModelStoreLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RetakeActivity.this.getViewModelStore();
            }
        }
        final class DefaultCreationExtrasLambda extends Lambda implements Function0 {
            public DefaultCreationExtrasLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RetakeActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreLambda(), vmLambda,
                new DefaultCreationExtrasLambda());
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        int backId = ((ActivityRetakeBinding) getVb()).backIv.getId();
        if (viewId == null || viewId.intValue() != backId) {
            int createId = ((ActivityRetakeBinding) getVb()).createIv.getId();
            if (viewId == null || viewId.intValue() != createId) {
                int saveId = ((ActivityRetakeBinding) getVb()).saveTv.getId();
                if (viewId != null && viewId.intValue() == saveId) {
                    if (Build.VERSION.SDK_INT < 29) {
                        if (!PermissionManager.Companion.hasStoragePermission(this)) {
                            Function0 callback = new SaveAllAction();
                            storagePermission.launchStorageRequest(true, callback);
                            return;
                        }
                    }
                    AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Click, StringDecoder.decode("", ""));
                    saveResults(this, 0, true, 5);
                }
                return;
            }
            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Click, StringDecoder.decode("", ""));
            StoreStyleBean style = requestData;
            String source = StringDecoder.decode("", "");
            StoreStyleBean modeStyle = requestData;
            startGallery(this, false, style, source, modeStyle != null ? modeStyle.type : 5000, 0, fileInfo, false);
            return;
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Click, StringDecoder.decode("", ""));
        handleBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        this.taskId = stringExtra == null ? "" : stringExtra;
        selectedIndex = getIntent().getIntExtra(StringDecoder.decode("", ""), -1);
        fileInfo = (MediaItem) getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        requestData = (StoreStyleBean) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        fromResume = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        if (fileInfo == null && getIntent().hasExtra("mediaInfo")) { // the chooser (RetakeExpressionFragment) names these extras, in this order; the blanked keys above read none of them
            taskId = getIntent().getStringExtra("styleName") == null ? "" : getIntent().getStringExtra("styleName");
            selectedIndex = getIntent().getIntExtra("selectPosition", -1);
            fileInfo = (MediaItem) getIntent().getParcelableExtra("mediaInfo");
            requestData = (StoreStyleBean) getIntent().getSerializableExtra("styleModel");
            fromResume = getIntent().getBooleanExtra("fromHistoryReuse", false);
        }
        if (savedInstanceState != null) {
            isRestored = true;
            RetakeLoadingFragment restoredLoading = (RetakeLoadingFragment) FragmentLookup.find(
                    "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lIShALngp", "SnVyghS7",
                    getSupportFragmentManager(), RetakeLoadingFragment.class);
            String savedTaskId = savedInstanceState.getString(StringDecoder.decode("", ""));
            this.taskId = savedTaskId != null ? savedTaskId : "";
            selectedIndex = savedInstanceState.getInt(StringDecoder.decode("", ""));
            fileInfo = (MediaItem) savedInstanceState.getParcelable(StringDecoder.decode("", ""));
            requestData = (StoreStyleBean) savedInstanceState.getSerializable(StringDecoder.decode("", ""));
            ArrayList restoredItems = savedInstanceState.getParcelableArrayList(StringDecoder.decode("",
                    ""));
            items = restoredItems;
            hasSavedResult = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            hasPendingChanges = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            isProcessing = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
        } else {
            isRestored = false;
        }
        AppState.rated = true;
        if (moreTypeFragment == null && !isRestored) {
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), selectedIndex);
            Integer enterAnim = 2130772003;
            Integer exitAnim = 2130772002;
            Fragment fragment = Navigator.addFragment(this, ChooseMoreExpressionFragment.class, args, 2131362364, false, false, enterAnim, exitAnim);
            moreTypeFragment = (ChooseMoreExpressionFragment) fragment;
        }
        this.bottomSheet = BottomSheetBehavior.from(((ActivityRetakeBinding) getVb()).fragmentMoreTypeContent);
        gridLayoutManager = new GridLayoutManager(this, 2);
        ((ActivityRetakeBinding) getVb()).recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new WaterImageAdapter(0);
        ((ActivityRetakeBinding) getVb()).recyclerView.setAdapter(this.adapter);
        BaseQuickAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.submitList(items);
        }
        setupSheet:
        {
            // A new task is started when there are no results yet, or when a task was in progress
            // and the remover reports state 0; without file info the sheet setup is skipped.
            startTask:
            {
                if (!items.isEmpty()) {
                    if (!isProcessing) {
                        break startTask;
                    }
                    if (RemovalTask.Companion.getInstance().currentMode.get() != 0) {
                        break startTask;
                    }
                }
                MediaItem info = fileInfo;
                if (info == null) {
                    break setupSheet;
                }
                startRetakeTask(info, false, true);
            }
            BottomSheetBehavior<View> sheet = this.bottomSheet;
            sheet.addBottomSheetCallback(new RetakeSheetCallback(this));
            if (isRestored && AppDataStore.INSTANCE.checkFlag()) {
                for (RetakeItem item : items) {
                    item.isPro = false;
                }
                RecyclerView.Adapter<?> recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }
        ((ActivityRetakeBinding) getVb()).backIv.setOnClickListener(this);
        ((ActivityRetakeBinding) getVb()).createIv.setOnClickListener(this);
        ((ActivityRetakeBinding) getVb()).saveTv.setOnClickListener(this);
        BaseQuickAdapter modeAdapter = this.adapter;
        if (modeAdapter != null) {
            modeAdapter.addOnItemChildClickListener(2131362545, new ItemSaveClick());
        }
        BaseQuickAdapter saveAdapter = this.adapter;
        if (saveAdapter != null) {
            saveAdapter.addOnItemChildClickListener(2131362633, new ItemOpenClick());
        }
        BaseQuickAdapter clickAdapter = this.adapter;
        if (clickAdapter != null) {
            clickAdapter.setOnItemClickListener(new ItemOpenClick());
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        Preferences.Key configKey = AppDataStore.Keys.INSTANCE.getAdFree();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        RetakeSelectionResetCoroutine resetCoroutine = new RetakeSelectionResetCoroutine(this, null);
        AppDataStore.observeLatest(configKey, scope, resetCoroutine);
        // Connection changes: when the network goes while the retake runs, the request is dropped
        // and the error page shown.
        EventBus.register(this, event -> {
            if (!NetworkUtils.checkInternetConnection(this) && isProcessing) {
                isProcessing = false;
                RemovalTask.Companion.getInstance().reset();
                Navigator.removeFragment(this, RetakeLoadingFragment.class, null);
                openEditor(0, 40);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        RemovalTask.Companion.getInstance().reset();
        RemovalTask.Companion.getInstance().listener = null;
        ((ActivityRetakeBinding) getVb()).animComplete.removeAllAnimatorListeners();
        ((ActivityRetakeBinding) getVb()).animComplete.cancelAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.appMode = 5000;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode("", ""), this.taskId);
        outState.putInt(StringDecoder.decode("", ""), selectedIndex);
        outState.putParcelable(StringDecoder.decode("", ""), fileInfo);
        outState.putSerializable(StringDecoder.decode("", ""), requestData);
        String itemsKey = StringDecoder.decode("", "");
        outState.putParcelableArrayList(itemsKey, (ArrayList) this.items);
        outState.putBoolean(StringDecoder.decode("", ""), hasSavedResult);
        outState.putBoolean(StringDecoder.decode("", ""), hasPendingChanges);
        outState.putBoolean(StringDecoder.decode("", ""), isProcessing);
    }

    /** The picker for the style (GalleryNewActivity.Launcher.start). */
    static void startGallery(RetakeActivity activity, boolean isPreview, StoreStyleBean style, String source, int mode,
                             int entryType, MediaItem reselectItem, boolean isRetry) {
        GalleryNewActivity.Launcher.start(activity, isPreview, style, source, mode, entryType, reselectItem, isRetry);
    }

    /** Saves every result not locked for Pro (moved from app.adapter.ActionCallback kind 4 / app.room.schema.ActivityAction kind 5). */
    final class SaveAllAction extends Lambda<Unit> implements Function0<Unit> {
        SaveAllAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Click, StringDecoder.decode("", ""));
            if (Build.VERSION.SDK_INT < 29 && !PermissionManager.Companion.hasPermissions(RetakeActivity.this)) {
                storagePermission.request(true, new SaveAllAction());
            } else {
                saveResults(RetakeActivity.this, 0, true, 5);
            }
            return Unit.INSTANCE;
        }
    }

    /** Leaves for home without saving (moved from app.room.schema.FragmentAction kind 7). */
    final class LeaveAction extends Lambda<Unit> implements Function0<Unit> {
        LeaveAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            toHome();
            return Unit.INSTANCE;
        }
    }

    /** The leave dialog's buttons: save (true), leave (false), close (null) (moved from kind 0 of
     * ActivityClickListener, FragmentClickListener and TopLayoutClickListener). */
    static final class DialogButton implements View.OnClickListener {
        final ConfirmDialogHelper helper;
        final Boolean save;

        DialogButton(ConfirmDialogHelper helper, Boolean save) {
            this.helper = helper;
            this.save = save;
        }

        @Override
        public void onClick(View view) {
            if (save != null) {
                (save ? helper.listener : helper.presenter).invoke();
            }
            helper.dialog.dismiss();
        }
    }

    /** A result's save button (moved from app.ui.ItemModeClickListener kind 1). */
    public final class ItemSaveClick implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
            if (items.get(position).isPro) {
                AppUtils2.openProActivity(RetakeActivity.this, StringDecoder.decode("", ""));
                overridePendingTransition(2130772027, 2130772018);
                return;
            }
            if (Build.VERSION.SDK_INT <= 29 && !PermissionManager.Companion.hasStoragePermission(RetakeActivity.this)) {
                storagePermission.request(true, () -> {
                    saveResults(RetakeActivity.this, position, false, 4);
                    return Unit.INSTANCE;
                });
                return;
            }
            saveResults(RetakeActivity.this, position, false, 4);
        }
    }

    /** A tap on a result opens it large (moved from app.ui.ItemSaveClickListener kind 1). */
    public final class ItemOpenClick implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View v, int position) {
            onItemClick(adapter, v, position);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
            if (items.get(position).isPro) {
                AppUtils2.openProActivity(RetakeActivity.this, StringDecoder.decode("", ""));
                overridePendingTransition(2130772027, 2130772018);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), items.get(position).url);
            String infoKey = StringDecoder.decode("", "");
            bundle.putString(infoKey, fileInfo != null ? fileInfo.getDisplayPath() : null);
            bundle.putInt(StringDecoder.decode("", ""), position);
            Navigator.showFragment(Navigator.INSTANCE, RetakeActivity.this, RetakeFragment.class, bundle, 2131362939, false, 240);
        }
    }

    /** Shows the retaken photos (moved from app.player.MultiActionRunnable action 5). */
    public static final class ShowResults implements Runnable {
        final RetakeActivity retakeActivity;
        final List<String> imageUrls;

        public ShowResults(RetakeActivity retakeActivity, List<String> imageUrls) {
            this.retakeActivity = retakeActivity;
            this.imageUrls = imageUrls;
        }

        @Override
        public void run() {
            retakeActivity.hasPendingChanges = false;
            boolean hasAds = false;
            if (!AppDataStore.INSTANCE.checkFlag()) {
                // The free first retake of this mode is used up: "+5000" is recorded once.
                String spString = AppDataStore.getString(AppDataStore.Keys.getUseRetakeTypeKey(), "");
                if (spString != null) {
                    hasAds = StringsKt.split(spString, new String[]{"+"}, false, 0).contains(String.valueOf(AppState.appMode));
                }
                if (!hasAds) {
                    AppDataStore.set(AppDataStore.Keys.getUseRetakeTypeKey(), AppDataStore.getString(AppDataStore.Keys.getUseRetakeTypeKey(), "") + "+5000");
                }
            }
            ChooseMoreExpressionFragment moreTypeFragment = retakeActivity.moreTypeFragment;
            if (moreTypeFragment != null && moreTypeFragment.getView() != null) {
                ((FragmentChooseMoreExpressionBinding) moreTypeFragment.getBinding()).retakeRecyclerView.scrollToPosition(0);
            }
            BottomSheetBehavior<View> bottomSheet = retakeActivity.bottomSheet;
            if (bottomSheet != null) {
                bottomSheet.setState(4);
            }
            if (imageUrls.isEmpty()) {
                return;
            }
            ArrayList<RetakeItem> results = new ArrayList<>();
            for (String imgUrl : imageUrls) {
                // The first photo is free; the others are locked for users without Pro.
                boolean isPro = imageUrls.indexOf(imgUrl) != 0 && !AppDataStore.INSTANCE.checkFlag();
                results.add(new RetakeItem(isPro, false, imgUrl, retakeActivity.taskId));
            }
            retakeActivity.items.clear();
            retakeActivity.items.addAll(results);
            if (retakeActivity.adapter != null) {
                retakeActivity.adapter.submitList(retakeActivity.items);
                retakeActivity.adapter.notifyDataSetChanged();
            }
            Logger.log(2, retakeActivity.getTAG(), "onAvatarSuccess: " + retakeActivity.items.size());
            ((ActivityRetakeBinding) retakeActivity.getVb()).recyclerView.scrollToPosition(0);
            Navigator.removeFragment(retakeActivity, RetakeLoadingFragment.class, null);
            AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.ResultPage);
            // Every earlier page of this flow is finished so going back does not return into it.
            if (ActivityStack.isActivityOpen(RetakeChooseExpressionActivity.class)) {
                ActivityStack.finishActivity(RetakeChooseExpressionActivity.class);
            }
            if (ActivityStack.isActivityOpen(GalleryNewActivity.class)) {
                ActivityStack.finishActivity(GalleryNewActivity.class);
            }
            if (ActivityStack.isActivityOpen(CreateActivity.class)) {
                ActivityStack.finishActivity(CreateActivity.class);
            }
            if (ActivityStack.isActivityOpen(ResultActivity.class)) {
                ActivityStack.finishActivity(ResultActivity.class);
            }
        }
    }
}
