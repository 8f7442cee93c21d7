package app.gallery;

import app.appdata.MediaItem;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.alledor.store.StoreCache;

import facecrop.CropResult;

import app.appdata.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;


import app.model.OriginalImage;

import snap.ai.alledor.vm.GalleryViewModel;

import strings.StringDecoder;

import app.ui.BaseBindingFragment;

import app.utils.ImageUtils;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$gotoBuyPage$1$1", f = "GalleryAllFragment.kt", l = {792, 820}, m = "invokeSuspend")
public final class GalleryBuyPageJob2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ArrayList L$0;
    public Iterator L$1;
    public MediaItem L$2;
    public Bitmap L$3;
    public CropResult L$4;
    public int I$0;
    public boolean Z$0;
    public int label;
    public final ArrayList<MediaItem> items;
    public final FragmentActivity activity;
    public final GalleryAllFragment this$0;

    public GalleryBuyPageJob2(ArrayList<MediaItem> items, FragmentActivity activity, GalleryAllFragment galleryAllFragment, Continuation<? super GalleryBuyPageJob2> continuation) {
        super(2, (Continuation) continuation);
        this.items = items;
        this.activity = activity;
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new GalleryBuyPageJob2(this.items, this.activity, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GalleryBuyPageJob2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryAllFragment this$0 = this.this$0;
        Iterator it;
        int total;
        ArrayList arrayList;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ArrayList<MediaItem> items = this.items;
                total = items.size();
                arrayList = new ArrayList<>();
                it = items.iterator();
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
                break;
            }
            case 1: {
                // Resumed after the progress bar was shown on the main thread
                boolean grayscale = this.Z$0;
                total = this.I$0;
                CropResult cropResult = this.L$4;
                Bitmap bitmap = this.L$3;
                MediaItem galleryItem = this.L$2;
                it = this.L$1;
                arrayList = this.L$0;
                ResultKt.throwOnFailure(obj);
                if (cropResult != null && cropResult.status == 0 && !grayscale) {
                    String path = AppPaths.cacheDir + File.separator + UUID.randomUUID() + ".webp";
                    ImageUtils.scaleAndCompressToFile(bitmap, 2097152, 1080, path);
                    arrayList.add(new OriginalImage(240, "", galleryItem.path, path));
                } else {
                    BaseBindingFragment host = this$0.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItem);
                    host = this$0.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ((GalleryViewModel) host.getViewModel()).unqualifiedItems.add(galleryItem);
                }
                break;
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        while (true) {
            boolean hasNext = it.hasNext();
            FragmentActivity activity = this.activity;
            if (!hasNext) {
                // Drop the rejected items from the cached selection
                Iterator<MediaItem> iterator = StoreCache.providers.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode("", ""));
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
                    MediaItem cachedItem = (MediaItem) next;
                    BaseBindingFragment host = this$0.host;
                    if (host == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (((GalleryViewModel) host.getViewModel()).selectedItems.contains(cachedItem)) {
                        iterator.remove();
                    }
                }
                FinishLoadJob finishLoadJob = new FinishLoadJob(this.this$0, activity, total, arrayList, null);
                this.L$0 = null;
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = null;
                this.L$4 = null;
                this.label = 2;
                if (BuildersKt.withContext(Dispatchers.getMain(), finishLoadJob, this) != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
            MediaItem galleryItem = (MediaItem) next;
            Uri uri = galleryItem.resolveUri();
            Bitmap decodeScaledPath;
            if (uri != null) {
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                decodeScaledPath = ImageUtils.decodeScaledUri(activity, 640, 640, uri);
            } else {
                decodeScaledPath = ImageUtils.decodeScaledPath(activity, 640, 640, galleryItem.path);
            }
            if (decodeScaledPath == null || decodeScaledPath.isRecycled() || decodeScaledPath.getWidth() <= 0 || decodeScaledPath.getHeight() <= 0) {
                BaseBindingFragment host = this$0.host;
                if (host == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItem);
                continue;
            }
            BaseBindingFragment host = this$0.host;
            if (host == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            CropResult cropResult = ((GalleryViewModel) host.getViewModel()).detectFaces(decodeScaledPath, false);
            host = this$0.host;
            if (host == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ((GalleryViewModel) host.getViewModel()).getClass();
            boolean grayscale = GalleryViewModel.isGrayscale(decodeScaledPath);
            ShowProgressJob2 showProgressJob = new ShowProgressJob2(this$0, null);
            this.L$0 = arrayList;
            this.L$1 = it;
            this.L$2 = galleryItem;
            this.L$3 = decodeScaledPath;
            this.L$4 = cropResult;
            this.I$0 = total;
            this.Z$0 = grayscale;
            this.label = 1;
            if (BuildersKt.withContext(Dispatchers.getMain(), showProgressJob, this) == suspended) {
                return suspended;
            }
            if (cropResult != null && cropResult.status == 0 && !grayscale) {
                String path = AppPaths.cacheDir + File.separator + UUID.randomUUID() + ".webp";
                ImageUtils.scaleAndCompressToFile(decodeScaledPath, 2097152, 1080, path);
                arrayList.add(new OriginalImage(240, "", galleryItem.path, path));
            } else {
                host = this$0.host;
                if (host == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GalleryViewModel) host.getViewModel()).selectedItems.add(galleryItem);
                host = this$0.host;
                if (host == null) {
                    break;
                }
                ((GalleryViewModel) host.getViewModel()).unqualifiedItems.add(galleryItem);
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
