/*
 * One callback class serves three activities and picks its behaviour by type. Type 0 handles an
 * ImageMode for EditeImageActivity, type 1 scans a task list for MainActivity, and any other value
 * reports a restore-purchase result for NewUserProActivity. The host is cast to the activity that
 * matches type, so a mismatched pair fails with ClassCastException when invoke runs. Each branch
 * returns Unit.
 */
package snap.ai.aiart.activity;

import androidx.fragment.app.j_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.avatar.AvatarTaskManager2;
import common.StringDecoder;
import concurrent.CoroutineLauncher;
import app.aitask.FragmentFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.media2.Logger;
import app.model.TaskInfoModel;
import navigation.Navigator;
import navigation.PageRouterState;
import score.RewardInfo;
import score.ScoreSyncCoroutine;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.aiart.net.model.RemovalTask;
import state.ImageMode;
import app.toast.ToastUtils;

public final class TypedEventCallback implements Function1 {
    /**
     * Selects the branch in invoke and must agree with the class of host.
     */
    public final int type;
    public final BaseActivity host;

    public TypedEventCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.host = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        BaseActivity baseActivity = host;
        switch (type) {
            case 0:
                EditeImageActivity editeImageActivity = (EditeImageActivity) baseActivity;
                String str = editeImageActivity.tag;
                ImageMode imageMode = (ImageMode) obj;
                EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                // Ordinals 0 to 2 skip this block and go to the logging path below; any other
                // ordinal resets the RemovalTask instance and looks up ShareFragment.
                int ordinal = imageMode.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    Logger.logMessage(str, StringDecoder.decode("qr3Q5fiNqJfC59aRvbvP6d--s46l", "QKOCqNG1"));
                    Object removalTask = RemovalTask.INSTANCE;
                    RemovalTask.InstanceHolder.getInstance().reset();
                    int i = PageRouterState.companionMarker;
                    j_2 fragment = (ShareFragment) FragmentFinder.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOChFLmMp",
                            "JkMb0p9Q", editeImageActivity.getSupportFragmentManager(), ShareFragment.class);
                    // Navigation to ShareFragment and the limit dialog happen only when the lookup
                    // finds a fragment and its check passes; otherwise only the reset above takes
                    // effect.
                    if (fragment != null && fragment.E0()) {
                        Navigator.navigate(editeImageActivity, ShareFragment.class, null);
                        editeImageActivity.showLimitDialog(0);
                    }
                    return Unit.INSTANCE;
                }
                Logger.logMessage(str, "\u5f53\u524d\u7f51\u7edc\u5df2\u94fe\u63a5 " + imageMode);
                AtomicReference<String> cachedAndroidId = UserManager.cachedAndroidId;
                // A score sync is launched only when no RewardInfo is cached; with one already
                // cached, the branch just returns.
                if (((RewardInfo) UserManager.cachedScoreInfo.get()) == null) {
                    CoroutineLauncher.launch(UserManager.getOrCreateStats(Dispatchers.b), null, null, new ScoreSyncCoroutine(2, null), 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity = (MainActivity) baseActivity;
                List<TaskInfoModel> list = (List) obj;
                int i2 = MainActivity.companionMarker;
                // Each task is logged; it is resubmitted only when its buyToken differs from the
                // empty string and its status is 0, 2 or 4. For statuses [0, 1, 4], all with
                // tokens, the first and third are submitted and entity ends as the third.
                for (TaskInfoModel item : list) {
                    String tag = mainActivity.tag;
                    Logger.log(3, tag, "AllTask-task: " + item.taskId + ", " + item.taskStatus);
                    if (!Intrinsics.areEqual(item.buyToken, "")) {
                        int i3 = item.taskStatus;
                        if ((i3 == 0 || i3 == 4 || i3 == 2)) {
                            // entity is overwritten for each matching task, so after the loop it
                            // holds the last match in list order.
                            mainActivity.entity = item;
                            AvatarTaskManager2.INSTANCE.submitTask(item);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                break;
        }
        NewUserProActivity newUserProActivity = (NewUserProActivity) baseActivity;
        // obj must be a Boolean here; unboxing a null result throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        int i4 = NewUserProActivity.companionMarker;
        // No message is shown once the activity is finishing or destroyed; true picks the success
        // string and false the failure title.
        if (!newUserProActivity.isDestroyed() && !newUserProActivity.isFinishing()) {
            ToastUtils.showMessage(newUserProActivity.getString(booleanValue ? R.string.restore_purchase_success_1 : R.string.restored_failed_title));
        }
        return Unit.INSTANCE;
    }
}
