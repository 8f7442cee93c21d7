package app.gallery;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import appdata.GalleryItem;
import facecrop.CropResult;
import app.model.OriginalImage;
import app.alledor.store.StoreCache;
import app.ui.BaseBindingFragment;
import app.utils.ImageUtils;

import w9.T_2;
import w9.v0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import snap.ai.alledor.vm.GalleryViewModel;

@d9.e_2(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$gotoBuyPage$1$1", f = "GalleryPortraitFragment.kt", l = {619, 646}, m = "invokeSuspend")
public final class GalleryBuyPageJob extends d9.h_2 implements l9.p_2 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ ArrayList<GalleryItem> $items;
    public final /* synthetic */ GalleryNewFragment this$0;
    public Bitmap L$1;
    public GalleryItem L$1$0;
    public CropResult L$2;
    public ArrayList L$2$0;
    public Iterator L$3;
    public int I$0;
    public boolean Z$0;
    public int label;

    public GalleryBuyPageJob(ArrayList<GalleryItem> arrayList, FragmentActivity activity, GalleryNewFragment fragment, b9.e_2<? super GalleryBuyPageJob> continuation) {
        super(2, (b9.e_2) continuation);
        this.$items = arrayList;
        this.$activity = activity;
        this.this$0 = fragment;
    }


    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new GalleryBuyPageJob($items, $activity, this.this$0, continuation);
    }

    @Override
    public final Object l(Object self, Object continuation) {
        return ((GalleryBuyPageJob) c((b9.e_2) continuation, (w9.D_2) self)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object value) {
        ArrayList arrayList;
        Iterator it;
        int sizeInt;
        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        GalleryNewFragment fragment = this.this$0;

        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(strings.StringDecoder.d("", ""));
                }
                X8.k_2.b(value);
                return X8.z_2.a;
            } else {
                boolean flag1 = this.Z$0;
                sizeInt = this.I$0;
                CropResult jobResult1 = this.L$2;
                Bitmap bitmap1 = this.L$1;
                GalleryItem galleryItemLocal = this.L$1$0;

                it = this.L$3;
                arrayList = this.L$2$0;
                X8.k_2.b(value);
                if (jobResult1 == null || jobResult1.status != 0 || flag1) {
                    BaseBindingFragment host = fragment.galleryHost;
                    if (host == null) {
                        m9.k_2.k(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItemLocal);

                    host = fragment.galleryHost;
                    if (host == null) {
                        m9.k_2.k(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    ((GalleryViewModel) host.getViewModel()).unqualifiedItems.add(galleryItemLocal);
                } else {
                    String path = files.AppFilesDir.getDir() + File.separator + UUID.randomUUID() + ".webp";
                    ImageUtils.scaleAndCompressToFile(bitmap1, 2097152, 1080, path);
                    arrayList.add(new OriginalImage(240, "", galleryItemLocal.path, path));
                }
            }
        } else {
            X8.k_2.b(value);
            ArrayList<GalleryItem> arrayList2 = this.$items;
            sizeInt = arrayList2.size();
            arrayList = new ArrayList();
            it = arrayList2.iterator();
        }

        while (it.hasNext()) {
            GalleryItem galleryItemLocal = (GalleryItem) it.next();
            Uri uri = galleryItemLocal.resolveUri();
            Bitmap bitmap = uri != null ? ImageUtils.decodeScaledUri(this.$activity, 640, 640, uri) : ImageUtils.decodeScaledPath(this.$activity, 640, 640, galleryItemLocal.path);
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                BaseBindingFragment host = fragment.galleryHost;
                if (host == null) {
                    m9.k_2.k(strings.StringDecoder.d("", ""));
                    throw null;
                }

                ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItemLocal);
            } else {
                BaseBindingFragment host = fragment.galleryHost;
                if (host == null) {
                    m9.k_2.k(strings.StringDecoder.d("", ""));
                    throw null;
                }

                CropResult jobResult = GalleryViewModel.detectFaces((GalleryViewModel) host.getViewModel(), bitmap, false, 4);
                BaseBindingFragment host2 = fragment.galleryHost;
                if (host2 == null) {
                    m9.k_2.k(strings.StringDecoder.d("", ""));
                    throw null;
                }

                ((GalleryViewModel) host2.getViewModel()).getClass();

                boolean flag = GalleryViewModel.isGrayscale(bitmap);
                D9.c_2 coroutineContext = T_2.a;
                v0_2 mainDispatcher = B9.r_2.a;

                ShowProgressJob job = new ShowProgressJob(fragment, null);
                this.L$2$0 = arrayList;
                this.L$3 = it;
                this.L$1$0 = galleryItemLocal;
                this.L$1 = bitmap;
                this.L$2 = jobResult;
                this.I$0 = sizeInt;
                this.Z$0 = flag;
                this.label = 1;
                if (n7.b_2.s(mainDispatcher, job, this) == suspended) {
                    return suspended;
                }

                if (jobResult == null || jobResult.status != 0 || flag) {
                    BaseBindingFragment host3 = fragment.galleryHost;
                    if (host3 == null) {
                        m9.k_2.k(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    ((GalleryViewModel) host3.getViewModel()).selectedItems.add(galleryItemLocal);

                    host3 = fragment.galleryHost;
                    if (host3 == null) {
                        m9.k_2.k(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    ((GalleryViewModel) host3.getViewModel()).unqualifiedItems.add(galleryItemLocal);
                } else {
                    String str = files.AppFilesDir.getDir() + File.separator + UUID.randomUUID() + ".webp";
                    ImageUtils.scaleAndCompressToFile(bitmap, 2097152, 1080, str);
                    arrayList.add(new OriginalImage(240, "", galleryItemLocal.path, str));
                }
            }
        }

        ArrayList<GalleryItem> list = StoreCache.providers;

        Iterator<GalleryItem> it3 = list.iterator();

        while (it3.hasNext()) {
            GalleryItem item = it3.next();
            BaseBindingFragment host = fragment.galleryHost;
            if (host == null) {
                m9.k_2.k(strings.StringDecoder.d("", ""));
                throw null;
            }

            if (((GalleryViewModel) host.getViewModel()).selectedItems.contains(item)) {
                it3.remove();
            }
        }

        D9.c_2 dispatcher = T_2.a;
        v0_2 mainDispatcher = B9.r_2.a;
        UpdateGalleryJob updateJob = new UpdateGalleryJob(fragment, $activity, sizeInt, arrayList, null);
        this.L$2$0 = null;
        this.L$3 = null;
        this.L$1$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.label = 2;

        if (n7.b_2.s(mainDispatcher, updateJob, this) == suspended) {
            return suspended;
        }

        return X8.z_2.a;
    }
}
