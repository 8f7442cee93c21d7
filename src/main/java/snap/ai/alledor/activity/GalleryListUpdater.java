package snap.ai.alledor.activity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.appdata.AppState;
import app.appdata.MediaItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

@d9.e_2(c = "snap.ai.alledor.activity.GalleryActivity$onCreate$3$1$2", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryListUpdater extends d9.h_2 implements l9.p_2 {
    public final GalleryActivity activity;
    public final ArrayList<MediaItem> list;

    public GalleryListUpdater(b9.e_2 continuation, ArrayList arrayList, GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
        this.list = arrayList;
        super(2, continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        GalleryActivity galleryActivity = this.activity;
        return new GalleryListUpdater(continuation, this.list, galleryActivity);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((GalleryListUpdater) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        GalleryActivity galleryActivity = this.activity;
        ArrayList currentImages = galleryActivity.albumImages;
        int size = currentImages.size();
        ArrayList<MediaItem> arrayList = this.list;
        boolean firstItemMatches = false;
        if (arrayList.size() > size) {
            MediaItem mediaItem = (MediaItem) Y8.r_2.L(0, arrayList);
            if (m9.k_2.a(mediaItem != null ? mediaItem.path : null, galleryActivity.galleryType)) {
                firstItemMatches = true;
            }
        }
        galleryActivity.galleryType = null;
        currentImages.clear();
        currentImages.addAll(arrayList);
        // Rebuild the whole list unless the new items can simply be appended
        if (size == 0 || arrayList.size() < size || firstItemMatches) {
            BaseQuickAdapter listAdapterBase = galleryActivity.gridAdapter;
            if (listAdapterBase == null) {
                m9.k_2.k(strings.StringDecoder.d("", ""));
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
                m9.k_2.k(strings.StringDecoder.d("", ""));
                throw null;
            }
            List newItems = arrayList.subList(size, arrayList.size());
            m9.k_2.d(newItems, strings.StringDecoder.d("", ""));
            gridAdapter.addAll((Collection) newItems);
        }
        return X8.z_2.a;
    }
}
