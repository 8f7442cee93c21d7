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
import app.base.ActivityHost;
import app.listeners.ClickDispatcher;
import app.navigation.Navigator;
import app.util.StringDecoder;
import snap.ai.alledor.activity.ResultAvatarActivity;
import snap.ai.alledor.databinding.FragmentGenerationFinishBinding;
import snap.ai.alledor.vm.ResultAvatarViewModel;

public final class GenerationFinishFragment extends BaseBindingFragment {
    public final String screenTag = StringDecoder.decode("", "");

    @Override // app.ui.BaseBindingFragment
    public final String getLogTag() {
        return this.screenTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        m9.k_2.e(inflater, "inflater");
        FragmentGenerationFinishBinding inflate = FragmentGenerationFinishBinding.inflate(X(), container, false);
        m9.k_2.d(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final X8.e_2<ResultAvatarViewModel> createViewModelLazy() {
        final X8.e_2 ownerLazy = S8.b_2.k(X8.f_2.NONE, new StoreOwnerSupplier(new OwnerSupplier(this)));

        // Falls back to the fragment's own factory when the owner provides none
        final class FactorySupplier extends m9.l_2 implements l9.a_2 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object d() {
                Object owner = ownerLazy.getValue();

                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                ViewModelProvider.Factory defaultFactory = GenerationFinishFragment.this.getDefaultViewModelProviderFactory();
                m9.k_2.d(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }

        return androidx.fragment.app.K_2.a(
                this,
                m9.u_2.a(ResultAvatarViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new FactorySupplier()
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        m9.k_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // 注册返回按钮监听
        OnBackPressedDispatcher dispatcher = Z0().getOnBackPressedDispatcher();
        androidx.fragment.app.J_2 owner = y0();
        StringDecoder.decode("", "");
        dispatcher.addCallback(owner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                handleBackPress();
            }
        });

        BaseBundle args = this.r;
        String generationId = "";
        if (args != null) {
            String string2 = args.getString(StringDecoder.decode("", ""));
            if (string2 != null) {
                generationId = string2;
            }
        }

        List<? extends AppCompatImageView> avatarViews = Y8.k_2.w(new AppCompatImageView[]{
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar1,
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar2,
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar3,
                ((FragmentGenerationFinishBinding) getBinding()).ivAvatar4});

        List<? extends LottieAnimationView> placeholderViews = Y8.k_2.w(new LottieAnimationView[]{
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder1,
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder2,
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder3,
                ((FragmentGenerationFinishBinding) getBinding()).ivPlaceholder4});

        List<? extends AppCompatImageView> retryViews = Y8.k_2.w(new AppCompatImageView[]{
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry1,
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry2,
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry3,
                ((FragmentGenerationFinishBinding) getBinding()).btnRetry4});

        n7.b_2.n(
                B9.A_2.j(this),
                null, null,
                new AvatarLoaderJob(generationId, this, avatarViews, placeholderViews, retryViews, null),
                3
        );

        ((FragmentGenerationFinishBinding) getBinding()).btnCheckNow.setOnClickListener(new ClickDispatcher(this, 3));
        ((FragmentGenerationFinishBinding) getBinding()).topBar.ivBack.setOnClickListener(new ActionClickListener(2, this));
    }

    public final void handleBackPress() {
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinish_Click, StringDecoder.decode("", ""));
        if (L() instanceof ResultAvatarActivity) {
            FragmentActivity activity = L();
            m9.k_2.c(activity, StringDecoder.decode("", ""));
            ((ResultAvatarActivity) activity).toHome();
        } else {
            Navigator navigator = Navigator.INSTANCE;
            ActivityHost host = getHostActivity();
            Class<?> cls = GenerationFinishFragment.class;
            navigator.getClass();
            Navigator.navigate(host, cls, null);
        }
    }

}
