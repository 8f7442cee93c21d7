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
import anim.DialogClickListener;
import app.anim.FormattedText;
import app.appdata.AppDataStore;
import bars.BarHelper;
import app.billing.ProductInfo;
import com.google.firebase.storage.i_2;
import insets.CutoutHelper;
import listeners.ActionClickListener;
import listeners.ViewClickListener;
import store.PreferenceMap;
import app.ui.BaseBindingFragment;
import app.ui.ChristmasPromotionSuccess;
import app.ui.PromoClickSpan;
import app.ui.PromoClickSpan2;
import app.ui.PromoLinkSpan;
import utils.AppConfig;
import app.utils.AppUtils;
import app.utils.ViewUtils;

import snap.ai.alledor.activity.PolicyActivity;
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
                Object flagKey = AppDataStore.Keys.promoFlagKey;
                int storedHeight = AppDataStore.getIntOrZero(dataStore, AppDataStore.Keys.promoCountKey());
                ChristmasPromotionFragment fragment = ChristmasPromotionFragment.this;
                // Without a stored height it is measured first; otherwise the stored value sizes the top spacer
                if (storedHeight <= 0) {
                    CutoutHelper.measure(fragment.requireActivity(), new i_2(fragment));
                } else {
                    CutoutHelper.apply(fragment.requireActivity());
                    BarHelper.setup(fragment.requireActivity());
                    int height = AppDataStore.getInt(AppDataStore.Keys.promoCountKey(), 0);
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
    public final void bindTopSpace() {
        super.bindTopSpace();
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
        String packageName = AppConfig.appPackageName;
        // Banner height scales with the screen width minus the side margins
        layoutParams.height = (int) ((float) (AppConfig.getScreenWidth() - AppConfig.getDimensionPixelSize2(2131165423)) * 0.26875F);
        ((FragmentChristamsPromotionBinding) this.getBinding()).discountLayout.setLayoutParams(layoutParams);
        NoSpaceTextView discountText = ((FragmentChristamsPromotionBinding) this.getBinding()).discountText;
        Intrinsics.checkNotNullExpressionValue(discountText, StringDecoder.decode("", ""));
        ViewUtils.applyGradient(discountText, 2131099801, 2131099797, false);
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

        ((FragmentChristamsPromotionBinding) this.getBinding()).btnContinue.setOnClickListener(new ViewClickListener(this, 2));
        ((FragmentChristamsPromotionBinding) this.getBinding()).btnExit.setOnClickListener(new DialogClickListener(this, 2));
        ((FragmentChristamsPromotionBinding) this.getBinding()).xmasSaleLayout.setOnClickListener(new ActionClickListener(this, 2));
        AppDataStore dataStore = AppDataStore.INSTANCE;
        Object flagKey = AppDataStore.Keys.promoFlagKey;
        PreferenceMap.ConfigValue configValue = AppDataStore.Keys.promoConfigValue();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        dataStore.getClass();
        AppDataStore.observeLatest(configValue, scope, new ChristmasPromotionSuccess(this, null));
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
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
        String packageName = AppConfig.appPackageName;
        int priceTextSize = AppConfig.getDimensionPixelSize2(2131165585);
        nowOnly.setSpan(new AbsoluteSizeSpan(priceTextSize), priceStart, currentPrice.length(), 33);
        ((FragmentChristamsPromotionBinding) this.getBinding()).nowOnlyPrice.setText(nowOnly);
        ((FragmentChristamsPromotionBinding) this.getBinding()).promotionYearTip.setText(getString(2131886749, currentPrice, originalPrice));
    }
}
