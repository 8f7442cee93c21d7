package app.ui;

import android.view.View;

import adapter.ListAdapterBase;
import core.StringDecoder;

public final class ListItemClickListener implements ListAdapterBase.OnItemClickListener {

    public final LibraryListFragment fragment;

    public ListItemClickListener(LibraryListFragment libraryListFragment) {
        this.fragment = libraryListFragment;
    }

    @Override
    public final void onItemClick(ListAdapterBase listAdapterBase, View view, int position) {
        StringDecoder.d("", "");
        StringDecoder.d("", "");
        this.fragment.showUpgradePrompt();
    }
}
