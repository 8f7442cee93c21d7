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
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.alledor.analytics.VideoFlow;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.aiart.vm.VideoTaskViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.VideoTaskListFragment$initObserver$1", f = "VideoTaskListFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoTaskObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTaskListFragment fragment;

    public VideoTaskObserverCoroutine(VideoTaskListFragment videoTaskListFragment, Continuation<? super VideoTaskObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = videoTaskListFragment;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoTaskObserverCoroutine(this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((VideoTaskObserverCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                int status = task.taskStatus;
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
            // finished tasks older than three days, still new, whose video is no longer cached
            if (task.taskStatus == 2 && task.isNew && task.createSuccessTime != 0 && System.currentTimeMillis() - task.createSuccessTime > 259200000) {
                AtomicReference<?> atomicReference = VideoCacheUtil.simpleCache;
                String url = task.videoDownLoadUrl;
                if (!VideoCacheUtil.isVideoCached(task.netFileCacheSize, url)) {
                    VideoTaskViewModel viewModel = (VideoTaskViewModel) videoTaskListFragment.getViewModel();
                    String uid = task.uid;
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideoTaskStateSetter(uid, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
