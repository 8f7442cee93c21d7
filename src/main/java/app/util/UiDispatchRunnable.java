/*
 * Runs one of several UI and app-level actions picked by an integer kind, applied to an object
 * stored at construction, in the same pattern as DispatchRunnable. run casts data to the type that
 * kind needs; any kind outside 0–7 treats data as a PlayerView. Kind 0 is the one DispatchRunnable
 * queues onto its single worker thread.
 */
package app.util;

import B1.k_2;

import F6.P_2;

import L0.j_2;

import T6.n_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.media3.ui.PlayerView;

import app.appdata.AppDataStore;

import app.utils.AppUtils2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import snap.ai.alledor.activity.AvatarPackageDescActivity;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.CreateDelayedTask;
import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.databinding.ActivityCreateBinding;
import snap.ai.alledor.databinding.ActivityRemoveBinding;
import snap.ai.alledor.databinding.FragmentAvatarPackageDescBinding;

public final class UiDispatchRunnable implements Runnable {
  public final int kind;
  public final Object data;

  public UiDispatchRunnable(Object cmd, int key) {
    this.kind = key;
    this.data = cmd;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        // Runs on the worker thread started by DispatchRunnable kind 0, with the Context passed
        // through from there.
        k_2 opt = new k_2();
        androidx.profileinstaller.c_2.b((Context) data, opt,
          androidx.profileinstaller.c_2.a, false);
        return;
      }
      case 1: {
        FirebaseMessaging local = (FirebaseMessaging) data;
        // g is called only when f.a() reports true, so otherwise the run does nothing.
        if (local.f.a()) {
          local.g();
        }
        return;
      }
      case 2: {
        P_2 keptRef = (P_2) data;
        // Holding the lock on the set keeps other code synchronized on it from changing it
        // mid-loop. Every element is followed by the separator, including the last: {"a", "b"}
        // with "," is stored as "a,b,". commit writes synchronously before the lock is released.
        synchronized (keptRef.d) {
          SharedPreferences.Editor str = keptRef.a.edit();
          String keyToKeep = keptRef.b;
          StringBuilder str2 = new StringBuilder();
          for (String set : keptRef.d) {
            str2.append(set).append(keptRef.c);
          }
          str.putString(keyToKeep, str2.toString()).commit();
          return;
        }
      }
      case 3: {
        j_2 index = (j_2) data;
        Surface surface = index.t;
        // Listeners are told only when a Surface existed, and before it is released.
        if (surface != null) {
          for (j_2.b_2 listener : index.m) {
            listener.j();
          }
        }
        SurfaceTexture texture = index.s;
        if (texture != null) {
          texture.release();
        }
        if (surface != null) {
          surface.release();
        }
        // Clearing both fields makes a later run find nothing to release, so nothing is released
        // twice.
        index.s = null;
        index.t = null;
        return;
      }
      case 4: {
        AppStartTrace traceAppstart = (AppStartTrace) data;
        n_2.a_2 pb = traceAppstart.p;
        // trace.z is set first, so this records at most once per trace.
        if (traceAppstart.z == null) {
          traceAppstart.z = new S6.h_2();
          pb.v(traceAppstart.b().m);
          pb.w(traceAppstart.b().c(traceAppstart.z));

          traceAppstart.d(pb);
        }
        return;
      }
      case 5: {
        AvatarPackageDescActivity activity = (AvatarPackageDescActivity) data;
        // The result depends on measured sizes, so it is only meaningful after layout, when
        // getWidth and getHeight are no longer 0. Example: width 1080, description height 300,
        // dimension 48, stored value 0 → 732.
        activity.count = ((FragmentAvatarPackageDescBinding)activity.getVb()).getRoot().getWidth() - ((FragmentAvatarPackageDescBinding)activity.getVb()).packageDesc.getHeight() - AppUtils2.getDimensionPixelSize2(2131165500) - AppDataStore.getInt(AppDataStore.Keys.key(), 0);
        return;
      }
      case 6: {
        CreateActivity activity = (CreateActivity) data;
        // Only a visible panel is moved. It slides up by its own height plus the top spacer's
        // height, for example 200 + 50 → translationY -250, over 300 ms, and then
        // CreateDelayedTask runs.
        if (((ActivityCreateBinding)activity.getVb()).layoutUseScore.getVisibility() == View.VISIBLE) {
          ((ActivityCreateBinding)activity.getVb()).layoutUseScore.animate().translationY((float)(-((ActivityCreateBinding)activity.getVb()).layoutUseScore.getHeight() - ((ActivityCreateBinding)activity.getVb()).topSpace.getHeight())).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration((long)300).withEndAction(new CreateDelayedTask(activity, 0)).start();
        }
        return;
      }
      case 7: {
        RemoveActivity activity = (RemoveActivity) data;
        ((ActivityRemoveBinding)activity.getVb()).animIv.y.start();
        return;
      }
      default: {
        PlayerView playerView = (PlayerView) data;
        // invalidate only schedules a redraw, so this kind does nothing else.
        playerView.invalidate();
        return;
      }
    }
  }
}
