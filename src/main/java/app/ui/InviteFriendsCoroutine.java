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

@d9.e_2(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1$1$1", f = "ShareAppFragment.kt", l = {133}, m = "invokeSuspend")
public final class InviteFriendsCoroutine extends d9.h_2 implements l9.p_2 {
    public final ShareAppScreen fragment;
    public int label;

    public InviteFriendsCoroutine(ShareAppScreen shareAppScreen, b9.e_2<? super InviteFriendsCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new InviteFriendsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((InviteFriendsCoroutine) c((b9.e_2) completion, (w9.D_2) scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            X8.k_2.b(result);
        } else {
            X8.k_2.b(result);
            AtomicReference<String> cachedAndroidId = UserManager.cachedAndroidId;
            RewardInfo queriedInfo = UserManager.queryScore(3);
            ScoreConfig scoreConfig = UserManager.getScoreConfig();
            if (queriedInfo == null) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Credits_Distribution, "InviteFriends_No");
            } else if (queriedInfo.count >= scoreConfig.maxCount) {
                return X8.z_2.a;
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
                    if (n7.b_2.s(B9.r_2.a, new ShareButtonUpdateCoroutine(this.fragment, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        }
        return X8.z_2.a;
    }
}
