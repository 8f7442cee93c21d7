/*
 * Folds a finished result, described by a RemovalBean and a list of paths, into the create screen.
 * When the bean's taskType is 0 or more, it reads width as a style index and taskType as a result
 * index, writes the first path into that ResultModel, unlocks the pager item and refreshes a
 * visible confirm fragment's list. Otherwise it resets AvatarEditorState.avatarResults. Both paths
 * then append the paths as results, register tab state per path and refresh a visible
 * ShareFragment. The indexed path next starts one queued RemovalTask, and the other copies results
 * into the current images and launches a show or swap coroutine chosen by four flags. Finally
 * taskType is set to -1.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.fragment.ShareFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.adapter.ResultPagerAdapter;
import app.alledor.store.AvatarEditorState;
import app.appdata.AppState;
import removal.RemovalBean;
import app.ui.ConfirmDiscardTryFreeFragment;
import app.video2.QueueItem;
import snap.ai.aiart.activity.CreateActivity;
import app.aitask.FragmentLookup;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;
import ui.createguide.ActivityStateHolder;
import androidx.lifecycle.LifecycleOwnerKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResultSubmitTask implements Runnable {
    /**
     * Its taskType picks the route and the result slot, and its width picks the style group;
     * taskType is reset at the end of run.
     */
    public final RemovalBean $it;
    public final CreateActivity $this_apply;
    /**
     * Path strings of the result; the indexed route reads element 0, so it needs at least one
     * path.
     */
    public final List $paths;
    /**
     * updateImage, toStep2 and toStep3 select the show-result route; updateTab is read only when
     * all three are false.
     */
    public final boolean $updateImage;
    public final boolean $toStep2;
    public final boolean $toStep3;
    public final boolean $updateTab;
    /**
     * Passed on, unread, to the show and swap coroutines.
     */
    public final RemovalBean $val;

    public ResultSubmitTask(RemovalBean removalBean, CreateActivity createActivity, List list, boolean z, boolean z2, boolean z3, boolean z4, RemovalBean removalBean2) {
        this.$it = removalBean;
        this.$this_apply = createActivity;
        this.$paths = list;
        this.$updateImage = z;
        this.$toStep2 = z2;
        this.$toStep3 = z3;
        this.$updateTab = z4;
        this.$val = removalBean2;
    }

    @Override
    public final void run() {
        if (this.$it.taskType > -1) {
            // Only the style index is checked against the group count: with 2 style groups, width
            // 1 updates the model and width 2 skips it.
            if (!((CreateViewModel) this.$this_apply.getVm()).styleResults.isEmpty() && ((CreateViewModel) this.$this_apply.getVm()).styleResults.size() > this.$it.width) {
                ResultModel resultModel = ((CreateViewModel) this.$this_apply.getVm()).styleResults.get(this.$it.width).results.get(this.$it.taskType);
                // The model takes the first path as its URL, load type 2 and a cleared generate
                // flag.
                resultModel.setUrl((String) this.$paths.get(0));
                resultModel.setLoadType(2);
                resultModel.setGenerate(false);
                ResultPagerAdapter resultPagerAdapter = this.$this_apply.templateAdapter2;
                if (resultPagerAdapter != null) {
                    resultPagerAdapter.updateItemLock(this.$it.width, this.$it.taskType, false);
                }
            }
            Fragment fragment = FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOCh7Llgp", "JUvWzgay",
                    this.$this_apply.getSupportFragmentManager(), ConfirmDiscardTryFreeFragment.class);
            // Only a fragment that is both found and visible gets its list refreshed; the instance
            // to update comes from a second lookup.
            if (fragment != null && fragment.isVisible()) {
                ConfirmDiscardTryFreeFragment confirmDiscardTryFreeFragment = (ConfirmDiscardTryFreeFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lEShoLm0p", "cFCM5xol",
                        this.$this_apply.getSupportFragmentManager(), ConfirmDiscardTryFreeFragment.class);
                if (confirmDiscardTryFreeFragment != null) {
                    ArrayList<ResultModel> newData = ((CreateViewModel) this.$this_apply.getVm()).getCurrentImages();
                    ArrayList<ResultModel> results = confirmDiscardTryFreeFragment.results;
                    Intrinsics.checkNotNullParameter(newData, "newImageList");
                    // The fragment's own results list is refilled in place, so other holders of
                    // that list see the new contents; a fragment that is not added is left
                    // untouched.
                    if (confirmDiscardTryFreeFragment.isAdded()) {
                        results.clear();
                        results.addAll(newData);
                        BaseQuickAdapter listAdapterBase = confirmDiscardTryFreeFragment.adapter;
                        if (listAdapterBase != null) {
                            listAdapterBase.submitList(newData);
                        }
                    }
                }
            }
        } else if (this.$paths.size() == 3) {
            ArrayList avatarResults = AvatarEditorState.avatarResults;
            avatarResults.clear();
            avatarResults.add(((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().get(0));
        } else {
            // For any other path count, avatarResults starts empty before the loop.
            AvatarEditorState.avatarResults.clear();
        }
        int i = 0;
        for (Object obj : this.$paths) {
            int i2 = i + 1;
            // The index can only be negative after an int overflow, which throws instead of
            // continuing.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj;
            // For style type 3, only the first path becomes a result, with the path in the tenth
            // constructor argument and an empty first argument; other styles add one model per
            // path with the path first. For paths [a, b, c], that is one model versus three.
            if (((CreateViewModel) this.$this_apply.getVm()).getCurrentStyle().styleType == 3) {
                if (i == 0) {
                    ResultModel resultModel = new ResultModel("", false, 0L, -1, false, 0, null, false, null, str, null);
                    AvatarEditorState.avatarResults.add(resultModel);
                    // stateMap is keyed by path, so a repeated path replaces the earlier tab
                    // state.
                    AppState.stateMap.put(str, CreateActivity.createTabs(this.$this_apply, str));
                }
            } else {
                AvatarEditorState.avatarResults.add(new ResultModel(str, false, 0L, -1, false, 0, null, false, null, null, null));
                AppState.stateMap.put(str, CreateActivity.createTabs(this.$this_apply, str));
            }
            i = i2;
        }
        Fragment shareFragment;
        if (this.$this_apply == null) {
            shareFragment = null;
        } else {
            shareFragment = FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lNygdLm0p", "jxsuE3Ct",
                    this.$this_apply.getSupportFragmentManager(), ShareFragment.class);
        }
        // The share screen refreshes only when it is visible.
        if (shareFragment != null && shareFragment.isVisible()) {
            ShareFragment.AvatarGenerateState.refresh();
        }
        if (this.$it.taskType > -1) {
            // Starts at most one queued task per run. A new random token becomes the selected
            // category and is copied onto the dequeued bean before start.
            if (!RemovalTask.Companion.getInstance().pendingTasks.isEmpty()) {
                AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
                QueueItem queueItem = (QueueItem) RemovalTask.Companion.getInstance().pendingTasks.remove(0);
                queueItem.bean.token = AvatarEditorState.selectedCategory;
                RemovalTask removalTask = RemovalTask.Companion.getInstance();
                RemovalBean removalBean = queueItem.bean;
                removalTask.start(queueItem.index, removalBean);
            }
        } else {
            // With no route flag set, only updateTab can still change the current images.
            if (!this.$updateImage && !this.$toStep2 && !this.$toStep3) {
                if (this.$updateTab) {
                    ((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().clear();
                    ((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().addAll(AvatarEditorState.avatarResults);
                    // The swap runs only if imageIndex still points inside the refreshed list:
                    // with 2 images, index 1 swaps and index 2 does not.
                    if (((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().size() > ((CreateViewModel) this.$this_apply.getVm()).imageIndex) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$this_apply), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwapCoroutine(this.$this_apply, this.$it, this.$val, null));
                    }
                }
            } else {
                ((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().clear();
                ((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().addAll(AvatarEditorState.avatarResults);
                // ShowResultCoroutine runs in the activity's lifecycle scope and only when at
                // least one image is present.
                if (!((CreateViewModel) this.$this_apply.getVm()).getCurrentImages().isEmpty()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$this_apply), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowResultCoroutine(this.$this_apply, this.$it, this.$val, null));
                }
                // When canSwitchImage is true, the view returns to the first image.
                if (((CreateViewModel) this.$this_apply.getVm()).canSwitchImage()) {
                    ((CreateViewModel) this.$this_apply.getVm()).imageIndex = 0;
                }
                ActivityStateHolder activityStateHolder = this.$this_apply.cacheHelper;
                // cacheHelper is a late-initialized property; reading it before assignment throws
                // UninitializedPropertyAccessException.
                if (activityStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("F2UnZCthMWsvYQVhPWVy", "nYqBIRjj"));
                    throw null;
                }
                activityStateHolder.updateReviewLayout();
            }
        }
        // Resetting taskType makes a later run with the same bean take the non-indexed route and
        // skip dequeuing.
        this.$it.taskType = -1;
    }
}
