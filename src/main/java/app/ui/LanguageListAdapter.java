package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.BindingViewHolder;
import app.security.StringDecoder;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemSettingsLanguageBinding;

public final class LanguageListAdapter extends i3.e_2 {
    public final m9.r_2 selected;
    public final SettingsLanguageFragment fragment;

    public LanguageListAdapter(m9.r_2 intRef, SettingsLanguageFragment settingsLanguageFragment, List<String> languages) {
        super(languages);
        this.selected = intRef;
        this.fragment = settingsLanguageFragment;
    }

    @Override
    public final void m(RecyclerView.ViewHolder holder, int i, Object item) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        String name = (String) item;
        ItemSettingsLanguageBinding binding = (ItemSettingsLanguageBinding) viewHolder.binding;
        binding.settingsLanguageName.setText(name);
        binding.languageItem.setOnClickListener(new RestartClickListener(this.selected, i, this, this.fragment));
        if (this.selected.m == i) {
            binding.settingsLanguageName.setTextColor(E.b_2.getColor(g(), R.color.white));
            binding.settingsLanguageMark.setVisibility(View.VISIBLE);
        } else {
            binding.settingsLanguageName.setTextColor(E.b_2.getColor(g(), R.color.design_default_color_background));
            binding.settingsLanguageMark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder o(Context context, ViewGroup parent, int viewType) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return new BindingViewHolder<>(
            parent, new LanguageItemInflater()
        );
    }
}
