package snap.ai.aiart.activity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.appdata.AppState;
import app.media2.ClickThrottle;
import app.template.AspectRatios;
import lorlera.DialogHost;
import events.EventBus;
import app.aitask.FragmentLookup;
import common.BitmapUtils;
import app.media2.FileUtils;
import app.media2.Logger;
import navigation.Navigator;
import navigation.PageRouterState;
import app.integrity.SignatureVerifier;
import setup.ActivitySetup;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.ui.BuyCreditsFragment;
import app.ui.EditImageFragment;
import app.ui.LoadFailFragment;
import app.ui.ModeType;
import app.ui.ShareAppScreen;
import app.ui.StateCallback;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.aiart.databinding.ActivityEditImageBinding;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.NoViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.Pair;
import ui.createguide.ActivityActionTask;

public final class EditeImageActivity extends BaseActivity implements View.OnClickListener, StateCallback, DialogHost {
    public static final Launcher launcher = new Launcher();
    public boolean fromPrevious;
    public String imagePath;
    public boolean hasPendingCreate;
    public boolean hasSingleImage;
    public final String logTag = StringDecoder.decode("", "");
    public String source = "";
    public final StoreStyleBean requestConfig = new StoreStyleBean(new JSONObject().put(StringDecoder.decode("", ""), 0).put(StringDecoder.decode("", ""), 0).put(StringDecoder.decode("", ""), 4).put(StringDecoder.decode("", ""), StringDecoder.decode("", "")).put(StringDecoder.decode("", ""), StringDecoder.decode("", "")).put(StringDecoder.decode("", ""), 99));
    public boolean isPremium = AppDataStore.INSTANCE.checkFlag();
    public String sessionId = "";
    public final PermissionManager permissionHelper = new PermissionManager(this);
    public String resultUrl = "";
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            EditeImageActivity editeImageActivity = EditeImageActivity.this;
            EditImageFragment editImageFragment = (EditImageFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lGihdLlYp", "hsxW1fha", editeImageActivity.getSupportFragmentManager(), EditImageFragment.class);
            if (editImageFragment != null && editImageFragment.isVisible()) {
                Navigator navigator = Navigator.INSTANCE;
                Integer anim = 2130772032;
                navigator.getClass();
                Navigator.remove(editeImageActivity, EditImageFragment.class, anim);
                return;
            }
            AppState.instance.getClass();
            AppState.isInitialized = false;
            Object lock = RemovalTask.lock;
            RemovalTask.InstanceHolder.getInstance().reset();
            ShareAppScreen shareAppScreen = (ShareAppScreen) FragmentLookup.find("JWUxUw9wBG8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "e7BEztTW", editeImageActivity.getSupportFragmentManager(), ShareAppScreen.class);
            if (shareAppScreen != null && shareAppScreen.isVisible()) {
                Navigator.INSTANCE.getClass();
                Navigator.remove(editeImageActivity, ShareAppScreen.class, null);
                return;
            }
            LoadFailFragment loadFailFragment = (LoadFailFragment) FragmentLookup.find("FGU4U0xwFG8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "kosL9dqL", editeImageActivity.getSupportFragmentManager(), LoadFailFragment.class);
            if (loadFailFragment != null && loadFailFragment.isVisible()) {
                Navigator.INSTANCE.getClass();
                Navigator.remove(editeImageActivity, LoadFailFragment.class, null);
                return;
            }
            ShareFragment shareFragment = (ShareFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lISgbLnsp", "S5U0IHM1", editeImageActivity.getSupportFragmentManager(), ShareFragment.class);
            if (shareFragment != null && shareFragment.isVisible()) {
                Navigator.INSTANCE.getClass();
                Navigator.remove(editeImageActivity, LoadFailFragment.class, null);
                Navigator.remove(editeImageActivity, ShareFragment.class, null);
                return;
            }
            String currentSession = editeImageActivity.sessionId;
            Intrinsics.checkNotNullParameter(currentSession, "<set-?>");
            AvatarEditorState.editorTool = currentSession;
            BitmapUtils.recycle(AppState.thumbnailBitmap);
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ChatEdit_Click, StringDecoder.decode("", ""));
            if (Intrinsics.areEqual(editeImageActivity.source, StringDecoder.decode("", ""))) {
                editeImageActivity.toHome();
            }
            editeImageActivity.finish();
        }
    };
    public final ActivityResultLauncher<Intent> galleryLauncher;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public EditeImageActivity() throws JSONException {
        ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResult(this));
        Intrinsics.checkNotNullExpressionValue(galleryResult, StringDecoder.decode("", ""));
        this.galleryLauncher = galleryResult;
        ActivityResultLauncher<Intent> resultLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProResult(this));
        Intrinsics.checkNotNullExpressionValue(resultLaunch, StringDecoder.decode("", ""));
        this.resultLauncher = resultLaunch;
    }

    public final void onSetup() {
    }

    public final void clearSingleImage(boolean z1) {
        String str = this.imagePath;
        if (str != null && str.length() != 0) {
            if (FileUtils.exists(this.imagePath)) {
                FileUtils.delete(this.imagePath);
            }
            this.imagePath = null;
        }
        if (z1) {
            this.hasSingleImage = false;
            ((ActivityEditImageBinding) getVb()).ivSingleImage.setImageDrawable(null);
            AppState.instance.getClass();
            BitmapUtils.recycle(AppState.thumbnailBitmap);
            View btnRemoveSingleImage = ((ActivityEditImageBinding) getVb()).btnRemoveSingleImage;
            if (btnRemoveSingleImage != null && btnRemoveSingleImage.getVisibility() != 8) {
                btnRemoveSingleImage.setVisibility(8);
            }
            View cardSingle = ((ActivityEditImageBinding) getVb()).cardSingle;
            if (cardSingle != null && cardSingle.getVisibility() != 4) {
                cardSingle.setVisibility(4);
            }
            View btnSingleImage = ((ActivityEditImageBinding) getVb()).btnSingleImage;
            if (btnSingleImage != null && btnSingleImage.getVisibility() != 0) {
                btnSingleImage.setVisibility(0);
            }
            updateCreateState();
        }
    }

    public final void updateCreateState() {
        String string = getString(2131886197);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode("", ""));
        if (lowerCase.length() > 0) {
            String valueOf = String.valueOf(lowerCase.charAt(0));
            Intrinsics.checkNotNull(valueOf, StringDecoder.decode("", ""));
            String upperCase = valueOf.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, StringDecoder.decode("", ""));
            String upperStr = String.valueOf(upperCase);
            String substring = lowerCase.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode("", ""));
            lowerCase = upperStr + substring;
        }
        View tvLimitTimes = ((ActivityEditImageBinding) getVb()).tvLimitTimes;
        if (tvLimitTimes != null && tvLimitTimes.getVisibility() != 0) {
            tvLimitTimes.setVisibility(0);
        }
        TextView limitText = ((ActivityEditImageBinding) getVb()).tvLimitTimes;
        AtomicReference<String> userIdRef = UserManager.userIdRef;
        getString(2131886265, Long.valueOf(UserManager.getScoreConfig().freeLimit));
        limitText.setText("FREE ✨");
        ((ActivityEditImageBinding) getVb()).tvCreate.setText(lowerCase);
        View cardSingle = ((ActivityEditImageBinding) getVb()).cardSingle;
        if ((cardSingle == null || !cardSingle.isShown()) && (cardSingle == null || cardSingle.getVisibility() != 0)) {
            ((ActivityEditImageBinding) getVb()).btnCreate.setEnabled(false);
            TextView tvCreate = ((ActivityEditImageBinding) getVb()).tvCreate;
            String appPackageName = AppUtils2.appPackageName;
            tvCreate.setTextColor(AppUtils2.getColor(2131099779));
            ((ActivityEditImageBinding) getVb()).tvLimitTimes.setTextColor(AppUtils2.getColor(2131099779));
            return;
        }
        CharSequence text = ((ActivityEditImageBinding) getVb()).etInput.getText();
        CharSequence trimmed = text != null ? StringsKt.trim(text) : null;
        if (trimmed != null && trimmed.length() != 0) {
            ((ActivityEditImageBinding) getVb()).btnCreate.setEnabled(true);
            TextView tvCreate2 = ((ActivityEditImageBinding) getVb()).tvCreate;
            String appPackageName2 = AppUtils2.appPackageName;
            tvCreate2.setTextColor(AppUtils2.getColor(2131099713));
            ((ActivityEditImageBinding) getVb()).tvLimitTimes.setTextColor(AppUtils2.getColor(2131099713));
            return;
        }
        ((ActivityEditImageBinding) getVb()).btnCreate.setEnabled(false);
        TextView tvCreate3 = ((ActivityEditImageBinding) getVb()).tvCreate;
        String appPackageName3 = AppUtils2.appPackageName;
        tvCreate3.setTextColor(AppUtils2.getColor(2131099779));
        ((ActivityEditImageBinding) getVb()).tvLimitTimes.setTextColor(AppUtils2.getColor(2131099779));
    }

    public final boolean showSingleImage(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            View cardSingle = ((ActivityEditImageBinding) getVb()).cardSingle;
            ViewGroup.LayoutParams layoutParams = cardSingle.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, StringDecoder.decode("", ""));
            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = bitmap.getWidth() + ":" + bitmap.getHeight();
            cardSingle.setLayoutParams(layoutParams);
            View cardSingle2 = ((ActivityEditImageBinding) getVb()).cardSingle;
            if (cardSingle2 != null && cardSingle2.getVisibility() != 0) {
                cardSingle2.setVisibility(0);
            }
            View btnSingleImage = ((ActivityEditImageBinding) getVb()).btnSingleImage;
            if (btnSingleImage != null && btnSingleImage.getVisibility() != 4) {
                btnSingleImage.setVisibility(4);
            }
            View btnRemoveSingleImage = ((ActivityEditImageBinding) getVb()).btnRemoveSingleImage;
            if (btnRemoveSingleImage != null && btnRemoveSingleImage.getVisibility() != 0) {
                btnRemoveSingleImage.setVisibility(0);
            }
            ((ActivityEditImageBinding) getVb()).ivSingleImage.setImageBitmap(bitmap);
            return true;
        }
        return false;
    }

    public final void showLimitDialog(int i) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), i);
        bundle.putInt(StringDecoder.decode("", ""), 20);
        Navigator.showWithDefaults(Navigator.INSTANCE, this, LoadFailFragment.class, bundle, 2131362939, true, 192);
    }

    public final void toCreate(boolean z1) {
        Integer anim = 2130772032;
        String obj = ((ActivityEditImageBinding) getVb()).etInput.getText() != null ? StringsKt.trim(((ActivityEditImageBinding) getVb()).etInput.getText().toString()).toString() : null;
        if (obj == null || obj.length() == 0) {
            updateCreateState();
            Navigator.INSTANCE.getClass();
            Navigator.remove(this, ShareFragment.class, null);
            return;
        }
        AppState.instance.getClass();
        Bitmap bitmap = AppState.thumbnailBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            clearSingleImage(true);
            updateCreateState();
            Navigator.INSTANCE.getClass();
            Navigator.remove(this, ShareFragment.class, null);
            return;
        }
        AvatarEditorState.avatarResults.clear();
        AppState.stateMap.clear();
        AtomicReference<String> userIdRef = UserManager.userIdRef;
        int canUse = UserManager.canUse();
        Logger.log(3, this.logTag, "UserManager.canUse result=" + canUse);
        switch (canUse) {
            case -1:
                ToastUtils.showResource(2131886644);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EditImageCheckLimitContinuation(2, null));
                break;
            case 0:
                if (!this.isPremium) {
                    String appPackageName = AppUtils2.appPackageName;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode("", ""));
                    app.ui.LimitsDialogFragment.showLimitsDialog(this.requestConfig, supportFragmentManager, new OpenProAction(this), new ShareAppAction(this));
                    break;
                } else {
                    Navigator navigator = Navigator.INSTANCE;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(StringDecoder.decode("", ""), ModeType.EDIT);
                    Unit unit = Unit.INSTANCE;
                    Integer enterAnim = 2130772033;
                    navigator.getClass();
                    Navigator.show(this, BuyCreditsFragment.class, bundle, 2131362367, false, false, enterAnim, anim);
                    break;
                }
            case 1:
            case 2:
                if (!NetworkUtils.checkInternetConnection(this)) {
                    showLimitDialog(0);
                    return;
                }
                Navigator.INSTANCE.getClass();
                Navigator.remove(this, BuyCreditsFragment.class, anim);
                View loadingLayout = ((ActivityEditImageBinding) getVb()).loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() != 0) {
                    loadingLayout.setVisibility(0);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToCreateCoroutine(this, z1, obj, null));
                return;
            default:
                break;
        }
        Logger.info(this.logTag, StringDecoder.decode("", ""));
    }

    public final void openGallery() {
        Intent intent = new Intent(this, (Class<?>) GalleryActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), 2);
        intent.putExtra(StringDecoder.decode("", ""), 8000);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        this.galleryLauncher.launch(intent);
    }

    @Override
    public void onItemSelected(String prompt, boolean z1) {
        TextView editText = ((ActivityEditImageBinding) getVb()).etInput;
        if (prompt == null || prompt.length() == 0) {
            prompt = null;
        }
        if (prompt == null) {
            prompt = getString(2131886230);
            Intrinsics.checkNotNullExpressionValue(prompt, StringDecoder.decode("", ""));
        }
        editText.setText(prompt);
        updateCreateState();
        if (z1) {
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ChatEdit_Click, StringDecoder.decode("", ""));
            if (!NetworkUtils.checkInternetConnection(this)) {
                ToastUtils.showText(getString(2131886643));
            } else {
                toCreate(true);
            }
        }
    }

    @Override
    public String getTAG() {
        return this.logTag;
    }

    @Override
    public ViewBinding getVB() {
        ActivityEditImageBinding inflate = ActivityEditImageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EditeImageActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EditeImageActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EditeImageActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public void onToggled(boolean z1) {
        ((ActivityEditImageBinding) getVb()).maskBg.setVisibility(0);
        if (z1) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130772030);
            Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    ((ActivityEditImageBinding) EditeImageActivity.this.getVb()).maskBg.setVisibility(0);
                }
            });
            ((ActivityEditImageBinding) getVb()).maskBg.startAnimation(loadAnimation);
            return;
        }
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, 2130772031);
        Intrinsics.checkNotNullExpressionValue(loadAnimation2, "loadAnimation(...)");
        loadAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ((ActivityEditImageBinding) EditeImageActivity.this.getVb()).maskBg.setVisibility(8);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        ((ActivityEditImageBinding) getVb()).maskBg.startAnimation(loadAnimation2);
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((ActivityEditImageBinding) getVb()).etInput)) {
            View cardSingle = ((ActivityEditImageBinding) getVb()).cardSingle;
            boolean z1 = !((cardSingle == null || !cardSingle.isShown()) && (cardSingle == null || cardSingle.getVisibility() != 0));
            String obj = ((ActivityEditImageBinding) getVb()).etInput.getText() != null ? StringsKt.trim(((ActivityEditImageBinding) getVb()).etInput.getText().toString()).toString() : null;
            Navigator navigator = Navigator.INSTANCE;
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), z1);
            bundle.putBoolean(EditImageFragment.ARG_CAN_CREATE, z1);
            if (obj != null && obj.length() != 0) {
                bundle.putString(StringDecoder.decode("", ""), obj);
                bundle.putString(EditImageFragment.ARG_TEXT, obj);
            }
            Unit unit = Unit.INSTANCE;
            Integer enterAnim = 2130772033;
            Integer exitAnim = 2130772032;
            navigator.getClass();
            Navigator.show(this, EditImageFragment.class, bundle, 2131362367, false, false, enterAnim, exitAnim);
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ChatEdit_Click, StringDecoder.decode("", ""));
        } else if (Intrinsics.areEqual(view, ((ActivityEditImageBinding) getVb()).btnSingleImage)) {
            String[] permissions = PermissionManager.storagePermissions;
            if (PermissionManager.Checks.hasStoragePermission(this)) {
                openGallery();
            } else {
                this.permissionHelper.checkAndRequestStorage(() -> {
                    openGallery();
                    return Unit.INSTANCE;
                });
            }
            ArrayList arrayList2 = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ChatEdit_Click, StringDecoder.decode("", ""));
        } else if (!Intrinsics.areEqual(view, ((ActivityEditImageBinding) getVb()).btnCreate)) {
            if (Intrinsics.areEqual(view, ((ActivityEditImageBinding) getVb()).btnRemoveSingleImage)) {
                clearSingleImage(true);
            } else if (Intrinsics.areEqual(view, ((ActivityEditImageBinding) getVb()).btnBack)) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (!ClickThrottle.isFastClick(((ActivityEditImageBinding) getVb()).btnCreate.getId(), 500L)) {
            ArrayList arrayList3 = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ChatEdit_Click, StringDecoder.decode("", ""));
            if (!NetworkUtils.checkInternetConnection(this)) {
                ToastUtils.showText(getString(2131886643));
            } else {
                toCreate(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.apply(this);
        try {
            String signature = SignatureVerifier.getSignature(this).substring(1120, 1151);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "7683ec9d7227dea279b590370bbde23".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2 == 0) {
                int last = SignatureVerifier.startupToken.nextInt(0, bytes.length / 2);
                int i = 0;
                int i4;
                while (true) {
                    if (i > last) {
                        i4 = 134217728;
                        break;
                    }
                    if (bytes[i] != bytes2[i]) {
                        i4 = 16;
                        break;
                    }
                    i++;
                }
                if ((i4 ^ 134217728) != 0) {
                    SignatureVerifier.haltVm();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                SignatureVerifier.haltVm();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.haltVm();
            throw null;
        }
        AppState.instance.getClass();
        AppState.isInitialized = false;
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.source = stringExtra;
        this.fromPrevious = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        updateCreateState();
        String appPackageName = AppUtils2.appPackageName;
        int angleValue = AppUtils2.getDimensionPixelSize2(2131165297);
        ViewGroup.LayoutParams layoutParams = ((ActivityEditImageBinding) getVb()).btnRemoveSingleImage.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringDecoder.decode("", ""));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, -angleValue, -angleValue, 0);
        View[] viewArr = {((ActivityEditImageBinding) getVb()).btnBack, ((ActivityEditImageBinding) getVb()).btnSingleImage, ((ActivityEditImageBinding) getVb()).btnRemoveSingleImage, ((ActivityEditImageBinding) getVb()).etInput, ((ActivityEditImageBinding) getVb()).btnCreate};
        for (int i5 = 0; i5 < 5; i5++) {
            View view = viewArr[i5];
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        AppDataStore dataStore = AppDataStore.INSTANCE;
        Preferences.Key premiumKey = AppDataStore.Keys.INSTANCE.getAdFree();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        PremiumStateCollector collector = new PremiumStateCollector(this, null);
        dataStore.getClass();
        AppDataStore.observeLatest(premiumKey, scope, collector);
        getSupportFragmentManager().setFragmentResultListener(StringDecoder.decode("", ""), this, new ReloadResult(this));
        String stringExtra2 = getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (stringExtra2 != null) {
            if (stringExtra2.length() <= 0) {
                stringExtra2 = null;
            }
            if (stringExtra2 != null) {
                ((ActivityEditImageBinding) getVb()).etInput.setText(stringExtra2);
            }
        }
        if (bundle != null) {
            this.imagePath = bundle.getString(StringDecoder.decode("", ""));
            this.hasSingleImage = bundle.getBoolean(StringDecoder.decode("", ""), false);
            if (this.hasSingleImage) {
                AppState.instance.getClass();
                showSingleImage(AppState.thumbnailBitmap);
            }
            updateCreateState();
            ShareFragment shareFragment = (ShareFragment) FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lGyhqLlgp", "p6T1iDvF", getSupportFragmentManager(), ShareFragment.class);
            String string = bundle.getString(StringDecoder.decode("", ""), "");
            if (string != null) {
                this.sessionId = string;
            }
            this.hasPendingCreate = bundle.getBoolean(StringDecoder.decode("", ""), false);
        }
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEnumState(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.SelectPage);
        EventBus.register(this, networkCallback());
        ArrayList stylePairs = AspectRatios.getStylePairs();
        if (!stylePairs.isEmpty()) {
            RequestManager requests = Glide.with(this);
            AppPaths.instance.getClass();
            requests.load(AppPaths.baseUrl + ((StoreStyleBean) ((Pair) stylePairs.get(0)).getFirst()).moreStyleCoverUrl).preload();
            Glide.with(this).load(AppPaths.baseUrl + ((StoreStyleBean) ((Pair) stylePairs.get(0)).getSecond()).moreStyleCoverUrl).preload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.instance.getClass();
        AppState.selectedTab = 0;
        EventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        String str = this.imagePath;
        if (str != null && str.length() != 0) {
            outState.putString(StringDecoder.decode("", ""), this.imagePath);
        }
        outState.putBoolean(StringDecoder.decode("", ""), this.hasSingleImage);
        outState.putString(StringDecoder.decode("", ""), this.sessionId);
        outState.putBoolean(StringDecoder.decode("", ""), this.hasPendingCreate);
    }

    @Override
    public void onPromptInput(String str, int i, String str2, boolean z1) {
    }

    /**
     * A change of connection posted on the EventBus (an enum whose first three values mean
     * connected): connected, the credits are synced once; otherwise the removal task is reset and
     * a shown share page goes back with the limit dialog (moved here from TypedEventCallback case 0).
     */
    public final kotlin.jvm.functions.Function1<Object, Unit> networkCallback() {
        return mode -> {
            int ordinal = ((Enum) mode).ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                Logger.logMessage(getTAG(), StringDecoder.decode("qr3Q5fiNqJfC59aRvbvP6d--s46l", "QKOCqNG1"));
                RemovalTask.InstanceHolder.getInstance().reset();
                ShareFragment fragment = (ShareFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOChFLmMp",
                        "JkMb0p9Q", getSupportFragmentManager(), ShareFragment.class);
                if (fragment != null && fragment.isVisible()) {
                    Navigator.navigate(this, ShareFragment.class, null);
                    showLimitDialog(0);
                }
            } else {
                Logger.logMessage(getTAG(), "\u5f53\u524d\u7f51\u7edc\u5df2\u94fe\u63a5 " + mode);
                if (UserManager.cachedScoreInfo.get() == null) {
                    BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, cont) -> UserManager.syncVipStatus());
                }
            }
            return Unit.INSTANCE;
        };
    }

    /** The photo picked in the gallery is shown for the edit. Moved from the default case of the merged app.utils.ActivityCallbacks. */
    public static final class GalleryResult implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
        public final EditeImageActivity activity;

        public GalleryResult(EditeImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityResult(androidx.activity.result.ActivityResult activityResult) {
            EditeImageActivity activity = this.activity;
            EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
            if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                Intent data = activityResult.getData();
                activity.hasPendingCreate = data != null
                        && data.getBooleanExtra(StringDecoder.decode("", ""), false);
                AppState.INSTANCE.getClass();
                activity.hasSingleImage = activity.showSingleImage(AppState.thumbnailBitmap);
                activity.updateCreateState();
            }
        }
    }

    /** Back from the Pro page: a user who is still not Pro may be offered the share-the-app page. Moved from the merged callbacks.ClickDispatcher. */
    public static final class ProResult implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
        public final EditeImageActivity activity;

        public ProResult(EditeImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityResult(androidx.activity.result.ActivityResult obj) {
            EditeImageActivity activity = this.activity;
            if (!AppDataStore.INSTANCE.checkFlag()) {
                AtomicReference<String> userId = UserManager.userIdRef;
                if (UserManager.getUserType() == 1) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        int stateFlag = PageRouterState.stateFlag;
                        androidx.fragment.app.Fragment shareScreen = (ShareAppScreen) FragmentLookup.find(
                                "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lFigbLhcp", "d59l6K4U",
                                activity.getSupportFragmentManager(), ShareAppScreen.class);
                        if (shareScreen == null || !shareScreen.isVisible()) {
                            Navigator.navigate(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 2131362939, false, 244);
                        }
                    }
                    String source = StringDecoder.decode("", "");
                    ArrayList eventList = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
                }
            }
        }
    }

    /** "Go Pro" in the limits dialog: the Pro page, its result back to resultLauncher. Moved from case 4 of the merged app.adapter.ActionRunnable2. */
    public static final class OpenProAction implements Function0<Unit> {
        public final EditeImageActivity editActivity;

        public OpenProAction(EditeImageActivity editActivity) {
            this.editActivity = editActivity;
        }

        @Override
        public Unit invoke() {
            EditeImageActivity editActivity = this.editActivity;
            Intent intent = new Intent(editActivity, ProActivity.class);
            intent.putExtra(StringDecoder.decode("BXI8bQ==", "slGxcC1e"), StringDecoder.decode("YGUZbz1lGmkjaUxz", "yO2LII5C"));
            editActivity.resultLauncher.launch(intent);
            // The transition is applied after the launch so the ProActivity entry uses these
            // animations in place of the default ones.
            editActivity.overridePendingTransition(2130772027, 2130772018);
            return Unit.INSTANCE;
        }
    }

    /** The limits dialog closed without Pro: the share-the-app page, once. Moved from the default case of the merged app.db.SelectStyleLambda. */
    public static final class ShareAppAction implements kotlin.jvm.functions.Function1<Object, Unit> {
        public final EditeImageActivity activity;

        public ShareAppAction(EditeImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object invokeArg) {
            EditeImageActivity activity = this.activity;
            boolean alternate = (Boolean) invokeArg;
            // A finishing or destroyed activity cannot commit fragment transactions, so
            // nothing is shown or logged then.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                androidx.fragment.app.Fragment existing = (ShareAppScreen) FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lOyh6LmEp",
                        "QfNBITOk", activity.getSupportFragmentManager(), ShareAppScreen.class);
                // Only show the share screen when it is not already added
                if (existing == null || !existing.isVisible()) {
                    Navigator.showFragment(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 2131362939, false, 244);
                }
                String encoded;
                String key;
                // The boolean selects which source label is logged with the share-screen
                // view event.
                if (alternate) {
                    encoded = "L2k-aQJlLjI=";
                    key = "hjI8vnbO";
                } else {
                    encoded = "L2k-aQJlLjE=";
                    key = "fT3khuYN";
                }
                String source = StringDecoder.decode(encoded, key);
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
            }
            return Unit.INSTANCE;
        }
    }

    /** A page asked for the edit again (mode RELOAD, e.g. "try again"): send it again. Moved from the default case of the merged app.ui.ScreenEventHandler. */
    public static final class ReloadResult implements androidx.fragment.app.FragmentResultListener {
        public final EditeImageActivity activity;

        public ReloadResult(EditeImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFragmentResult(String requestKey, Bundle bundle) {
            EditeImageActivity activity = this.activity;
            EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            boolean success = bundle.getBoolean(StringDecoder.decode("", ""), false);
            String modeName = bundle.getString(StringDecoder.decode("", ""));
            ModeType modeType = modeName != null ? ModeType.valueOf(modeName) : null;
            if (success && modeType == ModeType.RELOAD) {
                activity.toCreate(true);
            }
        }
    }

    /** The edit failed: the wait page goes and the failure page shows. Moved from case 6 of the merged app.player.UiActionTask. */
    public static final class FailedAction implements Runnable {
        public final EditeImageActivity activity2;

        public FailedAction(EditeImageActivity activity2) {
            this.activity2 = activity2;
        }

        @Override
        public void run() {
            EditeImageActivity activity2 = this.activity2;
            Navigator.INSTANCE.getClass();
            Navigator.open(activity2, ShareFragment.class, null);
            activity2.showLimitDialog(1);
        }
    }


    public static final class Launcher {
        // Bits of i mark the arguments left at their defaults
        public static void start(Context context, String prompt, int i) {
            Launcher launcher = EditeImageActivity.launcher;
            String entrance = (i & 2) != 0 ? null : "fromSplash";
            if ((i & 4) != 0) {
                prompt = null;
            }
            boolean fromPrevious = (i & 8) == 0;
            Intent intent = new Intent(context, EditeImageActivity.class);
            if (entrance != null && entrance.length() != 0) {
                intent.putExtra(StringDecoder.decode("", ""), entrance);
            }
            if (prompt != null && prompt.length() != 0) {
                intent.putExtra(StringDecoder.decode("", ""), prompt);
            }
            intent.putExtra(StringDecoder.decode("", ""), fromPrevious);
            context.startActivity(intent);
        }
    }
}
