package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.integrity.SignatureVerifier;
import navigation.Navigator;
import strings.StringDecoder;
import app.theme.ThemeUtils;
import app.utils.LanguageUtils;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentSettingLanguageBinding;
import snap.ai.aiart.vm.NoViewModel;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLanguageFragment extends BaseBindingFragment implements View.OnClickListener {

    public final String logTag = StringDecoder.decode("", "");
    public final List<String> languages = ArraysKt.toList((String[]) LanguageUtils.languageNames.toArray(new String[0]));

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity context = getHostActivity();
        ThemeUtils.applyTheme(context);
        SignatureVerifier.verifySignature(context);
        Ref.IntRef selectedLanguage = new Ref.IntRef();
        selectedLanguage.element = LanguageUtils.getCurrentLanguageIndex();
        ((FragmentSettingLanguageBinding) getBinding()).layoutTop.layoutTopTitle.setVisibility(0);
        ((FragmentSettingLanguageBinding) getBinding()).layoutTop.layoutTopTitle.setText(getString(R.string.settings_language));
        ((FragmentSettingLanguageBinding) getBinding()).recyclerViewSettingsLanguages.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((FragmentSettingLanguageBinding) getBinding()).recyclerViewSettingsLanguages.setAdapter(new LanguageListAdapter(selectedLanguage, this, this.languages));
        View backView = (new View[]{((FragmentSettingLanguageBinding) getBinding()).layoutTop.ivBack})[0];
        if (backView != null) {
            backView.setOnClickListener(this);
        }
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentSettingLanguageBinding binding = FragmentSettingLanguageBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerProducer));
        final class FactorySupplier extends Lambda implements Function0 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = SettingsLanguageFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier());
    }

    @Override
    public final void onClick(View v) {
        if (Intrinsics.areEqual(v, ((FragmentSettingLanguageBinding) getBinding()).layoutTop.ivBack)) {
            Navigator.navigateTo((AppCompatActivity) getActivity(), SettingsLanguageFragment.class, null);
        }
    }

}
