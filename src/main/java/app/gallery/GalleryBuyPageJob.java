package app.gallery;

import app.appdata.MediaItem;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import facecrop.CropResult;
import app.model.OriginalImage;
import app.alledor.store.StoreCache;
import app.ui.BaseBindingFragment;
import app.utils.ImageUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import snap.ai.alledor.vm.GalleryViewModel;
import kotlinx.coroutines.CoroutineDispatcher;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$gotoBuyPage$1$1", f = "GalleryNewFragment.kt", l = {619, 646}, m = "invokeSuspend")
public final class GalleryBuyPageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ ArrayList<MediaItem> $items;
    public final /* synthetic */ GalleryNewFragment this$0;
    public Bitmap L$1;
    public MediaItem L$1$0;
    public CropResult L$2;
    public ArrayList L$2$0;
    public Iterator L$3;
    public int I$0;
    public boolean Z$0;
    public int label;

    public GalleryBuyPageJob(ArrayList<MediaItem> arrayList, FragmentActivity activity, GalleryNewFragment fragment, kotlin.coroutines.Continuation<? super GalleryBuyPageJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$items = arrayList;
        this.$activity = activity;
        this.this$0 = fragment;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new GalleryBuyPageJob($items, $activity, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object self, Object continuation) {
        return ((GalleryBuyPageJob) create((kotlinx.coroutines.CoroutineScope) self, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ArrayList arrayList;
        Iterator it;
        int sizeInt;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GalleryNewFragment fragment = this.this$0;

        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(strings.StringDecoder.d("", ""));
                }
                kotlin.ResultKt.throwOnFailure(value);
                return kotlin.Unit.INSTANCE;
            } else {
                boolean flag1 = this.Z$0;
                sizeInt = this.I$0;
                CropResult jobResult1 = this.L$2;
                Bitmap bitmap1 = this.L$1;
                MediaItem galleryItemLocal = this.L$1$0;

                it = this.L$3;
                arrayList = this.L$2$0;
                kotlin.ResultKt.throwOnFailure(value);
                if (jobResult1 == null || jobResult1.status != 0 || flag1) {
                    BaseBindingFragment host = fragment.containerFragment;
                    if (host == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItemLocal);

                    host = fragment.containerFragment;
                    if (host == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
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
            kotlin.ResultKt.throwOnFailure(value);
            ArrayList<MediaItem> arrayList2 = this.$items;
            sizeInt = arrayList2.size();
            arrayList = new ArrayList();
            it = arrayList2.iterator();
        }

        while (it.hasNext()) {
            MediaItem galleryItemLocal = (MediaItem) it.next();
            Uri uri = galleryItemLocal.resolveUri();
            Bitmap bitmap = uri != null ? ImageUtils.decodeScaledUri(this.$activity, 640, 640, uri) : ImageUtils.decodeScaledPath(this.$activity, 640, 640, galleryItemLocal.path);
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                BaseBindingFragment host = fragment.containerFragment;
                if (host == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                    throw null;
                }

                ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItemLocal);
            } else {
                BaseBindingFragment host = fragment.containerFragment;
                if (host == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                    throw null;
                }

                CropResult jobResult = ((GalleryViewModel) host.getViewModel()).detectFaces(bitmap, false);
                BaseBindingFragment host2 = fragment.containerFragment;
                if (host2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                    throw null;
                }

                ((GalleryViewModel) host2.getViewModel()).getClass();

                boolean flag = GalleryViewModel.isGrayscale(bitmap);
                CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();

                ShowProgressJob job = new ShowProgressJob(fragment, null);
                this.L$2$0 = arrayList;
                this.L$3 = it;
                this.L$1$0 = galleryItemLocal;
                this.L$1 = bitmap;
                this.L$2 = jobResult;
                this.I$0 = sizeInt;
                this.Z$0 = flag;
                this.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, job, this) == suspended) {
                    return suspended;
                }

                if (jobResult == null || jobResult.status != 0 || flag) {
                    BaseBindingFragment host3 = fragment.containerFragment;
                    if (host3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                        throw null;
                    }

                    ((GalleryViewModel) host3.getViewModel()).selectedItems.add(galleryItemLocal);

                    host3 = fragment.containerFragment;
                    if (host3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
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

        ArrayList<MediaItem> list = StoreCache.providers;

        Iterator<MediaItem> it3 = list.iterator();

        while (it3.hasNext()) {
            MediaItem item = it3.next();
            BaseBindingFragment host = fragment.containerFragment;
            if (host == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                throw null;
            }

            if (((GalleryViewModel) host.getViewModel()).selectedItems.contains(item)) {
                it3.remove();
            }
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        UpdateGalleryJob updateJob = new UpdateGalleryJob(fragment, $activity, sizeInt, arrayList, null);
        this.L$2$0 = null;
        this.L$3 = null;
        this.L$1$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.label = 2;

        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, updateJob, this) == suspended) {
            return suspended;
        }

        return kotlin.Unit.INSTANCE;
    }
}
