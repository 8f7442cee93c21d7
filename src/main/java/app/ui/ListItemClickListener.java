package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import strings.StringDecoder;

public final class ListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final LibraryListFragment fragment;

    public ListItemClickListener(LibraryListFragment libraryListFragment) {
        this.fragment = libraryListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter listAdapterBase, View view, int position) {
        StringDecoder.d("", "");
        StringDecoder.d("", "");
        this.fragment.shareIfConnected();
    }
}
