package app.gallery;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.appdata.MediaItem;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.BaseBindingFragment;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$showGuide$1$1", f = "GalleryNewFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowGuideUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryNewFragment this$0;

    public ShowGuideUpdate(GalleryNewFragment fragment, Continuation<? super ShowGuideUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowGuideUpdate(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowGuideUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GalleryNewFragment fragment = this.this$0;
        ArrayList<MediaItem> arrayList = fragment.portraitItems;
        BaseBindingFragment galleryhost = fragment.containerFragment;
        if (galleryhost != null) {
            ((GalleryViewModel) galleryhost.getViewModel()).getClass();
            List<MediaItem> portraitCache = GalleryViewModel.getPortraitCache();
            if (fragment.getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.d("", ""));
                if (((GalleryNewActivity) activity).isLocked) {
                    return Unit.INSTANCE;
                }
            }
            int size = arrayList.size();
            arrayList.clear();
            arrayList.addAll(portraitCache);
            // Resubmit the whole list behind a header item, unless it only grew: then append the new part.
            if (size == 0 || portraitCache.size() < size) {
                BaseQuickAdapter listadapterbase = fragment.fileAdapter;
                if (listadapterbase != null) {
                    ArrayList mutableList = new ArrayList<>(arrayList);
                    mutableList.add(0, new MediaItem(Uri.parse(StringDecoder.d("", "")), StringDecoder.d("", ""), 3));
                    listadapterbase.submitList(mutableList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                    throw null;
                }
            } else {
                ArrayList arrayList2 = new ArrayList<>(portraitCache);
                BaseQuickAdapter fileadapter = fragment.fileAdapter;
                if (fileadapter != null) {
                    List subList = arrayList2.subList(size, arrayList2.size());
                    Intrinsics.checkNotNullExpressionValue(subList, StringDecoder.d("", ""));
                    fileadapter.addAll(subList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                    throw null;
                }
            }
            fragment.updateEmptyState();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
        throw null;
    }
}
