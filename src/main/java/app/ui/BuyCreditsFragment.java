package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.BuyCreditsInitProducts;
import app.anim.FormattedText;
import app.anim.ToolbarClickListener;
import app.appdata.AppDataStore;
import app.billing.BillingManager;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.store.StoreMivoViaBean;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.ViewUtils;
import snap.ai.aiart.fragment.ObserverWrapper;
import androidx.appcompat.app.AppCompatActivity;
import credits.Currency;
import app.reward.ScoreConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import strings.StringDecoder;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.PolicyActivity;
import snap.ai.alledor.analytics.VideoFlow;
import snap.ai.alledor.databinding.FragmentBuyCreditsBinding;
import snap.ai.aiart.databinding.LayoutCreditsItemBinding;
import snap.ai.aiart.vm.BuyCreditsViewModel;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BuyCreditsFragment extends BaseBindingFragment implements Observer {
    public static final int DEFAULT_POSITION = 0;
    public boolean isEmbedded;
    public boolean isLoading;
    public boolean isPro;
    public boolean restoredPro;
    public boolean wasRestored;
    public StoreMivoViaBean pendingPurchase;
    public CreditsAdapter adapter;
    public ModeType taskSource;
    public boolean showDiscount;
    public String sourceTag = "";
    public String productKey = "";
    public String campaignId = "";
    public int selectedIndex = -1;

    static {
        StringDecoder.decode("", "");
    }

    public static final void openPolicy(BuyCreditsFragment fragment, int type) {
        Intent intent = new Intent(fragment.requireContext(), PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), ViewCompat.MEASURED_STATE_MASK);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (type == 0) {
            intent.putExtra(StringDecoder.decode("", ""), fragment.getString(2131886826));
        } else {
            intent.putExtra(StringDecoder.decode("", ""), fragment.getString(2131886833));
        }
        fragment.startActivity(intent);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        UserManager.proConfig = null;
        UserManager.vipStateStore = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean pro = AppDataStore.INSTANCE.isPro();
        this.isPro = pro;
        if (this.wasRestored && pro) {
            if (!this.restoredPro) {
                refreshProStatus();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), isLoading);
        String str = StringDecoder.decode("", "");
        int selected = -1;
        CreditsAdapter creditsAdapter = this.adapter;
        if (creditsAdapter != null) {
            ArrayList<CreditItem> list = creditsAdapter.items;
            for (int i = 0, size = list.size(); i < size; i++) {
                if (list.get(i).isSelected) {
                    selected = i;
                    break;
                }
            }
        }
        outState.putInt(str, selected);
        outState.putBoolean(StringDecoder.decode("", ""), AppDataStore.INSTANCE.isPro());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            this.isEmbedded = arg.getBoolean(StringDecoder.decode("", ""), false);
            Serializable serializable = arg.getSerializable(StringDecoder.decode("", ""));
            this.taskSource = serializable instanceof ModeType ? (ModeType) serializable : null;
            this.sourceTag = arg.getString(StringDecoder.decode("", ""), "");
            this.productKey = arg.getString(StringDecoder.decode("", ""), "");
            this.campaignId = arg.getString(StringDecoder.decode("", ""), "");
            this.pendingPurchase = (StoreMivoViaBean) arg.getParcelable(StringDecoder.decode("", ""));
        }
        this.wasRestored = savedInstanceState != null;
        if (savedInstanceState != null) {
            this.isLoading = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false);
            this.selectedIndex = savedInstanceState.getInt(StringDecoder.decode("", ""), -1);
            this.restoredPro = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false);
        }
        Logger.log(getLogTag(), "taskSource = " + (this.taskSource != null ? this.taskSource.name() : null) + ", " + this.restoredPro + ", " + this.selectedIndex);
        java.util.Set<ModeType> specialPriceList = ArraysKt.toSet(new ModeType[]{ModeType.HOME, ModeType.EDITOR, ModeType.RESULT, ModeType.GALLERY, ModeType.PROFILE});
        this.showDiscount = !CollectionsKt.contains(specialPriceList, this.taskSource);
        this.isPro = AppDataStore.INSTANCE.isPro();
        if (!this.isEmbedded) {
            int topSpacing = AppDataStore.getInt(AppDataStore.Keys.topSpaceKey(), 0);
            if (topSpacing > 0) {
                ((FragmentBuyCreditsBinding) getBinding()).topSpace.getLayoutParams().height = topSpacing;
            }
        }
        setLoadingState(true);
        ((FragmentBuyCreditsBinding) getBinding()).ivClose.setOnClickListener(new ActionClickListener(0, this));
        ((FragmentBuyCreditsBinding) getBinding()).layoutBanner.setClipToOutline(true);
        View layoutBanner = ((FragmentBuyCreditsBinding) getBinding()).layoutBanner;
        layoutBanner.setVisibility(this.isPro ? 8 : 0);
        ((FragmentBuyCreditsBinding) getBinding()).layoutBanner.setOnClickListener(new BannerClick(this));
        boolean isRtl = AppUtils.isRtl(getHostActivity());
        if (isRtl) {
            ((FragmentBuyCreditsBinding) getBinding()).btnProDetail.setScaleX(-1.0F);
        }
        int selectedIndex = this.selectedIndex > -1 ? this.selectedIndex : this.isPro ? this.showDiscount ? 3 : 1 : 0;
        CreditsAdapter creditsAdapter = new CreditsAdapter((FragmentBuyCreditsBinding) getBinding(), selectedIndex, getHostActivity(), isRtl, this.showDiscount, this.isPro);
        this.adapter = creditsAdapter;
        Context context = creditsAdapter.context;
        String creditsFormat = context.getString(2131886284);
        int index = 0;
        for (CreditItem item : creditsAdapter.items) {
            if (creditsAdapter.isRtl) {
                item.binding.ivMark.setScaleX(-1.0F);
            }
            LayoutCreditsItemBinding itemBinding = item.binding;
            itemBinding.ivCreditsLogo.setImageResource(item.logoRes);
            itemBinding.tvCredits.setText(StringsKt.replace(creditsFormat, StringDecoder.decode("", ""), String.valueOf(item.credits), false));
            if (item.price.length() > 0) {
                itemBinding.tvPrice.setText(item.price);
            }
            boolean hasTrial = creditsAdapter.hasTrial;
            boolean isYearlyPlan = creditsAdapter.isYearlyPlan;
            // Only one pack per layout carries the badge
            if (!isYearlyPlan && index == 0) {
                itemBinding.ivMark.setVisibility(0);
                itemBinding.tvMark.setVisibility(0);
                itemBinding.ivMarkTrial.setVisibility(0);
                if (hasTrial) {
                    itemBinding.tvMark.setText(context.getString(2131886573));
                } else {
                    itemBinding.tvMark.setText(context.getString(2131886941));
                }
            } else if (hasTrial && isYearlyPlan && index == 3) {
                itemBinding.ivMark.setVisibility(0);
                itemBinding.tvMark.setVisibility(0);
                itemBinding.ivMarkTrial.setVisibility(0);
                itemBinding.tvMark.setText(context.getString(2131886573));
            } else if (!hasTrial && isYearlyPlan && index == 1) {
                itemBinding.ivMark.setVisibility(0);
                itemBinding.tvMark.setVisibility(0);
                itemBinding.ivMarkTrial.setVisibility(0);
                itemBinding.tvMark.setText(context.getString(2131886941));
            } else {
                itemBinding.ivMark.setVisibility(4);
                itemBinding.tvMark.setVisibility(4);
                itemBinding.ivMarkTrial.setVisibility(4);
            }
            CreditsAdapter.bindItem(item);
            itemBinding.getRoot().setTag(item);
            itemBinding.getRoot().setOnClickListener(creditsAdapter);
            index++;
        }
        ((FragmentBuyCreditsBinding) getBinding()).btnContinue.setOnClickListener(new ContinueClick(this));
        UserManager.vipStateStore = new PurchaseCreditsHandler(this);
        BillingManager.skuFlow.observe(getViewLifecycleOwner(), new ObserverWrapper(new PurchasedSkusObserver(this)));
        Preferences.Key<?> configKey = AppDataStore.Keys.access();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StringDecoder.decode("", "");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        BuyCreditsInitCollector collector = new BuyCreditsInitCollector(this, null);
        AppDataStore.observe(configKey, scope, collector);
        String terms = getString(2131886826);
        String pro = getString(2131886735);
        String privacy = getString(2131886833);
        String plainText = terms + "     |     " + privacy + "     |     " + pro + "\u200B";
        SpannableString termsSpannable = new SpannableString(plainText);
        int termLinkStart = StringsKt.indexOf(termsSpannable, terms, 0, false);
        int termLinkEnd = terms.length() + termLinkStart;
        termsSpannable.setSpan(new LinkClickSpan2(this, 0), termLinkStart, termLinkEnd, 17);
        int privacyLinkStart = StringsKt.indexOf(termsSpannable, privacy, 0, false);
        int privacyLinkEnd = privacy.length() + privacyLinkStart;
        termsSpannable.setSpan(new ClickableLinkSpan(this), privacyLinkStart, privacyLinkEnd, 17);
        int proLinkStart = StringsKt.indexOf(termsSpannable, pro, 0, false);
        int proLinkEnd = pro.length() + proLinkStart;
        termsSpannable.setSpan(new ProPageClickSpan(this), proLinkStart, proLinkEnd, 17);
        ((FragmentBuyCreditsBinding) getBinding()).termsLayout.setHighlightColor(0);
        ((FragmentBuyCreditsBinding) getBinding()).termsLayout.setText(termsSpannable);
        ((FragmentBuyCreditsBinding) getBinding()).termsLayout.setMovementMethod(LinkMovementMethod.getInstance());
        CreditsAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList<CreditItem> list = adapter.items;
            if (list != null) {
                for (CreditItem item : list) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Credits_PV, ((BuyCreditsViewModel) getViewModel()).getEventLabel(this.taskSource, item.productId));
                }
            }
        }
        BuyCreditsViewModel model = (BuyCreditsViewModel) getViewModel();
        // The packs on sale are the page's packs.
        for (CreditItem item : this.adapter.items) {
            model.productKeyMap.putIfAbsent(item.productId, null);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> new BuyCreditsInitProducts(true, model).load(continuation));
        if (this.taskSource == ModeType.VIDEO) {
            AnalyticsUtils.logEnumState(AnalyticsEvent.VideoFlow, VideoFlow.PayPage);
        }
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentBuyCreditsBinding binding = FragmentBuyCreditsBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public final void onChanged(Object value) {
        onChanged((FormattedText) value);
    }

    public final void onChanged(FormattedText value) {
        if (value.resId != ((BuyCreditsViewModel) getViewModel()).requestCode) return;
        CreditsAdapter adapter = this.adapter;
        if (adapter != null) {
            BuyCreditsViewModel model = (BuyCreditsViewModel) getViewModel();
            List<CreditItem> list = adapter.items;
            for (CreditItem item : list) {
                String productId = item.productId;
                // Fallback prices until the store delivers real ones
                String price = "$2.99";
                switch (productId) {
                    case "credits_100_pro":
                        price = "$0.99";
                        break;
                    case "credits_600_pro":
                        break;
                    case "credits_100":
                        price = "$1.99";
                        break;
                    case "credits_300":
                        break;
                    case "credits_600":
                        price = "$3.99";
                        break;
                    case "credits_900":
                        price = "$4.99";
                        break;
                    case "credits_1500":
                        price = "$5.99";
                        break;
                    case "credits_1500_pro":
                        price = "$4.99";
                        break;
                    case "credits_300_pro":
                        price = "$1.99";
                        break;
                    case "credits_900_pro":
                        price = "$3.99";
                        break;
                    default:
                        price = "";
                        break;
                }
                String planPrice = (String) model.priceMap.get(productId);
                if (planPrice != null) {
                    price = planPrice;
                }
                item.price = price;
                item.binding.tvPrice.setText(price);
                CreditsAdapter.bindItem(item);
            }
        }
    }

    @Override
    public final Lazy<BuyCreditsViewModel> createViewModelLazy() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));
        Function0<ViewModelProvider.Factory> defaultFactory = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = BuyCreditsFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            }
        };
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BuyCreditsViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), defaultFactory);
    }

    public final void setLoadingState(boolean isLoadingValue) {
        this.isLoading = !isLoadingValue;
        View view = ((FragmentBuyCreditsBinding) getBinding()).layoutLoading;
        view.setVisibility(!isLoadingValue ? 0 : 8);
        View view2 = ((FragmentBuyCreditsBinding) getBinding()).btnDisable;
        view2.setVisibility(!isLoadingValue ? 0 : 8);
    }

    public final void refreshProStatus() {
        Currency remainingCredits = UserManager.remainingCredits.get();
        long credits = remainingCredits != null ? remainingCredits.amount : 0L;
        long max = UserManager.getScoreConfig().requiredCredits;
        if (credits >= max) {
            Logger.log(getLogTag(), "onChangePro1: " + credits);
            startPurchase(null, null);
        } else {
            setLoadingState(false);
            Logger.log(getLogTag(), StringDecoder.decode("", ""));
            UserManager.proConfig = new ProgressChangeCallback(this);
        }
    }

    public final void startPurchase(String str, String str2) {
        if (this.wasRestored) {
            setLoadingState(false);
            ((FragmentBuyCreditsBinding) getBinding()).ivClose.postDelayed(new DelayedResult(this, str, str2), 1000L);
            return;
        }
        BuyCreditsViewModel viewModel = (BuyCreditsViewModel) getViewModel();
        if (str == null) {
            str = StringDecoder.decode("", "");
        }
        if (str2 == null) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            String lastResult = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.lastEntryKey());
            str2 = lastResult != null ? lastResult : StringDecoder.decode("", "");
        }
        viewModel.handlePurchaseResult(this, str, str2);
    }

    public static final class CreditsAdapter implements View.OnClickListener {
        public final AppCompatActivity context;
        public final boolean isRtl;
        public final boolean hasTrial;
        public final boolean isYearlyPlan;
        public final ArrayList<CreditItem> items;

        public CreditsAdapter(FragmentBuyCreditsBinding binding, int selectedIndex, AppCompatActivity host, boolean isRtlParam, boolean hasTrialParam, boolean isPlanParam) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            this.context = host;
            this.isRtl = isRtlParam;
            this.hasTrial = hasTrialParam;
            this.isYearlyPlan = isPlanParam;
            this.items = new ArrayList<>();
            ScoreConfig config = UserManager.getScoreConfig();
            this.items.clear();
            if (hasTrialParam) {
                if (isPlanParam) {
                    LayoutCreditsItemBinding firstViewBinding0 = binding.layout0;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.secondPackCredits, 2131231188, firstViewBinding0));
                    LayoutCreditsItemBinding secondViewBinding = binding.layout1;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.thirdPackCredits, 2131231191, secondViewBinding));
                    LayoutCreditsItemBinding thirdViewBinding = binding.layout2;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fourthPackCredits, 2131231192, thirdViewBinding));
                    LayoutCreditsItemBinding fourthViewBinding = binding.layout3;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fifthPackCredits, 2131231189, fourthViewBinding));
                } else {
                    LayoutCreditsItemBinding firstViewBinding0 = binding.layout0;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.secondPackCredits, 2131231188, firstViewBinding0));
                    LayoutCreditsItemBinding secondViewBinding = binding.layout1;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.thirdPackCredits, 2131231191, secondViewBinding));
                    LayoutCreditsItemBinding thirdViewBinding = binding.layout2;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fourthPackCredits, 2131231192, thirdViewBinding));
                    LayoutCreditsItemBinding fourthViewBinding = binding.layout3;
                    this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fifthPackCredits, 2131231189, fourthViewBinding));
                }
            } else if (isPlanParam) {
                LayoutCreditsItemBinding firstViewBinding0 = binding.layout0;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.firstPackCredits, 2131231188, firstViewBinding0));
                LayoutCreditsItemBinding secondViewBinding = binding.layout1;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.secondPackCredits, 2131231191, secondViewBinding));
                LayoutCreditsItemBinding thirdViewBinding = binding.layout2;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fourthPackCredits, 2131231192, thirdViewBinding));
                LayoutCreditsItemBinding fourthViewBinding = binding.layout3;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fifthPackCredits, 2131231189, fourthViewBinding));
            } else {
                LayoutCreditsItemBinding firstViewBinding0 = binding.layout0;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.firstPackCredits, 2131231188, firstViewBinding0));
                LayoutCreditsItemBinding secondViewBinding = binding.layout1;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.secondPackCredits, 2131231191, secondViewBinding));
                LayoutCreditsItemBinding thirdViewBinding = binding.layout2;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fourthPackCredits, 2131231192, thirdViewBinding));
                LayoutCreditsItemBinding fourthViewBinding = binding.layout3;
                this.items.add(new CreditItem(StringDecoder.decode("", ""), config.fifthPackCredits, 2131231189, fourthViewBinding));
            }
            if (selectedIndex > -1 && this.items.size() > selectedIndex) {
                this.items.get(selectedIndex).isSelected = true;
            }
        }

        public static void bindItem(CreditItem item) {
            LayoutCreditsItemBinding itemViewBinding = item.binding;
            itemViewBinding.llCredits.setSelected(item.isSelected);
            String price = item.price;
            boolean noPrice = price.length() == 0;
            if (noPrice) {
                return;
            }
            if (item.isSelected) {
                AppCompatTextView tvPrice = itemViewBinding.tvPrice;
                ViewUtils.INSTANCE.applyGradientShader(tvPrice, 2131099790, 2131099747, true);
            } else {
                itemViewBinding.tvPrice.getPaint().setShader(null);
                TextView textView = itemViewBinding.tvPrice;
                textView.setTextColor(AppUtils2.getColor(2131099779));
            }
        }

        @Override
        public final void onClick(View v) {
            if (!ClickThrottle.allow(300, StringDecoder.decode("", ""))) {
                return;
            }
            Object tag = v != null ? v.getTag() : null;
            CreditItem item = tag instanceof CreditItem ? (CreditItem) tag : null;
            if (item != null) {
                ArrayList<CreditItem> arrayList = this.items;
                if (arrayList.indexOf(item) >= 0 && !item.isSelected) {
                    for (CreditItem creditItem : arrayList) {
                        creditItem.isSelected = Intrinsics.areEqual(creditItem, item);
                        bindItem(creditItem);
                    }
                }
            }
        }
    }

    public static final class CreditItem {
        public final String productId;
        public String price;
        public final long credits;
        public final int logoRes;
        public final LayoutCreditsItemBinding binding;
        public boolean isSelected;

        public CreditItem(String productId, long credits, int logoRes, LayoutCreditsItemBinding binding) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            this.productId = productId;
            this.price = "";
            this.credits = credits;
            this.logoRes = logoRes;
            this.binding = binding;
            this.isSelected = false;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditItem)) {
                return false;
            }
            CreditItem other = (CreditItem) obj;
            return Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.price, other.price) && this.credits == other.credits && this.logoRes == other.logoRes && Intrinsics.areEqual(this.binding, other.binding) && this.isSelected == other.isSelected;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.productId.hashCode() * 31;
            hashCode = (hashCode + this.price.hashCode()) * 31;
            hashCode = (hashCode + Long.hashCode(this.credits)) * 31;
            hashCode = (hashCode + Integer.hashCode(this.logoRes)) * 31;
            int hashBinding = (this.binding.hashCode() + hashCode) * 31;
            return Boolean.hashCode(this.isSelected) + hashBinding;
        }

        @Override
        public final String toString() {
            String id = this.productId;
            String planPrice = this.price;
            long minutesCredits = this.credits;
            int rateResId = this.logoRes;
            LayoutCreditsItemBinding layoutCreditsItemBinding = this.binding;
            boolean isSelected = this.isSelected;
            StringBuilder sb = new StringBuilder("CreditsData(productId=");
            sb.append(id);
            sb.append(", price=");
            sb.append(planPrice);
            sb.append(", credits=");
            sb.append(minutesCredits);
            sb.append(", logo=");
            sb.append(rateResId);
            sb.append(", binding=");
            sb.append(layoutCreditsItemBinding);
            sb.append(", isSelected=");
            sb.append(isSelected);
            sb.append(")");
            return sb.toString();
        }
    }



    /** Continue: buys the selected pack (through the page's purchase handler). */
    public static final class ContinueClick implements View.OnClickListener {
        public final BuyCreditsFragment fragment;

        public ContinueClick(BuyCreditsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            CreditsAdapter adapter = fragment.adapter;
            if (adapter == null || !ClickThrottle.allow(500, StringDecoder.decode("", ""))) {
                return;
            }
            for (CreditItem item : adapter.items) {
                if (item.isSelected) {
                    new PurchaseCreditsHandler(fragment).invoke(item.productId);
                    return;
                }
            }
        }
    }

    /** The Pro banner: opens the Pro screen (was case 0 of app.ui.ActionClickListener2). */
    public static final class BannerClick implements View.OnClickListener {
        public final BuyCreditsFragment fragment;

        public BannerClick(BuyCreditsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            AppUtils2.openProActivity(fragment.requireContext(), StringDecoder.decode("", ""));
            android.app.Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.overridePendingTransition(2130772027, 2130772018);
            }
        }
    }

    /** The terms link: the policy page of the given type. */
    public static final class LinkClickSpan2 extends android.text.style.ClickableSpan {
        public final BuyCreditsFragment owner;
        public final int type;

        public LinkClickSpan2(BuyCreditsFragment owner, int type) {
            this.owner = owner;
            this.type = type;
        }

        @Override
        public final void onClick(View widget) {
            openPolicy(owner, type);
        }

        @Override
        public final void updateDrawState(android.text.TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(AppUtils2.getColor(2131099762));
            ds.setUnderlineText(true);
        }
    }

    /** Follows the stored Pro flag: the Pro banner shows only while not Pro. */
    public static final class BuyCreditsInitCollector implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
        public final BuyCreditsFragment fragment;

        public BuyCreditsInitCollector(BuyCreditsFragment fragment, kotlin.coroutines.Continuation<?> completion) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            fragment.isPro = Boolean.TRUE.equals(value);
            if (fragment.getView() != null) {
                ((FragmentBuyCreditsBinding) fragment.getBinding()).layoutBanner.setVisibility(fragment.isPro ? 8 : 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** After a restore, the result is handed on a moment later (the page is laid out again by then). */
    public static final class DelayedResult implements Runnable {
        public final BuyCreditsFragment fragment;
        public final String productId;
        public final String orderId;

        public DelayedResult(BuyCreditsFragment fragment, String productId, String orderId) {
            this.fragment = fragment;
            this.productId = productId;
            this.orderId = orderId;
        }

        @Override
        public final void run() {
            ((BuyCreditsViewModel) fragment.getViewModel()).handlePurchaseResult(fragment, productId != null ? productId : "", orderId != null ? orderId : "");
        }
    }

    /** The store's purchased packs (purchase token -> its products): each pack of the page is credited (was ImageDaoBlock case 1). */
    public static final class PurchasedSkusObserver implements kotlin.jvm.functions.Function1<Object, Object> {
        public final BuyCreditsFragment fragment;

        public PurchasedSkusObserver(BuyCreditsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object arg) {
            BuyCreditsFragment fragment = this.fragment;
                Map purchased = (Map) arg;
                Logger.log(fragment.getLogTag(), "buyData.observe purchasedSkus = " + purchased);
                BuyCreditsViewModel model = (BuyCreditsViewModel) fragment.getViewModel();
                // An empty map takes the no-purchase path and nothing is granted.
                if (purchased.isEmpty()) {
                    fragment.setLoadingState(true);
                } else {
                    UserManager.pendingPurchase.set(null);
                    for (String sku : (Set<String>) model.products.keySet()) {
                        int index = 0;
                        for (Object skus : purchased.values()) {
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (((List) skus).contains(sku)) {
                                String token = (String) CollectionsKt.elementAt(purchased.keySet(), index);
                                ModeType mode = fragment.taskSource;
                                if (mode == ModeType.PURCHASED) {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.PurchasedCredits, BuyCreditsViewModel.purchaseLabel(mode, sku));
                                } else {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Credits_Success, BuyCreditsViewModel.purchaseLabel(mode, sku));
                                }
                                if (token.length() > 150) {
                                    int dot = StringsKt.indexOf(token, '.', 0, false);
                                    if (dot != -1) {
                                        String prefix = token.substring(0, dot);
                                        AnalyticsUtils.logEvent(AnalyticsEvent.BuyToken_Error, prefix);
                                    }
                                }
                                // Crediting runs in its own scope: the credits come only once the account confirms the order.
                                BuildersKt.launch(UserManager.createScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> new app.anim.BuyCreditsPurchaseHandler(sku, token, model, fragment).handle(continuation));
                            }
                            index = next;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
