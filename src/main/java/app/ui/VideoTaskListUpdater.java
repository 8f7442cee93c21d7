package app.ui;

import app.adapter.TaskListAdapter;
import app.adapter.TaskListItemClickListener;
import app.adapter.TaskListItemLongClickListener;
import callback.ItemDiffCallback;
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

/**
 * Runs once per emitted task list: updates the adapter, starts or stops the view model timer, and
 * toggles the empty-state views.
 */
@d9.e_2(c = "snap.ai.alledor.fragment.VideoTaskListFragment$initObserver$2$1", f = "VideoTaskListFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoTaskListUpdater extends d9.h_2 implements l9.p_2 {
    public Object items;
    public final VideoTaskListFragment fragment;

    public VideoTaskListUpdater(VideoTaskListFragment receiver, b9.e_2<? super VideoTaskListUpdater> continuation) {
        this.fragment = receiver;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        VideoTaskListUpdater videoTaskListUpdater = new VideoTaskListUpdater(this.fragment, completion);
        // The emitted list arrives as the coroutine argument and is read back in o.
        videoTaskListUpdater.items = value;
        return videoTaskListUpdater;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        return ((VideoTaskListUpdater) c((b9.e_2) p2, p1)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object receiver) {
        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(receiver);
        List newList = (List) this.items;
        Logger.log(this.fragment.pageKey, "newList size: " + newList.size());
        // An empty list skips adapter creation, so when no adapter exists yet nothing is submitted
        // and only the empty views are shown.
        if (newList.isEmpty()) {
            BaseQuickAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.submitList(newList);
            }
        } else {
            // The adapter and its click handlers are built only on the first non-empty list, so
            // handlers are registered once.
            if (((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList.getAdapter() == null) {
                TaskListAdapter adapter2 = new TaskListAdapter(null);
                adapter2.t(0, new TaskListItemClickListener(adapter2));
                adapter2.t(1, new TaskListItemLongClickListener(adapter2));
                adapter2.i = new ItemDiffCallback(3);
                this.fragment.adapter = adapter2;
                ((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList.setLayoutManager(new LinearLayoutManager(this.fragment.a1()));
                ((FragmentVideoTaskListBinding) this.fragment.getBinding()).rvTaskList.setAdapter(this.fragment.adapter);
                BaseQuickAdapter clickAdapter = this.fragment.adapter;
                if (clickAdapter != null) {
                    clickAdapter.addOnItemChildClickListener(2131361987, new ItemClickListener(this.fragment, 1));
                }
                BaseQuickAdapter secondClickAdapter = this.fragment.adapter;
                if (secondClickAdapter != null) {
                    secondClickAdapter.addOnItemChildClickListener(2131362111, new ItemClickHandler(this.fragment, 2));
                }
            }
            TaskListAdapter adapter3 = this.fragment.adapter;
            if (adapter3 != null) {
                // Same-size lists are patched item by item to avoid a full diff; any size change,
                // or an empty current list, goes through submitList.
                if (!adapter3.a.isEmpty() && adapter3.a.size() == newList.size()) {
                    int size = newList.size();
                    for (int index = 0; index < size; index++) {
                        if (index >= adapter3.a.size()) {
                            return X8.z_2.a;
                        }
                        MivoViaTask mivoViaTask = adapter3.a.get(index);
                        MivoViaTask newItem = (MivoViaTask) newList.get(index);
                        // Reference comparison, so an equal URL held in a new String object still
                        // counts as changed.
                        boolean thumbnailChanged = mivoViaTask.thumbnailUrl != newItem.thumbnailUrl;
                        if (newItem.status != mivoViaTask.status || newItem.progress != mivoViaTask.progress || newItem.videoUrl != mivoViaTask.videoUrl || thumbnailChanged) {
                            // A task going from status 0 to 1 stops the whole pass, leaving this
                            // and later rows unpatched until the next emission.
                            if (mivoViaTask.status == 0 && newItem.status == 1) {
                                return X8.z_2.a;
                            }
                            adapter3.p(index, newItem);
                            if (thumbnailChanged) {
                                int status = newItem.status;
                                // The "refresh" payload is sent only for tasks still at status 0
                                // or 1, so finished tasks get no partial rebind.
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
                int status = ((MivoViaTask) element).status;
                if (status == 1 || status == 0) {
                    hasRunningTask = true;
                    break;
                }
            }
            // A timer is created only when none exists, so repeated emissions never start a second
            // one.
            if (hasRunningTask) {
                VideoTaskViewModel viewModel = (VideoTaskViewModel) this.fragment.getViewModel();
                if (viewModel.countDownTimer == null) {
                    (viewModel.countDownTimer = new VideoTaskTimer(viewModel)).start();
                }
            } else {
                VideoTaskViewModel viewModel = (VideoTaskViewModel) this.fragment.getViewModel();
                CountDownTimer countDownTimer = viewModel.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Cleared after cancel so the next running task starts a fresh timer.
                viewModel.countDownTimer = null;
            }
        }
        boolean isEmpty = newList.isEmpty();
        View ivEmptyIcon = ((FragmentVideoTaskListBinding) this.fragment.getBinding()).ivEmptyIcon;
        if (ivEmptyIcon != null) {
            // 0 and 8 are View.VISIBLE and View.GONE; the empty icon and text show only for an
            // empty list.
            int visibility = isEmpty ? 0 : 8;
            // Visibility is set only on change to avoid needless layout passes on every emission.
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
            // The list uses the opposite visibility to the empty views.
            int visibility = isEmpty ? 8 : 0;
            if (rvTaskList.getVisibility() != visibility) {
                rvTaskList.setVisibility(visibility);
            }
        }
        return X8.z_2.a;
    }
}
