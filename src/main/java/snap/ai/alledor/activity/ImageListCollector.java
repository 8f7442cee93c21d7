package snap.ai.alledor.activity;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.alledor.vm.GalleryViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.appdata.MediaItem;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.adapter.AlbumAdapter;
import app.media.Album;
import app.media2.FileUtils;
import app.alledor.store.StoreCache;
import app.utils.AppUtils2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImageListCollector<T> implements FlowCollector {

    public final GalleryActivity activity;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        List<Album> list = (List) obj;
        GalleryActivity galleryActivity = activity;
        ArrayList arrayList = galleryActivity.albums;
        int i = galleryActivity.minSelectCount;
        ArrayList arrayList2 = galleryActivity.imageList;
        arrayList.clear();
        ArrayList arrayList3 = galleryActivity.albumImages;
        arrayList3.clear();
        ((GalleryViewModel) galleryActivity.getVm()).getClass();
        ArrayList<Album> albumList = GalleryViewModel.buildAlbumList();
        if (!albumList.isEmpty()) {
            View portraitLoadingLayout = ((ActivityGalleryBinding) galleryActivity.getVb()).portraitLoadingLayout;
            if (portraitLoadingLayout != null && portraitLoadingLayout.getVisibility() != 8) {
                portraitLoadingLayout.setVisibility(8);
            }
            int size = albumList.size();
            AlbumAdapter albumAdapter = galleryActivity.albumAdapter;
            if (albumAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            if (size <= albumAdapter.selectedIndex) {
                albumAdapter.selectedIndex = albumList.size() - 1;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                Preferences.Key albumKey = AppDataStore.Keys.galleryAlbumKey();
                AlbumAdapter albumAdapter2 = galleryActivity.albumAdapter;
                if (albumAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                    throw null;
                }
                String currentName = (albumList.get(albumAdapter2.selectedIndex)).id;
                appDataStore.getClass();
                AppDataStore.set(albumKey, currentName);
            }
            arrayList.addAll(albumList);

            AlbumAdapter albumAdapter4 = galleryActivity.albumAdapter;
            if (albumAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            List listImages = (albumList.get(albumAdapter4.selectedIndex)).images;
            arrayList3.addAll(listImages);

            TextView titleTv = ((ActivityGalleryBinding) galleryActivity.getVb()).titleTv;
            AlbumAdapter albumAdapter5 = galleryActivity.albumAdapter;
            if (albumAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            titleTv.setText((albumList.get(albumAdapter5.selectedIndex)).getName());
        }
        galleryActivity.syncSelectedAlbum();

        BaseQuickAdapter listAdapter = galleryActivity.albumAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
            throw null;
        }
        listAdapter.submitList(new ArrayList<>(arrayList));

        MediaItem mediaItem = galleryActivity.selectedMedia;
        if (mediaItem != null) {
            galleryActivity.selectedMedia = null;
            int size2 = albumList.size();
            AlbumAdapter albumAdapter5 = galleryActivity.albumAdapter;
            if (albumAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            int i2 = albumAdapter5.selectedIndex;
            // The new item is only shown in the album list for the matching or the default album
            addToAlbum:
            {
                if (size2 > i2) {
                    if (!(albumList.get(i2)).name.equals(galleryActivity.getString(2131886756))) {
                        AlbumAdapter albumAdapter6 = galleryActivity.albumAdapter;
                        if (albumAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                            throw null;
                        }
                        String albumName = (albumList.get(albumAdapter6.selectedIndex)).name;
                        AppPaths.INSTANCE.getClass();
                        if (!albumName.equals(AppPaths.defaultAlbum)) {
                            break addToAlbum;
                        }
                    }
                    if (!arrayList3.isEmpty()) {
                        if (!Intrinsics.areEqual(arrayList3.get(0), mediaItem)) {
                            arrayList3.add(0, mediaItem);
                        }
                    } else {
                        arrayList3.add(mediaItem);
                    }
                }
            }

            galleryActivity.galleryType = mediaItem.path;
            GalleryViewModel viewModel = (GalleryViewModel) galleryActivity.getVm();
            viewModel.getClass();
            BuildersKt.launch(
                  ViewModelKt.getViewModelScope(viewModel),
                  Dispatchers.getIO(), CoroutineStart.DEFAULT,
                  (scope, checkContinuation) -> viewModel.syncItem(mediaItem, checkContinuation)
            );
        }
        BaseQuickAdapter gridAdapter = galleryActivity.gridAdapter;
        if (gridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
            throw null;
        }
        ArrayList<MediaItem> mediaItems = new ArrayList<>(arrayList3);

        Uri uri = Uri.parse(StringDecoder.d("", ""));
        String path = StringDecoder.d("", "");
        int type = 3;

        mediaItems.add(0, new MediaItem(uri, path, type));
        if (!galleryActivity.hasMediaPermission && !galleryActivity.selectPageMode) {
            mediaItems.add(1, new MediaItem(Uri.EMPTY, "", 5));
        }
        gridAdapter.submitList(mediaItems);

        if (galleryActivity.selectPageMode) {
            arrayList2.clear();
            arrayList2.addAll(GalleryViewModel.getRecentList(
                  (GalleryViewModel) galleryActivity.getVm(),
                  galleryActivity.hasPermission, galleryActivity.hasMediaPermission,
                  galleryActivity.pathList, null));

            BaseQuickAdapter adapter11 = galleryActivity.headerAdapter;
            if (adapter11 != null) {
                adapter11.submitList(new ArrayList<>(arrayList2));
            }
        } else {
            ArrayList<MediaItem> arrayList6 = new ArrayList<>();
            arrayList6.addAll(StoreCache.providers);
            int size3 = arrayList6.size();
            if (size3 == 0) {
                BottomSheetBehavior bottomSheetBehavior = galleryActivity.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                    throw null;
                }
                bottomSheetBehavior.setState(5);
            }
            if (size3 > 0) {
                Iterator it = arrayList6.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    MediaItem mediaItem2 = (MediaItem) it.next();
                    if (!FileUtils.fileExists((mediaItem2 != null ? mediaItem2.path : null))) {
                        it.remove();
                    }
                }
                if (size3 != arrayList6.size()) {
                    StoreCache.providers.retainAll(arrayList6);
                }
                Log.e("SaveUtils", "checkImagePaths size:" + arrayList6.size());

                TextView textView = ((ActivityGalleryBinding) galleryActivity.getVb()).tvSelectedPhotosTitle;
                Object[] formatArgs = {new Integer(i), new Integer(galleryActivity.maxSelectCount),
                      new Integer(StoreCache.providers.size())};
                String formatted = galleryActivity.getString(2131886175, formatArgs);
                textView.setText(formatted);

                TextView textView2 = ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext;
                String formatted2 = galleryActivity.getString(2131886198,
                      new Object[]{new Integer(StoreCache.providers.size())});

                textView2.setText(formatted2);

                if (arrayList6.size() < i) {
                    ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setBackground(
                          AppUtils2.getDrawable(2131230936));
                    ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setEnabled(false);
                } else {
                    ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setBackground(
                          AppUtils2.getDrawable(2131230934));
                    ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setEnabled(true);
                }

                if (size3 != arrayList6.size()) {
                    RecyclerView.Adapter adapter13 = galleryActivity.selectedAdapter;
                    if (adapter13 != null) {
                        adapter13.notifyDataSetChanged();
                    }
                }
            }
        }
        return Unit.INSTANCE;
     }

   // Constructor with GalleryActivity activity
   public ImageListCollector(GalleryActivity galleryActivity) {
      activity = galleryActivity;
   }
}
