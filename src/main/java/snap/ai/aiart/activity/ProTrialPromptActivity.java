package snap.ai.aiart.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import actions.LeadingLinkAction;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.FormattedText;
import app.appdata.AppDataStore;
import callbacks.TrailingLinkAction;
import fonts.FontLoader;
import handlers.MiddleLinkAction;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import integrity.IntegrityChecker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import lambdas.KeyProvider;
import app.integrity.SignatureVerifier;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityProTrialPromptBinding;
import snap.ai.aiart.vm.ProViewModel;
import app.toast.ToastUtils;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.utils.CustomTypefaceSpan;
import app.utils.GradientTextKt;
import app.utils.NetworkUtils;
import app.utils.PriceFormatter;
import snap.ai.alledor.activity.ClickableLinkSpan;

public final class ProTrialPromptActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;
    public final String tag = StringDecoder.decode("", "");

    public final Lazy lazyValue = LazyKt.lazy(new KeyProvider(11));

    public String pendingKey;

    @Override
    public final ViewBinding getVB() {
        ActivityProTrialPromptBinding inflate = ActivityProTrialPromptBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final boolean autoRefreshUserInfo() {
        return false;
    }

    @Override
    public final Lazy<ProViewModel> getVM() {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        return ProTrialPromptActivity.this.getViewModelStore();
                    }
                }, new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        return ProTrialPromptActivity.this.getDefaultViewModelProviderFactory();
                    }
                }, new Function0<CreationExtras>() {
                    @Override
                    public final CreationExtras invoke() {
                        return ProTrialPromptActivity.this.getDefaultViewModelCreationExtras();
                    }
                });
    }

    @Override
    public final void onChanged(FormattedText text) {
        Intrinsics.checkNotNullParameter(text, "value");
        if (text.resId == ((ProViewModel) getVm()).yearlyRequestCode) {
            refreshTrialTexts();
        }
    }

    public final void refreshTrialTexts() {
        int subscriptionDays = ((ProViewModel) getVm()).getSubscriptionDays();
        String yearlyPrice = ((ProViewModel) getVm()).getYearlyPrice();

        Object[] objArr = new Object[1];
        objArr[0] = PriceFormatter.zeroDigitOf(yearlyPrice);
        String string = getString(2131886940, objArr);

        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        int start = getColor(2131099802);
        int end = getColor(2131099716);

        ((ActivityProTrialPromptBinding) getVb()).tvTitleToday.setText(string);

        Intrinsics.checkNotNullExpressionValue(((ActivityProTrialPromptBinding) getVb()).tvTitleToday, StringDecoder.decode("", ""));

        GradientTextKt.applyGradientSpan(
                ((ActivityProTrialPromptBinding) getVb()).tvTitleToday,
                string,
                string,
                start,
                end
        );

        ((ActivityProTrialPromptBinding) getVb()).tvTitleDay2.setText(getString(2131886297, 2));
        ((ActivityProTrialPromptBinding) getVb()).tvTitleDay3.setText(getString(2131886297, subscriptionDays));

        // Date of the next day
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        ((ActivityProTrialPromptBinding) getVb()).tvContentDay2.setText(getString(2131886993, new Object[]{
                DateFormat.getDateInstance(
                        DateFormat.MEDIUM,
                        Locale.getDefault()
                ).format(calendar.getTime())
        }));

        ((ActivityProTrialPromptBinding) getVb()).tvCancelAnytime.setText(
                getString(
                        2131886945,
                        subscriptionDays,
                        getString(2131886741, yearlyPrice)
                )
        );
    }


    @Override
    public void onClick(View v) {
        View item = v;

        if (item.equals(((ActivityProTrialPromptBinding) getVb()).btnExit)) {
            toHome();
            finish();
            return;
        }
        if (!item.equals(((ActivityProTrialPromptBinding) getVb()).btnJoinNow)
                || !ClickThrottle.check(1000, StringDecoder.decode("", ""))) {
            return;
        }

        if (!NetworkUtils.checkInternetConnection(this)) {
            ToastUtils.show(2131886643);
            return;
        }

        String key = (String) lazyValue.getValue();
        pendingKey = key;
        AnalyticsUtils.logEnterProClick(key);
        ProViewModel.purchase((ProViewModel) this.getVm(), this, true, true, null, 32);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Signature integrity check; on even milliseconds only a random-length prefix is compared
        try {
            String sig = IntegrityChecker.readSignature(this)
                    .substring(1432, 1463);
            byte[] actual = sig.getBytes(Charsets.UTF_8);
            byte[] expected = "fcb7867a7a569eb1a5dcb6e9dd53d6a".getBytes(Charsets.UTF_8);
            boolean equals;
            if (System.currentTimeMillis() % 2L == 0L) {
                int n = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int res = 134217728;
                for (int i = 0; i <= n; i++) {
                    if (actual[i] != expected[i]) {
                        res = 16;
                        break;
                    }
                }
                equals = (res ^ 0x8000000) == 0;
            } else {
                equals = Arrays.equals(expected, actual);
            }
            if (!equals) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }


        try {
            String sig = SignatureVerifier.readSignature(this)
                    .substring(1540, 1571);
            byte[] actual = sig.getBytes(Charsets.UTF_8);
            byte[] expected = "24de99889019c4c543c4579c66ca51a".getBytes(Charsets.UTF_8);

            boolean equals;
            if (System.currentTimeMillis() % 2L == 0L) {
                int n = SignatureVerifier.random.nextInt(0, actual.length / 2);
                int res = 134217728;
                for (int i = 0; i <= n; i++) {
                    if (actual[i] != expected[i]) {
                        res = 16;
                        break;
                    }
                }
                equals = (res ^ 0x8000000) == 0;
            } else {
                equals = Arrays.equals(expected, actual);
            }

            if (!equals) {
                SignatureVerifier.fail();
                throw null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }


        AnalyticsUtils.logEnterProPageView((String) lazyValue.getValue());

        if (savedInstanceState != null) {
            pendingKey = savedInstanceState.getString(StringDecoder.decode("", ""));
        }

        View[] others = new View[]{((ActivityProTrialPromptBinding) getVb()).btnExit, ((ActivityProTrialPromptBinding) getVb()).btnJoinNow};
        int i = 0;
        while ((long) i < 2L) {
            View view = others[i];
            if (view != null) {
                view.setOnClickListener(this);
            }
            i++;
        }
        CharSequence charSequence = getText(2131886335);
        Intrinsics.checkNotNullExpressionValue(charSequence, StringDecoder.decode("", ""));
        if (!(charSequence instanceof Spanned)) {
            ((ActivityProTrialPromptBinding) getVb()).tvContentDay3.setText(charSequence);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            Typeface load = FontLoader.load(this, 2131296260);
            Annotation[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), Annotation.class);
            int length = spans.length;
            for (int i2 = 0; i2 < length; i2++) {
                Annotation annotation = spans[i2];
                if (Intrinsics.areEqual(annotation.getKey(), StringDecoder.decode("", "")) && Intrinsics.areEqual(annotation.getValue(), StringDecoder.decode("", ""))) {
                    spannableStringBuilder.setSpan(new CustomTypefaceSpan(load), spannableStringBuilder.getSpanStart(annotation), spannableStringBuilder.getSpanEnd(annotation), 33);
                }
            }
            ((ActivityProTrialPromptBinding) getVb()).tvContentDay3.setText(spannableStringBuilder);
        }
        // Clickable links row at the bottom
        String string = getString(2131886826);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        String string2 = getString(2131886833);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode("", ""));
        String string3 = getString(2131886735);
        Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode("", ""));
        SpannableString spannableString = new SpannableString(string + "     |     " + string2 + "     |     " + string3 + "\u200b");
        int indexOf = StringsKt.indexOf(spannableString, string, 0, false);
        int length2 = indexOf + string.length();
        spannableString.setSpan(new ClickableLinkSpan(new LeadingLinkAction(this, 3)), indexOf, length2, 17);
        int indexOf2 = StringsKt.indexOf(spannableString, string2, 0, false);
        int length3 = indexOf2 + string2.length();
        spannableString.setSpan(new ClickableLinkSpan(new MiddleLinkAction(this, 3)), indexOf2, length3, 17);
        int indexOf3 = StringsKt.indexOf(spannableString, string3, 0, false);
        int length4 = indexOf3 + string3.length();
        spannableString.setSpan(new ClickableLinkSpan(new TrailingLinkAction(this, 3)), indexOf3, length4, 17);
        ((ActivityProTrialPromptBinding) getVb()).termsLayout.setHighlightColor(0);
        ((ActivityProTrialPromptBinding) getVb()).termsLayout.setText(spannableString);
        ((ActivityProTrialPromptBinding) getVb()).termsLayout.setMovementMethod(LinkMovementMethod.getInstance());
        ((ProViewModel) this.getVm()).loadOffers(true);
        this.refreshTrialTexts();

        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);

        // Runs when the observed flag changes; on TRUE caches the daily credits and reports the purchase
        final class DailyCreditsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object flag;

            DailyCreditsCoroutine(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                DailyCreditsCoroutine coroutine = new DailyCreditsCoroutine(completion);
                coroutine.flag = value;
                return coroutine;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                Boolean newValue = (Boolean) value;
                return ((DailyCreditsCoroutine) create(newValue, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                if (Intrinsics.areEqual((Boolean) flag, Boolean.TRUE)) {
                    ProTrialPromptActivity activity = ProTrialPromptActivity.this;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        int credits = (int) UserManager.getUserInfo().credits;
                        try {
                            AppDataStore.set(AppDataStore.Keys.dailyCreditsKey(), Integer.valueOf(credits));
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (!(e instanceof IOException) || message == null || !StringsKt.contains(message, "ENOSPC", false)) {
                                throw e;
                            }
                            Logger.log(5, "DataStore", "No space left, skip daily credits cache write");
                        }
                        AnalyticsUtils.logProPurchaseSuccess(activity.pendingKey);
                        AnalyticsEvent event = AnalyticsEvent.ProPage_Success;
                        AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
                        AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
                        purchase.PostPurchaseFlow.showCongratsDialog(activity);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        AppDataStore.observeLatest(AppDataStore.Keys.purchaseSuccessKey(), scope, new DailyCreditsCoroutine(null));

        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                ProTrialPromptActivity activity = ProTrialPromptActivity.this;
                activity.toHome();
                activity.finish();
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode("", ""), this.pendingKey);
    }

    public final void openPolicy(int page) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), page);
        intent.putExtra(StringDecoder.decode("", ""), -16777216);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), getString(page == 0 ? 2131886826 : 2131886833));
        startActivity(intent);
    }

    /** Tells the user how restoring purchases went. Moved from the last case of the merged app.db.TaskResultHandler. */
    public static final class RestoreResultToast implements kotlin.jvm.functions.Function1 {
        public final Object $context;

        public RestoreResultToast(ProTrialPromptActivity activity) {
            this.$context = activity;
        }

        @Override
        public final Object invoke(Object n) {
            ProTrialPromptActivity proTrialPromptActivity = (ProTrialPromptActivity)this.$context;
            boolean booleanValue = (Boolean)n;
            int defaultPosition = ProTrialPromptActivity.DEFAULT_POSITION;
            // A destroyed or finishing activity gets no toast; true and false select different
            // messages.
            if (!proTrialPromptActivity.isDestroyed() && !proTrialPromptActivity.isFinishing()) {
                ToastUtils.showToast(proTrialPromptActivity.getString(booleanValue ? 2131886780 : 2131886777));
            }
            return Unit.INSTANCE;
        }
    }
}
