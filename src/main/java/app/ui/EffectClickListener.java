package app.ui;

import android.view.View;

import i3.ListAdapterBase;
import za.StyleCategory;
import B9.StringDecoder;

public final class EffectClickListener implements ListAdapterBase.OnItemClickListener {

    public final MainStyleFragment fragment;

    public EffectClickListener(MainStyleFragment mainStyleFragment) {
        this.fragment = mainStyleFragment;
    }

    @Override
    public final void onItemClick(ListAdapterBase listAdapterBase, View view, int i) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        MainStyleFragment mainStyleFragment = this.fragment;
        StyleCategory styleCategory = (StyleCategory) mainStyleFragment.styleList.get(i);
        mainStyleFragment.onItemClick(styleCategory, 3);
    }
}
