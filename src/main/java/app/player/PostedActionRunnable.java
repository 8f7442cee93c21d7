/*
 * Dispatches one of eleven deferred actions by integer code, each casting its two arguments to the
 * types it expects. The codes cover forwarding a format change, swapping a texture's output
 * surface, queuing a dependency, running a command with exception reporting, three ad-SDK calls,
 * fanning a result to callbacks, sizing a bottom sheet, conditionally releasing a counted resource
 * and laying out a preview card. Nothing is checked before the casts, so a mismatched code and
 * argument pair fails only when the runnable runs.
 */
package app.player;

import execution.ExecutorHost;

import rendering.TextureHolder;

import deferred.PendingList;

import providers.ValueHolder;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import mediacore.FormatInfo;

import mediautil.LogConfig;
import mediautil.ReferenceCounter;

import results.Payload;
import callbacks.Callback;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.databinding.ActivityCreateBinding;
import snap.ai.alledor.widget.EnhanceProcessView;

import app.media2.Logger;

public final class PostedActionRunnable implements Runnable{

    public final int action;
    public final Object var1;
    public final Object var2;

    public PostedActionRunnable(int action, Object var1, Object var2) {
        this.action = action;
        this.var1 = var1;
        this.var2 = var2;
    }

    @Override
    public final void run() {
        int act = action;
        Object _1 = var1;
        Object _2 = var2;
        switch (act){
            case (0):{
                PlayerEventListener.ListenerHolder listenerHolder = (PlayerEventListener.ListenerHolder) _1;
                FormatInfo format = (FormatInfo) _2;
                PlayerEventListener listener = listenerHolder.listener;
                int logLevel = LogConfig.logLevel;
                listener.onFormatChanged(format);
            }
            break;
            case (1):{
                TextureHolder holder = (TextureHolder) _1;
                SurfaceTexture surfaceTexture = (SurfaceTexture) _2;
                // Code 1 wraps the new SurfaceTexture in a Surface, installs both, notifies every
                // listener, and only then releases the previous pair, so listeners have the new
                // surface before the old one is released.
                SurfaceTexture oldSurfaceTexture = holder.texture;
                Surface oldSurface = holder.surface;
                Surface surface = new Surface(surfaceTexture);
                holder.texture = surfaceTexture;
                holder.surface = surface;

                for (TextureHolder.Listener listener : holder.listeners) {
                    listener.onSurfaceAvailable(surface);
                }

                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
            }
            break;
            case (2):{
                PendingList result = (PendingList)_1;
                ValueHolder dep = (ValueHolder)_2;
                // Under the list's lock, the dependency itself is queued in pending while ready is
                // null; once ready exists, its resolved value from get() is added there instead.
                synchronized (result) {
                    if (result.ready == null) {
                        result.pending.add(dep);
                    } else {
                        result.ready.add(dep.get());
                    }
                }
            }
            break;
            case (3):{
                Runnable command = (Runnable) _1;
                ExecutorHost.ExecutorCallback callback = (ExecutorHost.ExecutorCallback) _2;
                // Unlike code 2 in MultiActionRunnable, the exception is reported to the handler
                // but not rethrown, so the running thread carries on.
                try {
                    command.run();
                } catch (Exception e) {
                    callback.this$0.handleException(e);
                }
            }
            break;
            case (4):{
                ActivityHandler activityHandler = (ActivityHandler) _1;
                AdjustAdRevenue adjustAdRevenue = (AdjustAdRevenue) _2;
                ActivityHandler.r(activityHandler, adjustAdRevenue);
            }
            break;
            case (5):{
                ActivityHandler activityHandler = (ActivityHandler) _1;
                AdjustThirdPartySharing adjustThirdPartySharing = (AdjustThirdPartySharing) _2;
                ActivityHandler.U(adjustThirdPartySharing, activityHandler);
            }
            break;
            case (6):{
                ActivityHandler activityHandler = (ActivityHandler) _1;
                String referrer = (String) _2;

                ActivityHandler.h(referrer, activityHandler);
            }
            break;
            case (7):{
                List resultListeners = (List) _1;
                Payload payload = (Payload) _2;
                // Every callback receives the same payload result in list order; an empty list
                // does nothing.
                for (Callback listener : (List<Callback>) resultListeners) {
                    listener.onResult(payload.result);
                }
            }
            break;
            case (8):{
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) _1;
                View view = (View) _2;

                // The sheet's C method gets the view's measured height, which is 0 if the view has
                // not been measured yet.
                bottomSheetBehavior.C(view.getMeasuredHeight());
            }
            break;
            case (9):{
                ReferenceCounter record = (ReferenceCounter) _1;
                Object released = _2;
                // The resource is released only when refCount is exactly zero; any other count
                // leaves it held.
                if (record.refCount == 0) {
                    record.release(released);
                }
            }
            break;
            default: {
                CreateActivity activity = (CreateActivity) _1;
                String ratio = (String) _2;
                int flags = CreateActivity.defaultFlags;
                // The default case copies the preview card's current size to the activity and sets
                // the process view's bounds and clip rectangles to (0, 0, width, height); a
                // 1080×1440 card gives both rects 0, 0, 1080, 1440.
                activity.previewWidth = ((ActivityCreateBinding)activity.getVb()).previewCard.getWidth();
                activity.previewHeight = ((ActivityCreateBinding)activity.getVb()).previewCard.getHeight();

                EnhanceProcessView processView = ((ActivityCreateBinding)activity.getVb()).processView;
                int width = activity.previewWidth;
                int height = activity.previewHeight;
                processView.viewWidth = width;
                processView.viewHeight = height;
                processView.boundsRect.set(0, 0, width, height);
                processView.clipRect.set(0, 0, width, height);
                // Both setup flags are reset before invalidate so the redraw happens with the view
                // marked as not yet initialized for the new size.
                processView.initialized = false;
                processView.prepared = false;
                processView.invalidate();
                Logger.print(activity.logTag, "initPreviewCardLayout: " + activity.previewWidth + ", " + activity.previewHeight + ", ratio=" + ratio);
            }
        }
    }
}
