package snap.ai.alledor.activity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.appdata.AppState;
import app.appdata.MediaItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.activity.GalleryActivity$onCreate$3$1$2", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryActivity activity;
    public final ArrayList<MediaItem> list;

    public GalleryListUpdater(kotlin.coroutines.Continuation continuation, ArrayList arrayList, GalleryActivity galleryActivity) {
        super(2, continuation);
        this.activity = galleryActivity;
        this.list = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GalleryActivity galleryActivity = this.activity;
        return new GalleryListUpdater(continuation, this.list, galleryActivity);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((GalleryListUpdater) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        GalleryActivity galleryActivity = this.activity;
        ArrayList currentImages = galleryActivity.albumImages;
        int size = currentImages.size();
        ArrayList<MediaItem> arrayList = this.list;
        boolean firstItemMatches = false;
        if (arrayList.size() > size) {
            MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(arrayList, 0);
            if (kotlin.jvm.internal.Intrinsics.areEqual(mediaItem != null ? mediaItem.path : null, galleryActivity.galleryType)) {
                firstItemMatches = true;
            }
        }
        galleryActivity.galleryType = null;
        currentImages.clear();
        currentImages.addAll(arrayList);
        // Rebuild the whole list unless the new items can simply be appended
        if (size == 0 || arrayList.size() <= size || firstItemMatches) {
            BaseQuickAdapter listAdapterBase = galleryActivity.gridAdapter;
            if (listAdapterBase == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                throw null;
            }
            ArrayList fullList = new ArrayList(currentImages);
            fullList.add(0, new MediaItem(Uri.parse(strings.StringDecoder.d("", "")),
                    strings.StringDecoder.d("", ""), 3));
            AppState.instance.getClass();
            if (!galleryActivity.hasMediaPermission && AppState.appMode != 7000) {
                fullList.add(1, new MediaItem(Uri.EMPTY, "", 5));
            }
            listAdapterBase.submitList(fullList);
        } else {
            BaseQuickAdapter gridAdapter = galleryActivity.gridAdapter;
            if (gridAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                throw null;
            }
            List newItems = arrayList.subList(size, arrayList.size());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newItems, strings.StringDecoder.d("", ""));
            gridAdapter.addAll((Collection) newItems);
        }
        return kotlin.Unit.INSTANCE;
    }
}
