package snap.ai.alledor.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapter.AlbumAdapter;
import app.media.Album;

@d9.e_2(c = "snap.ai.alledor.activity.GalleryActivity$onCreate$3$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryRefreshCoroutine extends d9.h_2 implements l9.p_2 {
    public final GalleryActivity activity;
    public final w9.D_2 scope;
    public Object items;

    public GalleryRefreshCoroutine(GalleryActivity galleryActivity, w9.D_2 coroutineScope, b9.e_2<? super GalleryRefreshCoroutine> continuation) {
        this.activity = galleryActivity;
        this.scope = coroutineScope;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        GalleryRefreshCoroutine galleryRefreshCoroutine = new GalleryRefreshCoroutine(activity, scope, continuation);
        galleryRefreshCoroutine.items = obj;
        return galleryRefreshCoroutine;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        List list = (List) obj;
        return ((GalleryRefreshCoroutine) c((b9.e_2) continuation, list)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        List newItems = (List) items;
        int localPathFlag = GalleryActivity.LOCAL_PATH;
        GalleryActivity galleryActivity = activity;
        galleryActivity.updatePortraitLoading();
        ArrayList arrayList = new ArrayList((Collection) newItems);
        Iterator it = galleryActivity.albums.iterator();
        int index = 0;
        while (it.hasNext()) {
            Album next = (Album) it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                Y8.k_2.z();
                throw null;
            }
            String albumName = next.name;
            List albumItems = next.items;
            if (albumName.equals(galleryActivity.getString(2131886902))) {
                albumItems.clear();
                albumItems.addAll(arrayList);
                AlbumAdapter adapter = galleryActivity.albumAdapter;
                if (adapter == null) {
                    m9.k_2.k(strings.StringDecoder.d("", ""));
                    throw null;
                }
                adapter.notifyItemChanged(index, Y8.k_2.x(new String[]{strings.StringDecoder.d("", "")}));
            }
            index = nextIndex;
        }
        AlbumAdapter albumAdapter = galleryActivity.albumAdapter;
        if (albumAdapter == null) {
            m9.k_2.k(strings.StringDecoder.d("", ""));
            throw null;
        }
        if (albumAdapter.selectedPosition == 0) {
            D9.c_2 defaultDispatcher = w9.T_2.a;
            w9.v0_2 mainDispatcher = B9.r_2.a;
            GalleryListUpdater galleryListUpdater = new GalleryListUpdater(null, arrayList, galleryActivity);
            n7.b_2.n(scope, mainDispatcher, null, galleryListUpdater, 2);
        }
        return X8.z_2.a;
    }
}
