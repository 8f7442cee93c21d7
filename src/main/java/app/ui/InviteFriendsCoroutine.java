package app.ui;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import app.reward.RewardInfo;
import app.reward.ScoreConfig;
import strings.StringDecoder;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import snap.ai.aiart.UserManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1$1$1", f = "ShareAppFragment.kt", l = {133}, m = "invokeSuspend")
public final class InviteFriendsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareAppScreen fragment;
    public int label;

    public InviteFriendsCoroutine(ShareAppScreen shareAppScreen, Continuation<? super InviteFriendsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InviteFriendsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InviteFriendsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AtomicReference<String> cachedAndroidId = UserManager.cachedAndroidId;
            RewardInfo queriedInfo = UserManager.queryScore(3);
            ScoreConfig scoreConfig = UserManager.getScoreConfig();
            if (queriedInfo == null) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Credits_Distribution, "InviteFriends_No");
            } else if (queriedInfo.count >= scoreConfig.maxCount) {
                return Unit.INSTANCE;
            } else if (UserManager.updateScoreAndHandle(queriedInfo, 3, -1, scoreConfig.rewardAmount, null, null, 240) == null) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Credits_Distribution, "InviteFriends_No");
            } else {
                AppState.instance.getClass();
                AppState.isCreated = true;
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Credits_Distribution, "InviteFriends_Yes");
                RewardInfo rewardInfo = UserManager.cachedScoreInfo.get();
                if ((rewardInfo != null ? rewardInfo.count : 0) >= UserManager.getScoreConfig().maxCount) {
                    this.label = 1;
                    if (BuildersKt.withContext(MainDispatcherLoader.dispatcher, new ShareButtonUpdateCoroutine(this.fragment, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
