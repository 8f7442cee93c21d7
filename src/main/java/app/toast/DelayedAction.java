package app.toast;

import adapter.EffectVideoListAdapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EffectVideoListFragment;
import app.ui.SingleEnhanceLoadingFragment;

import java.util.ArrayList;

import app.media2.Logger;

import navigation.Navigator;

import snap.ai.aiart.activity.EnhanceActivity;
import snap.ai.aiart.databinding.FragmentEffectVideoListBinding;
import snap.ai.aiart.databinding.FragmentSingleEnhanceLoadingBinding;

import strings.StringDecoder;

import app.video.PlayerCache;

import viewholder.VideoItemViewHolder;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for several posted actions. The type number picks the action and the cast of the
 * target, so both must match where the action is created.
 */
public final class DelayedAction implements Runnable {
    public final int type;
    public final Object target;

    public DelayedAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((ToastDelegate.Dismisser) this.target).outer.dismiss();
                return;
            case 2:
                EffectVideoListFragment effectVideoListFragment = (EffectVideoListFragment) this.target;
                // The flag is read and cleared at once. The first run attaches the scroll
                // listener; later runs resume players that are ready and not playing.
                boolean z = effectVideoListFragment.scrollEnabled;
                effectVideoListFragment.scrollEnabled = false;
                if (z) {
                    EffectVideoListAdapter effectVideoListAdapter = effectVideoListFragment.adapter;
                    if (effectVideoListAdapter != null) {
                        RecyclerView recyclerView = ((FragmentEffectVideoListBinding) effectVideoListFragment.getBinding()).rv;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode("QHY=", "W5CazFJz"));
                        effectVideoListAdapter.attachScrollListener(recyclerView);
                        return;
                    }
                    return;
                }
                EffectVideoListAdapter effectVideoListAdapter2 = effectVideoListFragment.adapter;
                if (effectVideoListAdapter2 != null) {
                    Logger.log("EffectVideoListAdapter", "tab_" + effectVideoListAdapter2.tabIndex + " onResume");
                    for (VideoItemViewHolder videoItemViewHolder : (ArrayList<VideoItemViewHolder>) effectVideoListAdapter2.items) {
                        String str = videoItemViewHolder.playerKey;
                        if (str != null) {
                            Player player = (ExoPlayer) PlayerCache.players.get(str);
                            // Resumes only players in state 3 that are not already playing, so
                            // other players are left alone.
                            if (player != null && player.getPlaybackState() == 3 && !player.isPlaying()) {
                                player.play();
                            }
                        }
                    }
                    return;
                }
                return;
            case 3:
                // Moved to its owner, SingleEnhanceLoadingFragment.ShowExitButton.
                new SingleEnhanceLoadingFragment.ShowExitButton((SingleEnhanceLoadingFragment) this.target).run();
                return;
            default:
                // Every other type falls here, and the target must be the enhance activity: moved to
                // its owner, EnhanceActivity.ShowLoadFail.
                new EnhanceActivity.ShowLoadFail((EnhanceActivity) this.target).run();
                return;
        }
    }
}
