package app.gallery;

import java.util.Collection;
import java.util.List;

import async.DelayKt;
import async.Dispatchers;
import async.MainCoroutineDispatcher;
import base.ResultUtils;
import base.Unit;
import builders.CoroutineLauncher;
import checks.Intrinsics;
import coroutines.Continuation;
import flow.FlowCollector;
import logging.LogHelper;
import internal.MainDispatcher;
import strings.StringDecoder;
import intrinsics.CoroutineSingletons;
import app.media.Album;
import app.media.PickerRepository;
import scheduling.CoroutineContextHolder;
import snap.ai.alledor.vm.GalleryViewModel;
import suspending.ContinuationImpl;
import suspending.DebugMetadata;
import app.ui.BaseBindingFragment;

public final class ResetDataCollector<T> implements FlowCollector {
    public final GalleryPortraitFragment fragment;

    public ResetDataCollector(GalleryPortraitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return emitResetList((List) obj, continuation);
    }

    public final Object emitResetList(List<Album> list, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$resetData$1$1", f = "GalleryPortraitFragment.kt", l = {700, 702}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public ResetDataCollector collector;
            public List resetList;
            public Object data;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.data = obj;
                this.label |= Integer.MIN_VALUE;
                return ResetDataCollector.this.emitResetList(null, this);
            }
        }

        EmitContinuation continuationImpl;
        l1: {
            if (EmitContinuation.class.isInstance(continuation)) {
                continuationImpl = (EmitContinuation) (Object) continuation;
                int label = continuationImpl.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuationImpl.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuationImpl = new EmitContinuation(continuation);
        }

        Object data = continuationImpl.data;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationImpl.label;
        ResetDataCollector collector;

        if (label != 0) {
            if (label == 1) {
                list = (List) continuationImpl.resetList;
                collector = continuationImpl.collector;
                ResultUtils.throwOnFailure(data);
            } else if (label == 2) {
                ResultUtils.throwOnFailure(data);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
        } else {
            ResultUtils.throwOnFailure(data);
            String logTag = this.fragment.getLogTag();
            LogHelper.log(list.size(), "resetData+++-----", logTag);
            collector = this;
        }

        // Poll once a second while the second album has items, no portraits are cached yet,
        // the picker data is unchanged and the fragment is still alive.
        while (list.size() > 1 && !((Collection) list.get(1).items).isEmpty()) {
            BaseBindingFragment galleryHost = collector.fragment.galleryHost;
            if (galleryHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            ((GalleryViewModel) galleryHost.getViewModel()).getClass();
            if (!GalleryViewModel.getPortraitCache().isEmpty()) {
                break;
            }
            Object obj2 = PickerRepository.instanceHolder;
            if (PickerRepository.Companion.getInstance().dataChanged || !collector.fragment.isFragmentAlive()) {
                break;
            }
            continuationImpl.collector = collector;
            continuationImpl.resetList = (List) list;
            continuationImpl.label = 1;
            if (DelayKt.delay(1000L, continuationImpl) == suspended) {
                return suspended;
            }
        }

        // Refresh the empty state on the main dispatcher.
        CoroutineContextHolder defaultdispatcher = Dispatchers.Default;
        MainCoroutineDispatcher maindispatcher = MainDispatcher.instance;
        ResetDataUpdate resetdataupdate = new ResetDataUpdate(collector.fragment, null);
        continuationImpl.collector = null;
        continuationImpl.resetList = null;
        continuationImpl.label = 2;

        if (CoroutineLauncher.withContext(maindispatcher, resetdataupdate, continuationImpl) == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }
}
