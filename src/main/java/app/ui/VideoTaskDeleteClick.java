/*
 * Item-child click listener on the video task list. onItemClick hands the tap to onClick, which
 * filters repeat taps, looks up the tapped task in the fragment's adapter and opens
 * ConfirmDeleteVideoSheet with the task's uid in its arguments. Nothing happens when the tap is
 * refused, when the adapter is unset or when there is no item at the position.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import strings.StringDecoder;
import app.media2.ClickThrottle;
import app.model.MivoViaTask;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import snap.ai.alledor.fragment.VideoTaskListFragment;

/**
 * A tap on a task card's delete button asks to confirm the delete (ConfirmDeleteVideoSheet).
 * Moved from the default case of the merged ItemClickListener.
 */
public final class VideoTaskDeleteClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final VideoTaskListFragment owner;

    public VideoTaskDeleteClick(VideoTaskListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter listAdapterBase, View view, int i) {
        onClick(listAdapterBase, view, i);
    }

    public final void onClick(BaseQuickAdapter listAdapterBase, View view, int i) {
        MivoViaTask item;
        VideoTaskListFragment videoTaskListFragment = (VideoTaskListFragment) owner;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Only a tap that ClickThrottle allows goes on (500 is passed as its interval). Any other
        // tap returns with no effect.
        if (ClickThrottle.allowClick(500, StringDecoder.decode("", ""))) {
            BaseQuickAdapter listAdapterBase2 = videoTaskListFragment.adapter;
            if (listAdapterBase2 != null) {
                // The adapter's item is cast to MivoViaTask. A null item ends the tap without
                // showing the sheet.
                item = (MivoViaTask) listAdapterBase2.getItem(i);
            } else {
                item = null;
            }
            if (item != null) {
                // The child fragment manager ties the sheet to this fragment's lifecycle. The
                // class name passed to show below serves as its tag.
                FragmentManager fragmentManager = videoTaskListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
                String uid = item.uid;
                // Throws when the task has no uid, before any sheet is made.
                Intrinsics.checkNotNullParameter(uid, "uid");
                Bundle bundle = new Bundle();
                // The uid is put under two keys, so either reader of the arguments finds it.
                bundle.putString(StringDecoder.decode("", ""), uid);
                // The sheet's delete (ConfirmDeleteClickHandler) reads the uid under its own hidden key.
                bundle.putString(StringDecoder.d("OGlk", "ZMMAF7y9"), uid);
                ConfirmDeleteVideoSheet confirmDeleteVideoSheet = new ConfirmDeleteVideoSheet();
                confirmDeleteVideoSheet.setArguments(bundle);
                confirmDeleteVideoSheet.show(fragmentManager, ConfirmDeleteVideoSheet.class.getName());
                return;
            }
            return;
        }
        return;
    }
}
