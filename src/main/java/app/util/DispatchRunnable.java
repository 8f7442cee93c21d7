/*
 * A Runnable that carries one of many deferred actions, chosen by an integer kind, together with
 * the object that action works on. run switches on kind and casts data to the type that branch
 * expects, so a constructor call must pair each kind with matching data or run fails with a
 * ClassCastException. Kind 0 hands a UiDispatchRunnable off to a background thread. The second
 * constructor fixes the kind at 8 for delivering a message on another thread.
 */
package app.util;

import strings.StringDecoder;

import player.PlayerHolder;

import T6.l_2;
import T6.n_2;

import android.content.Context;

import androidx.activity.k_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appdata.AppDataStore;

import app.utils.VideoExportEngine;

import com.adjust.sdk.ActivityHandler;
import com.google.firebase.perf.metrics.AppStartTrace;

import engine.Engine;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import message.MessageUtils;

import r0.p_2;

import snap.ai.alledor.activity.CreateActivity;

import ui.createguide.GuideController;

import recorder.VideoRecorder;

import y0.j_2;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object data;

  /**
   * Note the argument order: data comes first, kind second.
   */
  public DispatchRunnable(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  public DispatchRunnable(androidx.media3.exoplayer.d_2 callback,
    androidx.media3.exoplayer.i_2 arg) {
    this.kind = 8;
    this.data = arg;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        // The pool has no core threads and an unbounded queue. Queuing the task starts a single
        // worker, which exits as soon as it is idle because keep-alive is 0. UiDispatchRunnable
        // kind 0 therefore runs off the calling thread.
        Context context = (Context) data;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L,
          TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        executor.execute(new UiDispatchRunnable(context, 0));
        return;
      }
      case 1: {
        AppStartTrace trace = (AppStartTrace) data;
        n_2.a_2 local = trace.p;

        // trace.B is set before anything else in this block, so the block runs at most once per
        // trace. The second entry is added only when trace.s is set. The foreground flag is stored
        // as the string "true" or "false", and everything is then passed to trace.d.
        if (trace.B == null) {
          trace.B = new S6.h_2();
          n_2.a_2 pb2 = n_2.T();
          pb2.x("_experiment_onDrawFoQ");
          pb2.v(trace.b().m);
          pb2.w(trace.b().c(trace.B));
          local.s(pb2.p());
          if (trace.s != null) {
            n_2.a_2 pb2_apptrace = n_2.T();
            pb2_apptrace.x("_experiment_procStart_to_classLoad");
            pb2_apptrace.v(trace.b().m);
            pb2_apptrace.w(trace.b().c(trace.a()));
            local.s(pb2_apptrace.p());
          }
          String onDrawForeground = trace.G ? "true" : "false";
          local.r();
          n_2.E(local.n).put("systemDeterminedForeground",
            onDrawForeground);
          local.u(trace.E_3, "onDrawCount");
          l_2 snap = trace.C.b();
          local.r();
          n_2.F(local.n, snap);

          trace.d(local);
        }
        return;
      }
      case 2: {
        SwipeRefreshLayout traceXText = (SwipeRefreshLayout) data;
        int[] array = SwipeRefreshLayout.W;
        traceXText.f();
        return;
      }
      case 3:
        k_2.a((k_2) data);
        return;
      case 4:
        ActivityHandler.j((ActivityHandler) data);
        return;
      case 5: {
        l9.l_2 isDarkTheme = (l9.l_2) data;
        // The callback is skipped when null; otherwise it receives whatever the data store
        // currently loads.
        if (isDarkTheme != null) {
          isDarkTheme.b(AppDataStore.INSTANCE.load());
        }
        return;
      }
      case 6: {
        CreateActivity isDarkMode = (CreateActivity) data;
        GuideController guideCtrl = isDarkMode.binding;
        // When binding is unset, the decoded name is reported and throw null raises a
        // NullPointerException, so guide step 0 is shown only once binding exists.
        if (guideCtrl == null) {
          m9.k_2.k(StringDecoder.decode("VXUdZC5NN24vZ11y", "YbaE1N7D"));
          throw null;
        }
        guideCtrl.showGuideStep(0);
        return;
      }
      case 7: {
        VideoRecorder counter = (VideoRecorder) data;
        PlayerHolder holder = counter.listener;
        // The message is shown only when both the listener and its export engine's transformer are
        // present; otherwise nothing happens.
        if (holder != null) {
          Engine transformer = ((VideoExportEngine) holder.target).transformer;
          if (transformer != null) {
            MessageUtils.show(transformer.fragment.j1(),
              StringDecoder.decode("XG4KZVRvJmQxdApydA==", "GT3X7Ts7"));
          }
        }
        return;
      }
      case 8:
        androidx.media3.exoplayer.i_2 callback = (androidx.media3.exoplayer.i_2) data;

        try {
          if (false) {
            throw (j_2) null;
          }
          synchronized (callback) {}
          try {
            // callback.a(true) runs in finally, whether or not delivery throws. A j_2 failure is
            // logged under the ExoPlayerImplInternal tag and rethrown wrapped in a
            // RuntimeException.
            callback.a.v(callback.d, callback.e);
          } finally {
            callback.a(true);
          }
          return;
        } catch (j_2 readersWriterLock) {
          p_2.d("ExoPlayerImplInternal",
            "Unexpected error delivering message on external thread.",
            readersWriterLock);
          throw new RuntimeException(readersWriterLock);
        }
      default: {
        // Every kind not listed above lands here, so an unknown kind with non-z0.g data fails on
        // this cast.
        z0.g iOException = (z0.g) data;
        z0.b_2.a_2 imageLoaderBuilder = iOException.y();
        L3.a_2 releasedListener = new L3.a_2(imageLoaderBuilder);
        iOException.G(imageLoaderBuilder, 1028, releasedListener);
        iOException.r.d();
      }
    }
  }
}
