package snap.ai.aiart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import events.EventBus;
import files.AppFilesDir;
import app.ui.LoadFailFragment;
import app.ui.SingleEnhanceLoadingFragment;
import app.aitask.EnhanceLoadTask;
import app.aitask.FragmentLookup;
import navigation.Navigator;
import security.AntiTamper;
import app.alledor.store.AvatarEditorState;
import security.SignatureChecker;
import files.AppFilesDir;
import app.toast.ToastUtils;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;

import snap.ai.aiart.R;
import snap.ai.alledor.analytics.EnhanceFlow;
import snap.ai.aiart.databinding.ActivityEnhanceBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.alledor.widget.EnhanceEditorView;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.datastore.preferences.core.Preferences;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.ui.ConfirmDiscardDialog;

public final class EnhanceActivity extends BaseActivity implements View.OnClickListener, EnhanceEditorView.EnhanceProcessAnimatorListener {
    public static final int defaultCode = 0;
    public final String TAG = StringDecoder.decode("", "");
    public boolean autoEnhance;
    public boolean fromIntentFlag;
    public boolean isResumed;
    public boolean showGuide;
    public String enhancedPath;
    public MediaItem pendingItem;
    public boolean finishOnExit = false;
    public boolean isPro = AppDataStore.INSTANCE.checkFlag();
    public int resumeCount;

    public final PermissionManager mStorageHelper = new PermissionManager(this);

    public final void updateCompareButton(boolean showOriginal) {
        EnhanceEditorView enhanceView = ((ActivityEnhanceBinding) getVb()).enhanceView;
        enhanceView.showResultOnly = !showOriginal;
        enhanceView.invalidate();

        // 设置按钮资源
        int bgRes = showOriginal ? R.drawable.btn_same_with_bg : R.drawable.btn_same_width_border;
        int textColor = showOriginal ? R.color.text_main : R.color.text_sub;
        int iconRes = showOriginal ? R.drawable.ic_compare_with_selected : R.drawable.ic_compare_width_selected;

        AppCompatTextView btn = ((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter;
        btn.setBackground(AppUtils2.getDrawable(bgRes));
        btn.setTextColor(AppUtils2.getColor(textColor));
        btn.setCompoundDrawablesWithIntrinsicBounds(AppUtils2.getDrawable(iconRes), null, null, null);
        ((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter.setSelected(showOriginal);
    }

    @Override
    public final void onCompareDown(MotionEvent e) {
        AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Click, StringDecoder.decode("", ""));

        EnhanceEditorView enhanceView = ((ActivityEnhanceBinding) getVb()).enhanceView;
        enhanceView.comparePressed = true;
        enhanceView.invalidate();
        View v = ((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter;
        if (v != null && v.getVisibility() != View.GONE) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCompareUp(MotionEvent e) {
        EnhanceEditorView enhanceView = ((ActivityEnhanceBinding) getVb()).enhanceView;
        enhanceView.comparePressed = false;
        enhanceView.invalidate();
        View v = ((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter;
        if (v != null && v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AntiTamper.protect(this);
        // 校验应用签名，不符时终止
        try {
            String signature = SignatureChecker.getSignature(this).substring(540, 571);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            byte[] expected = "0a130b476f6f676c6520496e632e311".getBytes(charset);
            long l = System.currentTimeMillis() % 2;
            if (l == 0L) {
                int last = SignatureChecker.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > last) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
            throw null;
        }

        pendingItem = (MediaItem) getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        pendingItem = pendingItem != null ? pendingItem : AvatarEditorState.avatarProvider; // the blanked keys are one entry (the gallery puts a flag last): the photo it picked
        fromIntentFlag = getIntent().getBooleanExtra(
                StringDecoder.decode("", ""), false
        );
        // 恢复状态
        if (savedInstanceState != null) {
            SingleEnhanceLoadingFragment loadingFragment = (SingleEnhanceLoadingFragment) FragmentLookup.find(
                    "LmUCU01wCW8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "ruIv8yHe", getSupportFragmentManager(), SingleEnhanceLoadingFragment.class);

            enhancedPath = savedInstanceState.getString(StringDecoder.decode("", ""));
            resumeCount = savedInstanceState.getInt(StringDecoder.decode("", ""));
            finishOnExit = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            autoEnhance = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            showGuide = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
        }

        AppState.appMode = 3000;
        AnalyticsUtils.logEnumState(AnalyticsEvent.Enhance_Flow, EnhanceFlow.EnhancePage);
        AnalyticsUtils.flushRecreateCounts();

        MediaItem item = pendingItem;
        if (item == null) return;
        ((ActivityEnhanceBinding) getVb()).enhanceView.post(new EnhanceLoadTask(3, this, item));

        // 绑定点击事件
        View[] clicks = {
                ((ActivityEnhanceBinding) getVb()).btnBack, ((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter,
                ((ActivityEnhanceBinding) getVb()).btnSave, ((ActivityEnhanceBinding) getVb()).btnTryFree
        };
        for (View v : clicks) {
            if (v != null) v.setOnClickListener(this);
        }
        // 根据是否 Pro 显示/隐藏卡片
        View layoutProCard = ((ActivityEnhanceBinding) getVb()).layoutProCard;
        if (layoutProCard != null) {
            boolean isVisible = !isPro;
            int newVisibility = isVisible ? View.VISIBLE : View.GONE;
            if (layoutProCard.getVisibility() != newVisibility) {
                layoutProCard.setVisibility(newVisibility);
            }
        }
        // 设置对比逻辑
        ((ActivityEnhanceBinding) getVb()).enhanceView.setOnCompareButtonTouchListener(this);
        ((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter.setText(getString(R.string.after) + StringDecoder.decode("", "") + getString(R.string.before));
        // 恢复上次保存的对比状态
        boolean initComparing = AppDataStore.getBoolean(
                (Preferences.Key) AppDataStore.Keys.compareStateKey.getValue(), true);
        updateCompareButton(initComparing);

        String text1 = getString(R.string.enhance_pro_notice);
        String keyword = getString(R.string.pro);
        int start = StringsKt.indexOf(text1, StringDecoder.decode("", ""), 0, false);
        String newText = StringsKt.replace(text1, StringDecoder.decode("", ""), keyword, false);
        SpannableStringBuilder builder = new SpannableStringBuilder(newText);
        ForegroundColorSpan span = new ForegroundColorSpan(AppUtils2.getColor(R.color.pro_yellow));
        int end = start + keyword.length();
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((ActivityEnhanceBinding) getVb()).tvProCard2.setText(builder);

        // 观察支付状态
        @DebugMetadata(c = "snap.ai.aiart.activity.EnhanceActivity$onCreate$1", f = "EnhanceActivity.kt", l = {}, m = "invokeSuspend")
        final class ObserveProState extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public ObserveProState(Continuation<? super ObserveProState> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                ObserveProState continuation = new ObserveProState(completion);
                continuation.value = value;
                return continuation;
            }

            @Override
            public final Object invoke(Object state, Object completion) {
                Boolean b = (Boolean) state;
                return ((ObserveProState) create(b, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object data) {
                ResultKt.throwOnFailure(data);
                Boolean isProPayed = (Boolean) value;
                EnhanceActivity activity = EnhanceActivity.this;
                Logger.log(3, activity.TAG, "observe isPro:" + isProPayed);
                if (Intrinsics.areEqual(isProPayed, Boolean.TRUE)) {
                    // 升级 Pro 后若还没有结果，则重新开始增强
                    String path = activity.enhancedPath;
                    if (path == null || path.length() == 0) {
                        activity.autoEnhance = false;
                        MediaItem item = activity.pendingItem;
                        if (item == null) {
                            return Unit.INSTANCE;
                        }
                        activity.gotoEnhance(item, true);
                    }
                }
                boolean showCard = isProPayed != null ? isProPayed : false;
                View layoutProCard = ((ActivityEnhanceBinding) activity.getVb()).layoutProCard;
                if (layoutProCard != null) {
                    boolean isVisible = !showCard;
                    int newVisibility = isVisible ? View.VISIBLE : View.GONE;
                    if (layoutProCard.getVisibility() != newVisibility) {
                        layoutProCard.setVisibility(newVisibility);
                    }
                }
                activity.isPro = isProPayed != null ? isProPayed : false;
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this), new ObserveProState(null));

        // 首次显示结果 (从缓存加载或重新计算)
        if (TextUtils.isEmpty(AppFilesDir.path)) {
            AppFilesDir.path = AppFilesDir.getDefaultDir();
        }
        String cachePath = AppFilesDir.path + "/.enhance/Enhance.png";
        Bitmap resultBitmap = null;
        try {
            resultBitmap = BitmapFactory.decodeFile(cachePath);
        } catch (Throwable e) {
            System.gc();
            try {
                resultBitmap = BitmapFactory.decodeFile(cachePath);
            } catch (OutOfMemoryError e2) {
                System.gc();
            }
        }

        String pendingPath = enhancedPath;
        if (pendingPath != null && !pendingPath.isEmpty()
                && resultBitmap != null && !resultBitmap.isRecycled()
                && resultBitmap.getWidth() > 0 && resultBitmap.getHeight() > 0) {
            // 在 View 布局完成后再设置图片
            Bitmap cached = resultBitmap;
            ((ActivityEnhanceBinding) getVb()).enhanceView.post(() -> ((ActivityEnhanceBinding) getVb()).enhanceView.setResultBitmap(cached));
        } else if (enhancedPath != null && !enhancedPath.isEmpty()
                && resultBitmap != null && !resultBitmap.isRecycled()
                && resultBitmap.getWidth() > 0 && resultBitmap.getHeight() > 0) {
            if (pendingItem == null) {
                ToastUtils.show(R.string.toast_load_image_failed);
                finish();
                return;
            }
        } else {
            String approvals = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
            boolean isApproval = false;
            if (approvals != null) {
                List list = StringsKt.split(approvals, new String[]{StringDecoder.decode("", "")}, false, 0);
                if (list.contains(String.valueOf(AppState.appMode))) {
                    isApproval = true;
                }
            }
            if (savedInstanceState == null && isApproval && !isPro) {
                autoEnhance = true;
                AppUtils2.startProActivity(this, StringDecoder.decode("", ""));
                overridePendingTransition(R.anim.anim_pay_push_in, R.anim.anim_host_push_out);
            } else {
                MediaItem item1 = pendingItem;
                if (item1 == null) return;
                gotoEnhance(item1, true);
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                handleBackPress();
            }
        });
        AppState.rated = true;
        // Connection changes: when the network goes while the enhance runs, the request is dropped
        // and the error page shown.
        EventBus.register(this, event -> {
            if (!NetworkUtils.checkInternetConnection(this)) {
                SingleEnhanceLoadingFragment loading = (SingleEnhanceLoadingFragment) FragmentLookup.find(
                        "", "", getSupportFragmentManager(), SingleEnhanceLoadingFragment.class);
                if (loading != null && loading.isVisible()) {
                    RemovalTask.Companion.getInstance().reset();
                    Navigator.dismiss(this, SingleEnhanceLoadingFragment.class, null);
                    showErrorDialog(0, 31);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 核心流程：跳转逻辑 -> 加载动画 -> 调用 AI -> 显示结果
     */
    public final void gotoEnhance(MediaItem item, boolean isPremierFirstLogin) {
        // 网络判断
        if (!NetworkUtils.checkInternetConnection(this)) {
            showErrorDialog(0, 31);
            return;
        }
        if (isPremierFirstLogin) {
            AnalyticsUtils.recordEditAction(StringDecoder.decode("", ""));
        }

        Navigator.popAll(this);
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
        SingleEnhanceLoadingFragment existing = (SingleEnhanceLoadingFragment) FragmentLookup.find(
                "NmUyUxhwA28QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "dHQFms6i", getSupportFragmentManager(), SingleEnhanceLoadingFragment.class);
        if (existing != null && existing.isVisible()) {
            Navigator.dismiss(this, SingleEnhanceLoadingFragment.class, null);
        }
        // 显示加载动画
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), item.getDisplayPath());
        SingleEnhanceLoadingFragment loading = (SingleEnhanceLoadingFragment) Navigator.show(
                Navigator.INSTANCE, this, SingleEnhanceLoadingFragment.class, bundle, 2131362269, false, 208);
        StringDecoder.decode("",
                "");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GotoEnhanceTask(null, item, this));
    }

    public final void handleBackPress() {
        SingleEnhanceLoadingFragment loadingFragment = (SingleEnhanceLoadingFragment) FragmentLookup.find(
                "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lAyhqLl4p", "qDpqfGoS", getSupportFragmentManager(), SingleEnhanceLoadingFragment.class);
        if (loadingFragment == null || !loadingFragment.isVisible()) {
            LoadFailFragment failFragment = (LoadFailFragment) FragmentLookup.find(
                    "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lPihKLnYp", "NjzQLdX8", getSupportFragmentManager(), LoadFailFragment.class);
            if (failFragment == null || !failFragment.isVisible()) {
                // 正常展示：解除任务回调
                RemovalTask.Companion.getInstance().listener = null;
                if (finishOnExit) {
                    finish();
                    return;
                }
                Fragment dialog = FragmentLookup.find(
                        "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lNShLLkwp", "xGNkGebl", getSupportFragmentManager(), app.ui.ConfirmDiscardDialog.class);
                if (dialog != null && dialog.isVisible()) {
                    return;
                }
                // 弹出确认框
                app.ui.ConfirmDiscardDialog.Factory.newInstance(5)
                        .show(getSupportFragmentManager(), app.ui.ConfirmDiscardDialog.class.getName());
                return;
            }
        }
        // 加载中或加载失败 -> 取消并返回
        AppState.iconBitmap = null;
        RemovalTask.Companion.getInstance().reset();
        finish();
    }

    public final void showErrorDialog(int retryMode, int failEnhance) {
        if (!isFinishing() && !isDestroyed()) {
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), retryMode);
            args.putInt(StringDecoder.decode("", ""), 31);
            Navigator.show(Navigator.INSTANCE, this, LoadFailFragment.class, args, 2131362939, true, 192);
        }
    }

    public final void goToResult() {
        if (!NetworkUtils.checkInternetConnection(this)) {
            ToastUtils.showText(getString(R.string.no_internet_connection));
            return;
        }

        finishOnExit = true;
        String pendingPath = enhancedPath;
        if (pendingPath == null) return;

        int mode = AppState.appMode;

        MediaItem item = pendingItem;
        boolean p = false;

        if (item != null && item.kind == 1) {
            p = true;
        }

        AppState.pendingResult = null;
        // 启动结果页
        Intent i = new Intent(this, ResultActivity.class);
        i.putExtra(StringDecoder.decode("", ""), pendingPath);
        i.putExtra(StringDecoder.decode("", ""), mode);
        i.putExtra(StringDecoder.decode("", ""), 0);
        i.putExtra(StringDecoder.decode("", ""), p);
        // The result page reads named extras and a file: the enhanced image as stored for this page (pendingPath is its server key).
        i.putExtra(ResultActivity.EXTRA_PATH, AppFilesDir.path + "/.enhance/Enhance.png").putExtra(ResultActivity.EXTRA_MODE, mode);
        startActivity(i);
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        AppState.appMode = 3000;
        // 已自动跳转过支付页且仍不是 Pro 时，第二次恢复即关闭页面
        if (resumeCount == 1) {
            if (autoEnhance && !isPro) {
                finish();
            }
        }
        resumeCount++;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(((ActivityEnhanceBinding) getVb()).btnBack)) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Click, StringDecoder.decode("", ""));
            handleBackPress();
        } else if (v.equals(((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter)) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Click, StringDecoder.decode("", ""));
            // 点击按钮，切换状态
            boolean toOriginal = !((ActivityEnhanceBinding) getVb()).btnBeforeAndAfter.isSelected();
            // 更新UI
            updateCompareButton(toOriginal);
            // 持久化状态
            AppDataStore.set((Preferences.Key) AppDataStore.Keys.compareStateKey.getValue(), toOriginal);
        } else if (v.equals(((ActivityEnhanceBinding) getVb()).btnSave)) {
            if (!ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) return;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!PermissionManager.Companion.hasStoragePermission(this)) {
                    Function0<Unit> permissionCallback = () -> {
                        goToResult();
                        return Unit.INSTANCE;
                    };
                    mStorageHelper.launchStorageRequest(true, permissionCallback);
                    return;
                }
            }
            AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Click, StringDecoder.decode("", ""));
            goToResult();
        } else if (v.equals(((ActivityEnhanceBinding) getVb()).btnTryFree)) {
            if (!ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) return;
            AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Click, StringDecoder.decode("", ""));
            AppUtils2.startProActivity(this, StringDecoder.decode("", ""));
            overridePendingTransition(R.anim.anim_pay_push_in, R.anim.anim_host_push_out);
        }
    }

    @Override
    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public final ViewBinding getVB() {
        ActivityEnhanceBinding binding = ActivityEnhanceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EnhanceActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            public ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EnhanceActivity.this.getViewModelStore();
            }
        }
        final class CreationExtrasProvider extends Lambda implements Function0 {
            public CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EnhanceActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreProvider(), factoryProducer,
                new CreationExtrasProvider());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode("", ""), enhancedPath);
        outState.putBoolean(StringDecoder.decode("", ""), finishOnExit);
        outState.putBoolean(StringDecoder.decode("", ""), autoEnhance);
        outState.putInt(StringDecoder.decode("", ""), resumeCount);
        outState.putBoolean(StringDecoder.decode("", ""), showGuide);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isResumed = false;
        RemovalTask.Companion.getInstance().reset();
        EventBus.unregister(this);
    }

    /**
     * The enhance-failure case of the merged app.toast.DelayedAction, moved here (run on the UI
     * thread when the enhance request fails): back to the loading page, then the error page.
     */
    public static final class ShowLoadFail implements Runnable {
        public final EnhanceActivity enhanceActivity;

        public ShowLoadFail(EnhanceActivity enhanceActivity) {
            this.enhanceActivity = enhanceActivity;
        }

        @Override
        public final void run() {
            EnhanceActivity enhanceActivity = this.enhanceActivity;
            Navigator.INSTANCE.getClass();
            Navigator.navigate(enhanceActivity, SingleEnhanceLoadingFragment.class, null);
            enhanceActivity.showErrorDialog(1, 31);
        }
    }

}
