package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.text.StringDecoder;
import snap.ai.aiart.analytics.RemoveFlow;
import snap.ai.aiart.databinding.FragmentRemoveGuideBinding;
import snap.ai.aiart.vm.NoViewModel;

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
        FragmentRemoveGuideBinding binding = FragmentRemoveGuideBinding.inflate(X(), viewGroup, false);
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
                return (androidx.lifecycle.Z_2) producer.d();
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
                return ((androidx.lifecycle.Z_2) ((X8.e_2) owner).getValue()).getViewModelStore();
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
                androidx.lifecycle.Z_2 value = (androidx.lifecycle.Z_2) ((X8.e_2) owner).getValue();
                androidx.lifecycle.n_2 factoryOwner;
                if (value instanceof androidx.lifecycle.n_2) {
                    factoryOwner = (androidx.lifecycle.n_2) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return m0.a_2.a_3.b;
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
                androidx.lifecycle.Z_2 value = (androidx.lifecycle.Z_2) owner.getValue();
                androidx.lifecycle.n_2 factoryOwner;
                if (value instanceof androidx.lifecycle.n_2) {
                    factoryOwner = (androidx.lifecycle.n_2) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    androidx.lifecycle.W_2.b_2 ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                androidx.lifecycle.W_2.b_2 defaultFactory = RemoveGuideFragment.this.getDefaultViewModelProviderFactory();
                m9.k_2.d(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }
        return androidx.fragment.app.K_2.a(this, m9.u_2.a(NoViewModel.class), new StoreProducer(owner), new ExtrasProducer(owner), new FactoryProducer());
    }
}
