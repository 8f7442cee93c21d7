package app.gallery;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import logging.LogHelper;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.Album;
import app.media.PickerRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import snap.ai.alledor.vm.GalleryViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.ui.BaseBindingFragment;

public final class ResetDataCollector<T> implements FlowCollector {
    public final GalleryNewFragment fragment;

    public ResetDataCollector(GalleryNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return emitResetList((List) obj, continuation);
    }

    public final Object emitResetList(List<Album> list, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$resetData$1$1", f = "GalleryNewFragment.kt", l = {700, 702}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public ResetDataCollector collector;
            public List resetList;
            public Object data;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super((Continuation) continuation);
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
                ResultKt.throwOnFailure(data);
            } else if (label == 2) {
                ResultKt.throwOnFailure(data);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
        } else {
            ResultKt.throwOnFailure(data);
            String logTag = this.fragment.getLogTag();
            LogHelper.log(list.size(), "resetData+++-----", logTag);
            collector = this;
        }

        // Poll once a second while the second album has items, no portraits are cached yet,
        // the picker data is unchanged and the fragment is still alive.
        while (list.size() > 1 && !((Collection) list.get(1).items).isEmpty()) {
            BaseBindingFragment galleryHost = collector.fragment.containerFragment;
            if (galleryHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            ((GalleryViewModel) galleryHost.getViewModel()).getClass();
            if (!GalleryViewModel.getPortraitCache().isEmpty()) {
                break;
            }
            if (PickerRepository.Companion.getInstance().dataChanged || !collector.fragment.isAdded()) {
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
        CoroutineDispatcher defaultdispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher maindispatcher = MainDispatcherLoader.dispatcher;
        ResetDataUpdate resetdataupdate = new ResetDataUpdate(collector.fragment, null);
        continuationImpl.collector = null;
        continuationImpl.resetList = null;
        continuationImpl.label = 2;

        if (kotlinx.coroutines.BuildersKt.withContext(maindispatcher, resetdataupdate, continuationImpl) == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }
}
