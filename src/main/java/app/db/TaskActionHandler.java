package app.db;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import adapter.EffectVideoListAdapter;
import anim.ImageMode;
import app.appdata.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import app.aitask.FragmentFinder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import app.media2.Logger;
import logs.LogFormat;
import app.model.TaskInfoModel;
import navigation.Navigator;
import navigation.PageRouterState;
import app.reward.RewardInfo;
import rewards.RewardInfoJob;
import androidx.room.util.SQLiteStatementUtil;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.activity.MivoViaActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.net.model.RemovalTask;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alledor.store.CloudStoreManager;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import task.AvatarTask;
import app.ui.AvatarTaskObserveJob;
import app.ui.EffectVideoListFragment;
import app.video.PlayerCache;
import viewholder.VideoItemViewHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TaskActionHandler implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * kind picks the branch in handle and payload is cast to a different type for each kind, so
     * the two must be paired correctly by the creator.
     */
    public TaskActionHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectVideoListFragment effectVideoListFragment;
        int kind = this.kind;
        Object target = this.payload;
        // 0 is a database query on a connection, 1 reacts to a task update in the list fragment, 2
        // and the default react to a network mode change in two activities.
        switch (kind) {
            case 1:
                AvatarTaskListFragment avatarTaskListFragment = (AvatarTaskListFragment) target;
                TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
                String logTag = avatarTaskListFragment.logTag;
                LogFormat.logValue(taskInfoModel.taskStatus, "taskInfo: ", logTag);
                // The pending-new-task flag is cleared only for a running task that is still
                // marked new.
                if (taskInfoModel.taskStatus == 1 && taskInfoModel.isNew) {
                    AppState.INSTANCE.getClass();
                    AppState.newTaskPending = false;
                }
                // The observe job is launched in the fragment's lifecycle scope, so it is
                // cancelled with the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(avatarTaskListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarTaskObserveJob(avatarTaskListFragment, null));
                return Unit.INSTANCE;
            case 2:
                MivoViaActivity mivoViaActivity = (MivoViaActivity) target;
                String videoTag = mivoViaActivity.tag;
                ImageMode imageMode = (ImageMode) obj;
                int defaultTab = MivoViaActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(imageMode, StringDecoder.decode("JnQ=", "nyOZqNdI"));
                int ordinal = imageMode.ordinal();
                // Ordinals 0 to 2 count as connected; every other mode takes the else branch.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    Logger.info(videoTag, "当前网络已链接 " + imageMode);
                    CloudStoreManager.INSTANCE.getClass();
                    Iterable iterable = (Iterable) CloudStoreManager.tasks;
                    ArrayList activeTasks = new ArrayList();
                    for (Object item : iterable) {
                        AvatarTask avatarTask = (AvatarTask) item;
                        // Tasks with status 0, 1 or 2 count as active.
                        if (ArraysKt.toList(new Integer[]{0, 1, 2}).contains(Integer.valueOf(avatarTask.status))) {
                            activeTasks.add(item);
                        }
                    }
                    // Stored tasks are resumed only when none is active, so a reconnect does not
                    // start a second run alongside one already going.
                    if (new ArrayList(activeTasks).isEmpty()) {
                        CloudStoreManager.INSTANCE.getClass();
                        CloudStoreManager.resumeTasks();
                    }
                    List<Fragment> fragments = mivoViaActivity.getSupportFragmentManager().c.f();
                    Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("IWVDRhBhXm0Hbh9zci59Lik=", "lLF7b9Cz"));
                    // first effect video list with a tab index of at least 7
                    Iterator it = fragments.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        Fragment fragment = (Fragment) next;
                        if ((fragment instanceof EffectVideoListFragment) && ((EffectVideoListFragment) fragment).tabIndex >= 7) {
                            break;
                        }
                    }
                    // next is null when the loop ran out, so this check also covers the not-found
                    // case.
                    if (next instanceof EffectVideoListFragment) {
                        effectVideoListFragment = (EffectVideoListFragment) next;
                    } else {
                        effectVideoListFragment = null;
                    }
                    if (effectVideoListFragment != null) {
                        EffectVideoListAdapter effectVideoListAdapter = effectVideoListFragment.adapter;
                        if (effectVideoListAdapter != null) {
                            Logger.log(3, "EffectVideoListAdapter", "tab_" + effectVideoListAdapter.tabIndex + " retryPlay");
                            Iterator holderIterator = effectVideoListAdapter.holders.iterator();
                            while (holderIterator.hasNext()) {
                                String playerKey = ((VideoItemViewHolder) holderIterator.next()).playerKey;
                                // Holders without a player key, or whose key has no cached player,
                                // are skipped.
                                if (playerKey != null) {
                                    ExoPlayer exoPlayer = (ExoPlayer) PlayerCache.players.get(playerKey);
                                    // Only players for which C() returns false are touched, and
                                    // b() then g() are called on each in that order.
                                    if (exoPlayer != null && !exoPlayer.isPlaying()) {
                                        exoPlayer.prepare();
                                        exoPlayer.play();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Logger.info(videoTag, StringDecoder.decode("hr3A5f-NrJfX5--Rgruo6dy-pI6l", "cOzFCJmC"));
                }
                return Unit.INSTANCE;
            default:
                final ImageCropActivity imageCropActivity = (ImageCropActivity) target;
                String cropTag = imageCropActivity.tag;
                ImageMode cropImageMode = (ImageMode) obj;
                ArrayList pendingInfos = ImageCropActivity.pendingInfos;
                Intrinsics.checkNotNullParameter(cropImageMode, StringDecoder.decode("W3Q=", "yc2QGkMH"));
                int cropOrdinal = cropImageMode.ordinal();
                // Ordinals 0 to 2 are treated as connected, as in the video activity.
                if (cropOrdinal == 0 || cropOrdinal == 1 || cropOrdinal == 2) {
                    Logger.info(cropTag, "当前网络已链接 " + cropImageMode);
                    AtomicReference<String> currentUserId = UserManager.currentUserId;
                    // Reward stats are fetched on the IO dispatcher only when no score info is
                    // cached yet.
                    if (((RewardInfo) UserManager.cachedScoreInfo.get()) == null) {
                        BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardInfoJob(2, null));
                    }
                } else {
                    Logger.info(cropTag, StringDecoder.decode("l73k5fCN35fC59aRvbvP6d--s46l", "cZrwy9Eb"));
                    Object holder = RemovalTask.holder;
                    // In the other modes the removal task is reset before any share screen is
                    // closed.
                    RemovalTask.InstanceHolder.getInstance().reset();
                    int routerState = PageRouterState.state;
                    Fragment shareFragment = (ShareFragment) FragmentFinder.find("MWUgUwRwNG8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp",
                            "GcVTqDNw", imageCropActivity.getSupportFragmentManager(), ShareFragment.class);
                    // The share fragment is removed only when it exists and E0() is true, and the
                    // crop state then goes back to 0.
                    if (shareFragment != null && shareFragment.isVisible()) {
                        Navigator.INSTANCE.getClass();
                        Navigator.remove(imageCropActivity, ShareFragment.class, null);
                        imageCropActivity.updateCropState(0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
