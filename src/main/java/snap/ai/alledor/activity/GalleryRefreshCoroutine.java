package snap.ai.alledor.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapter.AlbumAdapter;
import app.media.Album;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.activity.GalleryActivity$onCreate$3$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryActivity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public Object items;

    public GalleryRefreshCoroutine(GalleryActivity galleryActivity, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super GalleryRefreshCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = galleryActivity;
        this.scope = coroutineScope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GalleryRefreshCoroutine galleryRefreshCoroutine = new GalleryRefreshCoroutine(activity, scope, continuation);
        galleryRefreshCoroutine.items = obj;
        return galleryRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        List list = (List) obj;
        return ((GalleryRefreshCoroutine) create(list, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List newItems = (List) items;
        GalleryActivity galleryActivity = activity;
        galleryActivity.updatePortraitLoading();
        ArrayList arrayList = new ArrayList((Collection) newItems);
        Iterator it = galleryActivity.albums.iterator();
        int index = 0;
        while (it.hasNext()) {
            Album next = (Album) it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String albumName = next.name;
            List albumItems = next.items;
            if (albumName.equals(galleryActivity.getString(2131886902))) {
                albumItems.clear();
                albumItems.addAll(arrayList);
                AlbumAdapter adapter = galleryActivity.albumAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                    throw null;
                }
                adapter.notifyItemChanged(index, CollectionsKt.mutableListOf(new String[]{strings.StringDecoder.d("", "")}));
            }
            index = nextIndex;
        }
        AlbumAdapter albumAdapter = galleryActivity.albumAdapter;
        if (albumAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }
        if (albumAdapter.selectedIndex == 0) {
            CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            GalleryListUpdater galleryListUpdater = new GalleryListUpdater(null, arrayList, galleryActivity);
            kotlinx.coroutines.BuildersKt.launch(scope, mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, galleryListUpdater);
        }
        return kotlin.Unit.INSTANCE;
    }
}
