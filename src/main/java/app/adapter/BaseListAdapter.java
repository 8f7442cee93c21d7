package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list adapter whose item taps go to onItemClickListener, set as a field. */
public abstract class BaseListAdapter extends BaseQuickAdapter {
    public BaseQuickAdapter.OnItemClickListener onItemClickListener;

    @Override
    protected void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(this, view, position);
        }
    }
}
