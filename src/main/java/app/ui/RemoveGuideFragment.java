package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import snap.ai.alledor.analytics.RemoveFlow;
import snap.ai.aiart.databinding.FragmentRemoveGuideBinding;
import snap.ai.aiart.vm.NoViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RemoveGuideFragment extends BaseBindingFragment {

    public final String label = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        m9.k_2.e(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList arrayList = AnalyticsUtils.recentEvents;
        AnalyticsUtils.logFlow(AnalyticsEvent.Remove_Flow, RemoveFlow.GuidePage);
        ((FragmentRemoveGuideBinding) getBinding()).backIv.setOnClickListener(new FragmentClickListener(this, 2));
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        m9.k_2.e(inflater, "inflater");
        FragmentRemoveGuideBinding binding = FragmentRemoveGuideBinding.inflate(getLayoutInflater(), viewGroup, false);
        m9.k_2.d(binding, StringDecoder.decode("", ""));
        return binding;
    }

    // The view model is scoped to this fragment and created lazily on first use.
    @Override
    public final X8.e_2<NoViewModel> provideViewModel() {
        final class OwnerProducer extends m9.l_2 implements l9.a_2 {
            OwnerProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                return RemoveGuideFragment.this;
            }
        }
        final class OwnerInitializer extends m9.l_2 implements l9.a_2 {
            private final OwnerProducer producer;

            OwnerInitializer(OwnerProducer producer) {
                super(0);
                this.producer = producer;
            }

            @Override
            public final Object d() {
                return (ViewModelStoreOwner) producer.d();
            }
        }
        final class StoreProducer extends m9.l_2 implements l9.a_2 {
            private final Object owner;

            StoreProducer(X8.e_2 owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object d() {
                return ((ViewModelStoreOwner) ((X8.e_2) owner).getValue()).getViewModelStore();
            }
        }
        final class ExtrasProducer extends m9.l_2 implements l9.a_2 {
            private final Object owner;

            ExtrasProducer(X8.e_2 owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object d() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((X8.e_2) owner).getValue();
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
        final X8.e_2 owner = S8.b_2.k(X8.f_2.NONE, new OwnerInitializer(ownerProducer));
        final class FactoryProducer extends m9.l_2 implements l9.a_2 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object d() {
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
                m9.k_2.d(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, m9.u_2.a(NoViewModel.class), new StoreProducer(owner), new ExtrasProducer(owner), new FactoryProducer());
    }
}
