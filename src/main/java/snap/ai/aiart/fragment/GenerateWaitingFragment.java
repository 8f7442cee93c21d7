/*
 * onViewCreated reads the task bean, wires the back and notification buttons, then drives the page
 * from three sources. taskInfoData fills the selfie slots, the first styleDataAlias value seeds
 * the queue place and time, and every AvatarTaskManager2 update goes to TaskStatusHandler.
 * TaskStatusHandler and WaitingQueueUpdater are given the same Ref holders for start, total and
 * remaining time, so both work on one set of values. An AvatarTaskTimer kept on the view model is
 * started only when none exists, and is cancelled and cleared in onDestroyView.
 */
package snap.ai.aiart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.anim.AvatarImagesLoader;
import app.anim.AvatarTaskTimer;
import app.avatar.AvatarTaskBean;
import app.avatar.AvatarTaskManager2;
import com.bumptech.glide.Glide;
import java.util.Collections;
import snap.ai.aiart.databinding.ItemGenerateWaitingImageBinding;
import app.media2.Logger;
import app.model.OriginalImage;
import app.model.TaskInfoModel;
import app.ui.BaseBindingFragment;
import app.ui.TaskStatusHandler;
import app.ui.WaitingQueueUpdater;
import app.utils.AppUtils2;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.Navigator;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.alledor.vm.AvatarTaskViewModel;
import strings.StringDecoder;

/**
 * The queue page of an avatar task: shows the user's selfies, the place in line and the time left,
 * and follows the task until it is done (result page) or has failed (fail page). The task bean
 * comes in the arguments; a new task (serverType 4) is uploaded from here.
 */
public final class GenerateWaitingFragment extends BaseBindingFragment<FragmentGenerateWaitingBinding, AvatarTaskViewModel> {
    public final String logTag = "GenerateWaitingFragment";
    public AvatarTaskBean taskBean;
    /** Ticks the time left while the task waits; replaced when a new estimate arrives. */
    public Observer<Long> countdownObserver;
    /** The seven selfies shown around the page. */
    public ArrayList<OriginalImage> selectedImages = new ArrayList<>();

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final FragmentGenerateWaitingBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGenerateWaitingBinding.inflate(inflater, container, false);
    }

    @Override
    public final Lazy<AvatarTaskViewModel> createViewModelLazy() {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AvatarTaskViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing argument leaves taskBean null; the buttons still work, but nothing else is set
        // up.
        this.taskBean = arguments != null ? (AvatarTaskBean) arguments.getSerializable(StringDecoder.decode("", "")) : null;
        AvatarTaskBean bean = this.taskBean;
        FragmentGenerateWaitingBinding binding = getBinding();
        binding.topBar.ivBack.setOnClickListener(v -> Navigator.removeFragment(requireActivity(), GenerateWaitingFragment.class, null));
        binding.btnTurnOnNotification.setOnClickListener(v -> AppUtils2.openNotificationSettings());
        if (bean == null) {
            Logger.log(6, logTag, "no task");
            return;
        }
        Logger.log(3, logTag, "waiting: " + bean);
        AvatarTaskViewModel vm = getViewModel();

        // The selfies of the task fill the seven places of the page.
        List bindings = Arrays.asList(binding.ivLeftTop, binding.ivCenterTop, binding.ivRightTop, binding.ivCenter,
                binding.ivLeftBottom, binding.ivCenterBottom, binding.ivRightBottom);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; each
        // update redraws all seven slots.
        vm.taskInfoData.observe(getViewLifecycleOwner(), images -> fillImages(bindings, images));
        AvatarImagesLoader loader = new AvatarImagesLoader(bean.uid, vm);
        // The loader works from the bean's uid and the view model, and runs in the view's
        // lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));

        // The stored task gives the first place in line and time left; a task not uploaded yet is
        // uploaded. Later changes come from the task manager.
        Ref.IntRef startTime = new Ref.IntRef();
        Ref.IntRef totalTime = new Ref.IntRef();
        Ref.LongRef currentTime = new Ref.LongRef();
        Ref.LongRef remainingTime = new Ref.LongRef();
        TaskStatusHandler statusHandler = new TaskStatusHandler(this, startTime, totalTime, currentTime, remainingTime);
        Ref.LongRef now = new Ref.LongRef();
        // The current time in whole seconds, taken once when the view is created.
        now.element = System.currentTimeMillis() / 1000;
        WaitingQueueUpdater queueUpdater = new WaitingQueueUpdater(this, startTime, totalTime, remainingTime, now);
        vm.styleDataAlias.observe(getViewLifecycleOwner(), new Observer<TaskInfoModel>() {
            // Only the first value this observer receives is used; later emissions are ignored for
            // the life of the observer.
            private boolean first = true;

            @Override
            public void onChanged(TaskInfoModel task) {
                if (!first) {
                    return;
                }
                first = false;
                queueUpdater.invoke(task);
                // Only a task with status 0 is also passed to the status handler at this point.
                if (task.taskStatus == 0) {
                    statusHandler.invoke(task);
                }
            }
        });
        AvatarTaskManager2.taskInfoLiveDataAlias.observe(getViewLifecycleOwner(), task -> statusHandler.invoke(task));
        // Requested once both observers are attached.
        vm.getTaskInfo(bean.uid);

        // A timer already held by the view model is not started again.
        if (vm.timer == null) {
            AvatarTaskTimer timer = new AvatarTaskTimer(vm);
            vm.timer = timer;
            timer.start();
        }
    }

    /** Fills the seven places with the task's selfies in random order, repeating them when there are fewer (moved here from the merged app.db.RandomImageLambda, case 1). */
    public final void fillImages(List bindings, List<OriginalImage> images) {
        // Null or empty input leaves the slots as they were; with an empty list the loop below
        // would add nothing and never end.
        if (images == null || images.isEmpty()) {
            return;
        }
        ArrayList<OriginalImage> picked = new ArrayList<>();
        // Each round shuffles a full copy and takes only what is still needed. With 3 images the
        // rounds add 3, 3 and 1, and no image repeats within a round.
        while (picked.size() < 7) {
            ArrayList<OriginalImage> round = new ArrayList<>(images);
            Collections.shuffle(round);
            picked.addAll(round.subList(0, Math.min(round.size(), 7 - picked.size())));
        }
        selectedImages = picked;
        // Stops at whichever is shorter, the binding list or the seven picks.
        for (int i = 0; i < bindings.size() && i < picked.size(); i++) {
            Glide.with(this).load(picked.get(i).filePath).into(((ItemGenerateWaitingImageBinding) bindings.get(i)).ivImage);
        }
    }

    @Override
    public final void onDestroyView() {
        AvatarTaskViewModel vm = getViewModel();
        // The timer is tied to the view; after this the next onViewCreated finds none and starts a
        // fresh one.
        if (vm.timer != null) {
            vm.timer.cancel();
            vm.timer = null;
        }
        super.onDestroyView();
    }
}
