package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppPaths;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;
import com.airbnb.lottie.LottieCompositionFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import loading.SimpleOnLoadCallback;
import navigation.Navigator;
import snap.ai.aiart.databinding.FragmentInsUnlockBinding;
import snap.ai.aiart.vm.NoViewModel;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import kotlin.text.StringsKt;

public final class InsUnlockFragment extends BaseBindingFragment {
    public StoreStyleBean styleBean;
    public RetryListener retryListener;
    public final String screenName = StringDecoder.decode("", "");
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        styleBean = (StoreStyleBean) (bundle != null ? bundle.getSerializable(StringDecoder.decode("", "")) : null);
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        retryListener = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String str = requireContext().getString(2131886306);
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode("", ""));
        String str2 = requireContext().getString(2131886477);
        Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode("", ""));
        int textColor = requireContext().getColor(2131099796);
        int highlightColor = requireContext().getColor(2131099799);
        ((FragmentInsUnlockBinding) getBinding()).tvContent.post(new SpannableTextUpdater(this, str, str2, textColor, highlightColor));
        ((FragmentInsUnlockBinding) getBinding()).tvHead.append(StringDecoder.decode("", ""));
        if (styleBean == null) {
            Navigator.removeFragment((AppCompatActivity) getActivity(), InsUnlockFragment.class, null);
            return;
        }
        if (!isAdded()) {
            return;
        }
        AppPaths.INSTANCE.getClass();
        String basePath = AppPaths.baseUrl;
        StoreStyleBean bean = styleBean;
        Intrinsics.checkNotNull(bean);
        String zipUrl = bean.collectionZipUrl;
        if (StringsKt.isBlank(zipUrl)) {
            StoreStyleBean fallbackBean = styleBean;
            Intrinsics.checkNotNull(fallbackBean);
            zipUrl = fallbackBean.comparisonUrl;
        }
        String fullZipUrl = basePath + zipUrl;
        StoreStyleBean collectionBean = styleBean;
        Intrinsics.checkNotNull(collectionBean);
        String collectionZipUrl = collectionBean.collectionZipUrl;
        Intrinsics.checkNotNullExpressionValue(collectionZipUrl, StringDecoder.decode("", ""));
        // A plain comparison image is shown with Glide; otherwise the zip animation is loaded.
        loadPreview: {
            if (StringsKt.isBlank(collectionZipUrl)) {
                StoreStyleBean comparisonBean = styleBean;
                Intrinsics.checkNotNull(comparisonBean);
                String comparisonUrl = comparisonBean.comparisonUrl;
                Intrinsics.checkNotNullExpressionValue(comparisonUrl, StringDecoder.decode("", ""));
                if (!StringsKt.isBlank(comparisonUrl)) {
                    View ivPhoto = ((FragmentInsUnlockBinding) getBinding()).ivPhoto;
                    if (ivPhoto != null && ivPhoto.getVisibility() != 0) {
                        ivPhoto.setVisibility(0);
                    }
                    Context context = requireContext();
                    RequestBuilder<Drawable> loadRequest = Glide.with(context).load(fullZipUrl);
                    AppCompatImageView photoView = ((FragmentInsUnlockBinding) getBinding()).ivPhoto;
                    Intrinsics.checkNotNullExpressionValue(photoView, StringDecoder.decode("", ""));
                    LottieAnimationView placeholderView = ((FragmentInsUnlockBinding) getBinding()).placeholderView;
                    Intrinsics.checkNotNullExpressionValue(placeholderView, StringDecoder.decode("", ""));
                    AppCompatImageView btnRetry = ((FragmentInsUnlockBinding) getBinding()).btnRetry;
                    Intrinsics.checkNotNullExpressionValue(btnRetry, StringDecoder.decode("", ""));
                    loadRequest.into(new SimpleOnLoadCallback(photoView, placeholderView, btnRetry));
                    break loadPreview;
                }
            }
            View ivPhoto = ((FragmentInsUnlockBinding) getBinding()).ivPhoto;
            if (ivPhoto != null && ivPhoto.getVisibility() != 8) {
                ivPhoto.setVisibility(8);
            }
            LottieCompositionFactory.fromUrl(getContext(), fullZipUrl).addListener(new IconLoadCallback(this, fullZipUrl));
        }
        ((FragmentInsUnlockBinding) getBinding()).btnExit.setOnClickListener(new ExitClick(this));
        ((FragmentInsUnlockBinding) getBinding()).btnFollowNow.setOnClickListener(new FollowClick(this));
        AnalyticsUtils.logEvent(AnalyticsEvent.Ins_Click, StringDecoder.decode("", ""));
    }

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentInsUnlockBinding binding = FragmentInsUnlockBinding.inflate(getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer));

        final class DefaultFactoryGetter extends Lambda implements Function0 {
            public DefaultFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    ViewModelProvider.Factory delegate = hasDefault.getDefaultViewModelProviderFactory();
                    if (delegate != null) {
                        return delegate;
                    }
                }
                ViewModelProvider.Factory factory = InsUnlockFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory,
                        StringDecoder.decode("", ""));
                return factory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreGetter(storeOwnerLazy), new CreationExtrasGetter(storeOwnerLazy), new DefaultFactoryGetter());
    }

    public interface RetryListener {
        void onRetry();
    }

    /** Close (case 3 of the merged app.listeners.FragmentClickListener): the page goes. */
    public static final class ExitClick implements View.OnClickListener {
        public final InsUnlockFragment fragment;

        public ExitClick(InsUnlockFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            Navigator.removeFragment((AppCompatActivity) fragment.getActivity(), InsUnlockFragment.class, 2130771996);
        }
    }

    /**
     * Follow now (case 3 of the merged app.listeners.TopLayoutClickListener): the listening list opens Instagram
     * (back from it, the style unlocks there) and the page goes.
     */
    public static final class FollowClick implements View.OnClickListener {
        public final InsUnlockFragment fragment;

        public FollowClick(InsUnlockFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Ins_Click, StringDecoder.decode("", ""));
            RetryListener retryListener = fragment.retryListener;
            if (retryListener != null) {
                retryListener.onRetry();
            }
            Navigator.navigate((AppCompatActivity) fragment.getActivity(), InsUnlockFragment.class, 2130771996);
        }
    }
}
