/*
 * Applies one emitted list of video tasks to the fragment's RecyclerView, keeps the view model's
 * countdown timer running only while some task has status 0 or 1, and toggles the empty-state
 * icon, text and list. The adapter is built lazily on the first non-empty list and stored in the
 * fragment so later emissions reuse it. When the adapter already holds a non-empty list of the
 * same length, items are patched index by index; otherwise the whole list is submitted.
 */
package app.ui;

import app.adapter.TaskListAdapter;
import app.adapter.TaskListItemClickListener;
import app.adapter.TaskListItemLongClickListener;
import app.model.MivoViaTask;
import app.anim.VideoTaskTimer;
import app.media2.Logger;
import android.os.CountDownTimer;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.List;
import snap.ai.aiart.databinding.FragmentVideoTaskListBinding;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.aiart.vm.VideoTaskViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.alledor.fragment.VideoTaskListFragment$initObserver$2$1", f = "VideoTaskListFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoTaskListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The list emitted by the flow, stored by create before invokeSuspend runs.
    public Object items;
    public final VideoTaskListFragment fragment;

    public VideoTaskListUpdater(VideoTaskListFragment receiver, Continuation<? super VideoTaskListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VideoTaskListUpdater videoTaskListUpdater = new VideoTaskListUpdater(this.fragment, completion);
        videoTaskListUpdater.items = value;
        return videoTaskListUpdater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoTaskListUpdater) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        ResultKt.throwOnFailure(receiver);
        List newList = (List) this.items;
        Logger.log(this.fragment.pageKey, "newList size: " + newList.size());
        // For an empty list no adapter is created; an existing one just receives the empty list,
        // and the timer is left as it is.
        if (newList.isEmpty()) {
            BaseQuickAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.submitList(newList);
            }
        } else {
            // Built only when the RecyclerView has no adapter yet, so item types and listeners are
            // registered once per view.
            if (((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList.getAdapter() == null) {
                TaskListAdapter adapter2 = new TaskListAdapter(null);
                adapter2.addItemType(TaskListAdapter.TYPE_TASK, new TaskListItemClickListener(adapter2));
                adapter2.addItemType(TaskListAdapter.TYPE_LOADING, new TaskListItemLongClickListener(adapter2));
                adapter2.onItemViewType(TaskListAdapter.VIEW_TYPE);
                // The adapter is stored in the fragment before it is attached, because the later
                // steps and child-click registrations read it back from there.
                this.fragment.adapter = adapter2;
                ((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
                ((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList.setAdapter(this.fragment.adapter);
                // Child clicks on two different views in a row go to VideoTaskDeleteClick and
                // VideoTaskItemClick, both given the fragment.
                BaseQuickAdapter clickAdapter = this.fragment.adapter;
                if (clickAdapter != null) {
                    clickAdapter.addOnItemChildClickListener(2131361987, new VideoTaskDeleteClick(this.fragment));
                }
                BaseQuickAdapter secondClickAdapter = this.fragment.adapter;
                if (secondClickAdapter != null) {
                    secondClickAdapter.addOnItemChildClickListener(2131362111, new VideoTaskItemClick(this.fragment));
                }
            }
            TaskListAdapter adapter3 = this.fragment.adapter;
            if (adapter3 != null) {
                // Index-by-index patching is used only when the adapter already has items and the
                // counts match; a size change or an empty adapter replaces the whole list with
                // submitList.
                if (!adapter3.getItems().isEmpty() && adapter3.getItems().size() == newList.size()) {
                    int size = newList.size();
                    for (int index = 0; index < size; index++) {
                        // Guards the read below: the call ends if the adapter holds fewer rows
                        // than the index.
                        if (index >= adapter3.getItems().size()) {
                            return Unit.INSTANCE;
                        }
                        MivoViaTask mivoViaTask = adapter3.getItems().get(index);
                        MivoViaTask newItem = (MivoViaTask) newList.get(index);
                        // Reference comparison, so an equal path held in a new String object still
                        // counts as changed.
                        boolean thumbnailChanged = mivoViaTask.localImagePath != newItem.localImagePath;
                        // A row is replaced when its status, isNew flag, download URL reference or
                        // thumbnail reference differs; otherwise it is left alone.
                        if (newItem.taskStatus != mivoViaTask.taskStatus || newItem.isNew != mivoViaTask.isNew || newItem.videoDownLoadUrl != mivoViaTask.videoDownLoadUrl || thumbnailChanged) {
                            // A change from status 0 to 1 ends the whole call at once: this and
                            // later rows, the timer and the empty-state views stay as they are.
                            if (mivoViaTask.taskStatus == 0 && newItem.taskStatus == 1) {
                                return Unit.INSTANCE;
                            }
                            adapter3.set(index, newItem);
                            // With a new thumbnail and status 0 or 1, the row is also notified
                            // with the refresh payload; for example old path object P1 and new P2
                            // at index 3 with status 1 gives set(3, item) then
                            // notifyItemChanged(3, "refresh").
                            if (thumbnailChanged) {
                                int status = newItem.taskStatus;
                                if (status == 0 || status == 1) {
                                    adapter3.notifyItemChanged(index, "refresh");
                                }
                            }
                        }
                    }
                } else {
                    adapter3.submitList(newList);
                }
            }
            // The timer keeps running while any task still has status 0 or 1
            boolean hasRunningTask = false;
            for (Object element : newList) {
                int status = ((MivoViaTask) element).taskStatus;
                if (status == 1 || status == 0) {
                    hasRunningTask = true;
                    break;
                }
            }
            // Only one timer is created: an existing one is kept, so repeated emissions with
            // running tasks do not restart it.
            if (hasRunningTask) {
                VideoTaskViewModel viewModel = (VideoTaskViewModel) this.fragment.getViewModel();
                if (viewModel.countDownTimer == null) {
                    (viewModel.countDownTimer = new VideoTaskTimer(viewModel)).start();
                }
            } else {
                // With no running tasks the timer is cancelled and cleared, so the next running
                // task starts a fresh VideoTaskTimer.
                VideoTaskViewModel viewModel = (VideoTaskViewModel) this.fragment.getViewModel();
                CountDownTimer countDownTimer = viewModel.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                viewModel.countDownTimer = null;
            }
        }
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE: an empty list shows the icon
        // and text and hides the list, a non-empty one does the reverse.
        boolean isEmpty = newList.isEmpty();
        View ivEmptyIcon = ((FragmentVideoTaskListBinding) this.fragment.getBinding()).ivEmptyIcon;
        if (ivEmptyIcon != null) {
            int visibility = isEmpty ? 0 : 8;
            // Each view is updated only when its visibility actually differs from the target.
            if (ivEmptyIcon.getVisibility() != visibility) {
                ivEmptyIcon.setVisibility(visibility);
            }
        }
        View tvEmpty = ((FragmentVideoTaskListBinding) this.fragment.getBinding()).tvEmpty;
        if (tvEmpty != null) {
            int visibility = isEmpty ? 0 : 8;
            if (tvEmpty.getVisibility() != visibility) {
                tvEmpty.setVisibility(visibility);
            }
        }
        View rvTaskList = ((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList;
        if (rvTaskList != null) {
            int visibility = isEmpty ? 8 : 0;
            if (rvTaskList.getVisibility() != visibility) {
                rvTaskList.setVisibility(visibility);
            }
        }
        return Unit.INSTANCE;
    }
}
