/*
 * Moves the single selection on the save page: it unselects the old item, selects the tapped one
 * and redraws only those two rows.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.video2.SaveItemData;

/** A tap on a save-page item: it becomes the selected one, and the save button follows its state. */
public final class SaveItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final SaveAsFragment fragment;

    public SaveItemSelectListener(SaveAsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        SaveAsFragment fragment = this.fragment;
        // A tap out of range, or on the item already selected, changes nothing.
        if (position < 0 || position >= fragment.items.size() || position == fragment.selectedPosition) {
            return;
        }
        SaveItemData item = (SaveItemData) fragment.items.get(position);
        // Hidden items can't be selected.
        if (!item.isShow) {
            return;
        }
        int previous = fragment.selectedPosition;
        ((SaveItemData) fragment.items.get(previous)).isSelected = false;
        item.isSelected = true;
        fragment.selectedPosition = position;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        // The save button then shows whether this item is already saved.
        fragment.updateSaveButton(item.isSave);
    }
}
