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

import app.alledor.store.CloudStoreManager;
import app.alledor.store.StoreCache;
import app.aitask.FragmentLookup;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppPaths;
import app.callbacks.NonEmptyLambda;
import snap.ai.aiart.databinding.ActivitySelectBinding;
import app.media2.ClickThrottle;
import navigation.Navigator;
import navigation.PageRouterState;
import app.store.AvatarStyleBean;
import strings.StringDecoder;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.aiart.databinding.FragmentSelectGenderBinding;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.vm.SelectViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SelectGenderFragment extends BaseBindingFragment implements View.OnClickListener {

    public final String screenName = StringDecoder.decode("", "");
    public String gender = "";
    public final List<AvatarStyleBean> avatars = CloudStoreManager.styles;

    @Override
    public final void onDestroyView() {
        FragmentActivity hostActivity = getActivity();
        SelectActivity selectActivity;
        if (hostActivity instanceof SelectActivity) {
            selectActivity = (SelectActivity) hostActivity;
        } else {
            selectActivity = null;
        }
        if (selectActivity != null) {
            selectActivity.onGenderPageClosed();
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString(StringDecoder.decode("", ""), this.gender);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String prefix = getString(2131886702);
        String highlight = getString(2131886890);
        String marker = StringDecoder.decode("", "");
        int index = 0;
        int highlightStart = StringsKt.indexOf(prefix, marker, 0, false);
        String fullTitle = StringsKt.replace(prefix, StringDecoder.decode("", ""), highlight, false);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullTitle);
        String appPackageName = AppUtils2.appPackageName;
        int highlightColor = AppUtils2.getColor(2131099790);
        builder.setSpan(new ForegroundColorSpan(highlightColor), highlightStart, highlight.length() + highlightStart, 33);
        ((FragmentSelectGenderBinding) getBinding()).tvTitle.setText(builder);
        ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.tvGender.setText(getString(2131886898));
        ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.tvGender.setText(getString(2131886889));
        ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.tvGender.setText(getString(2131886690));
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
        @DebugMetadata(c = "snap.ai.alledor.fragment.SelectGenderFragment$onViewCreated$1", f = "SelectGenderFragment.kt", l = {}, m = "invokeSuspend")
        final class PreloadAvatarsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public PreloadAvatarsLambda(Continuation<? super PreloadAvatarsLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new PreloadAvatarsLambda(continuation);
            }

            @Override
            public final Object invoke(Object scopeValue, Object continuation) {
                CoroutineScope scope = (CoroutineScope) scopeValue;
                return ((PreloadAvatarsLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SelectGenderFragment fragment = SelectGenderFragment.this;
                for (AvatarStyleBean style : fragment.avatars) {
                    String coverUrlMale = style.styleCoverUrlMale;
                    String coverUrlFemale = style.styleCoverUrlFemale;
                    if (!StringsKt.isBlank(coverUrlMale)) {
                        RequestManager requestManager = Glide.with(fragment);
                        requestManager.load(AppPaths.basePath + style.styleCoverUrlMale).preload();
                    }
                    if (!StringsKt.isBlank(coverUrlFemale)) {
                        RequestManager requestManager = Glide.with(fragment);
                        requestManager.load(AppPaths.basePath + coverUrlFemale).preload();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PreloadAvatarsLambda(null));
        LiveData hasSelectedState = ((SelectViewModel) getViewModel()).hasSelectedState;
        LifecycleOwner owner = getViewLifecycleOwner();
        kotlin.jvm.functions.Function1 selectStyleLambda = new FinishedTaskDot();
        hasSelectedState.observe(owner, new LambdaObserver(selectStyleLambda));
        LiveData hasNonEmptyState = ((SelectViewModel) getViewModel()).hasNonEmptyState;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        NonEmptyLambda nonEmptyLambda = new NonEmptyLambda(this, 2);
        hasNonEmptyState.observe(owner2, new LambdaObserver(nonEmptyLambda));
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        FragmentSelectGenderBinding binding = FragmentSelectGenderBinding.inflate(getLayoutInflater(), group, false);
        return binding;
    }

    @Override
    public final Lazy<SelectViewModel> createViewModelLazy() {
        final class StoreProvider extends Lambda implements Function0 {
            public StoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = SelectGenderFragment.this.requireActivity().getViewModelStore();
                return viewModelStore;
            }
        }
        final class ExtrasProvider extends Lambda implements Function0 {
            public ExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras defaultViewModelCreationExtras = SelectGenderFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        }
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = SelectGenderFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectViewModel.class), new StoreProvider(), new ExtrasProvider(), new FactoryProvider());
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentSelectGenderBinding) getBinding()).btnGenderMale.getRoot())) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            this.gender = StringDecoder.decode("", "");
            updateGenderSelection();
        } else if (Intrinsics.areEqual(view, ((FragmentSelectGenderBinding) getBinding()).btnGenderFemale.getRoot())) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            this.gender = StringDecoder.decode("", "");
            updateGenderSelection();
        } else if (Intrinsics.areEqual(view, ((FragmentSelectGenderBinding) getBinding()).btnGenderOther.getRoot())) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            this.gender = StringDecoder.decode("", "");
            updateGenderSelection();
        } else if (Intrinsics.areEqual(view, ((FragmentSelectGenderBinding) getBinding()).btnContinue)) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
            if (!ClickThrottle.isThrottled(((FragmentSelectGenderBinding) getBinding()).btnContinue.getId(), 500L)) {
                ViewPager2 pager;
                Activity activity = getActivity();
                if (activity != null) {
                    pager = (ViewPager2) activity.findViewById(2131363482);
                } else {
                    pager = null;
                }
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    FragmentActivity hostActivity = getActivity();
                    if (!Intrinsics.areEqual(((SelectActivity) hostActivity).extraKey, StringDecoder.decode("", ""))) {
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
        } else if (Intrinsics.areEqual(view, ((FragmentSelectGenderBinding) getBinding()).myAvatarsLayout)) {
            if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Avatar_Click, StringDecoder.decode("", ""));
                int pageId = PageRouterState.currentPage;
                FragmentActivity hostActivity = getActivity();
                Fragment fragment = (AvatarTaskListFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOygWLkkp", "I8gyceao", ((SelectActivity) hostActivity).getSupportFragmentManager(), AvatarTaskListFragment.class);
                if (fragment == null || !fragment.isVisible()) {
                    Navigator navigator = Navigator.instance;
                    FragmentActivity hostActivity2 = getActivity();
                    Navigator.navigateTo(navigator, (SelectActivity) hostActivity2, AvatarTaskListFragment.class, null, 2131363189, false, 244);
                }
            }
        } else if (Intrinsics.areEqual(view, ((FragmentSelectGenderBinding) getBinding()).layoutTop.ivBack)) {
            Object hostActivity = getActivity();
            if (!Intrinsics.areEqual(((SelectActivity) hostActivity).extraKey, StringDecoder.decode("", "")) && !Intrinsics.areEqual(((SelectActivity) getActivity()).extraKey, StringDecoder.decode("", ""))) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarGender_Click, StringDecoder.decode("", ""));
                Intent intent = new Intent(requireContext(), (Class<?>) MainActivity.class);
                hostActivity = getActivity();
                intent.putExtra(((SelectActivity) hostActivity).extraKey, true);
                startActivity(intent);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Whether a finished avatar task is still unseen (SelectStyleLambda's case 2): the dot at "My
     * avatars" and the hub's guide dot show while it is.
     */
    public final class FinishedTaskDot implements kotlin.jvm.functions.Function1<Object, Object> {
        @Override
        public final Object invoke(Object arg) {
            int visibility = Boolean.TRUE.equals(arg) ? View.VISIBLE : View.GONE;
            View dot = ((FragmentSelectGenderBinding) getBinding()).ivDot;
            if (dot.getVisibility() != visibility) {
                dot.setVisibility(visibility);
            }
            if (getActivity() instanceof SelectActivity) {
                View guideDot = ((ActivitySelectBinding) ((SelectActivity) getActivity()).getVb()).ivDotGuide;
                if (guideDot.getVisibility() != visibility) {
                    guideDot.setVisibility(visibility);
                }
            }
            return Unit.INSTANCE;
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
