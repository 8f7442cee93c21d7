package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ClickDispatcher;
import navigation.Navigator;
import strings.StringDecoder;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.FragmentGenerationFinishBinding;
import snap.ai.aiart.vm.ResultAvatarViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GenerationFinishFragment extends BaseBindingFragment {
    public final String screenTag = StringDecoder.decode("", "");

    @Override // app.ui.BaseBindingFragment
    public final String getLogTag() {
        return this.screenTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentGenerationFinishBinding inflate = FragmentGenerationFinishBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final Lazy<ResultAvatarViewModel> createViewModelLazy() {
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(new OwnerSupplier(this)));

        // Falls back to the fragment's own factory when the owner provides none
        final class FactorySupplier extends Lambda implements Function0 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object owner = ownerLazy.getValue();

                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                ViewModelProvider.Factory defaultFactory = GenerationFinishFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ResultAvatarViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new FactorySupplier()
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // 注册返回按钮监听
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = getViewLifecycleOwner();
        StringDecoder.decode("", "");
        dispatcher.addCallback(owner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                handleBackPress();
            }
        });

        BaseBundle args = this.getArguments();
        String generationId = "";
        if (args != null) {
            String string2 = args.getString(StringDecoder.decode("", ""));
            if (string2 != null) {
                generationId = string2;
            }
        }

        List<? extends AppCompatImageView> avatarViews = CollectionsKt.listOf(new AppCompatImageView[]{
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar1,
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar2,
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar3,
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar4});

        List<? extends LottieAnimationView> placeholderViews = CollectionsKt.listOf(new LottieAnimationView[]{
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder1,
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder2,
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder3,
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder4});

        List<? extends AppCompatImageView> retryViews = CollectionsKt.listOf(new AppCompatImageView[]{
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry1,
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry2,
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry3,
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry4});

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarLoaderJob(generationId, this, avatarViews, placeholderViews, retryViews, null));

        ((FragmentGenerationFinishBinding) getBinding()).btnCheckNow.setOnClickListener(new ClickDispatcher(this, 3));
        ((FragmentGenerationFinishBinding) getBinding()).topBar.ivBack.setOnClickListener(new ActionClickListener(2, this));
    }

    public final void handleBackPress() {
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinish_Click, StringDecoder.decode("", ""));
        if (getActivity() instanceof ResultAvatarActivity) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            ((ResultAvatarActivity) activity).toHome();
        } else {
            Navigator navigator = Navigator.INSTANCE;
            AppCompatActivity host = getHostActivity();
            Class<?> cls = GenerationFinishFragment.class;
            navigator.getClass();
            Navigator.navigate(host, cls, null);
        }
    }

}
