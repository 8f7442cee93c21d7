package snap.ai.aiart.fragment;

import strings.StringDecoder;

import textutil.StringBuilderHelper;

import app.template.AspectRatios;

import app.alledor.store.CloudStoreManager;
import app.alledor.store.StoreCache;
import store.LogText;

import app.adapter.StylePickAdapter;

import app.store.AvatarStyleBean;

import app.utils.AppUtils2;

import app.listener.ClickHandler;

import app.analytics.AnalyticsEvent;

import app.analytics.AnalyticsUtils;

import callbacks.ItemClickCallback;

import app.media2.Logger;

import app.ui.BaseBindingFragment;

import kotlin.jvm.functions.Function0;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringUtils;
import kotlin.text.StringsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class SelectStyleFragment extends BaseBindingFragment implements CloudStoreManager.ChangeListener {
    public final String logTag = StringDecoder.decode("", "");
    public final ArrayList<AvatarStyleBean> allStyles = new ArrayList<>();
    public final ArrayList<AvatarStyleBean> filteredStyles = new ArrayList<>();
    public StylePickAdapter styleAdapter;
    public String genderType = "";

    /* Grid layout manager whose smooth scrolling uses a slower scroller. */
    public static final class CustomLayoutManager extends GridLayoutManager {
        public CustomLayoutManager(Context context, int i) {
            super(context, i);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            SlowSmoothScroller slowSmoothScroller = new SlowSmoothScroller(recyclerView.getContext());
            slowSmoothScroller.setTargetPosition(i);
            startSmoothScroll(slowSmoothScroller);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.removeListener(this);
    }

    @Override
    public void onStoreDataChanged(int type) {
        Logger.log(this.logTag, "onStoreDataChanged type: " + type + ", success: true");
        if (type == 6) {
            this.allStyles.clear();
            CloudStoreManager.INSTANCE.getClass();
            this.allStyles.addAll((Collection) CloudStoreManager.styles);
            String gender = StoreCache.sessionId;
            if (gender.length() <= 0) {
                gender = null;
            }
            if (gender == null) {
                gender = this.genderType;
            }
            this.genderType = gender;
            ArrayList styleKeys = AspectRatios.getStyleKeys(gender);
            this.filteredStyles.clear();
            ArrayList<AvatarStyleBean> arrayList = this.allStyles;
            Iterator<AvatarStyleBean> it = arrayList.iterator();
            while (it.hasNext()) {
                AvatarStyleBean avatarStyleBean = (AvatarStyleBean) it.next();
                if (styleKeys.contains(avatarStyleBean.showSelectGender)) {
                    this.filteredStyles.add(avatarStyleBean);
                }
            }
            syncSelectedStyles();
            RecyclerView.Adapter adapter = this.styleAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            adapter.notifyDataSetChanged();
            int size = arrayList.size();
            int size2 = this.filteredStyles.size();
            String str3 = this.genderType;
            int size3 = StoreCache.observers.size();
            Logger.log(this.logTag,
                    LogText.build(size, size2, "onStoreDataChanged avatarList:", "  effectList: ", ", genderType: ")
                    .append(str3).append(", selectedStyleList: ").append(size3).append(" ").toString());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode("", ""), this.genderType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            this.genderType = savedInstanceState.getString(StringDecoder.decode("", ""), "");
        }
        Activity activityL = getActivity();
        ViewPager2 viewPager2 = activityL != null ? (ViewPager2) activityL.findViewById(R.id.view_pager) : null;
        View viewFindViewById = ((FragmentSelectStyleBinding) getBinding()).layoutTop.layoutTopTitle;
        if (viewFindViewById != null && viewFindViewById.getVisibility() != 0) {
            viewFindViewById.setVisibility(0);
        }
        ((FragmentSelectStyleBinding) getBinding()).layoutTop.layoutTopTitle.setText(getString(2131886930));
        String strId_select_tip = getString(2131886931);
        Intrinsics.checkNotNullExpressionValue(strId_select_tip, StringDecoder.decode("", ""));
        String strId_select = getString(2131886430);
        Intrinsics.checkNotNullExpressionValue(strId_select, StringDecoder.decode("", ""));
        // The inserted text is highlighted where the placeholder starts in the tip.
        int iIndexOf$default = StringsKt.indexOf(strId_select_tip, StringDecoder.decode("", ""), 0, false);
        String d = StringDecoder.decode("", "");
        String strReplace = StringUtils.replace(strId_select_tip, d, strId_select);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strReplace);
        String str = AppUtils2.appPackageName;
        int color = AppUtils2.getColor(2131099790);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), iIndexOf$default, strId_select.length() + iIndexOf$default, 33);
        ((FragmentSelectStyleBinding) getBinding()).tvTip.setText(spannableStringBuilder);
        this.allStyles.clear();
        CloudStoreManager avatarRepository = CloudStoreManager.INSTANCE;
        avatarRepository.getClass();
        this.allStyles.addAll((Collection) CloudStoreManager.styles);
        avatarRepository.getClass();
        CloudStoreManager.addListener(this);
        if (this.allStyles.isEmpty()) {
            CloudStoreManager.fetchAvatars();
        }
        String gender = StoreCache.sessionId;
        if (gender.length() <= 0) {
            gender = null;
        }
        if (gender == null) {
            gender = this.genderType;
        }
        this.genderType = gender;
        ArrayList styleKeys = AspectRatios.getStyleKeys(gender);
        this.filteredStyles.clear();
        ArrayList<AvatarStyleBean> arrayList = this.allStyles;
        for (AvatarStyleBean avatarStyleBean : arrayList) {
            if (styleKeys.contains(avatarStyleBean.showSelectGender)) {
                this.filteredStyles.add(avatarStyleBean);
            }
        }
        int size = this.filteredStyles.size();
        String str2 = this.genderType;
        int size2 = arrayList.size();
        String logMessage = StringBuilderHelper.build(size, "onViewCreated effectList: ", ", genderType: ", str2, ", avatarList: ")
                .append(size2).toString();
        Logger.log(this.logTag, logMessage);
        RecyclerView recyclerView = ((FragmentSelectStyleBinding) getBinding()).rvStyleList;
        Context contextV = requireContext();
        recyclerView.setLayoutManager(new CustomLayoutManager(contextV, 3));
        LinkedHashSet<AvatarStyleBean> selectStyles = StoreCache.observers;
        this.styleAdapter = new StylePickAdapter(5, selectStyles);
        RecyclerView recyclerView2 = ((FragmentSelectStyleBinding) getBinding()).rvStyleList;
        StylePickAdapter stylePickAdapter = this.styleAdapter;
        if (stylePickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        recyclerView2.setAdapter(stylePickAdapter);
        BaseQuickAdapter listAdapterBase = this.styleAdapter;
        if (listAdapterBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        listAdapterBase.submitList(this.filteredStyles);
        if (savedInstanceState != null && !selectStyles.isEmpty()) {
            syncSelectedStyles();
        }
        ((FragmentSelectStyleBinding) getBinding()).rvStyleList.scrollToPosition(this.filteredStyles.size() - 1);
        RecyclerView recyclerView3 = ((FragmentSelectStyleBinding) getBinding()).rvStyleList;
        recyclerView3.post(new ScrollToTop(this));
        updateContinueButton(selectStyles.size());
        ((FragmentSelectStyleBinding) getBinding()).layoutTop.ivBack.setOnClickListener(new PageBack(viewPager2));
        ((FragmentSelectStyleBinding) getBinding()).btnContinue.setOnClickListener(new ClickHandler(1, this, viewPager2));
        BaseQuickAdapter listAdapterBase2 = this.styleAdapter;
        if (listAdapterBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        listAdapterBase2.setOnItemClickListener(new ItemClickCallback(this, 4));
    }

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    // Continue is enabled only while one to five styles are selected.
    public final void updateContinueButton(int count) {
        boolean z = false;
        if (1 <= count ? count < 6 : false) {
            z = true;
        }
        AppCompatTextView btnContinue = ((FragmentSelectStyleBinding) getBinding()).btnContinue;
        String str = AppUtils2.appPackageName;
        btnContinue.setBackground(AppUtils2.getDrawable(z ? 2131230934 : 2131230936));
        btnContinue.setEnabled(z);
        btnContinue.setTextColor(AppUtils2.getColor(z ? 2131099686 : 2131099763));
    }

    // Replaces the selection with the matching entries of the filtered list, if any match.
    public final void syncSelectedStyles() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator<AvatarStyleBean> it = StoreCache.observers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
        while (true) {
            Object obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
            AvatarStyleBean avatarStyleBean = (AvatarStyleBean) next;
            ArrayList<AvatarStyleBean> arrayList = this.filteredStyles;
            for (Object candidate : arrayList) {
                if (((AvatarStyleBean) candidate).styleId.equals(avatarStyleBean.styleId)) {
                    obj = candidate;
                    break;
                }
            }
            AvatarStyleBean avatarStyleBean2 = (AvatarStyleBean) obj;
            if (avatarStyleBean2 != null) {
                linkedHashSet.add(avatarStyleBean2);
            }
        }
        if (!linkedHashSet.isEmpty()) {
            StylePickAdapter stylePickAdapter = this.styleAdapter;
            if (stylePickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            stylePickAdapter.selectedStyles.clear();
            StylePickAdapter stylePickAdapter2 = this.styleAdapter;
            if (stylePickAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            stylePickAdapter2.selectedStyles.addAll(linkedHashSet);
            AbstractCollection selectStyles = StoreCache.observers;
            selectStyles.clear();
            selectStyles.addAll(linkedHashSet);
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentSelectStyleBinding fragmentSelectStyleBindingInflate = FragmentSelectStyleBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(fragmentSelectStyleBindingInflate, StringDecoder.decode("", ""));
        return fragmentSelectStyleBindingInflate;
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        OwnerFragmentGetter ownerFragmentGetter = new OwnerFragmentGetter(this);
        final Lazy lazy_threadSafetyMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerFragmentGetter));
        final class ViewModelFactoryGetter extends Lambda implements Function0 {
            public ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HasDefaultViewModelProviderFactory factoryOwner;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy_threadSafetyMode.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = SelectStyleFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory2;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreGetter(lazy_threadSafetyMode),
                new CreationExtrasSupplier(lazy_threadSafetyMode), new ViewModelFactoryGetter());
    }

    /** Scrolls the style list back to its first row (was DispatchRunnable's case 4). */
    public static final class ScrollToTop implements Runnable {
        public final SelectStyleFragment fragment;

        public ScrollToTop(SelectStyleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            FragmentSelectStyleBinding binding = (FragmentSelectStyleBinding) fragment.getBinding();
            binding.rvStyleList.smoothScrollToPosition(0);
        }
    }

    /** Back on the styles page: the page before (was ActionClickListener2's case 5). */
    public static final class PageBack implements View.OnClickListener {
        public final ViewPager2 pager;

        public PageBack(ViewPager2 pager) {
            this.pager = pager;
        }

        @Override
        public final void onClick(View view) {
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarStyle_Click, StringDecoder.decode("", ""));
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        }
    }
}
