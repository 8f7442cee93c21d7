package snap.ai.aiart.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import java.io.IOException;

import app.appdata.AppDataStore;
import callback.ScoreDialogCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.listeners.NoviceScoreDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.media2.Logger;
import app.reward.RewardInfo;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityEffectListBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

public final class EffectListScoreObserver implements Observer<RewardInfo> {
    public final EffectListActivity activity;

    public EffectListScoreObserver(EffectListActivity effectListActivity) {
        this.activity = effectListActivity;
    }

    @Override
    public final void onChanged(RewardInfo rewardInfo) {
        if (rewardInfo != null) {
            EffectListActivity effectListActivity = this.activity;
            ((ActivityEffectListBinding) effectListActivity.getVb()).layoutScore.setEnabled(true);
            ((ActivityEffectListBinding) effectListActivity.getVb()).tvScore.setText(String.valueOf(rewardInfo.score));
            View view = ((ActivityEffectListBinding) effectListActivity.getVb()).ivScoreCenterRed;
            if (view != null) {
                int visibility = UserManager.needsFirstSync ? 0 : 8;
                if (view.getVisibility() != visibility) {
                    view.setVisibility(visibility);
                }
            }
            int credits = (int) (AppDataStore.INSTANCE.checkFlag() ? UserManager.getScoreConfig().proCredits : UserManager.getScoreConfig().freeCredits);
            try {
                AppDataStore.set(AppDataStore.Keys.dailyCreditsKey(), credits);
            } catch (Exception e) {
                // A full disk only skips the cache write; anything else is rethrown
                String message = e.getMessage();
                if (!(e instanceof IOException) || message == null || !StringsKt.contains(message, "ENOSPC", false)) {
                    throw e;
                }
                Logger.log(5, "DataStore", "No space left, skip daily credits cache write");
            }
            if (Intrinsics.areEqual(effectListActivity.sourceName, StringDecoder.decode("", "")) && !effectListActivity.ready && UserManager.shouldShowRating(rewardInfo)) {
                if (!AppDataStore.getBoolean(AppDataStore.Keys.INSTANCE.getAdFree(), false) && !effectListActivity.isDestroyed() && !effectListActivity.isFinishing()) {
                    Function2 function2 = new EffectListReviewCoroutine(2, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(effectListActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, function2);
                    effectListActivity.ready = true;
                    Ref.BooleanRef sourceRef = new Ref.BooleanRef();
                    NoviceScoreDialog.Factory.show(effectListActivity, 1, new ScoreDialogCallback(sourceRef, effectListActivity, 1));
                }
            }
        }
    }
}
