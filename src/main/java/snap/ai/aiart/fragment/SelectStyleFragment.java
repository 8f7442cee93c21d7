package snap.ai.aiart.fragment;

import decoder.StringDecoder;

import textutil.StringBuilderHelper;

import config.AspectRatios;

import app.alledor.store.AvatarRepository;
import store.AvatarSelection;
import store.LogText;

import app.adapter.StylePickAdapter;

import app.store.AvatarStyleBean;

import app.utils.AppUtils2;

import app.listener.ClickHandler;

import app.avatar.DispatchRunnable;

import app.listeners.ActionClickListener2;

import callbacks.ItemClickCallback;

import app.media2.Logger;

import app.ui.BaseBindingFragment;

import function.Supplier;

import base.ListAdapterBase;

import runtime.LambdaBase;
import runtime.NullChecks;
import runtime.TypeRefs;

import lazyutil.LazyFactory;

import lazy.LazyMode;
import lazy.LazyValue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.K_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import strings.StringUtils;
import strings.StringUtils2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class SelectStyleFragment extends BaseBindingFragment implements AvatarRepository.ChangeListener {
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
            NullChecks.checkParameter(recyclerView, "recyclerView");
            SlowSmoothScroller slowSmoothScroller = new SlowSmoothScroller(recyclerView.getContext());
            slowSmoothScroller.setTargetPosition(i);
            startSmoothScroll(slowSmoothScroller);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AvatarRepository.INSTANCE.getClass();
        AvatarRepository.removeListener(this);
    }

    @Override
    public void onStoreDataChanged(int type) {
        Logger.log(this.logTag, "onStoreDataChanged type: " + type + ", success: true");
        if (type == 6) {
            this.allStyles.clear();
            AvatarRepository.INSTANCE.getClass();
            this.allStyles.addAll((Collection) AvatarRepository.styles);
            String gender = AvatarSelection.gender;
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
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            adapter.notifyDataSetChanged();
            int size = arrayList.size();
            int size2 = this.filteredStyles.size();
            String str3 = this.genderType;
            int size3 = AvatarSelection.selectStyles.size();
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
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            this.genderType = savedInstanceState.getString(StringDecoder.decode("", ""), "");
        }
        Activity activityL = getActivity();
        ViewPager2 viewPager2 = activityL != null ? (ViewPager2) activityL.findViewById(R.id.viewpager) : null;
        View viewFindViewById = ((FragmentSelectStyleBinding) getBinding()).layoutTop.layoutTopTitle;
        if (viewFindViewById != null && viewFindViewById.getVisibility() != 0) {
            viewFindViewById.setVisibility(0);
        }
        ((FragmentSelectStyleBinding) getBinding()).layoutTop.layoutTopTitle.setText(getString(2131886930));
        String strId_select_tip = getString(2131886931);
        NullChecks.checkValue(strId_select_tip, StringDecoder.decode("", ""));
        String strId_select = getString(2131886430);
        NullChecks.checkValue(strId_select, StringDecoder.decode("", ""));
        // The inserted text is highlighted where the placeholder starts in the tip.
        int iIndexOf$default = StringUtils2.indexOf(strId_select_tip, StringDecoder.decode("", ""), 0, false, 6);
        String d = StringDecoder.decode("", "");
        String strReplace = StringUtils.replace(strId_select_tip, d, strId_select);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strReplace);
        String str = AppUtils2.appPackageName;
        int color = AppUtils2.getColor(2131099790);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), iIndexOf$default, strId_select.length() + iIndexOf$default, 33);
        ((FragmentSelectStyleBinding) getBinding()).tvTip.setText(spannableStringBuilder);
        this.allStyles.clear();
        AvatarRepository avatarRepository = AvatarRepository.INSTANCE;
        avatarRepository.getClass();
        this.allStyles.addAll((Collection) AvatarRepository.styles);
        avatarRepository.getClass();
        AvatarRepository.addListener(this);
        if (this.allStyles.isEmpty()) {
            AvatarRepository.requestData();
        }
        String gender = AvatarSelection.gender;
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
        LinkedHashSet<AvatarStyleBean> selectStyles = AvatarSelection.selectStyles;
        this.styleAdapter = new StylePickAdapter(5, selectStyles);
        RecyclerView recyclerView2 = ((FragmentSelectStyleBinding) getBinding()).rvStyleList;
        StylePickAdapter stylePickAdapter = this.styleAdapter;
        if (stylePickAdapter == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        recyclerView2.setAdapter(stylePickAdapter);
        ListAdapterBase listAdapterBase = this.styleAdapter;
        if (listAdapterBase == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        listAdapterBase.submitList(this.filteredStyles);
        if (savedInstanceState != null && !selectStyles.isEmpty()) {
            syncSelectedStyles();
        }
        ((FragmentSelectStyleBinding) getBinding()).rvStyleList.scrollToPosition(this.filteredStyles.size() - 1);
        RecyclerView recyclerView3 = ((FragmentSelectStyleBinding) getBinding()).rvStyleList;
        recyclerView3.post(new DispatchRunnable(this, 4));
        updateContinueButton(selectStyles.size());
        ((FragmentSelectStyleBinding) getBinding()).layoutTop.ivBack.setOnClickListener(new ActionClickListener2(viewPager2, 5));
        ((FragmentSelectStyleBinding) getBinding()).btnContinue.setOnClickListener(new ClickHandler(1, this, viewPager2));
        ListAdapterBase listAdapterBase2 = this.styleAdapter;
        if (listAdapterBase2 == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        listAdapterBase2.itemClickListener = new ItemClickCallback(this, 4);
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
        Iterator<AvatarStyleBean> it = AvatarSelection.selectStyles.iterator();
        NullChecks.checkValue(it, StringDecoder.decode("", ""));
        while (true) {
            Object obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            NullChecks.checkValue(next, StringDecoder.decode("", ""));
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
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            stylePickAdapter.selectedStyles.clear();
            StylePickAdapter stylePickAdapter2 = this.styleAdapter;
            if (stylePickAdapter2 == null) {
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            stylePickAdapter2.selectedStyles.addAll(linkedHashSet);
            AbstractCollection selectStyles = AvatarSelection.selectStyles;
            selectStyles.clear();
            selectStyles.addAll(linkedHashSet);
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        FragmentSelectStyleBinding fragmentSelectStyleBindingInflate = FragmentSelectStyleBinding.inflate(getLayoutInflater(), container, false);
        NullChecks.checkValue(fragmentSelectStyleBindingInflate, StringDecoder.decode("", ""));
        return fragmentSelectStyleBindingInflate;
    }

    @Override
    public LazyValue<NoViewModel> createViewModelLazy() {
        OwnerFragmentGetter ownerFragmentGetter = new OwnerFragmentGetter(this);
        final LazyValue lazy_threadSafetyMode = LazyFactory.create(LazyMode.NONE, new ViewModelStoreOwnerGetter(ownerFragmentGetter));
        final class ViewModelFactoryGetter extends LambdaBase implements Supplier {
            public ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final Object get() {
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
                NullChecks.checkValue(defaultViewModelProviderFactory2,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory2;
            }
        }
        return K_2.a(this, TypeRefs.classOf(NoViewModel.class), new ViewModelStoreGetter(lazy_threadSafetyMode),
                new CreationExtrasGetter(lazy_threadSafetyMode), new ViewModelFactoryGetter());
    }
}
