/*
 * Failure page that a host screen shows through Navigator, with a fail type, a task type and an
 * optional style in its arguments. onViewCreated reads those arguments, picks the network or the
 * task texts and wires three buttons. Back only removes the page, upload again also finishes the
 * host, and try again goes through TryAgainClick. TryAgainClick checks the connection, throttles
 * repeated taps, then branches on the host activity's class to restart that screen's own task.
 * close is the single removal path.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;

import app.alledor.store.StoreCache;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.adapter.ResultPagerAdapter;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import strings.StringDecoder;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.EnhanceActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.vm.CreateViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import navigation.Navigator;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentLoadFailBinding;
import snap.ai.aiart.vm.NoViewModel;

/**
 * Shown over a screen whose network request or AI task failed. "Try again" asks the host screen
 * to run the task again (see ClickDispatcher, action 4); back closes this screen, and "upload
 * again" also leaves the host screen so another photo can be picked.
 */
public final class LoadFailFragment extends BaseBindingFragment<FragmentLoadFailBinding, NoViewModel> {
    /**
     * Argument keys read in onViewCreated; a host has to use the same keys when it builds the
     * Bundle.
     */
    public static final String ARG_FAIL_TYPE = "failType";
    public static final String ARG_TASK_TYPE = "taskType";
    public static final String ARG_TASK_ITEM = "taskItem";

    /** 0: the network failed (a retry first checks the connection); otherwise the task failed. */
    public int failType;
    /** The kind of task to run again (the result count it asks for: 20, 30 or 60). */
    public int taskType = 20;
    /** The style of the task to run again, when it had one. */
    public StoreStyleBean taskItem;

    @Override
    public String getLogTag() {
        return "LoadFailFragment";
    }

    @Override
    public FragmentLoadFailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment system adds the view to its container
        // itself.
        return FragmentLoadFailBinding.inflate(inflater, container, false);
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        // The page needs no model logic; NoViewModel is built lazily from the fragment's own
        // store, creation extras and factory.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle args = getArguments();
        // Without arguments, the fields keep their defaults: failType 0, the network case, and
        // taskType 20.
        if (args != null) {
            // Each key falls back to the field's current value, so an absent key changes nothing.
            failType = args.getInt(ARG_FAIL_TYPE, failType);
            taskType = args.getInt(ARG_TASK_TYPE, taskType);
            Object item = args.getSerializable(ARG_TASK_ITEM);
            // A value of any other type, or no value, clears the style, so the retry runs without
            // one.
            taskItem = item instanceof StoreStyleBean ? (StoreStyleBean) item : null;
        }
        FragmentLoadFailBinding binding = getBinding();
        // Only failType 0 picks the network texts; every other value shows the task failure texts.
        boolean network = failType == 0;
        binding.titleTv.setText(network ? R.string.generate_fail_network_title : R.string.generate_fail_title);
        binding.tipTv.setText(network ? R.string.generate_fail_network_tip : R.string.generate_fail_tip);
        // The listener holds this page so that it can read failType, taskType and taskItem at tap
        // time.
        binding.tryAgainTv.setOnClickListener(new TryAgainClick(this));
        binding.backIv.setOnClickListener(v -> close());
        // The page is removed first, then the host screen itself finishes.
        binding.btnUploadAgain.setOnClickListener(v -> {
            close();
            getHostActivity().finish();
        });
    }

    /**
     * "Try again" (moved here from case 4 of the merged app.listeners.ClickDispatcher): after a
     * network failure it first checks the connection, then asks the host screen to run its task again.
     */
    public static final class TryAgainClick implements View.OnClickListener {
        public final LoadFailFragment loadFailFragment;

        public TryAgainClick(LoadFailFragment loadFailFragment) {
            this.loadFailFragment = loadFailFragment;
        }

        @Override
        public void onClick(View view) {
            // One typed slot per host class; each stays null unless its branch casts the host into
            // it.
            ImageCropActivity imageCropActivity = null;
            EditeImageActivity editeImageActivity = null;
            ResultAvatarActivity resultAvatarActivity = null;
            EnhanceActivity enhanceActivity = null;
            RetakeActivity retakeActivity = null;
            LoadFailFragment loadFailFragment = this.loadFailFragment;
            // A failType other than 0 skips the connectivity check entirely.
            if (loadFailFragment.failType == 0) {
                NetworkUtils networkUtils2 = NetworkUtils.INSTANCE;
                AppCompatActivity failHost = loadFailFragment.getHostActivity();
                networkUtils2.getClass();
                // When offline, a short toast is shown and the page stays, so the user can try
                // again once connected.
                if (!NetworkUtils.checkInternetConnection(failHost)) {
                    ToastUtils.showToast(R.string.no_internet_short);
                    return;
                }
            }

            // Retry the failed task on whichever screen hosts this fragment
            if (!ClickThrottle.isFastClick(((FragmentLoadFailBinding) loadFailFragment.getBinding()).tryAgainTv.getId(), 1000L)) {
                // Reached only when ClickThrottle does not count this tap as a fast repeat; the
                // throttle is keyed by the button's view id with a 1000 ms window.
                AppCompatActivity hostActivity = loadFailFragment.getHostActivity();
                // The first branch whose class matches wins, and a host of any other class gets no
                // retry. Only the create branch removes this page here.
                if (hostActivity instanceof ImageCropActivity) {
                    // The crop host logs the crop click before it restarts generation.
                    AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                    AppCompatActivity hostActivity2 = loadFailFragment.getHostActivity();
                    if (hostActivity2 instanceof ImageCropActivity) {
                        imageCropActivity = (ImageCropActivity) hostActivity2;
                    }

                    if (imageCropActivity != null) {
                        ArrayList pendingInfos = ImageCropActivity.pendingInfos;
                        // Restarts generation on the crop screen, passing false as its only
                        // argument.
                        imageCropActivity.startGenerate(false);
                    }
                } else if (hostActivity instanceof EditeImageActivity) {
                    // The edit host logs the same crop click event before calling toCreate with
                    // false.
                    AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                    AppCompatActivity hostActivity3 = loadFailFragment.getHostActivity();
                    if (hostActivity3 instanceof EditeImageActivity) {
                        editeImageActivity = (EditeImageActivity) hostActivity3;
                    }

                    if (editeImageActivity != null) {
                        EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                        editeImageActivity.toCreate(false);
                    }
                } else if (hostActivity instanceof CreateActivity) {
                    AppCompatActivity hostActivity4 = loadFailFragment.getHostActivity();
                    CreateActivity createActivity = hostActivity4 instanceof CreateActivity ? (CreateActivity) hostActivity4 : null;
                    if (createActivity != null) {
                        // the page closes: the create screen shows the retry's loading page (a new failure opens it again)
                        loadFailFragment.close();
                        // Fail type, task type and style are copied into locals before branching,
                        // since this page is already being removed.
                        boolean netRetry = loadFailFragment.failType == 0;
                        int taskType = loadFailFragment.taskType;
                        StoreStyleBean storeStyleBean = loadFailFragment.taskItem;
                        // Debug line sent through Logger with priority 3 under the create screen's
                        // tag, listing the flags that choose the branch below.
                        StringBuilder logMessage = new StringBuilder("tryAgain: isNewStyle: ");
                        logMessage.append(createActivity.isLoading);
                        logMessage.append(", newStyleModel:");
                        logMessage.append(storeStyleBean != null ? storeStyleBean.styleId : null);
                        logMessage.append(", isUnlock: ");
                        logMessage.append(createActivity.isUnlocked);
                        logMessage.append(", netRetry: ");
                        logMessage.append(netRetry);
                        logMessage.append(", netTaskType: ");
                        logMessage.append(taskType);
                        Logger.log(3, createActivity.logTag, logMessage.toString());
                        // Cases are tried in order: isLoading, then isUnlocked, then a network
                        // retry by task type, then a task failure of type 60. A task failure of
                        // type 20 or 30 does nothing beyond closing this page.
                        if (createActivity.isLoading) {
                            // With a saved style, the screen first switches to that style, marks
                            // the request as "more" and sets loading state 7.
                            if (storeStyleBean != null) {
                                createActivity.isClickMore = true;
                                createActivity.applyNewStyle(storeStyleBean);
                                CreateActivity.updateLoadingState(7, createActivity, false);
                            }
                            // Unlocks the first result slot of the current style; the loop below
                            // handles the later slots.
                            ResultPagerAdapter resultPagerAdapter = createActivity.templateAdapter2;
                            if (resultPagerAdapter != null) {
                                resultPagerAdapter.updateItemLock(((CreateViewModel) createActivity.getVm()).styleIndex, 0, false);
                            }
                            int size = ((CreateViewModel) createActivity.getVm()).getCurrentImages().size();
                            // Starts at 1, so slot 0 is left as it is while every later slot is
                            // flagged to generate and unlocked. Example: four images flag indexes
                            // 1, 2 and 3.
                            for (int index = 1; index < size; index++) {
                                ((CreateViewModel) createActivity.getVm()).getCurrentImages().get(index).setGenerate(true);
                                ResultPagerAdapter resultPagerAdapter2 = createActivity.templateAdapter2;
                                if (resultPagerAdapter2 != null) {
                                    resultPagerAdapter2.updateItemLock(((CreateViewModel) createActivity.getVm()).styleIndex, index, false);
                                }
                            }
                            // Asks again for 20 results; the fourth argument is true only when the
                            // screen still holds a pendingItem.
                            CreateActivity.requestGenerate(createActivity, 20, createActivity.pendingItem != null, false, false, 0, 1016);
                        } else if (createActivity.isUnlocked) {
                            // Unlocked case: resets to 20 results and drops the pending item
                            // before the request, so the request runs without it.
                            createActivity.pageSize = 20;
                            createActivity.pendingItem = null;
                            // The fifth argument is true only in this branch.
                            CreateActivity.requestGenerate(createActivity, 20, false, true, false, 0, 1016);
                            ((CreateViewModel) createActivity.getVm()).getCurrentImages().get(0).setGenerate(false);
                            // After the request, slot 0 shows as not generating and every other
                            // slot as generating, all of them unlocked. Example: three images give
                            // false, true, true.
                            int size2 = ((CreateViewModel) createActivity.getVm()).getCurrentImages().size();
                            for (int index = 0; index < size2; index++) {
                                ((CreateViewModel) createActivity.getVm()).getCurrentImages().get(index).setGenerate(index != 0);
                                ResultPagerAdapter resultPagerAdapter3 = createActivity.templateAdapter2;
                                if (resultPagerAdapter3 != null) {
                                    resultPagerAdapter3.updateItemLock(((CreateViewModel) createActivity.getVm()).styleIndex, index, false);
                                }
                            }
                        } else if (netRetry) {
                            // A network retry picks its task by taskType: 20 regenerates the
                            // current style, 30 reruns an enhance, and 60 reruns the 60-result
                            // task. Any other value does nothing.
                            if (taskType != 20) {
                                if (taskType == 30) {
                                    createActivity.pageSize = 30;
                                    // When the current result is marked as enhance, the enhance
                                    // loading page is pushed. Otherwise AppDataStore.checkFlag
                                    // chooses between a direct 30-result request and showing
                                    // EnhanceShowFragment.
                                    if (((CreateViewModel) createActivity.getVm()).getCurrentResultModel().isEnhance()) {
                                        Navigator.INSTANCE.getClass();
                                        Navigator.navigate(createActivity, EnhanceLoadingFragment.class, null);
                                    } else if (AppDataStore.INSTANCE.checkFlag()) {
                                        CreateActivity.requestGenerate(createActivity, 30, false, false, false, 0, 1022);
                                    } else {
                                        EnhanceShowFragment enhanceShowFragment = new EnhanceShowFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        enhanceShowFragment.setArguments(bundle);
                                        // Shown as a dialog on the activity's fragment manager,
                                        // tagged with its class name.
                                        enhanceShowFragment.show(createActivity.getSupportFragmentManager(), EnhanceShowFragment.class.getName());
                                    }
                                } else if (taskType == 60) {
                                    // Clears every click, pending and unlock flag and sets loading
                                    // state 5 before requesting 60 results.
                                    createActivity.pageSize = 60;
                                    createActivity.isClickMore = false;
                                    createActivity.isClickRecreate = false;
                                    createActivity.isClickChatEdit = false;
                                    createActivity.hasPendingResult = false;
                                    createActivity.isUnlocked = false;
                                    CreateActivity.updateLoadingState(5, createActivity, false);
                                    CreateActivity.requestGenerate(createActivity, 60, false, false, false, 0, 990);
                                }
                            } else {
                                // Type 20 network retry: marks a recreate and clears the pending
                                // flags and item. handlePendingStyle gets the current style first,
                                // and only when it returns false is loading state 6 set and 20
                                // results requested.
                                createActivity.pageSize = 20;
                                createActivity.isClickRecreate = true;
                                createActivity.hasPendingResult = false;
                                createActivity.isClickMore = false;
                                createActivity.pendingItem = null;
                                if (!CreateActivity.handlePendingStyle(createActivity, ((CreateViewModel) createActivity.getVm()).getCurrentStyle(), null, 6)) {
                                    CreateActivity.updateLoadingState(6, createActivity, false);
                                    CreateActivity.requestGenerate(createActivity, 20, false, false, false, 0, 1004);
                                }
                            }
                        } else if (taskType == 60) {
                            // A task failure of type 60 repeats the network branch's 60-result
                            // restart step for step.
                            createActivity.pageSize = 60;
                            createActivity.isClickMore = false;
                            createActivity.isClickRecreate = false;
                            createActivity.isClickChatEdit = false;
                            createActivity.hasPendingResult = false;
                            createActivity.isUnlocked = false;
                            CreateActivity.updateLoadingState(5, createActivity, false);
                            CreateActivity.requestGenerate(createActivity, 60, false, false, false, 0, 990);
                        }
                    }
                } else if (hostActivity instanceof GalleryActivity) {
                    AppCompatActivity hostActivity5 = loadFailFragment.getHostActivity();
                    GalleryActivity galleryActivity = hostActivity5 instanceof GalleryActivity ? (GalleryActivity) hostActivity5 : null;
                    if (galleryActivity != null) {
                        // Gallery hosts reprocess the store's cached providers. Navigator is then
                        // asked to show LoadFailFragment with no arguments, and that page would
                        // read the defaults failType 0 and taskType 20.
                        galleryActivity.processImageList(StoreCache.providers);
                    }
                    Navigator navigator2 = Navigator.INSTANCE;
                    AppCompatActivity hostActivity6 = loadFailFragment.getHostActivity();
                    navigator2.getClass();
                    Navigator.navigate(hostActivity6, LoadFailFragment.class, null);
                } else if (hostActivity instanceof GalleryNewActivity) {
                    AppCompatActivity hostActivity7 = loadFailFragment.getHostActivity();
                    GalleryNewActivity galleryNewActivity = hostActivity7 instanceof GalleryNewActivity ? (GalleryNewActivity) hostActivity7 : null;
                    if (galleryNewActivity != null) {
                        // Same steps as the GalleryActivity branch, for GalleryNewActivity.
                        galleryNewActivity.processImageList(StoreCache.providers);
                    }
                    Navigator navigator3 = Navigator.INSTANCE;
                    AppCompatActivity hostActivity8 = loadFailFragment.getHostActivity();
                    navigator3.getClass();
                    Navigator.navigate(hostActivity8, LoadFailFragment.class, null);
                } else if (hostActivity instanceof ResultAvatarActivity) {
                    AppCompatActivity hostActivity9 = loadFailFragment.getHostActivity();
                    if (hostActivity9 instanceof ResultAvatarActivity) {
                        resultAvatarActivity = (ResultAvatarActivity) hostActivity9;
                    }
                    if (resultAvatarActivity != null) {
                        int defaultTabIndex = ResultAvatarActivity.DEFAULT_STATE;
                        // Restarts the avatar result task, passing true as its only argument.
                        resultAvatarActivity.startGenerate(true);
                    }
                } else if (hostActivity instanceof EnhanceActivity) {
                    AppCompatActivity hostActivity10 = loadFailFragment.getHostActivity();
                    if (hostActivity10 instanceof EnhanceActivity) {
                        enhanceActivity = (EnhanceActivity) hostActivity10;
                    }
                    if (enhanceActivity != null) {
                        // Without a pending item there is nothing to enhance again, so the tap
                        // does nothing.
                        MediaItem mediaItem = enhanceActivity.pendingItem;
                        if (mediaItem != null) {
                            enhanceActivity.gotoEnhance(mediaItem, false);
                        }
                    }
                } else if (hostActivity instanceof RetakeActivity) {
                    AppCompatActivity hostActivity11 = loadFailFragment.getHostActivity();
                    if (hostActivity11 instanceof RetakeActivity) {
                        retakeActivity = (RetakeActivity) hostActivity11;
                    }
                    if (retakeActivity != null) {
                        // Retake reruns its task on the kept fileInfo with both flags false;
                        // without a file, the tap does nothing.
                        MediaItem mediaItem2 = retakeActivity.fileInfo;
                        if (mediaItem2 != null) {
                            retakeActivity.startRetakeTask(mediaItem2, false, false);
                        }
                    }
                }
            }
        }
    }

    private void close() {
        AppCompatActivity host = getHostActivity();
        // Removal is keyed by this class rather than by this instance.
        Navigator.removeFragment(host, LoadFailFragment.class, null);
    }
}
