package app.gallery;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import app.media2.Logger;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;

public final class GalleryListCollector<T> implements FlowCollector {
    public final GalleryContainerFragment fragment;

    public GalleryListCollector(GalleryContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        GalleryContainerFragment fragment = this.fragment;
        if (fragment.getActivity() instanceof GalleryNewActivity) {
            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            if (((GalleryNewActivity) activity).suppressUpdates) {
                return Unit.INSTANCE;
            }
        }

        ((GalleryViewModel) fragment.getViewModel()).getClass();
        ArrayList list = GalleryViewModel.buildAlbumList();
        Logger.info(fragment.getLogTag(), StringDecoder.decode("",""));
        Object outcome = BuildersKt.withContext(Dispatchers.getMain(), new GalleryListUpdate(fragment, list, null), $completion);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return Unit.INSTANCE;
        }
    }
}
