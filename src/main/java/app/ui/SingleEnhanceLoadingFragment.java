package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.media2.Logger;
import files.AppFilesDir;
import strings.StringUtils;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.EnhanceActivity;
import snap.ai.aiart.databinding.FragmentSingleEnhanceLoadingBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.NoViewModel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SingleEnhanceLoadingFragment extends BaseBindingFragment implements View.OnClickListener {
    public String imagePath;
    public final String logTag = StringDecoder.decode("", "");
    public boolean isProUser = AppDataStore.INSTANCE.checkFlag();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle arguments = this.getArguments();
        this.imagePath = arguments != null ? arguments.getString(StringDecoder.decode("", "")) : null;
        View[] views = {((FragmentSingleEnhanceLoadingBinding) getBinding()).btnExit,
                ((FragmentSingleEnhanceLoadingBinding) getBinding()).btnPro};
        for (int i = 0; i < 2; i++) {
            View button = views[i];
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        boolean proUser = this.isProUser;
        View layoutProCard = ((FragmentSingleEnhanceLoadingBinding) getBinding()).layoutProCard;
        if (layoutProCard != null) {
            int visibility = !proUser ? 0 : 8;
            if (layoutProCard.getVisibility() != visibility) {
                layoutProCard.setVisibility(visibility);
            }
        }
        ((FragmentSingleEnhanceLoadingBinding) getBinding()).tvProCardTitle.setText(getString(2131886728, getString(2131886149)));
        AppState.instance.getClass();
        Bitmap bitmap = AppState.imageBitmap;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            ((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap.setImageBitmap(AppState.imageBitmap);
        } else {
            // No bitmap in memory: load the saved original, with the passed image shown first when there is one.
            RequestManager requestManager = Glide.with(this);
            if (TextUtils.isEmpty(AppFilesDir.path)) {
                AppFilesDir.path = AppFilesDir.getDefaultDir();
            }
            String originalPath = StringUtils.concat(AppFilesDir.path, "/.enhance/Original");
            File file = new File(originalPath);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class)
                    .load(file)
                    .override(((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap.getWidth(),
                    ((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap.getHeight())).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true);
            String path = this.imagePath;
            ViewTarget target;
            if (path != null) {
                String message = StringDecoder.decode("", "");
                Logger.log(3, logTag, message);
                target = ((RequestBuilder) Glide.with(this).load(path)
                        .override(((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap.getWidth(),
                        ((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap.getHeight()))
                        .into(((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap);
            } else {
                target = null;
            }
            (target == null ? request.thumbnail((RequestBuilder) null) : request.error(Glide.with(this).load(path)))
                    .into(((FragmentSingleEnhanceLoadingBinding) getBinding()).ivBitmap);
        }
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity,
                StringDecoder.decode("",
                ""));
        if (((EnhanceActivity) activity).showGuide) {
            View btnExit = ((FragmentSingleEnhanceLoadingBinding) getBinding()).btnExit;
            if (btnExit != null && btnExit.getVisibility() != 0) {
                btnExit.setVisibility(0);
            }
        } else {
            ((FragmentSingleEnhanceLoadingBinding) getBinding()).btnExit.setAlpha(0.0F);
            ((FragmentSingleEnhanceLoadingBinding) getBinding()).btnExit.postDelayed(new ShowExitButton(this), 3000L);
        }
        AppDataStore dataStore = AppDataStore.INSTANCE;
        Preferences.Key key = AppDataStore.Keys.INSTANCE.getAdFree();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        @DebugMetadata(c = "snap.ai.alledor.fragment.SingleEnhanceLoadingFragment$onViewCreated$1", f = "SingleEnhanceLoadingFragment.kt", l = {}, m = "invokeSuspend")
        final class ProStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public ProStateObserver(Continuation<? super ProStateObserver> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                ProStateObserver observer = new ProStateObserver(completion);
                observer.value = value;
                return observer;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                Boolean state = (Boolean) value;
                return ((ProStateObserver) create(state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Boolean proState = (Boolean) this.value;
                boolean proBool = proState != null ? proState.booleanValue() : false;
                SingleEnhanceLoadingFragment loadingFrag = SingleEnhanceLoadingFragment.this;
                View proCardView = ((FragmentSingleEnhanceLoadingBinding) loadingFrag.getBinding()).layoutProCard;
                if (proCardView != null) {
                    int visibility = !proBool ? 0 : 8;
                    if (proCardView.getVisibility() != visibility) {
                        proCardView.setVisibility(visibility);
                    }
                }
                loadingFrag.isProUser = proState != null ? proState.booleanValue() : false;
                return Unit.INSTANCE;
            }
        }
        ProStateObserver observer = new ProStateObserver(null);
        dataStore.getClass();
        AppDataStore.observeLatest(key, scope, observer);
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentSingleEnhanceLoadingBinding binding = FragmentSingleEnhanceLoadingBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        final class DefaultFactorySupplier extends Lambda implements Function0 {
            public DefaultFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = SingleEnhanceLoadingFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier());
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentSingleEnhanceLoadingBinding) getBinding()).btnExit)) {
            if (view.getVisibility() == 0) {
                AppState.instance.getClass();
                AppState.imageBitmap = null;
                Object obj = RemovalTask.instanceLazy;
                RemovalTask.InstanceHolder.getInstance().reset();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
            }
        } else if (Intrinsics.areEqual(view, ((FragmentSingleEnhanceLoadingBinding) getBinding()).btnPro)) {
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Click, StringDecoder.decode("", ""));
            AppUtils2.startProActivity(requireContext(), StringDecoder.decode("", ""));
            requireActivity().overridePendingTransition(2130772027, 2130772018);
        }
    }

    /**
     * The exit-button case of the merged app.toast.DelayedAction, moved here (posted 3 s after the
     * page opens): the exit button is made visible before its fade-in to alpha 1 over 150 ms.
     */
    public static final class ShowExitButton implements Runnable {
        public final SingleEnhanceLoadingFragment singleEnhanceLoadingFragment;

        public ShowExitButton(SingleEnhanceLoadingFragment singleEnhanceLoadingFragment) {
            this.singleEnhanceLoadingFragment = singleEnhanceLoadingFragment;
        }

        @Override
        public final void run() {
            SingleEnhanceLoadingFragment singleEnhanceLoadingFragment = this.singleEnhanceLoadingFragment;
            View view = ((FragmentSingleEnhanceLoadingBinding) singleEnhanceLoadingFragment.getBinding()).btnExit;
            if (view != null && view.getVisibility() != 0) {
                view.setVisibility(0);
            }
            ((FragmentSingleEnhanceLoadingBinding) singleEnhanceLoadingFragment.getBinding()).btnExit.animate().alpha(1.0f).setDuration(150L);
            // The guide flag is set only when the host is the enhance activity. Other hosts
            // are left alone.
            if (singleEnhanceLoadingFragment.getActivity() instanceof EnhanceActivity) {
                FragmentActivity L = singleEnhanceLoadingFragment.getActivity();
                Intrinsics.checkNotNull(L, StringDecoder.decode("DXU_bFZjK24ZbyYgB2UUYy5zNiA4b3puKG5sbkNsLSAXeSNlVnMkYQcuM2lLYV1hPXRsYS90M3YudDguc24pYQ1jNkEVdCN2HnR5", "CFQEGA6A"));
                ((EnhanceActivity) L).showGuide = true;
            }
        }
    }
}
