/*
 * Runs one of four unrelated actions chosen by kind, each using payload as its fixed target and
 * the handle argument as its input. Kind 0 runs a database read over the given connection and
 * returns the matching task rows. Kind 1 reacts to a task update in an AvatarTaskListFragment.
 * Kind 2 and every other kind react to an ImageMode change, kind 2 for MivoViaActivity and the
 * rest for ImageCropActivity, and these return Unit.INSTANCE. Each branch casts payload and
 * argument without checking, so callers must pair kind with matching types.
 */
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
import checks.Intrinsics;
import collections.ArrayHelpers;
import core.Unit;
import dispatch.Dispatchers;
import app.aitask.FragmentFinder;
import function.Function1;
import launch.CoroutineLauncher;
import app.media2.Logger;
import logs.LogFormat;
import app.model.TaskInfoModel;
import navigation.Navigator;
import navigation.PageRouterState;
import rewards.RewardInfo;
import rewards.RewardInfoJob;
import room.ColumnIndexUtil;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.MivoViaActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.aiart.net.model.RemovalTask;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;
import app.alledor.store.AvatarRepository;
import support.LifecycleScopes;
import support.StringDecoder;
import task.AvatarTask;
import app.ui.AvatarTaskObserveJob;
import app.ui.EffectVideoListFragment;
import app.video.PlayerCache;
import viewholder.VideoItemViewHolder;

public final class TaskActionHandler implements Function1 {
    /**
     * Selects the branch in handle: 0, 1, 2, or any other value for the ImageCropActivity branch.
     */
    public final int kind;
    /**
     * The branch's target: the bs string for kind 0, otherwise the fragment or activity the branch
     * acts on.
     */
    public final Object payload;

    /**
     * Argument order is payload first, then kind.
     */
    public TaskActionHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object handle(Object obj) {
        EffectVideoListFragment effectVideoListFragment;
        int kind = this.kind;
        Object target = this.payload;
        switch (kind) {
            case 0:
                // running tasks of one bs that were bought or unlocked
                String bs = (String) target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // There is no ORDER BY, so rows come back in whatever order SQLite picks. The
                // bought-or-unlocked test is the same as in PaidTaskQuery, with extra filters on
                // bs and on taskStatus 1.
                SQLiteStatement statement = connection.prepare("\n    SELECT * FROM task_info_model\n    WHERE bs = ?\n      AND taskStatus = 1\n      AND (buyToken != '' OR key2 = 'true')\n");
                try {
                    // Placeholder indices start at 1; the single ? in the query takes bs.
                    statement.bindText(1, bs);
                    int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "id");
                    int uidIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "uid");
                    int taskIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "taskId");
                    int startTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "startTime");
                    int taskStatusIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "taskStatus");
                    int isNewIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "isNew");
                    int avatarIdsIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "avatarIds");
                    int avatarNamesIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "avatarNames");
                    int genderIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "gender");
                    int buyTokenIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "buyToken");
                    int bsIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "bs");
                    int productIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "productId");
                    int imageZipUrlIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "imageZipUrl");
                    int imageZipPathIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "imageZipPath");
                    int waitTaskIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "waitTask");
                    int leftTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "leftTime");
                    int totalTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(statement, "totalTime");
                    int key0Index = ColumnIndexUtil.getColumnIndexOrThrow(statement, "key0");
                    int key1Index = ColumnIndexUtil.getColumnIndexOrThrow(statement, "key1");
                    int key2Index = ColumnIndexUtil.getColumnIndexOrThrow(statement, "key2");
                    int key3Index = ColumnIndexUtil.getColumnIndexOrThrow(statement, "key3");
                    // Rows map as in PaidTaskQuery: only key0 to key3 are NULL-checked, and isNew
                    // is true for any non-zero value.
                    ArrayList tasks = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String uid = statement.getText(uidIndex);
                        String taskId = statement.getText(taskIdIndex);
                        long startTime = statement.getLong(startTimeIndex);
                        int taskStatus = (int) statement.getLong(taskStatusIndex);
                        boolean isNew = ((int) statement.getLong(isNewIndex)) != 0;
                        String avatarIds = statement.getText(avatarIdsIndex);
                        String avatarNames = statement.getText(avatarNamesIndex);
                        String gender = statement.getText(genderIndex);
                        String buyToken = statement.getText(buyTokenIndex);
                        String rowBs = statement.getText(bsIndex);
                        String productId = statement.getText(productIdIndex);
                        String imageZipUrl = statement.getText(imageZipUrlIndex);
                        String imageZipPath = statement.getText(imageZipPathIndex);
                        int waitTask = (int) statement.getLong(waitTaskIndex);
                        int leftTime = (int) statement.getLong(leftTimeIndex);
                        int totalTime = (int) statement.getLong(totalTimeIndex);
                        String key0 = statement.isNull(key0Index) ? null : statement.getText(key0Index);
                        String key1 = statement.isNull(key1Index) ? null : statement.getText(key1Index);
                        String key2 = statement.isNull(key2Index) ? null : statement.getText(key2Index);
                        tasks.add(new TaskInfoModel(id, uid, taskId, startTime, taskStatus, isNew, avatarIds, avatarNames, gender, buyToken, rowBs, productId, imageZipUrl, imageZipPath, waitTask, leftTime, totalTime, key0, key1, key2, statement.isNull(key3Index) ? null : statement.getText(key3Index)));
                    }
                    return tasks;
                } finally {
                    // Closed in finally, so the statement is released both on the normal return
                    // and when a read throws.
                    statement.close();
                }
            case 1:
                AvatarTaskListFragment avatarTaskListFragment = (AvatarTaskListFragment) target;
                TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
                String logTag = avatarTaskListFragment.logTag;
                // Logs the status under the fragment's own tag before acting on it.
                LogFormat.logValue(taskInfoModel.taskStatus, "taskInfo: ", logTag);
                // Only a task at status 1 that is still flagged new clears the shared pending
                // flag. A new task at any other status, or a status-1 task that is not new, leaves
                // the flag as it was.
                if (taskInfoModel.taskStatus == 1 && taskInfoModel.isNew) {
                    AppState.INSTANCE.getClass();
                    AppState.newTaskPending = false;
                }
                // A fresh observe job starts in the fragment's lifecycle scope on every call,
                // whatever the status.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(avatarTaskListFragment), null, null, new AvatarTaskObserveJob(avatarTaskListFragment, null), 3);
                return Unit.INSTANCE;
            case 2:
                MivoViaActivity mivoViaActivity = (MivoViaActivity) target;
                String videoTag = mivoViaActivity.tag;
                ImageMode imageMode = (ImageMode) obj;
                int defaultTab = MivoViaActivity.DEFAULT_TAB;
                // Fails fast on a null mode before ordinal() is reached.
                Intrinsics.checkNotNullParameter(imageMode, StringDecoder.decode("JnQ=", "nyOZqNdI"));
                int ordinal = imageMode.ordinal();
                // The first three ImageMode constants take this path; any other constant only
                // logs.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    Logger.info(videoTag, "当前网络已链接 " + imageMode);
                    AvatarRepository.INSTANCE.getClass();
                    // The repository's shared task list is scanned directly, and only tasks whose
                    // status is 0, 1 or 2 are kept.
                    Iterable iterable = (Iterable) AvatarRepository.tasks;
                    ArrayList activeTasks = new ArrayList();
                    for (Object item : iterable) {
                        AvatarTask avatarTask = (AvatarTask) item;
                        if (ArrayHelpers.toList(new Integer[]{0, 1, 2}).contains(Integer.valueOf(avatarTask.status))) {
                            activeTasks.add(item);
                        }
                    }
                    // resumeTasks runs only when no task has status 0, 1 or 2. For example,
                    // statuses 3 and 4 trigger it, while a single status-1 task prevents it.
                    if (new ArrayList(activeTasks).isEmpty()) {
                        AvatarRepository.INSTANCE.getClass();
                        AvatarRepository.resumeTasks();
                    }
                    // Fragment list from the activity's fragment manager, checked for null before
                    // the search.
                    List<Fragment> fragments = mivoViaActivity.getSupportFragmentManager().c.f();
                    Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("IWVDRhBhXm0Hbh9zci59Lik=", "lLF7b9Cz"));
                    // first effect video list with a tab index of at least 7
                    Iterator it = fragments.iterator();
                    Object next;
                    // Stops at the first match. If there is none, next is null after the loop, and
                    // the instanceof test below turns that into a null fragment.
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
                    if (next instanceof EffectVideoListFragment) {
                        effectVideoListFragment = (EffectVideoListFragment) next;
                    } else {
                        effectVideoListFragment = null;
                    }
                    // Nothing happens if no such fragment exists or its adapter is not set.
                    if (effectVideoListFragment != null) {
                        EffectVideoListAdapter effectVideoListAdapter = effectVideoListFragment.adapter;
                        if (effectVideoListAdapter != null) {
                            Logger.log(3, "EffectVideoListAdapter", "tab_" + effectVideoListAdapter.tabIndex + " retryPlay");
                            // Every holder with a player key is looked up in the shared
                            // PlayerCache; holders without a key, or with no cached player, are
                            // skipped.
                            Iterator holderIterator = effectVideoListAdapter.holders.iterator();
                            while (holderIterator.hasNext()) {
                                String playerKey = ((VideoItemViewHolder) holderIterator.next()).playerKey;
                                if (playerKey != null) {
                                    ExoPlayer exoPlayer = (ExoPlayer) PlayerCache.players.get(playerKey);
                                    // Only players failing the C() test get b() and then g(), in
                                    // that order.
                                    if (exoPlayer != null && !exoPlayer.C()) {
                                        exoPlayer.b();
                                        exoPlayer.g();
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
                // Default covers kind 3 and any other value not matched above.
                final ImageCropActivity imageCropActivity = (ImageCropActivity) target;
                String cropTag = imageCropActivity.tag;
                ImageMode cropImageMode = (ImageMode) obj;
                ArrayList pendingInfos = ImageCropActivity.pendingInfos;
                Intrinsics.checkNotNullParameter(cropImageMode, StringDecoder.decode("W3Q=", "yc2QGkMH"));
                int cropOrdinal = cropImageMode.ordinal();
                if (cropOrdinal == 0 || cropOrdinal == 1 || cropOrdinal == 2) {
                    Logger.info(cropTag, "当前网络已链接 " + cropImageMode);
                    AtomicReference<String> currentUserId = UserManager.currentUserId;
                    // Stats are fetched on the IO dispatcher only when no RewardInfo is cached, so
                    // once a value is cached no job starts.
                    if (((RewardInfo) UserManager.cachedScoreInfo.get()) == null) {
                        CoroutineLauncher.launch(UserManager.getOrCreateStats(Dispatchers.IO), null, null, new RewardInfoJob(2, null), 3);
                    }
                } else {
                    Logger.info(cropTag, StringDecoder.decode("l73k5fCN35fC59aRvbvP6d--s46l", "cZrwy9Eb"));
                    Object holder = RemovalTask.holder;
                    // On this path the shared RemovalTask instance is reset before the
                    // ShareFragment is looked for.
                    RemovalTask.InstanceHolder.getInstance().reset();
                    int routerState = PageRouterState.state;
                    // FragmentFinder looks up a ShareFragment in this activity's fragment manager;
                    // a null result skips the removal.
                    Fragment shareFragment = (ShareFragment) FragmentFinder.find("MWUgUwRwNG8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp",
                            "GcVTqDNw", imageCropActivity.getSupportFragmentManager(), ShareFragment.class);
                    // Only a found fragment that passes E0() is removed through Navigator, after
                    // which the crop state is set to 0.
                    if (shareFragment != null && shareFragment.E0()) {
                        Navigator.INSTANCE.getClass();
                        Navigator.remove(imageCropActivity, ShareFragment.class, null);
                        imageCropActivity.updateCropState(0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
