package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.mivovia.VideoCacheUtil;
import app.anim.VideoTaskStateSetter;
import app.model.MivoViaTask;
import b9.Continuation;
import c9.CoroutineSingletons;
import d9.DebugMetadata;
import d9.SuspendLambda;
import function.Function2;
import m9.Intrinsics;
import n7.BuildersKt;
import snap.ai.alledor.analytics.VideoFlow;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.aiart.vm.VideoTaskViewModel;
import w9.CoroutineScope;
import w9.Dispatchers;
import X8.ResultKt;
import X8.Unit;
import androidx.lifecycle.ViewModelKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.VideoTaskListFragment$initObserver$1", f = "VideoTaskListFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoTaskObserverCoroutine extends SuspendLambda implements Function2 {
    public final VideoTaskListFragment fragment;

    public VideoTaskObserverCoroutine(VideoTaskListFragment videoTaskListFragment, Continuation<? super VideoTaskObserverCoroutine> continuation) {
        super(2, continuation);
        this.fragment = videoTaskListFragment;
    }

    @Override 
    public final Continuation c(Continuation continuation, Object value) {
        return new VideoTaskObserverCoroutine(this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((VideoTaskObserverCoroutine) c((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List<MivoViaTask> all = DependencyProvider.getSettings().videoTaskDao.getAll();
        VideoTaskListFragment videoTaskListFragment = this.fragment;
        if (!videoTaskListFragment.fromFlow) {
            Iterable iterable = (Iterable) all;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                MivoViaTask task = (MivoViaTask) next;
                int status = task.status;
                if (status == 1 || status == 0) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                AnalyticsUtils.logEnumState(AnalyticsEvent.VideoFlow, VideoFlow.CreationPage);
            }
        }
        Iterator<MivoViaTask> it2 = all.iterator();
        while (it2.hasNext()) {
            MivoViaTask task = it2.next();
            // finished tasks older than three days whose video is no longer cached
            if (task.status == 2 && !task.expired && task.completeTime != 0 && System.currentTimeMillis() - task.completeTime > 259200000) {
                AtomicReference<?> atomicReference = VideoCacheUtil.simpleCache;
                String url = task.url;
                if (!VideoCacheUtil.isVideoCached(task.localPath, url)) {
                    VideoTaskViewModel viewModel = (VideoTaskViewModel) videoTaskListFragment.getViewModel();
                    String uid = task.uid;
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    BuildersKt.n(ViewModelKt.getViewModelScope(viewModel), Dispatchers.b, null, new VideoTaskStateSetter(uid, null), 2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
