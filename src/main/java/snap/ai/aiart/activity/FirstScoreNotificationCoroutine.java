/*
 * Runs once as a coroutine body with no suspension point. It picks a score from the user score
 * config according to the given style bean and wraps it in a CreateActivityAction for the
 * activity. It then either invokes that action at once or appends it to the guide controller's
 * pending queue, depending on the controller's flushScheduled flag and the visibility of three
 * guide views checked in a fixed order.
 */
package snap.ai.aiart.activity;

import android.view.View;

import ui.createguide.GuideController;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import snap.ai.alledor.activity.CreateActivityAction;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$showFirstScoreNotification$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class FirstScoreNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateActivity activity;
    // May be null, in which case the default style score is used.
    public final StoreStyleBean scoreInfo;

    public FirstScoreNotificationCoroutine(StoreStyleBean storeStyleBean, CreateActivity createActivity, Continuation<? super FirstScoreNotificationCoroutine> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.scoreInfo = storeStyleBean;
        this.activity = createActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstScoreNotificationCoroutine(this.scoreInfo, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FirstScoreNotificationCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the argument is
        // not used.
        ResultKt.throwOnFailure(obj);
        StoreStyleBean storeStyleBean = this.scoreInfo;
        // Special style takes priority over type 4, and a null bean or any other bean falls back
        // to the default; for example, a non-special type 4 bean gets type4StyleScore.
        long j = storeStyleBean != null && storeStyleBean.isSpecialStyle() ? UserManager.getScoreConfig().specialStyleScore : (storeStyleBean == null || !storeStyleBean.isStyleType4()) ? UserManager.getScoreConfig().defaultStyleScore : UserManager.getScoreConfig().type4StyleScore;
        CreateActivity createActivity = this.activity;
        GuideController guideController = createActivity.binding;
        if (guideController == null) {
            // Reached when the activity's binding property has not been assigned yet, so this body
            // must run after the activity has set it up.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("VXUdZC5NN24vZ11y", "ph2gDA5H"));
            throw null;
        }
        // The long score is narrowed to int, so a value outside int range would wrap.
        CreateActivityAction action = new CreateActivityAction(createActivity, (int) j);
        // While a guide is on screen the action is queued instead of run right away
        if (!guideController.flushScheduled) {
            ActivityCreateBinding activityCreateBinding = guideController.binding;
            View previousGuideLayout = activityCreateBinding.previousGuideLayout;
            Intrinsics.checkNotNullExpressionValue(previousGuideLayout, "previousGuideLayout");
            // Visibility 0 is View.VISIBLE. With flushScheduled false, a visible
            // previousGuideLayout runs the action immediately without looking at the other views.
            // Otherwise a visible guideViewBg or guideViewBg3 queues the action, and it runs only
            // when all three views are not visible.
            if (previousGuideLayout.getVisibility() != 0) {
                View guideViewBg = activityCreateBinding.guideViewBg;
                Intrinsics.checkNotNullExpressionValue(guideViewBg, "guideViewBg");
                if (guideViewBg.getVisibility() != 0) {
                    View guideViewBg3 = activityCreateBinding.guideViewBg3;
                    Intrinsics.checkNotNullExpressionValue(guideViewBg3, "guideViewBg3");
                    if (guideViewBg3.getVisibility() != 0) {
                        action.invoke();
                    } else {
                        guideController.pendingQueue.add(action);
                    }
                } else {
                    guideController.pendingQueue.add(action);
                }
            } else {
                action.invoke();
            }
        } else {
            guideController.pendingQueue.add(action);
        }
        return Unit.INSTANCE;
    }
}
