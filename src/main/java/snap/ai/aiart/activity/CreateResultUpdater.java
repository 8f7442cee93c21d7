package snap.ai.aiart.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import app.adapter.ResultPagerAdapter;
import app.aitask.FragmentLookup;
import app.ui.EnhanceLoadingFragment;
import app.media2.Logger;
import app.alledor.store.AvatarEditorState;
import kotlin.collections.CollectionsKt;
import navigation.Navigator;
import app.video2.QueueItem;
import removal.RemovalBean;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;

public final class CreateResultUpdater implements Runnable {

    public final CreateActivity activity;
    public final int resultCode;
    public final RemovalBean position;
    public final boolean isCancelled;
    public final boolean isRetry;
    public final boolean isUnlocked;
    public final boolean showPaywall;

    public CreateResultUpdater(CreateActivity activity, int resultCode, RemovalBean position,
                               boolean isCancelled, boolean isRetry, boolean isUnlocked, boolean showPaywall) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.position = position;
        this.isCancelled = isCancelled;
        this.isRetry = isRetry;
        this.isUnlocked = isUnlocked;
        this.showPaywall = showPaywall;
    }

    @Override
    public final void run() {
        Fragment shareFragment;
        if (activity == null) {
            shareFragment = null;
        } else {
            shareFragment = FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lBCgcLl0p", "v2sMSXkj",
                    activity.getSupportFragmentManager(), ShareFragment.class);
        }
        if (shareFragment != null && shareFragment.isVisible()) {
            activity.isShareShowing = false;
            Navigator.removeFragment(activity, shareFragment.getClass(), null);
        }
        if (resultCode == 60) {

            View view1 = ((ActivityCreateBinding) activity.getVb()).processView;
            if (view1 != null && view1.getVisibility() != View.GONE) {
                view1.setVisibility(View.GONE);
            }

            View view2 = ((ActivityCreateBinding) activity
                    .getVb())
                    .guideViewBg;
            if (view2 != null &&
                    view2.getVisibility() != View.GONE) {
                view2.setVisibility(View.GONE);
            }

            activity.showFailPop(1, activity.pageSize);
            activity.deleteCurrentImage(true);

        } else if (resultCode == 20) {
            if (position.taskType > -1) {

                if (!((CreateViewModel) activity.getVm()).styleResults.isEmpty()
                        && ((CreateViewModel) activity.getVm()).styleResults.size() > position.width) {
                    ((CreateViewModel) activity.getVm()).styleResults.get(position.width).results.get(position.taskType).setGenerate(false);
                    ((CreateViewModel) activity.getVm()).styleResults.get(position.width).results.get(position.taskType).setLoadType(1);
                    ResultPagerAdapter resultPagerAdapter = activity.templateAdapter2;
                    if (resultPagerAdapter != null) {
                        resultPagerAdapter.updateItemLock(position.width, position.taskType, false);
                    }
                }

                if (!RemovalTask.InstanceHolder.getInstance().pendingTasks.isEmpty()) {
                    AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());   //重置token
                    QueueItem poll = (QueueItem) RemovalTask.InstanceHolder.getInstance().pendingTasks.remove(0);
                    poll.bean.token = AvatarEditorState.selectedCategory;
                    RemovalTask.InstanceHolder.getInstance().start(poll.index, poll.bean);
                }
            } else if (!isCancelled && !isRetry) {
                if (isUnlocked) {
                    ((CreateViewModel) activity.getVm()).imageIndex = 0;
                    int i = 0;
                    for (ResultModel resultModel : ((CreateViewModel) activity.getVm()).getCurrentImages()) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        resultModel.setGenerate(false);
                        ResultPagerAdapter resultPagerAdapter2 = activity.templateAdapter2;
                        if (resultPagerAdapter2 != null) {
                            resultPagerAdapter2.updateItemLock(((CreateViewModel) activity.getVm()).styleIndex, i, false);
                        }
                        i = i2;
                    }

                    View view3 = ((ActivityCreateBinding) activity.getVb()).processView;
                    if (view3 != null && view3.getVisibility() != View.GONE) {
                        view3.setVisibility(View.GONE);
                    }

                    View view4 = ((ActivityCreateBinding) activity.getVb()).guideViewBg;
                    if (view4 != null && view4.getVisibility() != View.GONE) {
                        view4.setVisibility(View.GONE);
                    }

                    activity.showFailPop(1, activity.pageSize);

                    activity.isUnlocked = false;


                    Logger.debug(activity.logTag, "onError: isUnlock :" + isUnlocked);
                } else if (showPaywall) {

                    View view5 = ((ActivityCreateBinding) activity.getVb()).processView;
                    if (view5 != null && view5.getVisibility() != View.GONE) {
                        view5.setVisibility(View.GONE);
                    }

                    View view6 = ((ActivityCreateBinding) activity.getVb()).guideViewBg;

                    if (view6 != null &&
                            view6.getVisibility() != View.GONE) {
                        view6.setVisibility(View.GONE);
                    }

                    activity.showFailPop(1, activity.pageSize);
                    activity.deleteCurrentImage(true);

                } else {
                    activity.showFailPop(1, activity.pageSize);
                }
            } else {
                // Cancelled or retried: hide the progress views and drop the current image
                View view7 = ((ActivityCreateBinding) activity.getVb()).processView;
                if (view7 != null && view7.getVisibility() != View.GONE) {
                    view7.setVisibility(View.GONE);
                }

                View view8 = ((ActivityCreateBinding) activity.getVb()).guideViewBg;
                if (view8 != null && view8.getVisibility() != View.GONE) {
                    view8.setVisibility(View.GONE);
                }

                activity.showFailPop(1, activity.pageSize);
                activity.deleteCurrentImage(true);
            }
        } else {

            Navigator.removeFragment(activity, EnhanceLoadingFragment.class, null);
            activity.showFailPop(1, activity.pageSize);
            activity.pageSize = 20;
        }
    }
}
