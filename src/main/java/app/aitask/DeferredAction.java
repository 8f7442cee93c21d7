package app.aitask;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.adapter.LibraryAdapter;
import app.callbacks.IntentServiceConnection;
import app.media2.Logger;
import app.ui.CropEditFragment;
import app.ui.FragmentHolder;
import app.ui.LibraryListFragment;
import app.ui.LoadBitmapCoroutine;
import app.ui.MainStyleFragment;
import app.utils.VideoExportEngine;
import coroutine.context.LifecycleScopes;
import coroutine.context.StringDecoder;
import events.ListenerRegistry;
import launcher.CoroutineLauncher;
import player.PlayerHolder;
import state.LiveDataHolder;
import threading.WorkDispatchers;

import com.google.android.material.tabs.TabLayout;

import recorder.VideoRecorder;

import snap.ai.alledor.activity.ResultAvatarActivity;
import snap.ai.alledor.databinding.ActivityResultAvatarBinding;
import snap.ai.alledor.vm.SaveAsViewModel;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ListenerRegistry) this.target).dispatch(-1, new ErrorFactory(0));
                return;
            case 1:
                WaitingTimerObserver waitingTimerObserver = (WaitingTimerObserver) this.target;
                if (waitingTimerObserver.elapsedMs >= 300000) {
                    waitingTimerObserver.timer.outer.waitExpired = true;
                    waitingTimerObserver.elapsedMs = 0;
                    return;
                }
                return;
            case 2:
                IntentServiceConnection.PendingRequest pendingRequest = (IntentServiceConnection.PendingRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + pendingRequest.intent.getAction() + " finishing.");
                pendingRequest.taskSource.trySetResult(null);
                return;
            case 3:
                CropEditFragment cropEditFragment = (CropEditFragment) this.target;
                if (cropEditFragment.cropParams != null) {
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(cropEditFragment), WorkDispatchers.background, null, new LoadBitmapCoroutine(cropEditFragment, null), 2);
                    return;
                } else {
                    Logger.log(cropEditFragment.getLogTag(), StringDecoder.decode("", ""));
                    return;
                }
            case 4:
                LibraryListFragment libraryListFragment = (LibraryListFragment) this.target;
                Fragment fragment = libraryListFragment.G;
                Boolean isStateAtLeast = null;
                if (fragment != null) {
                    LifecycleRegistry lifecycle = fragment.Z;
                    if (lifecycle != null) {
                        Lifecycle.State state = lifecycle.d;
                        if (state != null) {
                            isStateAtLeast = state.compareTo(Lifecycle.State.RESUMED) >= 0;
                        }
                    }
                }
                Logger.log(libraryListFragment.logTag, libraryListFragment.pageKey + " onPlayerPause: " + isStateAtLeast);
                libraryListFragment.firstLoad = true;
                LibraryAdapter libraryAdapter = libraryListFragment.adapter;
                if (libraryAdapter != null) {
                    libraryAdapter.pausePlayers();
                }
                return;
            case 5:
                ((MainStyleFragment) this.target).updatePlayback();
                return;
            case 6:
                TabLayout.Tab tab = ((ActivityResultAvatarBinding) ((ResultAvatarActivity) this.target).getVb()).tab.getTabAt(0);
                if (tab != null) {
                    tab.b();
                    return;
                }
                return;
            default:
                PlayerHolder playerHolder = ((VideoRecorder) this.target).listener;
                if (playerHolder != null) {
                    FragmentHolder fragmentHolder = ((VideoExportEngine) playerHolder.source).transformer;
                    if (fragmentHolder != null) {
                        LiveDataHolder liveDataHolder = ((SaveAsViewModel) fragmentHolder.fragment.getViewModel()).exportingState;
                        Boolean valueOf = Boolean.valueOf(false);
                        liveDataHolder.getClass();
                        liveDataHolder.updateState(null, valueOf);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
