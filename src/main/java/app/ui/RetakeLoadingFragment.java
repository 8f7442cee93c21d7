package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import snap.ai.aiart.R;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.analytics.RetakeFlow;
import snap.ai.aiart.databinding.FragmentRetakeLoadingBinding;
import snap.ai.aiart.vm.NoViewModel;

import app.adapter.ImageRequestListener;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import files.AppFilesDir;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringUtils;
import app.utils.AppUtils;
import com.bumptech.glide.Glide;
import androidx.datastore.preferences.core.Preferences;

public final class RetakeLoadingFragment extends BaseBindingFragment implements View.OnClickListener {
    public boolean proEnabled = AppDataStore.INSTANCE.checkFlag();

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRetakeLoadingBinding inflate = FragmentRetakeLoadingBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.ProceedPage);
        View[] views = new View[]{((FragmentRetakeLoadingBinding) getBinding()).btnExit, ((FragmentRetakeLoadingBinding) getBinding()).btnPro};
        for (int i = 0; i < 2; i++) {
            View clickView = views[i];
            if (clickView != null) {
                clickView.setOnClickListener(this);
            }
        }
        boolean proEnabled = this.proEnabled;
        View viewLayoutProCard = (((FragmentRetakeLoadingBinding) getBinding()).layoutProCard);
        if (viewLayoutProCard != null) {
            int visibility = !proEnabled ? 0 : 8;
            if (viewLayoutProCard.getVisibility() != visibility) {
                viewLayoutProCard.setVisibility(visibility);
            }
        }
        ((FragmentRetakeLoadingBinding) getBinding()).tvProCardTitle.setText(getString(R.string.dialog_retake_loading_title3, getString(R.string.auto_remove_watermark)));
        Bitmap watermarkBitmap = AppState.watermarkBitmap;
        int listenerType = 1;
        if (watermarkBitmap == null || watermarkBitmap.isRecycled() || watermarkBitmap.getWidth() <= 0 || watermarkBitmap.getHeight() <= 0) {
            RequestManager requestManager = Glide.with(this);
            String packageName = AppUtils.appPackageName;
            AppUtils.getContext();
            if (TextUtils.isEmpty(AppFilesDir.path)) {
                AppFilesDir.path = AppFilesDir.getFilesDirPath();
            }
            File file = new File(StringUtils.joinPath(AppFilesDir.path, "/.retake/Original"));
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager
                    .as(Drawable.class).load(file)
                    .override(
                            ((FragmentRetakeLoadingBinding) getBinding()).ivBitmap.getWidth(),
                            ((FragmentRetakeLoadingBinding) getBinding()).ivBitmap.getHeight()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(true))
                    .listener(new ImageRequestListener(this, listenerType))
                    .into(((FragmentRetakeLoadingBinding) getBinding()).ivBitmap);
        } else {
            ((FragmentRetakeLoadingBinding) getBinding()).ivBitmap.setImageBitmap(AppState.watermarkBitmap);
        }
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        if (((RetakeActivity) activity).hasSavedResult) {
            View viewBtnExit = (((FragmentRetakeLoadingBinding) getBinding()).btnExit);
            if (viewBtnExit != null && viewBtnExit.getVisibility() != 0) {
                viewBtnExit.setVisibility(0);
            }
        } else {
            ((FragmentRetakeLoadingBinding) getBinding()).btnExit.setAlpha(0.0f);
            ((FragmentRetakeLoadingBinding) getBinding()).btnExit.postDelayed(new ShowExit(), 3000L);
        }

        @DebugMetadata(c = "snap.ai.aiart.fragment.RetakeLoadingFragment$onViewCreated$1", f = "RetakeLoadingFragment.kt", l = {}, m = "invokeSuspend")
        final class ProStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object proState;

            public ProStateCollector(Continuation<? super ProStateCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                ProStateCollector collector = new ProStateCollector(continuation);
                collector.proState = obj;
                return collector;
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                Boolean bool = (Boolean) obj;
                return ((ProStateCollector) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Boolean bool = (Boolean) this.proState;
                boolean z = bool != null ? bool.booleanValue() : false;
                RetakeLoadingFragment retakeLoadingFragment = RetakeLoadingFragment.this;
                View viewLayoutProCard = (((FragmentRetakeLoadingBinding) retakeLoadingFragment.getBinding()).layoutProCard);
                if (viewLayoutProCard != null) {
                    int visibility = !z ? 0 : 8;
                    if (viewLayoutProCard.getVisibility() != visibility) {
                        viewLayoutProCard.setVisibility(visibility);
                    }
                }
                retakeLoadingFragment.proEnabled = bool != null ? bool.booleanValue() : false;
                return Unit.INSTANCE;
            }
        }

        Preferences.Key proEnabledKey = AppDataStore.Keys.INSTANCE.getAdFree();
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        AppDataStore.INSTANCE.getClass();
        AppDataStore.observeLatest(proEnabledKey, lifecycleScope, new ProStateCollector(null));
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));

        final class ViewModelFactorySupplier extends Lambda implements Function0 {
            public ViewModelFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object ownerValue = ((Lazy) (Object) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = ownerValue instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerValue : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = (RetakeLoadingFragment.this.getDefaultViewModelProviderFactory());
                Intrinsics.checkNotNullExpressionValue(defaultFactory, StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier());
    }

    @Override
    public final void onClick(View view) {
        Integer clickedId = view != null ? view.getId() : null;
        int exitId = (((FragmentRetakeLoadingBinding) getBinding()).btnExit.getId());
        if (clickedId == null || clickedId.intValue() != exitId) {
            int proId = (((FragmentRetakeLoadingBinding) getBinding()).btnPro.getId());
            if (clickedId != null && clickedId.intValue() == proId) {
                AppUtils.openProActivity(requireContext(), StringDecoder.decode("", ""));
                requireActivity().overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                return;
            }
            return;
        }
        if (view.getVisibility() == 0) {
            if (getActivity() instanceof RetakeActivity) {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((RetakeActivity) activity).resetAndFinish();
                return;
            }
            AppState.iconBitmap = null;
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /** Fades the exit button in (moved from app.ui.adapter.DelayedAction kind 3). */
    public final class ShowExit implements Runnable {
        @Override
        public void run() {
            View view = ((FragmentRetakeLoadingBinding) getBinding()).btnExit;
            if (view != null && view.getVisibility() != 0) {
                view.setVisibility(0);
            }
            ((FragmentRetakeLoadingBinding) getBinding()).btnExit.animate().alpha(1.0f).setDuration(150);
            // The flag is set only when the host is a RetakeActivity; other hosts just get the button.
            if (getActivity() instanceof RetakeActivity) {
                ((RetakeActivity) getActivity()).hasSavedResult = true;
            }
        }
    }
}
