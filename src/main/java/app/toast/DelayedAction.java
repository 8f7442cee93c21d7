/*
 * Runnable that carries one of several deferred UI actions, picked by the type number given at
 * construction, with the target cast to match. Type 0 dismisses the delegate that owns a
 * ToastDelegate.Dismisser, type 1 hands off to its target, and type 2 either attaches the effect
 * video list's scroll listener or resumes its players. Type 3 reveals the exit button of the
 * enhance loading screen, type 4 passes a value to the object its reference holds, and any other
 * type sends the enhance screen to its loading fragment and shows an error dialog. A target of the
 * wrong type makes the cast throw.
 */
package app.toast;

import adapter.EffectVideoListAdapter;

import android.view.View;

import androidx.fragment.app.o_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EffectVideoListFragment;
import app.ui.SingleEnhanceLoadingFragment;

import java.util.ArrayList;

import app.media2.Logger;

import navigation.Navigator;

import r0.v_2;

import snap.ai.alledor.activity.EnhanceActivity;
import snap.ai.alledor.databinding.FragmentEffectVideoListBinding;
import snap.ai.alledor.databinding.FragmentSingleEnhanceLoadingBinding;

import strings.StringDecoder;

import app.video.PlayerCache;

import viewholder.VideoItemViewHolder;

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
            case 1:
                ((com.google.android.material.timepicker.c_2) this.target).h();
                return;
            case 2:
                EffectVideoListFragment effectVideoListFragment = (EffectVideoListFragment) this.target;
                // The flag is read and cleared in one step, so only the first run after it is set
                // attaches the scroll listener. Later runs take the resume path.
                boolean z = effectVideoListFragment.scrollEnabled;
                effectVideoListFragment.scrollEnabled = false;
                if (z) {
                    EffectVideoListAdapter effectVideoListAdapter = effectVideoListFragment.adapter;
                    if (effectVideoListAdapter != null) {
                        RecyclerView recyclerView = ((FragmentEffectVideoListBinding) effectVideoListFragment.getBinding()).rv;
                        m9.k_2.d(recyclerView, StringDecoder.decode("QHY=", "W5CazFJz"));
                        effectVideoListAdapter.attachScrollListener(recyclerView);
                        return;
                    }
                    return;
                }
                EffectVideoListAdapter effectVideoListAdapter2 = effectVideoListFragment.adapter;
                if (effectVideoListAdapter2 != null) {
                    Logger.log("EffectVideoListAdapter", "tab_" + effectVideoListAdapter2.tabIndex + " onResume");
                    // Each item with a player key is looked up in PlayerCache. Items without a
                    // key, or without a cached player, are skipped.
                    for (VideoItemViewHolder videoItemViewHolder : (ArrayList<VideoItemViewHolder>) effectVideoListAdapter2.items) {
                        String str = videoItemViewHolder.playerKey;
                        if (str != null) {
                            o0.y_2 player = (ExoPlayer) PlayerCache.players.get(str);
                            if (player != null && player.A() == 3 && !player.C()) {
                                player.g();
                            }
                        }
                    }
                    return;
                }
                return;
            case 3:
                SingleEnhanceLoadingFragment singleEnhanceLoadingFragment = (SingleEnhanceLoadingFragment) this.target;
                View view = ((FragmentSingleEnhanceLoadingBinding) singleEnhanceLoadingFragment.getBinding()).btnExit;
                // Visibility 0 is View.VISIBLE. The button is made visible before its alpha fades
                // to 1 over 150 ms, so the fade can be seen.
                if (view != null && view.getVisibility() != 0) {
                    view.setVisibility(0);
                }
                ((FragmentSingleEnhanceLoadingBinding) singleEnhanceLoadingFragment.getBinding()).btnExit.animate().alpha(1.0f).setDuration(150L);
                // The guide flag is set only when the fragment's host is an EnhanceActivity.
                // Otherwise the run ends after the fade.
                if (singleEnhanceLoadingFragment.L() instanceof EnhanceActivity) {
                    o_2 L = singleEnhanceLoadingFragment.L();
                    m9.k_2.c(L, StringDecoder.decode("DXU_bFZjK24ZbyYgB2UUYy5zNiA4b3puKG5sbkNsLSAXeSNlVnMkYQcuM2lLYV1hPXRsYS90M3YudDguc24pYQ1jNkEVdCN2HnR5", "CFQEGA6A"));
                    ((EnhanceActivity) L).showGuide = true;
                    return;
                }
                return;
            case 4:
                v_2.b_2 b_2Var = (v_2.b_2) this.target;
                v_2.a_2 a_2Var = b_2Var.a.get();
                // Nothing happens once the reference no longer holds a receiver.
                if (a_2Var != null) {
                    a_2Var.a(b_2Var.this$0.b());
                    return;
                }
                return;
            default:
                // Navigation to the loading fragment happens first, and the error dialog is then
                // shown over it.
                EnhanceActivity enhanceActivity = (EnhanceActivity) this.target;
                Navigator.INSTANCE.getClass();
                Navigator.navigate(enhanceActivity, SingleEnhanceLoadingFragment.class, null);
                enhanceActivity.showErrorDialog(1, 31);
                return;
        }
    }
}
