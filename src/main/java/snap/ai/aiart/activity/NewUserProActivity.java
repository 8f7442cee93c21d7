package snap.ai.aiart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import actions.SpanClickAction;
import app.ads.AdManager;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.appdata.AppDataStore;
import app.anim.FormattedText;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import security.SignatureChecker;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import links.LinkAction;
import androidx.datastore.preferences.core.Preferences;
import prodialog.ProDialogState;
import setup.ActivitySetup;
import app.utils.AppConfig;
import snap.ai.aiart.databinding.ActivityNewUserProBinding;
import snap.ai.aiart.fragment.ProRetentionDialogFragment;
import snap.ai.aiart.vm.ProViewModel;
import app.toast.ToastUtils;
import app.ui.LinkClickSpan;
import app.utils.AppSession;
import app.utils.GradientTextKt;
import app.utils.NetworkUtils;
import app.utils.PriceFormatter;
import app.utils.SplashNavigator;
import app.utils.ViewUtils;
import views.ViewLists;

public final class NewUserProActivity extends BaseActivity implements
        View.OnClickListener, ProRetentionDialogFragment.ProRetentionCallback {

    public static final int pageIndex;
    public String planId;
    public final String tag =
            StringDecoder.decode("", "");

    static {
        pageIndex = 0;
    }

    @Override
    public final Lazy<ProViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NewUserProActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NewUserProActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return NewUserProActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProViewModel.class), new StoreProducer(),
                factoryProducer, new ExtrasProducer());
    }

    @Override
    public final ViewBinding getVB() {
        ActivityNewUserProBinding activityNewUserProBinding = ActivityNewUserProBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityNewUserProBinding, StringDecoder.decode("", ""));
        return activityNewUserProBinding;
    }

    @Override
    public final boolean autoRefreshUserInfo() {
        return false;
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    public final void updatePriceViews() {
        int subscriptionDays = ((ProViewModel) getVm()).getSubscriptionDays();
        String yearlyPrice = ((ProViewModel) getVm()).getYearlyPrice();
        String priceWithCurrency = PriceFormatter.zeroDigitOf(yearlyPrice);
        Object[] subscriptionParams = new Object[]{subscriptionDays, priceWithCurrency};
        String subscriptionString = getString(2131886646, subscriptionParams);
        Intrinsics.checkNotNullExpressionValue(subscriptionString, StringDecoder.decode("", ""));
        int startColor = getColor(2131099802);
        int endColor = getColor(2131099716);
        ((ActivityNewUserProBinding) getVb()).tvTitlePrice.setText(subscriptionString);
        AppCompatTextView tvTitlePrice = ((ActivityNewUserProBinding) getVb()).tvTitlePrice;
        Intrinsics.checkNotNullExpressionValue(tvTitlePrice, StringDecoder.decode("", ""));
        GradientTextKt.applyGradient(tvTitlePrice, subscriptionString, subscriptionString, startColor, endColor);
        TextView tvTitleDate = ((ActivityNewUserProBinding) getVb()).tvTitleDate;
        Object[] dateParams = new Object[1];
        // The trial ends after the subscription's free days
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, subscriptionDays);
        String formattedDate = DateFormat.getDateInstance(2, Locale.getDefault()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        dateParams[0] = formattedDate;
        tvTitleDate.setText(getString(2131886318, dateParams));
        ((ActivityNewUserProBinding) getVb()).tvYearlyPrice.setText(getString(2131886741, yearlyPrice));
        ViewUtils.fitTextSize(CollectionsKt.listOf(new AppCompatTextView[]{((ActivityNewUserProBinding) getVb()).tvTitleToday,
                ((ActivityNewUserProBinding) getVb()).tvTitlePrice}), EmptyList.INSTANCE, 2131165546, 2131165570);
        ViewUtils.fitTextSize(CollectionsKt.listOf(new AppCompatTextView[]{((ActivityNewUserProBinding) getVb()).tvTitleDate,
                ((ActivityNewUserProBinding) getVb()).tvYearlyPrice}),
                ViewLists.of(((ActivityNewUserProBinding) getVb()).tvFeelFreeContent), 2131165534, 2131165546);
    }

    public final void showUpgradeDialog() {
        if (!AppDataStore.INSTANCE.checkFlag()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                    StringDecoder.decode("", ""));
            if (!ProRetentionDialogFragment.Companion.isShowing(supportFragmentManager) && ProDialogState.canShow(true)) {
                ProDialogState.markShown();
                AnalyticsUtils.logEnterProPageView(StringDecoder.decode("", ""));
                ProRetentionDialogFragment.Companion.show(this, StringDecoder.decode("", ""));
                return;
            }
        }
    }

    public final void openPolicyPage(int i) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), i);
        intent.putExtra(StringDecoder.decode("", ""), -16777216);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), i == 0 ? getString(2131886826) :
                getString(2131886833));
        startActivity(intent);
    }

    @Override
    public final void onRetentionShown() {
    }

    @Override
    public final void onRetentionPurchase() {
        showUpgradeDialog();
    }

    @Override
    public final void onRetentionAction(String sub) {
        Intrinsics.checkNotNullParameter(sub, "sub");
        this.planId = sub;
    }

    @Override
    public final void onRetentionClosed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.setUp(this);
        // Compare part of the signing certificate with the expected value and abort on mismatch
        try {
            String signaturePart = SignatureChecker.getSignatureHex(this).substring(410, 441);
            Intrinsics.checkNotNullExpressionValue(signaturePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actualBytes = signaturePart.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actualBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "0b30090603550406130255533113301".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = SignatureChecker.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
            throw null;
        }

        AnalyticsUtils.logEnterProPageView(StringDecoder.decode("", ""));

        if (savedInstanceState != null) {
            ProDialogState.restoreState(savedInstanceState);
            this.planId = savedInstanceState.getString(StringDecoder.decode("", ""));
        }

        View[] arrayOf = new View[]{
                ((ActivityNewUserProBinding) getVb()).btnExit, ((ActivityNewUserProBinding) getVb()).btnJoinNow
        };
        for (View view : arrayOf) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        String string2 = getString(2131886826);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode("", ""));
        String string3 = getString(2131886833);
        Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode("", ""));
        String string4 = getString(2131886735);
        Intrinsics.checkNotNullExpressionValue(string4, StringDecoder.decode("", ""));
        String char_value =
                string2 + "     |     " + string3 + "     |     " + string4 + "\u200b";
        SpannableString spannableString = new SpannableString(char_value);

        int start;
        int length;
        SpanClickAction clickAction = new SpanClickAction(this, 7);
        start = StringsKt.indexOf(spannableString, string2, 0, false);
        length = string2.length() + start;
        spannableString.setSpan(new LinkClickSpan(clickAction, 1), start, length, 17);

        LinkAction clickAction2 = new LinkAction(this, 4);
        start = StringsKt.indexOf(spannableString, string3, 0, false);
        length = string3.length() + start;
        spannableString.setSpan(new LinkClickSpan(clickAction2, 1), start, length, 17);

        RestoreAction clickAction3 = new RestoreAction(this);
        start = StringsKt.indexOf(spannableString, string4, 0, false);
        length = string4.length() + start;
        spannableString.setSpan(new LinkClickSpan(clickAction3, 1), start, length, 17);

        ((ActivityNewUserProBinding) getVb()).termsLayout.setHighlightColor(0);
        ((ActivityNewUserProBinding) getVb()).termsLayout.setText(spannableString);
        ((ActivityNewUserProBinding) getVb()).termsLayout.setMovementMethod(LinkMovementMethod.getInstance());

        ((ProViewModel) getVm()).loadOffers(true);
        updatePriceViews();
        if (AppSession.initialized) {
            AdManager.getInstance().register(this);
        }

        Preferences.Key isProUser = AppDataStore.Keys.proStatusKey();
        LifecycleCoroutineScopeImpl j = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);

        // Runs whenever the pro status changes; finishes the purchase flow once the user is pro
        @DebugMetadata(c = "snap.ai.aiart.activity.NewUserProActivity$onCreate$1", f = "NewUserProActivity.kt", l = {}, m = "invokeSuspend")
        final class ProStatusObserver extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object isPro;

            public ProStatusObserver(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                ProStatusObserver observer = new ProStatusObserver(completion);
                observer.isPro = value;
                return observer;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                Boolean status = (Boolean) value;
                return ((ProStatusObserver) create(status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    ResultKt.throwOnFailure(obj);
                    if (Intrinsics.areEqual((Boolean) isPro, Boolean.TRUE)) {
                        NewUserProActivity activity = NewUserProActivity.this;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            int credits = (int) AppConfig.getCreditSettings().dailyCredits;

                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                Preferences.Key creditsKey = AppDataStore.Keys.dailyCreditsKey();
                                Integer num = credits;
                                AppDataStore.set(creditsKey, num);

                            } catch (IOException e) {
                                String message = e.getMessage();
                                if (message == null || !StringsKt.contains(message, "ENOSPC", false)) {
                                    throw e;
                                }
                                Logger.log(5, "DataStore", "No space left, skip daily credits cache write");
                            }

                            AnalyticsUtils.logEnterProSuccess(activity.planId);
                            String planId = activity.planId;
                            String proKey;

                            if (planId == null) {
                                proKey = null;
                            } else {
                                int hashCode = planId.hashCode();
                                if (hashCode != -770528934) {
                                    if (hashCode != -755557700) {
                                        if (hashCode == 806903186 && planId.equals(
                                                StringDecoder.decode("", ""))) {
                                            proKey = StringDecoder.decode("", "");
                                        } else {
                                            proKey = null;
                                        }
                                    } else if (planId.equals(
                                            StringDecoder.decode("", ""))) {
                                        proKey = StringDecoder.decode("", "");
                                    } else {
                                        proKey = null;
                                    }
                                } else if (planId.equals(
                                        StringDecoder.decode("", ""))) {
                                    proKey = StringDecoder.decode("", "");
                                } else {
                                    proKey = null;
                                }
                            }
                            if (proKey != null) {

                                AnalyticsUtils.logEvent(AnalyticsEvent.ProPage_Success, proKey);
                                AnalyticsUtils.logEvent(AnalyticsEvent.ProPage_Success, StringDecoder.decode("", ""));

                            }
                            FragmentManager supportFragmentManager =
                                    activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                                    StringDecoder.decode("", ""));
                            ProRetentionDialogFragment.Companion.dismissIfShowing(supportFragmentManager);

                            purchase.PostPurchaseFlow.showCongratsDialog(activity);
                        }
                    }

                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        ProStatusObserver observer = new ProStatusObserver(null);
        AppDataStore.observeLatest(isProUser, j, observer);


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                boolean isPro = AppDataStore.INSTANCE.checkFlag();
                NewUserProActivity activity = NewUserProActivity.this;
                if (!isPro && !ProDialogState.shown && !ProDialogState.dismissed) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                            StringDecoder.decode("", ""));
                    if (!ProRetentionDialogFragment.Companion.isShowing(supportFragmentManager)
                            && ((ProViewModel) activity.getVm()).trialWeekProduct != null) {
                        AnalyticsUtils.logEnterProPageView(StringDecoder.decode("", ""));
                        ProRetentionDialogFragment.Companion.showOnBack(activity, StringDecoder.decode("", ""));
                        return;
                    }
                }
                int intExtra = activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
                String stringExtra = activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (stringExtra == null) stringExtra = "";

                String stringExtra2 = activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
                if (stringExtra2 == null) stringExtra2 = "";

                int intExtra2 = activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
                SplashNavigator.navigateFromSplash(activity, intExtra, stringExtra, stringExtra2, intExtra2);
                activity.finish();
            }
        });
    }

    @Override
    public final void onChanged(FormattedText value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.resId == ((ProViewModel) getVm()).yearlyRequestCode) {
            updatePriceViews();
        }
    }

    @Override
    public final void onChanged(Object value) {
        onChanged((FormattedText) value);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.equals(((ActivityNewUserProBinding) getVb()).btnExit)) {


            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (v.equals(((ActivityNewUserProBinding) getVb()).btnJoinNow)) {
            if (ClickThrottle.allow(1000, StringDecoder.decode("", ""))) {
                if (!NetworkUtils.checkInternetConnection(this)) {

                    ToastUtils.show(2131886643);
                    return;
                }
                String source = this.planId = StringDecoder.decode("", "");
                AnalyticsUtils.logEnterProClick(source);
                ((ProViewModel) getVm()).purchase(this, true, true, false, false, new PurchaseEndAction(this));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(
            Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ProDialogState.saveState(outState);
        outState.putString(StringDecoder.decode("", ""), this.planId);
    }

    /** The purchase flow has ended without Pro: the retention offer may show (FragmentAction case 5's handleProAction). */
    public final void handleProAction() {
        showUpgradeDialog();
    }

    /** Runs handleProAction when the store's purchase flow ends (case 5 of the merged app.room.schema.FragmentAction). */
    public static final class PurchaseEndAction implements Function0<Unit> {
        public final NewUserProActivity activity;

        public PurchaseEndAction(NewUserProActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Unit invoke() {
            activity.handleProAction();
            return Unit.INSTANCE;
        }
    }

    /**
     * The subscription link restores purchases (case 4 of the merged app.room.schema.ActivityAction): each owned
     * purchase goes through the app's purchase handling, and a toast says whether one was found
     * (app.TypedEventCallback's NewUserProActivity case). With no store nothing is restored.
     */
    public static final class RestoreAction implements Function0<Unit>, com.android.billingclient.api.PurchasesResponseListener {
        public final NewUserProActivity activity;

        public RestoreAction(NewUserProActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Unit invoke() {
            app.billing.BillingManager.queryPurchasesWith(this);
            return Unit.INSTANCE;
        }

        @Override
        public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, java.util.List<com.android.billingclient.api.Purchase> purchases) {
            boolean restored = result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty();
            if (restored) {
                for (com.android.billingclient.api.Purchase owned : purchases) {
                    app.billing.BillingManager.handlePurchase(owned);
                }
            }
            activity.runOnUiThread(() -> {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ToastUtils.show(activity.getString(restored ? snap.ai.aiart.R.string.restore_purchase_success_1 : snap.ai.aiart.R.string.restored_failed_title));
                }
            });
        }
    }
}
