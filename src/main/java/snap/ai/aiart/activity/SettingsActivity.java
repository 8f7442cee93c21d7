package snap.ai.aiart.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.avatar.AvatarTaskManager2;
import app.listeners.CodeFormatter;
import app.listeners.KeyboardInsetsCallback;
import app.listeners.RedeemCodeDialog;
import app.listeners.RedeemCodeWatcher;
import app.listeners.RedeemDismissListener;
import display.EdgeToEdgeHelper;
import eventbus.EventBus;
import eventbus.EventBusHolder;
import insets.InsetsHelper;
import navigation.Navigator;
import store.StoreHelper;
import strings.StringDecoder;
import app.net.RestartAppTask;
import app.toast.ToastUtils;
import app.ui.SettingsLanguageFragment;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.LanguageUtils;
import app.utils.RateDialogUtils;
import app.utils.ViewUtils;

import snap.ai.aiart.App;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivitySettingsBinding;
import snap.ai.aiart.databinding.DialogRedeemCodeBinding;
import snap.ai.aiart.databinding.FragmentFeedbackDialogBinding;
import snap.ai.aiart.databinding.ItemRemoveAdBinding;
import snap.ai.aiart.databinding.ItemSettingsBinding;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.aiart.widget.SwitchButton;
import snap.ai.alledor.activity.SettingsLongClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import observers.TaskInfoHandler;

public final class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public static final int stable;
    public final String tag = StringDecoder.decode("", "");
    public long lastVersionClickTime;
    public boolean showFeedbackDialog;
    public int versionClickCount;

    static {
        stable = 0;
    }

    // A cleared 0x40, 0x20 or 0x10 bit selects the storage-full, new-style or AI-video switch; otherwise the ads switch
    public static void bindSwitchItem(SettingsActivity activity, ItemRemoveAdBinding binding, int iconRes, String name, int mask) {
        boolean mivoVia = (mask & 0x10) == 0;
        boolean newStyle = (mask & 0x20) == 0;
        boolean storageFull = (mask & 0x40) == 0;
        binding.settingsIcon.setImageResource(iconRes);
        binding.settingsName.setText(name);
        if (storageFull) {
            SwitchButton switchButton = binding.switchButton;
            switchButton.setChecked(AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.storageFullKey.getValue(), false));
            binding.switchButton.setOnCheckedChangeListener(new StorageFullSwitchListener());
            return;
        }
        if (newStyle) {
            SwitchButton switchButton = binding.switchButton;
            switchButton.setChecked(AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.newStyleKey.getValue(), false));
            binding.switchButton.setOnCheckedChangeListener(new NewStyleSwitchListener());
            return;
        }
        if (mivoVia) {
            SwitchButton switchButton = binding.switchButton;
            switchButton.setChecked(AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.mivoViaKey.getValue(), false));
            binding.switchButton.setOnCheckedChangeListener(new MivoViaSwitchListener());
            return;
        }
        SwitchButton switchButton = binding.switchButton;
        switchButton.setChecked(AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.adsKey.getValue(), false));
        binding.switchButton.setOnCheckedChangeListener(new SettingsSwitchListener(activity));
    }

    // Bit 8 drops the content text, bit 0x10 drops the status icon
    public static void bindSettingItem(SettingsActivity activity, ItemSettingsBinding binding, int iconRes, int nameRes, String content, int mask) {
        Integer statusIcon = 2131231462;
        if ((mask & 8) != 0) {
            content = null;
        }
        if ((mask & 0x10) != 0) {
            statusIcon = null;
        }
        binding.settingsIcon.setImageResource(iconRes);
        binding.settingsName.setText(activity.getString(nameRes));
        if (content != null) {
            View settingsContent = binding.settingsContent;
            if (settingsContent != null && settingsContent.getVisibility() != View.VISIBLE) {
                settingsContent.setVisibility(View.VISIBLE);
            }
            binding.settingsContent.setText(content);
        }
        if (statusIcon != null) {
            View settingsStatusIcon = binding.settingsStatusIcon;
            if (settingsStatusIcon != null && settingsStatusIcon.getVisibility() != View.VISIBLE) {
                settingsStatusIcon.setVisibility(View.VISIBLE);
            }
            binding.settingsStatusIcon.setImageResource(statusIcon);
        }
    }

    // Shows the device model as content unless bit 8 is set
    public static void bindModelItem(SettingsActivity activity, ItemSettingsBinding binding, int iconRes, String name, int mask) {
        String content = Build.MODEL;
        if ((mask & 8) != 0) {
            content = null;
        }
        binding.settingsIcon.setImageResource(iconRes);
        TextView settingsName = binding.settingsName;
        StringDecoder.decode("", "");
        settingsName.setText(name);
        if (content != null) {
            View settingsContent = binding.settingsContent;
            if (settingsContent != null && settingsContent.getVisibility() != View.VISIBLE) {
                settingsContent.setVisibility(View.VISIBLE);
            }
            binding.settingsContent.setText(content);
        }
    }

    public final void openPolicy(int policyType) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), policyType);
        intent.putExtra(StringDecoder.decode("", ""), -16777216);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (policyType == 0) {
            intent.putExtra(StringDecoder.decode("", ""), getString(R.string.privacy_policy));
        } else {
            intent.putExtra(StringDecoder.decode("", ""), getString(R.string.terms_of_use));
        }
        startActivity(intent);
    }

    public final void updateProVisibility(boolean it) {
        // Update pro card state & entry state
        ViewUtils.setVisibleOrGone(((ActivitySettingsBinding) getVb()).layoutPro, !it);
        ViewUtils.setVisibleOrGone(((ActivitySettingsBinding) getVb()).layoutHadPro, it);
        ViewUtils.setVisibleOrGone(((ActivitySettingsBinding) getVb()).itemSettingRemoveAds.getRoot(), !it);
        ViewUtils.setVisibleOrGone(((ActivitySettingsBinding) getVb()).itemSettingRedeemCode.getRoot(), !it);
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        if (AppUtils.isRtl(this)) {
            overridePendingTransition(R.anim.slide_in_left_per_2, R.anim.slide_out_right_per_2);
        } else {
            overridePendingTransition(R.anim.slide_in_right_per_2, R.anim.slide_out_left_per_2);
        }
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final ViewBinding getVB() {
        ActivitySettingsBinding inflate = ActivitySettingsBinding.inflate(getLayoutInflater());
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
                return SettingsActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SettingsActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SettingsActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProducer(), factoryProducer,
                new ExtrasProducer());
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).layoutTop.ivBack)) {
            finish();
            return;
        }

        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).btnJoinPro)) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            AppUtils2.openProActivity(this, StringDecoder.decode("", ""));
            overridePendingTransition(R.anim.slide_in_right_per_4, R.anim.slide_out_left_per_4);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingLanguages.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            Navigator.navigate(Navigator.INSTANCE, this, SettingsLanguageFragment.class, null,
                    ((ActivitySettingsBinding) getVb()).fullContainer.getId(), false, 244);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingRateUs.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            RateDialogUtils.showRateDialog(this);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingRemoveAds.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            AppUtils2.openProActivity(this, StringDecoder.decode("", ""));
            overridePendingTransition(R.anim.slide_in_right_per_4, R.anim.slide_out_left_per_4);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingSubscription.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            startActivity(new Intent(StringDecoder.decode("", ""), Uri.parse(StringDecoder.decode("", ""))));
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingCredits.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            final String value = StringDecoder.decode("", "");
            final Intent intent = new Intent(this, CreditDetailsActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), value);
            startActivity(intent);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingInstagram.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            final String message = getString(R.string.app_not_installed_no_value, getString(R.string.instagram));
            Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode("", ""));
            if (AppUtils.initialized) {
                try {
                    Uri parse = Uri.parse(StringDecoder.decode("", ""));
                    final Intent intent2 = new Intent(StringDecoder.decode("", ""), parse);
                    intent2.setPackage(StringDecoder.decode("", ""));
                    startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(message);
                    AppUtils2.logException(e);
                    return;
                }
            }

            ToastUtils.showToast(message);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingShare.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            final String message2 = getString(R.string.appShare);
            Intrinsics.checkNotNullExpressionValue(message2, StringDecoder.decode("", ""));
            final Intent intent3 = new Intent(StringDecoder.decode("", ""));
            intent3.setType(StringDecoder.decode("", ""));
            intent3.putExtra(StringDecoder.decode("", ""), "");
            intent3.putExtra(StringDecoder.decode("", ""), Html.fromHtml(message2).toString());
            startActivity(Intent.createChooser(intent3, ""));
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingFeedback.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            showFeedbackDialog = true;
            AppUtils2.sendFeedbackEmail(this, null, getString(R.string.purchase_not_working_text, getString(2131886149)));
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingRedeemCode.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            if (isFinishing() || isDestroyed()) return;
            final RedeemCodeDialog redeemCodeDialog = new RedeemCodeDialog(this);
            redeemCodeDialog.binding = DialogRedeemCodeBinding.inflate(LayoutInflater.from(this));

            AlertDialog create = new AlertDialog.Builder(this).create();
            redeemCodeDialog.dialog = create;
            if (create == null) Intrinsics.throwUninitializedPropertyAccessException("dialog");
            create.setCanceledOnTouchOutside(true);

            AlertDialog alertDialog = redeemCodeDialog.dialog;
            if (alertDialog == null) Intrinsics.throwUninitializedPropertyAccessException("dialog");
            DialogRedeemCodeBinding dialogRedeemCodeBinding = redeemCodeDialog.binding;
            if (dialogRedeemCodeBinding == null) Intrinsics.throwUninitializedPropertyAccessException("");
            alertDialog.setView(dialogRedeemCodeBinding.getRoot());
            Dialog dialog = redeemCodeDialog.dialog;
            if (dialog == null) Intrinsics.throwUninitializedPropertyAccessException("dialog");
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(17);
                window.setBackgroundDrawableResource(2131099803);
                window.setSoftInputMode(53);
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                ViewCompat.setWindowInsetsAnimationCallback(decorView, new KeyboardInsetsCallback(redeemCodeDialog, decorView));
            }
            DialogRedeemCodeBinding dialogRedeemCodeBinding2 = redeemCodeDialog.binding;
            if (dialogRedeemCodeBinding2 == null) Intrinsics.throwUninitializedPropertyAccessException("");
            dialogRedeemCodeBinding2.etCode.addTextChangedListener(new RedeemCodeWatcher(redeemCodeDialog));
            DialogRedeemCodeBinding dialogRedeemCodeBinding3 = redeemCodeDialog.binding;
            if (dialogRedeemCodeBinding3 == null) Intrinsics.throwUninitializedPropertyAccessException("");

            AppCompatTextView btnNotNow = dialogRedeemCodeBinding3.btnNotNow;
            CharSequence text = btnNotNow.getText();
            String str;
            String formatted;
            if (text != null && (str = text.toString()) != null) {
                formatted = CollectionsKt.joinToString((Iterable) StringsKt.split(str, new char[]{}, false, 0), " ", "", "", -1, "...", new CodeFormatter());
            } else {
                formatted = null;
            }
            btnNotNow.setText(formatted);
            DialogRedeemCodeBinding dialogRedeemCodeBinding4 = redeemCodeDialog.binding;
            if (dialogRedeemCodeBinding4 == null) Intrinsics.throwUninitializedPropertyAccessException("");
            dialogRedeemCodeBinding4.btnNotNow.setOnClickListener(v2 -> redeemCodeDialog.dialog.dismiss());
            DialogRedeemCodeBinding dialogRedeemCodeBinding5 = redeemCodeDialog.binding;
            if (dialogRedeemCodeBinding5 == null) Intrinsics.throwUninitializedPropertyAccessException("");
            dialogRedeemCodeBinding5.btnRedeem.setOnClickListener(v2 -> redeemCodeDialog.redeem());
            Dialog dialog2 = redeemCodeDialog.dialog;
            if (dialog2 == null) Intrinsics.throwUninitializedPropertyAccessException("dialog");
            dialog2.setOnDismissListener(new RedeemDismissListener(redeemCodeDialog));
            redeemCodeDialog.resetViews();
            Dialog dialog3 = redeemCodeDialog.dialog;
            if (dialog3 == null) Intrinsics.throwUninitializedPropertyAccessException("dialog");
            dialog3.show();
            DialogRedeemCodeBinding dialogRedeemCodeBinding6 = redeemCodeDialog.binding;
            if (dialogRedeemCodeBinding6 == null) Intrinsics.throwUninitializedPropertyAccessException("");
            dialogRedeemCodeBinding6.etCode.requestFocus();
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingPolicy.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            openPolicy(0);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingTermsOfUse.getRoot())) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SettingClick, StringDecoder.decode("", ""));
            openPolicy(1);
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingVersion.getRoot())) {
            // Five taps, each within a second of the previous one, store the flag and show a toast
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastVersionClickTime > 1000) {
                this.versionClickCount = 1;
            } else {
                int i = this.versionClickCount + 1;
                this.versionClickCount = i;
                if (i >= 5) {
                    this.versionClickCount = 0;
                    AppDataStore.set((Preferences.Key) AppDataStore.Keys.debugModeKey.getValue(), Boolean.TRUE);
                    ToastUtils.showMessage(StringDecoder.decode("", ""));
                }
            }
            this.lastVersionClickTime = currentTimeMillis;
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).itemSettingScore.getRoot())) {
            return;
        }
        if (Intrinsics.areEqual(v, ((ActivitySettingsBinding) getVb()).ok)) {
            if (((ActivitySettingsBinding) getVb()).rg.getCheckedRadioButtonId() == R.id.classic) {
                StoreHelper.putInt(0, AppDataStore.INSTANCE, (Preferences.Key) AppDataStore.Keys.scoreModeKey.getValue());
            } else {
                StoreHelper.putInt(1, AppDataStore.INSTANCE, (Preferences.Key) AppDataStore.Keys.scoreModeKey.getValue());
            }
            ToastUtils.showMessage("APP\u5c06\u57282\u79d2\u540e\u81ea\u52a8\u6740\u6b7b,\u8bf7\u5728\u684c\u9762\u91cd\u65b0\u542f\u52a8APP");
            App.Companion.getHandler().postDelayed(new RestartAppTask(), 2000L);
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.apply(this);
        InsetsHelper.apply(this);
        updateProVisibility(AppDataStore.INSTANCE.checkFlag());
        ((ActivitySettingsBinding) getVb()).debugCenter.setVisibility(View.GONE);

        // Click listeners
        final View[] clickableViews = {
                ((ActivitySettingsBinding) getVb()).layoutTop.ivBack,
                ((ActivitySettingsBinding) getVb()).btnJoinPro,
                ((ActivitySettingsBinding) getVb()).itemSettingLanguages.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingRateUs.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingRemoveAds.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingSubscription.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingCredits.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingInstagram.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingShare.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingFeedback.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingRedeemCode.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingPolicy.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingTermsOfUse.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingVersion.getRoot(),
                ((ActivitySettingsBinding) getVb()).itemSettingScore.getRoot(),
                ((ActivitySettingsBinding) getVb()).ok
        };
        for (View view : clickableViews) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        // Pro description with the quota
        TextView textView = ((ActivitySettingsBinding) getVb()).tvProDesc1;
        textView.setText(getString(R.string.pro_desc1, Long.valueOf(UserManager.getScoreConfig().quota)));

        ((ActivitySettingsBinding) getVb()).groupSettingsMain.setClipToOutline(true);
        ((ActivitySettingsBinding) getVb()).groupSettingsLegal.setClipToOutline(true);

        final ItemSettingsBinding itemSettingsBinding = ((ActivitySettingsBinding) getVb()).itemSettingLanguages;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding, R.drawable.icon_setting_language, R.string.language,
                LanguageUtils.getCurrentLanguageName(), 16);
        final ItemSettingsBinding itemSettingsBinding2 = ((ActivitySettingsBinding) getVb()).itemSettingRateUs;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding2, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding2, R.drawable.icon_setting_rateus, R.string.rate_us,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding3 = ((ActivitySettingsBinding) getVb()).itemSettingRemoveAds;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding3, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding3, R.drawable.icon_setting_remove_ads, R.string.remove_ads,
                null, 8);
        final ItemSettingsBinding itemSettingsBinding4 = ((ActivitySettingsBinding) getVb()).itemSettingSubscription;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding4, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding4, R.drawable.icon_setting_subscription, R.string.subscription,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding5 = ((ActivitySettingsBinding) getVb()).itemSettingCredits;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding5, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding5, R.drawable.icon_setting_credits, R.string.credits,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding6 = ((ActivitySettingsBinding) getVb()).itemSettingInstagram;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding6, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding6, R.drawable.icon_setting_instagram, 2131886823,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding7 = ((ActivitySettingsBinding) getVb()).itemSettingShare;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding7, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding7, R.drawable.icon_setting_share, R.string.share,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding8 = ((ActivitySettingsBinding) getVb()).itemSettingFeedback;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding8, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding8, R.drawable.icon_setting_feedback, R.string.feedback,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding9 = ((ActivitySettingsBinding) getVb()).itemSettingRedeemCode;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding9, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding9, R.drawable.icon_setting_redeem, R.string.redeem_code,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding10 = ((ActivitySettingsBinding) getVb()).itemSettingPolicy;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding10, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding10, R.drawable.icon_setting_privacy, R.string.privacy_policy,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding11 = ((ActivitySettingsBinding) getVb()).itemSettingTermsOfUse;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding11, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding11, R.drawable.icon_setting_terms, R.string.terms_of_use,
                null, 24);
        final ItemSettingsBinding itemSettingsBinding12 = ((ActivitySettingsBinding) getVb()).itemSettingVersion;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding12, StringDecoder.decode("", ""));
        bindSettingItem(this, itemSettingsBinding12, R.drawable.icon_setting_version, R.string.version,
                AppUtils.getVersionName(this), 16);
        final ItemRemoveAdBinding itemRemoveAdBinding = ((ActivitySettingsBinding) getVb()).itemSettingAds;
        Intrinsics.checkNotNullExpressionValue(itemRemoveAdBinding, StringDecoder.decode("", ""));
        bindSwitchItem(this, itemRemoveAdBinding, R.drawable.icon_setting_remove_ads, StringDecoder.decode("", ""),
                120);
        final ItemRemoveAdBinding itemRemoveAdBinding2 = ((ActivitySettingsBinding) getVb()).itemSettingMivoVia;
        Intrinsics.checkNotNullExpressionValue(itemRemoveAdBinding2, StringDecoder.decode("", ""));
        bindSwitchItem(this, itemRemoveAdBinding2, R.drawable.icon_setting_version, StringDecoder.decode("", ""),
                104);
        final ItemRemoveAdBinding itemRemoveAdBinding3 = ((ActivitySettingsBinding) getVb()).itemSettingNewStyle;
        Intrinsics.checkNotNullExpressionValue(itemRemoveAdBinding3, StringDecoder.decode("", ""));
        bindSwitchItem(this, itemRemoveAdBinding3, R.drawable.icon_setting_version, StringDecoder.decode("", ""),
                88);
        final ItemRemoveAdBinding itemRemoveAdBinding4 = ((ActivitySettingsBinding) getVb()).itemSettingStorageFull;
        Intrinsics.checkNotNullExpressionValue(itemRemoveAdBinding4, StringDecoder.decode("", ""));
        bindSwitchItem(this, itemRemoveAdBinding4, R.drawable.icon_setting_version, StringDecoder.decode("", ""),
                56);
        final ItemSettingsBinding itemSettingsBinding13 = ((ActivitySettingsBinding) getVb()).itemSettingModel;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding13, StringDecoder.decode("", ""));
        String modelName = StringDecoder.decode("", "");
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        bindModelItem(this, itemSettingsBinding13, R.drawable.icon_setting_model, modelName, 16);
        final ItemSettingsBinding itemSettingsBinding14 = ((ActivitySettingsBinding) getVb()).itemSettingScore;
        Intrinsics.checkNotNullExpressionValue(itemSettingsBinding14, StringDecoder.decode("", ""));
        bindModelItem(this, itemSettingsBinding14, R.drawable.icon_setting_version, StringDecoder.decode("", ""), 24);

        ((ActivitySettingsBinding) getVb()).itemSettingVersion.getRoot().setOnLongClickListener(new SettingsLongClickListener(this));

        @DebugMetadata(c = "snap.ai.aiart.activity.SettingsActivity$onCreate$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
        final class ProStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public ProStatusCollector(Continuation<? super ProStatusCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                ProStatusCollector collector = new ProStatusCollector(continuation);
                collector.value = obj;
                return collector;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Boolean bool = (Boolean) obj;
                return ((ProStatusCollector) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Boolean bool = (Boolean) this.value;
                final boolean isPro = bool != null ? bool.booleanValue() : false;
                int flag = SettingsActivity.stable;
                SettingsActivity.this.updateProVisibility(isPro);
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.premiumKey(), LifecycleOwnerKt.getLifecycleScope(this), new ProStatusCollector(null));
        if (bundle != null) {
            showFeedbackDialog = bundle.getBoolean(StringDecoder.decode("", ""));
        }

        AppState.isLoggedIn = false;

        final EventBus eventBus = EventBusHolder.get();
        final kotlin.jvm.functions.Function1 appConfig = taskId -> onServiceEvent((String) taskId);
        eventBus.observe(this, new FunctionObserver(appConfig));

        final LiveData liveData = AvatarTaskManager2.taskInfoLiveDataAlias;
        // The avatar-finish card (observers.TaskInfoHandler's kind 1, ResultAvatarActivity) is not in the build yet: one handler per screen, showing nothing.
        final class NoTaskCard extends Lambda implements kotlin.jvm.functions.Function1 {
            NoTaskCard() {
                super(1);
            }

            @Override
            public Object invoke(Object task) {
                return Unit.INSTANCE;
            }
        }
        final kotlin.jvm.functions.Function1 taskInfoHandler = new NoTaskCard();
        liveData.observe(this, new FunctionObserver(taskInfoHandler));
    }

    /** A task the service reports changed (its id): its state is read again and, still running, followed (ActivityLambda's case 2). */
    public final Unit onServiceEvent(String taskId) {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskStatusCoroutine(taskId, this, null));
        return Unit.INSTANCE;
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // Shown once after returning from the feedback action
        if (showFeedbackDialog) {
            final FragmentFeedbackDialogBinding inflate = FragmentFeedbackDialogBinding.inflate(LayoutInflater.from(this));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            final AlertDialog create = new AlertDialog.Builder(this).create();
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            create.setCanceledOnTouchOutside(false);
            create.setView(inflate.getRoot());
            Window window = create.getWindow();
            if (window != null) {
                window.setGravity(17);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setFlags(16777216, 16777216);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) attributes.windowAnimations = R.style.DialogOutAndInAnimation;
            }
            inflate.btnOk.setOnClickListener(v -> create.dismiss());
            inflate.btnClose.setOnClickListener(v -> create.dismiss());
            create.show();
            showFeedbackDialog = false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringDecoder.decode("", ""), showFeedbackDialog);
    }
}
