package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import snap.ai.aiart.databinding.ItemSettingsLanguageBinding;
import kotlin.jvm.functions.Function3;

public final class LanguageItemInflater implements Function3 {

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        ItemSettingsLanguageBinding binding = ItemSettingsLanguageBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }
}
