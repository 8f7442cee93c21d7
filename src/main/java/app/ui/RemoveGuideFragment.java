package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import snap.ai.alledor.analytics.RemoveFlow;
import snap.ai.aiart.databinding.FragmentRemoveGuideBinding;
import snap.ai.aiart.vm.NoViewModel;
import navigation.Navigator;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RemoveGuideFragment extends BaseBindingFragment {

    public final String label = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Remove_Flow, RemoveFlow.GuidePage);
        ((FragmentRemoveGuideBinding) getBinding()).backIv.setOnClickListener(
                v -> Navigator.removeFragment(requireActivity(), RemoveGuideFragment.class, null));
    }

    @Override
    public final String getLogTag() {
        return label;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRemoveGuideBinding binding = FragmentRemoveGuideBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    // The view model is scoped to this fragment and created lazily on first use.
    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        final class OwnerProducer extends Lambda implements Function0 {
            OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return RemoveGuideFragment.this;
            }
        }
        final class OwnerInitializer extends Lambda implements Function0 {
            private final OwnerProducer producer;

            OwnerInitializer(OwnerProducer producer) {
                super(0);
                this.producer = producer;
            }

            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) producer.invoke();
            }
        }
        final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
            private final Object owner;

            StoreProducer(Lazy owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
            private final Object owner;

            ExtrasProducer(Lazy owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerInitializer(ownerProducer));
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = RemoveGuideFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProducer(owner), new ExtrasProducer(owner), new FactoryProducer());
    }
}
