package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import snap.ai.aiart.databinding.ItemSettingsLanguageBinding;

public final class LanguageItemInflater implements l9.q_2 {

    @Override
    public final Object g(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        ItemSettingsLanguageBinding binding = ItemSettingsLanguageBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }
}
