package app.gallery;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;

import app.adapter.AlbumAdapter;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.media.Album;
import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$8$1$1",
        f = "GalleryContainerFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList<Album> items;
    public final GalleryContainerFragment fragment;

    public GalleryListUpdate(GalleryContainerFragment fragment, ArrayList<Album> items, Continuation<? super GalleryListUpdate> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryListUpdate(this.fragment, this.items, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GalleryListUpdate) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryContainerFragment fragment = this.fragment;
        GalleryAllFragment allFragment = fragment.allFragment;
        if (allFragment != null && allFragment.isSelectLayerEnabled) {
            boolean pendingReload = fragment.pendingReload;
            ArrayList<MediaItem> albumItems = allFragment.albumItems;
            ArrayList<Album> albumList = allFragment.albumList;
            AlbumAdapter selectAdapter = allFragment.selectAdapter;
            if (selectAdapter != null) {
                albumList.clear();
                albumItems.clear();
                ArrayList<Album> items = this.items;
                if (!items.isEmpty()) {
                    if (items.size() <= selectAdapter.selectedIndex) {
                        selectAdapter.selectedIndex = items.size() - 1;

                        AppDataStore store = AppDataStore.INSTANCE;
                        store.set(AppDataStore.Keys.galleryAlbumKey(), items.get(selectAdapter.selectedIndex).id);
                    }

                    albumList.addAll(items);
                    albumItems.addAll((Collection) items.get(selectAdapter.selectedIndex).items);
                    allFragment.checkEmptyLayout();
                    GalleryContainerFragment host = allFragment.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    host.setFirstTabTitle(((Album) albumList.get(selectAdapter.selectedIndex)).getName());
                }

                allFragment.syncSelectedAlbum();
                selectAdapter.submitList(new ArrayList<>(albumList));
                ArrayList list = new ArrayList<>(albumItems);
                list.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
                BaseQuickAdapter mediaAdapter = allFragment.mediaAdapter;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }

                mediaAdapter.submitList(list);
                int pendingCount = allFragment.pendingCount;
                if (pendingCount != list.size() && pendingReload) {
                    GalleryContainerFragment host = allFragment.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    host.switchToFirstTab();
                }

                allFragment.pendingCount = list.size();
            }
        }

        GalleryFragment extraFragment = fragment.extraFragment;
        if (extraFragment != null && extraFragment.isAdded()) {
            ((GalleryViewModel) fragment.getViewModel()).getClass();
            extraFragment.submitCacheData(GalleryViewModel.findCachedGroup());
        }

        return Unit.INSTANCE;
    }
}
