package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.alledor.store.AvatarRepository;
import app.alledor.store.StoreCache;
import app.aitask.FragmentFinder;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppPaths;
import app.callbacks.NonEmptyLambda;
import app.clicks.ClickLimiter;
import app.db.SelectStyleLambda;
import app.media2.ClickThrottle;
import app.navigation.Navigator;
import app.navigation.PageRouterState;
import app.store.AvatarStyleBean;
import app.strings.StringDecoder;
import app.utils.AppUtils2;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.databinding.FragmentSelectGenderBinding;
import snap.ai.alledor.fragment.AvatarTaskListFragment;
import snap.ai.alledor.vm.SelectViewModel;

public final class SelectGenderFragment extends BaseBindingFragment implements View.OnClickListener {

    public final String screenName = StringDecoder.decode("", "");
    public String gender = "";
    public final List<AvatarStyleBean> avatars = AvatarRepository.styles;

    @Override
    public final void M0() {
        FragmentActivity hostActivity = L();
        SelectActivity selectActivity;
        if (hostActivity instanceof SelectActivity) {
            selectActivity = (SelectActivity) hostActivity;
        } else {
            selectActivity = null;
        }
        if (selectActivity != null) {
            selectActivity.onGenderPageClosed();
        }
        super.M0();
    }

    @Override
    public final void S0(Bundle bundle) {
        bundle.putString(StringDecoder.decode("", ""), this.gender);
    }

    @Override
    public final void V0(View view, Bundle bundle) {
        super.V0(view, bundle);
        String prefix = m0(2131886702);
        String highlight = m0(2131886890);
        String marker = StringDecoder.decode("", "");
        int index = 0;
        int highlightStart = u9.m_2.G(prefix, marker, 0, false, 6);
        String fullTitle = u9.i_2.x(prefix, StringDecoder.decode("", ""), highlight);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullTitle);
        String appPackageName = AppUtils2.appPackageName;
        int highlightColor = AppUtils2.getColor(2131099790);
        builder.setSpan(new ForegroundColorSpan(highlightColor), highlightStart, highlight.length() + highlightStart, 33);
        ((FragmentSelectGenderBinding) getBinding()).tvTitle.setText(builder);
        ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender.setText(m0(2131886898));
        ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setText(m0(2131886889));
        ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setText(m0(2131886690));
        ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.ivHead.setImageResource(2131231423);
        ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.ivHead.setImageResource(2131231394);
        ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.ivHead.setImageResource(2131231434);
        if (bundle != null) {
            this.gender = bundle.getString(StringDecoder.decode("", ""), "");
            updateGenderSelection();
        }
        View[] views = {((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot(), ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot(), ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot(), ((FragmentSelectGenderBinding) getBinding()).btnContinue, ((FragmentSelectGenderBinding) getBinding()).layoutTop.ivBack, ((FragmentSelectGenderBinding) getBinding()).myAvatarsLayout};
        for (; index < 6; ++index) {
            View target = views[index];
            if (target != null) {
                target.setOnClickListener(this);
            }
        }
        // Preloads the cover images of all avatar styles.
        @d9.e_2(c = "snap.ai.alledor.fragment.SelectGenderFragment$onViewCreated$1", f = "SelectGenderFragment.kt", l = {}, m = "invokeSuspend")
        final class PreloadAvatarsLambda extends d9.h_2 implements l9.p_2 {
            public PreloadAvatarsLambda(b9.e_2<? super PreloadAvatarsLambda> continuation) {
                super(2, (b9.e_2) continuation);
            }

            @Override
            public final b9.e_2 c(b9.e_2 continuation, Object value) {
                return new PreloadAvatarsLambda(continuation);
            }

            @Override
            public final Object l(Object scopeValue, Object continuation) {
                w9.D_2 scope = (w9.D_2) scopeValue;
                return ((PreloadAvatarsLambda) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 coroutineSuspended = c9.a_2.COROUTINE_SUSPENDED;
                X8.k_2.b(result);
                SelectGenderFragment fragment = SelectGenderFragment.this;
                for (AvatarStyleBean style : fragment.avatars) {
                    String coverUrlMale = style.styleCoverUrlMale;
                    String coverUrlFemale = style.styleCoverUrlFemale;
                    if (!u9.m_2.I(coverUrlMale)) {
                        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.d(fragment.V()).d(fragment);
                        requestManager.t(AppPaths.basePath + style.styleCoverUrlMale).J();
                    }
                    if (!u9.m_2.I(coverUrlFemale)) {
                        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.d(fragment.V()).d(fragment);
                        requestManager.t(AppPaths.basePath + coverUrlFemale).J();
                    }
                }
                return X8.z_2.a;
            }
        }
        n7.b_2.n(B9.A_2.j(this), w9.T_2.b, null, new PreloadAvatarsLambda(null), 2);
        LiveData hasSelectedState = ((SelectViewModel) getViewModel()).hasSelectedState;
        androidx.fragment.app.J_2 owner = y0();
        SelectStyleLambda selectStyleLambda = new SelectStyleLambda(this, 2);
        hasSelectedState.d(owner, new LambdaObserver(selectStyleLambda));
        LiveData hasNonEmptyState = ((SelectViewModel) getViewModel()).hasNonEmptyState;
        androidx.fragment.app.J_2 owner2 = y0();
        NonEmptyLambda nonEmptyLambda = new NonEmptyLambda(this, 2);
        hasNonEmptyState.d(owner2, new LambdaObserver(nonEmptyLambda));
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        FragmentSelectGenderBinding binding = FragmentSelectGenderBinding.inflate(X(), group, false);
        return binding;
    }

    @Override
    public final X8.e_2<SelectViewModel> createViewModelLazy() {
        final class StoreProvider extends m9.l_2 implements l9.a_2 {
            public StoreProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                ViewModelStore viewModelStore = SelectGenderFragment.this.Z0().getViewModelStore();
                return viewModelStore;
            }
        }
        final class ExtrasProvider extends m9.l_2 implements l9.a_2 {
            public ExtrasProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                m0.a_2 defaultViewModelCreationExtras = SelectGenderFragment.this.Z0().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        }
        final class FactoryProvider extends m9.l_2 implements l9.a_2 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = SelectGenderFragment.this.Z0().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        return androidx.fragment.app.K_2.a(this, m9.u_2.a(SelectViewModel.class), new StoreProvider(), new ExtrasProvider(), new FactoryProvider());
    }

    @Override
    public final void onClick(View view) {
        if (m9.k_2.a(view, ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot())) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            this.gender = StringDecoder.decode("", "");
            updateGenderSelection();
        } else if (m9.k_2.a(view, ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot())) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            this.gender = StringDecoder.decode("", "");
            updateGenderSelection();
        } else if (m9.k_2.a(view, ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot())) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            this.gender = StringDecoder.decode("", "");
            updateGenderSelection();
        } else if (m9.k_2.a(view, ((FragmentSelectGenderBinding) getBinding()).btnContinue)) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            if (!ClickThrottle.isThrottled(((FragmentSelectGenderBinding) getBinding()).btnContinue.getId(), 500L)) {
                ViewPager2 pager;
                Activity activity = L();
                if (activity != null) {
                    pager = (ViewPager2) activity.findViewById(2131363482);
                } else {
                    pager = null;
                }
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    FragmentActivity hostActivity = L();
                    if (!m9.k_2.a(((SelectActivity) hostActivity).extraKey, StringDecoder.decode("", ""))) {
                        StoreCache.observers.clear();
                    }
                    LinkedHashSet<AvatarStyleBean> observers = StoreCache.observers;
                    String selectedGender = this.gender;
                    StoreCache.sessionId = selectedGender;
                    RecyclerView.Adapter adapter = pager.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(1);
                    }
                }
            }
        } else if (m9.k_2.a(view, ((FragmentSelectGenderBinding) getBinding()).myAvatarsLayout)) {
            if (ClickLimiter.isAllowed(500, StringDecoder.decode("", ""))) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Avatar_Click, StringDecoder.decode("", ""));
                int pageId = PageRouterState.currentPage;
                FragmentActivity hostActivity = L();
                androidx.fragment.app.j_2 fragment = (AvatarTaskListFragment) FragmentFinder.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOygWLkkp", "I8gyceao", ((SelectActivity) hostActivity).getSupportFragmentManager(), AvatarTaskListFragment.class);
                if (fragment == null || !fragment.E0()) {
                    Navigator navigator = Navigator.instance;
                    FragmentActivity hostActivity2 = L();
                    Navigator.navigateTo(navigator, (SelectActivity) hostActivity2, AvatarTaskListFragment.class, null, 2131363189, false, 244);
                }
            }
        } else if (m9.k_2.a(view, ((FragmentSelectGenderBinding) getBinding()).layoutTop.ivBack)) {
            Object hostActivity = L();
            if (!m9.k_2.a(((SelectActivity) hostActivity).extraKey, StringDecoder.decode("", "")) && !m9.k_2.a(((SelectActivity) L()).extraKey, StringDecoder.decode("", ""))) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
                Intent intent = new Intent(a1(), (Class<?>) MainActivity.class);
                hostActivity = L();
                intent.putExtra(((SelectActivity) hostActivity).extraKey, true);
                f1(intent);
                Activity activity = L();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                Activity activity = L();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    // Highlights the chosen gender button; with no known gender, nothing is selected and continue is disabled.
    public final void updateGenderSelection() {
        String selectedGender = this.gender;
        switch (selectedGender.hashCode()) {
            case -1278174388: {
                if (selectedGender.equals(StringDecoder.decode("", ""))) {
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(false);
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(true);
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(false);
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(true);
                    TextView tvGender = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                    String appPackageName = AppUtils2.appPackageName;
                    tvGender.setTextColor(AppUtils2.getColor(2131099794));
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099790));
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                    View borderView = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                    if (borderView != null && borderView.getVisibility() != 4) {
                        borderView.setVisibility(4);
                    }
                    View borderView1 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                    if (borderView1 != null && borderView1.getVisibility() != 0) {
                        borderView1.setVisibility(0);
                    }
                    View borderView2 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                    if (borderView2 != null && borderView2.getVisibility() != 4) {
                        borderView2.setVisibility(4);
                    }
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(((FragmentSelectGenderBinding) getBinding()).btnContinue.isEnabled() ? AppUtils2.getDrawable(2131230934) : AppUtils2.getDrawable(2131230936));
                    break;
                }
                ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(false);
                TextView tvGender = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                String appPackageName = AppUtils2.appPackageName;
                tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                View borderView = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                if (borderView != null && borderView.getVisibility() != 4) {
                    borderView.setVisibility(4);
                }
                View borderView1 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                if (borderView1 != null && borderView1.getVisibility() != 4) {
                    borderView1.setVisibility(4);
                }
                View borderView2 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                if (borderView2 != null && borderView2.getVisibility() != 4) {
                    borderView2.setVisibility(4);
                }
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(AppUtils2.getDrawable(2131230936));
                break;
            }
            case 3343885: {
                if (selectedGender.equals(StringDecoder.decode("", ""))) {
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(true);
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(false);
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(false);
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(true);
                    TextView tvGender = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                    String appPackageName = AppUtils2.appPackageName;
                    tvGender.setTextColor(AppUtils2.getColor(2131099790));
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                    View borderView = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                    if (borderView != null && borderView.getVisibility() != 0) {
                        borderView.setVisibility(0);
                    }
                    View borderView1 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                    if (borderView1 != null && borderView1.getVisibility() != 4) {
                        borderView1.setVisibility(4);
                    }
                    View borderView2 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                    if (borderView2 != null && borderView2.getVisibility() != 4) {
                        borderView2.setVisibility(4);
                    }
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(((FragmentSelectGenderBinding) getBinding()).btnContinue.isEnabled() ? AppUtils2.getDrawable(2131230934) : AppUtils2.getDrawable(2131230936));
                    break;
                }
                ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(false);
                TextView tvGender2 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                String appPackageName2 = AppUtils2.appPackageName;
                tvGender2.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                View borderView3 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                if (borderView3 != null && borderView3.getVisibility() != 4) {
                    borderView3.setVisibility(4);
                }
                View borderView12 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                if (borderView12 != null && borderView12.getVisibility() != 4) {
                    borderView12.setVisibility(4);
                }
                View borderView22 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                if (borderView22 != null && borderView22.getVisibility() != 4) {
                    borderView22.setVisibility(4);
                }
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(AppUtils2.getDrawable(2131230936));
                break;
            }
            case 106069776: {
                if (selectedGender.equals(StringDecoder.decode("", ""))) {
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(false);
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(false);
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(true);
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(true);
                    TextView tvGender3 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                    String appPackageName3 = AppUtils2.appPackageName;
                    tvGender3.setTextColor(AppUtils2.getColor(2131099794));
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                    ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099790));
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                    View borderView4 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                    if (borderView4 != null && borderView4.getVisibility() != 4) {
                        borderView4.setVisibility(4);
                    }
                    View borderView5 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                    if (borderView5 != null && borderView5.getVisibility() != 4) {
                        borderView5.setVisibility(4);
                    }
                    View borderView6 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                    if (borderView6 != null && borderView6.getVisibility() != 0) {
                        borderView6.setVisibility(0);
                    }
                    ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(((FragmentSelectGenderBinding) getBinding()).btnContinue.isEnabled() ? AppUtils2.getDrawable(2131230934) : AppUtils2.getDrawable(2131230936));
                    break;
                }
                ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(false);
                TextView tvGender32 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                String appPackageName32 = AppUtils2.appPackageName;
                tvGender32.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                View borderView32 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                if (borderView32 != null && borderView32.getVisibility() != 4) {
                    borderView32.setVisibility(4);
                }
                View borderView122 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                if (borderView122 != null && borderView122.getVisibility() != 4) {
                    borderView122.setVisibility(4);
                }
                View borderView222 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                if (borderView222 != null && borderView222.getVisibility() != 4) {
                    borderView222.setVisibility(4);
                }
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(AppUtils2.getDrawable(2131230936));
                break;
            }
            default: {
                ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot().setSelected(false);
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setEnabled(false);
                TextView tvGender2 = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender;
                String appPackageName2 = AppUtils2.appPackageName;
                tvGender2.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setTextColor(AppUtils2.getColor(2131099794));
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setTextColor(AppUtils2.getColor(2131099686));
                View borderView = ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.borderView;
                if (borderView != null && borderView.getVisibility() != 4) {
                    borderView.setVisibility(4);
                }
                View borderView1 = ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.borderView;
                if (borderView1 != null && borderView1.getVisibility() != 4) {
                    borderView1.setVisibility(4);
                }
                View borderView2 = ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.borderView;
                if (borderView2 != null && borderView2.getVisibility() != 4) {
                    borderView2.setVisibility(4);
                }
                ((FragmentSelectGenderBinding) getBinding()).btnContinue.setBackground(AppUtils2.getDrawable(2131230936));
                break;
            }
        }
    }
}
