package app.player;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import cache.CacheReference;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.ImageCropActivity;

import perfmetrics.PerfTraceBuilder;

import perftime.Stopwatch;

import ui.createguide.GuideController;

import m9.k_2;

import strings.StringDecoder;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int changed = 0;
        String value = null;
        switch (kind) {
            case 0:
                ((ResultAvatarFragment) target).eventListener.onEnded();
                return;
            case 1:
                AppStartTrace trace = (AppStartTrace) target;
                PerfTraceBuilder.PerfTraceEditor editor = trace.p;
                if (trace.A == null) {
                    trace.A = new Stopwatch();
                    PerfTraceBuilder.PerfTraceEditor builder = PerfTraceBuilder.newEditor();
                    builder.setName("_experiment_preDrawFoQ");
                    builder.setStartTime(trace.b().startMicros);
                    builder.setDuration(trace.b().durationTo(trace.A));
                    editor.addSubtrace(builder.p());
                    trace.d(editor);
                }
                return;
            case 2:
                CacheReference reference = (CacheReference) target;
                synchronized (reference.pendingValue) {
                    if (reference.pendingValue.isMarked()) {
                        value = reference.pendingValue.getReference();
                        reference.pendingValue.set(value, false);
                        changed = 1;
                    }
                }
                if (changed != 0) {
                    reference.store.writeValue(reference.sessionId, value);
                }
                return;
            case 3:
                GuideController guide = ((CreateActivity) target).binding;
                if (guide == null) {
                    k_2.k(StringDecoder.decode("", ""));
                    throw null;
                }
                guide.showGuideStep(0);
                return;
            default:
                ImageCropActivity activity = (ImageCropActivity) target;
                ArrayList pendingInfos = ImageCropActivity.pendingInfos;
                activity.startGenerate(true);
                activity.cropJob = null;
                return;
        }
    }
}
