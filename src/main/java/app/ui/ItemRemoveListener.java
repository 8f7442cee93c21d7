package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import strings.StringDecoder;
import app.model.StyleCategory;

public final class ItemRemoveListener implements BaseQuickAdapter.OnItemClickListener {

    public final MainStyleFragment fragment;

    public ItemRemoveListener(MainStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        fragment.selectCategory((StyleCategory) fragment.styleList.get(position), 0);
    }
}
