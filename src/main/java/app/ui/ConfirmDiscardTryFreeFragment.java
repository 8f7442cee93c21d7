package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;

import app.adapter.TemplateAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.media2.Logger;
import app.model.CropRatio;
import navigation.Navigator;
import app.template.AspectRatios;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentConfirmDiscardTryFreeBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringDecoder;
import app.utils.AppUtils2;
import com.bumptech.glide.Glide;

public final class ConfirmDiscardTryFreeFragment extends BaseBindingFragment {

    public final String logTag = StringDecoder.decode("", "");

    public final ArrayList<ResultModel> results = new ArrayList<>();

    public TemplateAdapter adapter;

    public boolean shouldTrackExit = true;

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentConfirmDiscardTryFreeBinding inflate = FragmentConfirmDiscardTryFreeBinding.inflate(getLayoutInflater(), container, false);
        return inflate;
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.log(logTag, "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        Animation anim = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                // Let the hosting create screen follow this card's enter/exit animation
                if (getHostActivity() instanceof CreateActivity) {
                    CreateActivity activity = (CreateActivity) getHostActivity();
                    activity.animateSaveBg(enter, false);
                }
            }
        });
        return anim;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.shouldTrackExit) {
            AnalyticsUtils.logEvent(AnalyticsEvent.ExitCardClick, StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Collection list;
        Bundle bundle = this.getArguments();
        ArrayList parcelableArrayList = bundle == null ? null : bundle.getParcelableArrayList(StringDecoder.decode("", ""));
        if (parcelableArrayList == null) {
            list = EmptyList.INSTANCE;
        } else {
            list = parcelableArrayList;
        }
        results.clear();
        results.addAll(list);
        Bundle bundle2 = this.getArguments();
        String jumpUrl = bundle2 == null ? null : bundle2.getString(StringDecoder.decode("", ""));
        Bundle bundle3 = this.getArguments();
        int selTabId = bundle3 == null ? 0 : bundle3.getInt(StringDecoder.decode("", ""));
        if (results.isEmpty()) {
            // Nothing to show: close this screen
            Integer num = 2130772032;
            Navigator.removeFragment(getHostActivity(), ConfirmDiscardTryFreeFragment.class, num);
            return;
        }

        FragmentConfirmDiscardTryFreeBinding binding = (FragmentConfirmDiscardTryFreeBinding) getBinding();
        if (selTabId == 3) {
            View imageBanner = binding.imageBanner;
            if (imageBanner != null && imageBanner.getVisibility() != 8) {
                imageBanner.setVisibility(8);
            }

            View layoutBanner = binding.layoutTemplate;
            if (layoutBanner != null && layoutBanner.getVisibility() != 0) {
                layoutBanner.setVisibility(0);
            }

            View layoutTemplate = binding.layoutTemplate;
            BaseBundle ratioBundle = this.getArguments();
            CropRatio cropRatio = AspectRatios.findRatioById(ratioBundle != null ? ratioBundle.getInt(StringDecoder.decode("", "")) : 1);
            int width = AppUtils2.getDimensionPixelSize2(2131165279);
            // Scale the template's height to the selected aspect ratio
            layoutTemplate.getLayoutParams().height = (int) (cropRatio.height * width / cropRatio.width);
            layoutTemplate.requestLayout();
            Glide.with(this).load(results.get(0).getFrozenImagePath()).into(binding.ivTemplate);
        } else {
            View imageBanner = binding.imageBanner;
            if (imageBanner != null && imageBanner.getVisibility() != 0) {
                imageBanner.setVisibility(0);
            }

            View layoutBanner = binding.layoutTemplate;
            if (layoutBanner != null && layoutBanner.getVisibility() != 8) {
                layoutBanner.setVisibility(8);
            }

            BaseBundle baseBundle = this.getArguments();
            CropRatio cropRatio2 = AspectRatios.findRatioById(baseBundle != null ? baseBundle.getInt(StringDecoder.decode("", "")) : 1);
            adapter = new TemplateAdapter(this, cropRatio2);
            adapter.selectedPosition = 0;

            binding.imageBanner.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.imageBanner.setAdapter(adapter);
            TemplateAdapter templateAdapter = adapter;
            if (templateAdapter != null) {
                templateAdapter.submitList(results);
            }
        }

        binding.btnTryFree.setOnClickListener(new TryFreeClickListener(this, jumpUrl));

        binding.btnLeave.setOnClickListener(new LeaveClickListener(this));

        binding.topLayout.setOnClickListener(new StayClickListener(this));
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerFragmentHolder ownerProducer = new OwnerFragmentHolder(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerProducer));
        final class ViewModelFactoryGetter extends Lambda implements Function0 {
            public ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = ConfirmDiscardTryFreeFragment.this.getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter());
    }

    /**
     * The leave button (case 1 of app.listeners.FragmentClickListener, moved here): the result is
     * given up; home opens and the create screen closes.
     */
    public static final class LeaveClickListener implements View.OnClickListener {
        public final ConfirmDiscardTryFreeFragment fragment;

        public LeaveClickListener(ConfirmDiscardTryFreeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.shouldTrackExit = false;
            AnalyticsUtils.logEvent(AnalyticsEvent.TryFree_Click, StringDecoder.decode("", ""));
            android.content.Intent intent = new android.content.Intent(fragment.getContext(), snap.ai.aiart.activity.MainActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), true);
            fragment.startActivity(intent);
            android.app.Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            Navigator.removeFragment(fragment.getHostActivity(), ConfirmDiscardTryFreeFragment.class, 2130772032);
        }
    }

    /** A tap outside the card (case 2 of app.listeners.TopLayoutClickListener, moved here): the sheet closes, the result stays. */
    public static final class StayClickListener implements View.OnClickListener {
        public final ConfirmDiscardTryFreeFragment fragment;

        public StayClickListener(ConfirmDiscardTryFreeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.shouldTrackExit = false;
            Navigator.removeFragment(fragment.getHostActivity(), ConfirmDiscardTryFreeFragment.class, 2130772032);
        }
    }
}
