package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import strings.StringDecoder;

public final class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final LibraryListFragment fragment;

    public ListItemClickListener(LibraryListFragment libraryListFragment) {
        this.fragment = libraryListFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter listAdapterBase, View view, int position) {
        StringDecoder.d("", "");
        StringDecoder.d("", "");
        this.fragment.showUpgradePrompt();
    }
}
