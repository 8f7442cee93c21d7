package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.BindingViewHolder;
import strings.StringDecoder;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemSettingsLanguageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;

public final class LanguageListAdapter extends BaseQuickAdapter {
    public final Ref.IntRef selected;
    public final SettingsLanguageFragment fragment;

    public LanguageListAdapter(Ref.IntRef intRef, SettingsLanguageFragment settingsLanguageFragment, List<String> languages) {
        super(languages);
        this.selected = intRef;
        this.fragment = settingsLanguageFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object item) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        String name = (String) item;
        ItemSettingsLanguageBinding binding = (ItemSettingsLanguageBinding) viewHolder.binding;
        binding.settingsLanguageName.setText(name);
        binding.languageItem.setOnClickListener(new RestartClickListener(this.selected, i, this, this.fragment));
        if (this.selected.element == i) {
            binding.settingsLanguageName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.settingsLanguageMark.setVisibility(View.VISIBLE);
        } else {
            binding.settingsLanguageName.setTextColor(ContextCompat.getColor(getContext(), R.color.design_default_color_background));
            binding.settingsLanguageMark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return new BindingViewHolder<>(
            parent, new LanguageItemInflater()
        );
    }
}
