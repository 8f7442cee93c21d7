package snap.ai.aiart.activity;

import android.view.View;

import ui.createguide.GuideController;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import snap.ai.alledor.activity.CreateActivityAction;

@d9.DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$showFirstScoreNotification$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class FirstScoreNotificationCoroutine extends d9.SuspendLambda implements function.Function2 {
    public final CreateActivity activity;
    public final StoreStyleBean scoreInfo;

    public FirstScoreNotificationCoroutine(StoreStyleBean storeStyleBean, CreateActivity createActivity, b9.Continuation<? super FirstScoreNotificationCoroutine> continuation) {
        super(2, (b9.Continuation) continuation);
        this.scoreInfo = storeStyleBean;
        this.activity = createActivity;
    }

    @Override
    public final b9.Continuation c(b9.Continuation continuation, Object obj) {
        return new FirstScoreNotificationCoroutine(this.scoreInfo, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w9.CoroutineScope coroutineScope = (w9.CoroutineScope) obj;
        return ((FirstScoreNotificationCoroutine) c((b9.Continuation) obj2, coroutineScope)).invokeSuspend(X8.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c9.CoroutineSingletons coroutineSingletons = c9.CoroutineSingletons.COROUTINE_SUSPENDED;
        X8.ResultKt.b(obj);
        StoreStyleBean storeStyleBean = this.scoreInfo;
        // Score priority: special style first, then type 4, else the default; a null style gets
        // the default score.
        long j = storeStyleBean != null && storeStyleBean.isSpecialStyle() ? UserManager.getScoreConfig().specialStyleScore : (storeStyleBean == null || !storeStyleBean.isStyleType4()) ? UserManager.getScoreConfig().defaultStyleScore : UserManager.getScoreConfig().type4StyleScore;
        CreateActivity createActivity = this.activity;
        GuideController guideController = createActivity.binding;
        // A missing binding throws here instead of queueing an action against nothing.
        if (guideController == null) {
            m9.Intrinsics.k(StringDecoder.decode("VXUdZC5NN24vZ11y", "ph2gDA5H"));
            throw null;
        }
        // The long score is narrowed to int, so values beyond the int range would wrap.
        CreateActivityAction action = new CreateActivityAction(createActivity, (int) j);
        // While a guide is on screen the action is queued instead of run right away
        if (!guideController.flushScheduled) {
            ActivityCreateBinding activityCreateBinding = guideController.binding;
            View previousGuideLayout = activityCreateBinding.previousGuideLayout;
            m9.Intrinsics.d(previousGuideLayout, "previousGuideLayout");
            // A visible previous-guide layout runs the action at once, even if the guide
            // backgrounds are showing.
            if (previousGuideLayout.getVisibility() != 0) {
                View guideViewBg = activityCreateBinding.guideViewBg;
                m9.Intrinsics.d(guideViewBg, "guideViewBg");
                if (guideViewBg.getVisibility() != 0) {
                    View guideViewBg3 = activityCreateBinding.guideViewBg3;
                    m9.Intrinsics.d(guideViewBg3, "guideViewBg3");
                    // With no guide layer visible the action runs immediately; if either
                    // background is visible it waits in pendingQueue.
                    if (guideViewBg3.getVisibility() != 0) {
                        action.run();
                    } else {
                        guideController.pendingQueue.add(action);
                    }
                } else {
                    guideController.pendingQueue.add(action);
                }
            } else {
                action.run();
            }
        } else {
            // While a flush is scheduled, every action is queued so it runs in order with the
            // pending ones.
            guideController.pendingQueue.add(action);
        }
        return X8.Unit.a;
    }
}
