package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.model.StyleCategory;
import strings.StringDecoder;

public final class EffectClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MainStyleFragment fragment;

    public EffectClickListener(MainStyleFragment mainStyleFragment) {
        this.fragment = mainStyleFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter listAdapterBase, View view, int i) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        MainStyleFragment mainStyleFragment = this.fragment;
        StyleCategory styleCategory = (StyleCategory) mainStyleFragment.styleList.get(i);
        mainStyleFragment.onItemClick(styleCategory, 3);
    }
}
