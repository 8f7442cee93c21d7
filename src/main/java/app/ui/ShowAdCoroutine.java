/*
 * The reward listener and the load callback share one AdUi.Host, so onCancel can tell whether the
 * reward was earned before the ad closed. The host holder and the callback are placed in
 * AdPreloader's static fields before show is called, so they are in place before any ad event.
 * Every path that starts the enhance goes through startEnhance, which does nothing once the page
 * is gone.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.RewardAdSource;
import app.appdata.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import navigation.Navigator;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.ad.AdPreloader;
import ui.AdUi;

/**
 * The reward ad before the enhance of a user without Pro (EnhanceLoadingFragment.onViewCreated,
 * after AdPreloader.preloadAds). It hears how the ad goes (AdPreloader.loadCallback, with the
 * reward mark in AdPreloader.hostHolder) and starts the enhance (mode 30) once the ad closed with
 * its reward earned, or when no ad can be had (no ad unit, or every unit failed to load: here no ad
 * ever loads); an ad closed before its reward closes the page.
 */
public final class ShowAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EnhanceLoadingFragment fragment;

    public ShowAdCoroutine(EnhanceLoadingFragment fragment, Continuation<? super ShowAdCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowAdCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ShowAdCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in by the coroutine machinery; otherwise the block runs
        // straight through without suspending.
        ResultKt.throwOnFailure(result);
        AdUi.Host reward = new AdUi.Host();
        AdPreloader.hostHolder = new AdUi.AdHostHolder(reward);
        AdPreloader.loadCallback = new AdUi.AdLoadCallback() {
            @Override
            public void onCancel() {
                // If the ad closed with the reward earned, the enhance starts; if it closed early,
                // only the loading page is removed.
                if (reward.rewardEarned) {
                    startEnhance();
                } else {
                    Navigator.removeFragment(fragment.getHostActivity(), EnhanceLoadingFragment.class, null);
                }
            }

            @Override
            public void onError(String message) {
                startEnhance();
            }

            @Override
            public void onShown(Context context) {
                fragment.adShown = true;
            }
        };
        RewardAdSource loader = AdPreloader.loader;
        // No loader means no ad at all, so the enhance starts at once. A loader without a loaded
        // ad shows nothing here and leaves the outcome to the registered callback.
        if (loader == null) {
            startEnhance();
        } else if (loader.rewardedAd != null) {
            loader.rewardedAd.show(fragment.getHostActivity(), item -> {
                reward.rewardEarned = true;
                AppState.isInitialized = true;
            });
        }
        return Unit.INSTANCE;
    }

    /** Starts the enhance on the page's screen (once: the ad callbacks are dropped). */
    public void startEnhance() {
        // Cleared first, so the callback no longer points at this run.
        AdPreloader.loadCallback = null;
        AppCompatActivity host = fragment.getActivityOrNull();
        // A page that is no longer added starts nothing.
        if (!fragment.isAdded()) {
            return;
        }
        if (host instanceof CreateActivity) {
            CreateActivity.startGenerate((CreateActivity) host, 30, false, false, false, 0, 1008);
        } else if (host instanceof ResultAvatarActivity) {
            ((ResultAvatarActivity) host).startGenerate(true);
        }
    }
}
