package app.ui;

import android.view.View;

import adapter.ListAdapterBase;
import codec.StringDecoder;
import model.StyleCategory;

public final class ItemRemoveListener implements ListAdapterBase.OnItemClickListener {

    public final MainStyleFragment fragment;

    public ItemRemoveListener(MainStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ListAdapterBase adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        fragment.selectCategory((StyleCategory) fragment.styleList.get(position), 0);
    }
}
