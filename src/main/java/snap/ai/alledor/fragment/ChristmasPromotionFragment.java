package snap.ai.alledor.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.FormattedText;
import app.appdata.AppDataStore;
import insets.WindowInsetsHelper;
import app.billing.ProductInfo;
import notch.NotchHelper;
import androidx.datastore.preferences.core.Preferences;
import app.ui.BaseBindingFragment;
import app.ui.ChristmasPromotionSuccess;
import app.ui.PromoClickSpan;
import app.ui.PromoClickSpan2;
import app.ui.PromoLinkSpan;
import app.utils.AppUtils2;
import app.utils.AppUtils;
import app.utils.ViewUtils;

import snap.ai.aiart.activity.PolicyActivity;
import snap.ai.alledor.databinding.FragmentChristamsPromotionBinding;
import snap.ai.alledor.vm.ChristmasDiscountViewModel;
import snap.ai.aiart.widget.NoSpaceTextView;

import java.util.ArrayList;

public final class ChristmasPromotionFragment extends BaseBindingFragment<FragmentChristamsPromotionBinding, ChristmasDiscountViewModel> {
    public final String screenName = StringDecoder.decode("", "");
    public String source = "";
    public long startTime;
    public int pageIndex;
    public final DefaultLifecycleObserver lifecycleObserver;
    public View topSpace;

    public ChristmasPromotionFragment() {
        this.lifecycleObserver = new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStart(LifecycleOwner owner) {
                StringDecoder.decode("", "");
                AppDataStore dataStore = AppDataStore.INSTANCE;
                Object flagKey = AppDataStore.Keys.INSTANCE;
                int storedHeight = AppDataStore.getIntOrZero(dataStore, AppDataStore.Keys.topSpaceHeight());
                ChristmasPromotionFragment fragment = ChristmasPromotionFragment.this;
                // Without a stored height it is measured first; otherwise the stored value sizes the top spacer
                if (storedHeight <= 0) {
                    NotchHelper.query(fragment.requireActivity(), new TopInset(fragment));
                } else {
                    NotchHelper.setup(fragment.requireActivity());
                    WindowInsetsHelper.setup(fragment.requireActivity());
                    int height = AppDataStore.getInt(AppDataStore.Keys.topSpaceHeight(), 0);
                    View spacer = fragment.topSpace;
                    if (spacer != null) {
                        spacer.getLayoutParams().height = height;
                        spacer.requestLayout();
                    }
                }
            }
        };
    }

    public static final void openPolicy(ChristmasPromotionFragment fragment, int type) {
        Intent intent = new Intent(fragment.getContext(), PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), -16777216);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (type == 0) {
            intent.putExtra(StringDecoder.decode("", ""), fragment.getString(2131886826));
        } else {
            intent.putExtra(StringDecoder.decode("", ""), fragment.getString(2131886833));
        }

        fragment.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLifecycle().addObserver(this.lifecycleObserver);
        BaseBundle arguments = getArguments();
        String from;
        if (arguments == null) {
            from = "";
        } else {
            from = arguments.getString(StringDecoder.decode("", ""));
            if (from == null) {
                from = "";
            }
        }

        this.source = from;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.topSpace = ((FragmentChristamsPromotionBinding) this.getBinding()).topSpace;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ArrayList recentActions = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEvent(AnalyticsEvent.ProSales_xmas_PV, this.source);
        ((ChristmasDiscountViewModel) this.getViewModel()).loadPlans(true);
        ViewGroup.LayoutParams layoutParams = ((FragmentChristamsPromotionBinding) this.getBinding()).discountLayout.getLayoutParams();
        String packageName = AppUtils2.appPackageName;
        // Banner height scales with the screen width minus the side margins
        layoutParams.height = (int) ((float) (AppUtils2.getScreenWidth() - AppUtils2.getDimensionPixelSize2(2131165423)) * 0.26875F);
        ((FragmentChristamsPromotionBinding) this.getBinding()).discountLayout.setLayoutParams(layoutParams);
        NoSpaceTextView discountText = ((FragmentChristamsPromotionBinding) this.getBinding()).discountText;
        Intrinsics.checkNotNullExpressionValue(discountText, StringDecoder.decode("", ""));
        ViewUtils.INSTANCE.applyGradientShader(discountText, 2131099801, 2131099797, false);
        ProductInfo yearlyPlan = ((ChristmasDiscountViewModel) this.getViewModel()).yearlyPlan;
        String originalPrice = yearlyPlan == null ? "$66.98" : yearlyPlan.originalPrice;
        ProductInfo currentPlan = ((ChristmasDiscountViewModel) this.getViewModel()).yearlyPlan;
        this.updatePrices(originalPrice, currentPlan == null ? "$39.99" : currentPlan.discountPrice);
        ((FragmentChristamsPromotionBinding) this.getBinding()).originalPrice.setPaintFlags(((FragmentChristamsPromotionBinding) this.getBinding()).originalPrice.getPaintFlags() | 16);
        String leftLabel = this.getString(2131886826);
        Intrinsics.checkNotNullExpressionValue(leftLabel, StringDecoder.decode("", ""));
        String rightLabel = this.getString(2131886735);
        Intrinsics.checkNotNullExpressionValue(rightLabel, StringDecoder.decode("", ""));
        String middleLabel = this.getString(2131886833);
        Intrinsics.checkNotNullExpressionValue(middleLabel, StringDecoder.decode("", ""));
        String termsText = leftLabel + "     |     " + middleLabel + "     |     " + rightLabel + '\u200b';
        SpannableString terms = new SpannableString(termsText);
        int leftStart = StringsKt.indexOf(terms, leftLabel, 0, false);
        int leftEnd = leftLabel.length() + leftStart;
        terms.setSpan(new PromoClickSpan(this, 0), leftStart, leftEnd, 17);
        int middleStart = StringsKt.indexOf(terms, middleLabel, 0, false);
        int middleEnd = middleLabel.length() + middleStart;
        terms.setSpan(new PromoLinkSpan(this, 0), middleStart, middleEnd, 17);
        int rightStart = StringsKt.indexOf(terms, rightLabel, 0, false);
        int rightEnd = rightLabel.length() + rightStart;
        terms.setSpan(new PromoClickSpan2(this, 0), rightStart, rightEnd, 17);
        ((FragmentChristamsPromotionBinding) this.getBinding()).termsLayout.setHighlightColor(0);
        ((FragmentChristamsPromotionBinding) this.getBinding()).termsLayout.setText(terms);
        ((FragmentChristamsPromotionBinding) this.getBinding()).termsLayout.setMovementMethod(LinkMovementMethod.getInstance());
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context = this.requireContext();
        StringDecoder.decode("", "");
        if (AppUtils.isRtl(context)) {
            ((FragmentChristamsPromotionBinding) this.getBinding()).ivOriginal.setScaleX(-1F);
            ((FragmentChristamsPromotionBinding) this.getBinding()).ivNow.setScaleX(-1F);
        }

        ((FragmentChristamsPromotionBinding) this.getBinding()).btnContinue.setOnClickListener(new ContinueClick(this));
        ((FragmentChristamsPromotionBinding) this.getBinding()).btnExit.setOnClickListener(new ExitClick(this));
        ((FragmentChristamsPromotionBinding) this.getBinding()).xmasSaleLayout.setOnClickListener(new SaleTaps(this));
        AppDataStore dataStore = AppDataStore.INSTANCE;
        Object flagKey = AppDataStore.Keys.INSTANCE;
        Preferences.Key configValue = AppDataStore.Keys.proKey();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        dataStore.getClass();
        AppDataStore.observeLatest(configValue, scope, new ChristmasPromotionSuccess(this, null));
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    @Override
    public final FragmentChristamsPromotionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentChristamsPromotionBinding binding = FragmentChristamsPromotionBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<ChristmasDiscountViewModel> createViewModelLazy() {
        final FragmentProvider viewModelLazy = new FragmentProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(viewModelLazy)
        );

        // Prefers the owner's default factory and falls back to this fragment's
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = ChristmasPromotionFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChristmasDiscountViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new DefaultFactoryProvider()
        );
    }

    @Override
    public final void onChanged(FormattedText value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object[] args = value.args;
        if (value.resId == ((ChristmasDiscountViewModel) this.getViewModel()).requestCode) {
            this.updatePrices(args[0].toString(), args[1].toString());
        }
    }

    public final void updatePrices(String originalPrice, String currentPrice) {
        ((FragmentChristamsPromotionBinding) this.getBinding()).originalPrice.setText(originalPrice);
        ((FragmentChristamsPromotionBinding) this.getBinding()).nowOnlyPrice.setText(getString(2131886741, currentPrice));
        String nowOnlyText = getString(2131886741, currentPrice);
        Intrinsics.checkNotNullExpressionValue(nowOnlyText, StringDecoder.decode("", ""));
        SpannableString nowOnly = new SpannableString(nowOnlyText);
        int priceStart = StringsKt.indexOf(nowOnly, currentPrice, 0, false);
        String packageName = AppUtils2.appPackageName;
        int priceTextSize = AppUtils2.getDimensionPixelSize2(2131165585);
        nowOnly.setSpan(new AbsoluteSizeSpan(priceTextSize), priceStart, priceStart + currentPrice.length(), 33);
        ((FragmentChristamsPromotionBinding) this.getBinding()).nowOnlyPrice.setText(nowOnly);
        ((FragmentChristamsPromotionBinding) this.getBinding()).promotionYearTip.setText(getString(2131886749, currentPrice, originalPrice));
    }

    /** openPolicy under the name the sale's policy link calls it by (1 privacy). */
    public static final void onLinkClicked(ChristmasPromotionFragment fragment, int type) {
        openPolicy(fragment, type);
    }

    /** The measured top inset is kept and given to the top space (as the Pro screen's promotion page does). */
    public static final class TopInset implements NotchHelper.Callback {
        public final ChristmasPromotionFragment fragment;

        public TopInset(ChristmasPromotionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onTopInset(int height) {
            AppDataStore.set(AppDataStore.Keys.topSpaceHeight(), Math.max(height, 0));
            View spacer = fragment.topSpace;
            if (height > 0 && spacer != null) {
                spacer.getLayoutParams().height = height;
                spacer.requestLayout();
            }
        }
    }

    /**
     * Continue buys the sale's yearly plan while the sale runs (the remote setting); the store's answer decides (no store
     * here: unpaid). Without the plan it is read again and a toast says the purchase failed; after the sale, that it ended.
     * (Case 2 of the merged app.listeners.MultiClickListener.)
     */
    public static final class ContinueClick implements View.OnClickListener {
        public final ChristmasPromotionFragment fragment;

        public ContinueClick(ChristmasPromotionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            if (config.ConfigUtils.getConfigString("xmas_promotions_state", "false").equals(StringDecoder.decode("", ""))) {
                AnalyticsUtils.logEvent(AnalyticsEvent.ProSales_xmas_Click, fragment.source);
                ChristmasDiscountViewModel model = (ChristmasDiscountViewModel) fragment.getViewModel();
                ProductInfo product = model.yearlyPlan;
                if (product == null) {
                    model.loadPlans(false);
                    app.toast.ToastUtils.showShort(2131886212);
                } else {
                    app.billing.BillingManager.launchBillingFlow(fragment.requireActivity(), product, true, null);
                }
            } else {
                app.toast.ToastUtils.showMessage(fragment.getString(2131886748));
            }
        }
    }

    /** Exit: on the Pro screen its back handling closes the sale, elsewhere the page is removed (case 2 of app.anim.DialogClickListener). */
    public static final class ExitClick implements View.OnClickListener {
        public final ChristmasPromotionFragment fragment;

        public ExitClick(ChristmasPromotionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            if (fragment.getActivity() instanceof snap.ai.aiart.activity.ProActivity) {
                ((snap.ai.aiart.activity.ProActivity) fragment.getActivity()).handleBackPress();
            } else {
                navigation.Navigator.removeFragment(fragment.requireActivity(), ChristmasPromotionFragment.class, null);
            }
        }
    }

    /**
     * Five quick taps on the sale's title (each within a second of the last) store the debug flag, as the settings'
     * version row does (case 2 of app.listeners.DialogClickListener; startTime and pageIndex hold the last tap and the count).
     */
    public static final class SaleTaps implements View.OnClickListener {
        public final ChristmasPromotionFragment fragment;

        public SaleTaps(ChristmasPromotionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            long now = System.currentTimeMillis();
            if (now - fragment.startTime > 1000L) {
                fragment.pageIndex = 1;
            } else {
                if (++fragment.pageIndex > 5) {
                    fragment.pageIndex = 0;
                }
                if (!app.appdata.AppState.debugEnabled && fragment.pageIndex == 5) {
                    AppDataStore.set((Preferences.Key) AppDataStore.Keys.debugModeKey.getValue(), Boolean.TRUE);
                }
            }
            fragment.startTime = now;
        }
    }

    /**
     * The store's answer to restore (the sale's Subscription link): each owned purchase goes through the app's purchase
     * handling (its checks stay), then the result goes to the page's toast. With no store nothing is restored.
     */
    public static final class RestoreResult implements com.android.billingclient.api.PurchasesResponseListener {
        public final kotlin.jvm.functions.Function1 onRestored;

        public RestoreResult(kotlin.jvm.functions.Function1 onRestored) {
            this.onRestored = onRestored;
        }

        @Override
        public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, java.util.List<com.android.billingclient.api.Purchase> purchases) {
            boolean restored = result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty();
            if (restored) {
                for (com.android.billingclient.api.Purchase purchase : purchases) {
                    app.billing.BillingManager.handlePurchase(purchase);
                }
            }
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onRestored.invoke(restored));
        }
    }
}
