package app.gallery;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter.AlbumAdapter;
import app.appdata.MediaItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.media.Album;
import app.media.PickerRepository;
import snap.ai.alledor.activity.GalleryNewActivity;
import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$9$1$1",
        f = "GalleryContainerFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryAdapterUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList<MediaItem> items;
    public final GalleryContainerFragment fragment;

    public GalleryAdapterUpdate(GalleryContainerFragment fragment, ArrayList<MediaItem> items, Continuation<? super GalleryAdapterUpdate> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryAdapterUpdate(this.fragment, this.items, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GalleryAdapterUpdate) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryContainerFragment fragment = this.fragment;
        GalleryAllFragment allFragment = fragment.allFragment;
        ArrayList<MediaItem> items = this.items;
        // leaving this block skips to the portrait list update
        update: {
            if (allFragment != null && allFragment.isSelectLayerEnabled) {
                ArrayList<MediaItem> albumItems = allFragment.albumItems;
                int index = 0;
                for (Object element : allFragment.albumList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Album album = (Album) element;
                    if (allFragment.getActivity() instanceof GalleryNewActivity) {
                        FragmentActivity activity = allFragment.getActivity();
                        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                        if (((GalleryNewActivity) activity).suppressUpdates) {
                            break update;
                        }
                    }

                    String name = album.name;
                    List<MediaItem> albumMedia = album.items;
                    if (name.equals(allFragment.getString(2131886902))) {
                        albumMedia.clear();
                        albumMedia.addAll(items);
                        RecyclerView.Adapter selectAdapter = allFragment.selectAdapter;
                        if (selectAdapter != null) {
                            selectAdapter.notifyItemChanged(index, CollectionsKt.mutableListOf(new String[]{StringDecoder.decode("", "")}));
                        }
                    }

                    index = nextIndex;
                }

                AlbumAdapter albumAdapter = allFragment.selectAdapter;
                if (albumAdapter != null && albumAdapter.selectedIndex == 0) {
                    if (allFragment.getActivity() instanceof GalleryNewActivity) {
                        FragmentActivity activity = allFragment.getActivity();
                        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                        if (((GalleryNewActivity) activity).suppressUpdates) {
                            break update;
                        }
                    }

                    int size = albumItems.size();
                    if (PickerRepository.Companion.getInstance().prependNewPortraits || items.size() - size > 9) {
                        albumItems.clear();
                        albumItems.addAll(items);
                        allFragment.checkEmptyLayout();
                        if (size != 0 && items.size() >= size) {
                            BaseQuickAdapter mediaAdapter = allFragment.mediaAdapter;
                            if (mediaAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }

                            List<MediaItem> appended = items.subList(size, items.size());
                            Intrinsics.checkNotNullExpressionValue(appended, StringDecoder.decode("", ""));
                            mediaAdapter.addAll((Collection) appended);
                        } else {
                            ArrayList list = new ArrayList<>(albumItems);
                            list.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
                            BaseQuickAdapter mediaAdapter = allFragment.mediaAdapter;
                            if (mediaAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }

                            mediaAdapter.submitList(list);
                        }
                    }
                }
            }
        }

        GalleryNewFragment portraitFragment = fragment.portraitFragment;
        if (portraitFragment != null && portraitFragment.isAdded()) {
            portraitFragment.updatePortraitItems(items);
        }

        return Unit.INSTANCE;
    }
}
