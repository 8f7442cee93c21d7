package app.ui;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapter.AvatarTaskFinishCardDelegate;
import app.adapter.AvatarTimeCardDelegate;
import app.adapter.TypedListAdapter;
import app.anim.AvatarTaskTimer;
import app.model.TaskInfoModel;
import app.avatar.AvatarTaskManager2;
import app.utils.ViewUtils;
import snap.ai.aiart.databinding.FragmentAvatarTaskListBinding;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.vm.AvatarTaskViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "snap.ai.aiart.fragment.AvatarTaskListFragment$initObserver$2$1$1", f = "AvatarTaskListFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarTaskUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final AvatarTaskListFragment fragment;

    public AvatarTaskUpdateJob(AvatarTaskListFragment fragment, Continuation<? super AvatarTaskUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AvatarTaskUpdateJob job = new AvatarTaskUpdateJob(fragment, continuation);
        job.items = obj;
        return job;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((AvatarTaskUpdateJob) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(completion);
        List taskList = (List) this.items;
        boolean empty = taskList.isEmpty();
        AvatarTaskListFragment fragment = this.fragment;
        updateList: {
            if (empty) {
                ((FragmentAvatarTaskListBinding) fragment.getBinding()).btnCreateNew.setOnClickListener(new AvatarTaskListFragment.CreateNewClick(fragment));
            } else {
                if (((FragmentAvatarTaskListBinding) fragment.getBinding()).rvTaskList.getAdapter() == null) {
                    TypedListAdapter delegateAdapter = new TypedListAdapter(null);
                    delegateAdapter.addItemType(0, new AvatarTimeCardDelegate(delegateAdapter));
                    delegateAdapter.addItemType(1, new AvatarTaskFinishCardDelegate(delegateAdapter));
                    delegateAdapter.onItemViewType(new AvatarTaskListFragment.RowType());
                    fragment.adapter = delegateAdapter;
                    ((FragmentAvatarTaskListBinding) fragment.getBinding()).rvTaskList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    ((FragmentAvatarTaskListBinding) fragment.getBinding()).rvTaskList.setAdapter(fragment.adapter);
                    BaseQuickAdapter listAdapter = fragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.setOnItemClickListener(new AvatarTaskListFragment.TaskClick(fragment));
                    }
                }
                TypedListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    if (adapter.getItems().isEmpty() && fragment.taskList.isEmpty()) {
                        adapter.submitList(taskList);
                    } else {
                        int size = ((Collection) taskList).size();
                        for (int i = 0; i < size; i++) {
                            if (i >= fragment.taskList.size()) {
                                adapter.submitList(taskList);
                                break;
                            }
                            if (((TaskInfoModel) taskList.get(i)).taskStatus != ((TaskInfoModel) fragment.taskList.get(i)).taskStatus
                                    || ((TaskInfoModel) taskList.get(i)).totalTime != ((TaskInfoModel) fragment.taskList.get(i)).totalTime) {
                                if (((TaskInfoModel) taskList.get(i)).taskStatus == 4) {
                                    return Unit.INSTANCE;
                                }
                                adapter.set(i, (TaskInfoModel) taskList.get(i));
                            }
                            if (((TaskInfoModel) taskList.get(i)).isNew != ((TaskInfoModel) fragment.taskList.get(i)).isNew) {
                                adapter.getItems().get(i).isNew = ((TaskInfoModel) taskList.get(i)).isNew;
                                adapter.notifyItemChanged(i, "refreshNewTag");
                            }
                        }
                    }
                }
                fragment.taskList.clear();
                Iterable iterable = (Iterable) taskList;
                // Keep separate copies of the tasks for the next comparison
                ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (TaskInfoModel item : (Iterable<TaskInfoModel>) iterable) {
                    copies.add(new TaskInfoModel(item.recordId, item.uid, item.taskId, item.startTime, item.taskStatus, item.isNew, item.avatarIds, item.avatarNames, item.gender, item.buyToken, item.bs, item.productId, item.imageZipUrl, item.imageZipPath, item.waitTask, item.leftTime, item.totalTime, item.extra0, item.extra1, item.extra2, item.extra3));
                }
                fragment.taskList = (ArrayList) CollectionsKt.toMutableList(copies);
                if (fragment.needsRefresh) {
                    for (TaskInfoModel item : (Iterable<TaskInfoModel>) iterable) {
                        AvatarTaskManager2.INSTANCE.submitTask(item);
                    }
                    fragment.needsRefresh = false;
                }
                checkRunning: {
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break checkRunning;
                            }
                        } while (((TaskInfoModel) iterator.next()).taskStatus != 2);
                        // A task with status 2 keeps the countdown running
                        AvatarTaskViewModel model = (AvatarTaskViewModel) fragment.getViewModel();
                        if (model.timer == null) {
                            (model.timer = new AvatarTaskTimer(model)).start();
                        }
                        break updateList;
                    }
                }
                AvatarTaskViewModel model = (AvatarTaskViewModel) fragment.getViewModel();
                CountDownTimer timer = model.timer;
                if (timer != null) {
                    timer.cancel();
                }
                model.timer = null;
            }
        }
        boolean isEmpty = taskList.isEmpty();
        ViewUtils.setVisible(((FragmentAvatarTaskListBinding) fragment.getBinding()).ivEmptyIcon, isEmpty);
        ViewUtils.setVisible(((FragmentAvatarTaskListBinding) fragment.getBinding()).tvEmpty, isEmpty);
        ViewUtils.setVisible(((FragmentAvatarTaskListBinding) fragment.getBinding()).btnCreateNew, isEmpty);
        ViewUtils.setVisible(((FragmentAvatarTaskListBinding) fragment.getBinding()).adLayout, isEmpty);
        ViewUtils.setVisible(((FragmentAvatarTaskListBinding) fragment.getBinding()).rvTaskList, !isEmpty);
        return Unit.INSTANCE;
    }
}
