/*
 * Handles a like toggle on an avatar cell. It writes the new checked state into the item, then, if
 * the adapter has a callback, launches ItemLikedClickContinuation in the callback fragment's
 * lifecycle scope with the bound position. That scope cancels the coroutine when the fragment's
 * lifecycle is destroyed.
 */
package app.adapter;

import android.widget.CompoundButton;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.model.GeneratedImage;
import app.ui.ItemLikedClickContinuation;
import app.ui.ResultAvatarListFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LikeCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final GeneratedImage item;
    public final AvatarResultAdapter adapter;
    /**
     * Position captured when the row was bound.
     */
    public final int position;

    public LikeCheckListener(GeneratedImage item, AvatarResultAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The item is updated before the callback check, so a later rebind shows the new state
        // even with no callback set.
        item.isLiked = isChecked;
        ResultAvatarListFragment.AvatarCallback callback = adapter.listener;
        if (callback != null) {
            ResultAvatarListFragment fragment = callback.fragment;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemLikedClickContinuation(fragment, position, null));

        }
    }
}
