/*
 * Runs the remove action as a two-step coroutine for RemoveActivity. It shows the loading view,
 * cancels any running animator and job, and computes a local result through EditPageCoroutine on
 * the IO dispatcher. A returned EditBitmap replaces the editor bitmap and goes into history. A
 * null result asks the server through SeverRemoveCoroutine when online, or just hides the loading
 * view when offline. The state field records which suspension point to resume at, and every run
 * that gets past the empty check records the same edit-action event.
 */
package snap.ai.alledor.activity;

import android.animation.Animator;
import android.view.View;

import java.util.Collection;

import app.analytics.AnalyticsUtils;
import app.drawing.DrawView;
import app.drawing.EditBitmap;
import app.player.DelayedHideTask;
import strings.StringDecoder;
import app.utils.NetworkUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.databinding.ActivityRemoveBinding;

@DebugMetadata(c = "snap.ai.alledor.activity.RemoveActivity$clickRemove$1", f = "RemoveActivity.kt", l = {365, 372}, m = "invokeSuspend")
public final class RemoveClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveActivity activity;
    // 0 means not started, 1 means waiting for EditPageCoroutine, and 2 means waiting for the
    // server request; invokeSuspend branches on this value when resumed.
    public int state;

    public RemoveClickCoroutine(RemoveActivity activity2, Continuation<? super RemoveClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance, so state starts at 0.
        return new RemoveClickCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RemoveClickCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        final RemoveActivity activity2 = this.activity;
        if (i != 0) {
            if (i != 1) {
                // Resumed after the server request: only the analytics event remains.
                if (i == 2) {
                    ResultKt.throwOnFailure(result);
                    Unit it = (Unit) result;
                    AnalyticsUtils.recordEditAction(StringDecoder.decode("YGUZbz1l", "bSh5vvrv"));
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gEWkKdgNrBidDdzp0HiApbwVvJ3QMbmU=", "VOZg6dlc").toString());
            }
            // Resumed after the local attempt: result now holds its EditBitmap or null, which is
            // handled below.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            DrawView drawView = activity2.editor;
            Collection bitmapList = drawView != null ? drawView.getOneBitmapList() : null;
            int size = bitmapList != null ? bitmapList.size() : 0;
            // There is nothing to remove when the editor is missing or its one-bitmap list is
            // empty, so the click ends with no UI change and no event.
            if (size == 0) {
                return Unit.INSTANCE;
            }
            // The loading view is shown and a DelayedHideTask is posted to run after 3000 ms,
            // while the back icon starts gone and fully transparent.
            View view = ((ActivityRemoveBinding) activity2.getVb()).removeLoading;
            if (view != null && view.getVisibility() != 0) {
                view.setVisibility(View.VISIBLE);
            }
            ((ActivityRemoveBinding) activity2.getVb()).loadingBackIv.setVisibility(View.GONE);
            ((ActivityRemoveBinding) activity2.getVb()).loadingBackIv.setAlpha(0.0f);
            ((ActivityRemoveBinding) activity2.getVb()).removeLoading.postDelayed(new DelayedHideTask(activity2, 2), 3000L);
            Animator animator = activity2.goAnimator;
            if (animator != null) {
                animator.cancel();
            }
            Job job = activity2.job;
            if (job != null) {
                job.cancel(null);
            }
            // state is set before withContext so that, if the call suspends, the resumed call
            // continues in the state 1 branch; an immediate result falls straight through to the
            // same code.
            this.state = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new EditPageCoroutine(activity2, null), this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        EditBitmap editBitmap = (EditBitmap) result;
        // A local result hides the loading view, replaces the editor bitmap, and is recorded to
        // history with an empty second argument.
        if (editBitmap != null) {
            View view2 = ((ActivityRemoveBinding) activity2.getVb()).removeLoading;
            if (view2 != null && view2.getVisibility() != 8) {
                view2.setVisibility(View.GONE);
            }
            DrawView drawView2 = activity2.editor;
            if (drawView2 != null) {
                drawView2.setBitmap(editBitmap);
            }
            activity2.recordRemoveToHistory(editBitmap.bitmap, "");
        } else {
            NetworkUtils.INSTANCE.getClass();
            // Without a connection no server call is tried, so only the loading view is hidden.
            if (!NetworkUtils.checkInternetConnection(activity2)) {
                View view3 = ((ActivityRemoveBinding) activity2.getVb()).removeLoading;
                if (view3 != null && view3.getVisibility() != 8) {
                    view3.setVisibility(View.GONE);
                }
            } else {
                // No local result: hand the removal over to the server request
                this.state = 2;
                result = BuildersKt.withContext(Dispatchers.getIO(), new SeverRemoveCoroutine(activity2, null), this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                Unit it2 = (Unit) result;
            }
        }
        AnalyticsUtils.recordEditAction(StringDecoder.decode("YGUZbz1l", "bSh5vvrv"));
        return Unit.INSTANCE;
    }
}
