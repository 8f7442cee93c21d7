package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import snap.ai.alledor.vm.GalleryViewModel;

import app.appdata.MediaItem;
import strings.StringDecoder;
import facecrop.CropResult;
import facecrop.FaceCropper;
import files.AppFilesDir;
import com.google.mlkit.vision.common.InputImage;
import app.model.OriginalImage;
import app.alledor.store.StoreCache;
import app.utils.AppUtils2;
import app.utils.ImageUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "snap.ai.alledor.activity.GalleryActivity$gotoBuyPage$1", f = "GalleryActivity.kt", l = {1191, 1222}, m = "invokeSuspend")
public final class SaveImagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int label;
   public ArrayList results;
   public Iterator iterator;
   public MediaItem currentItem;
   public Bitmap bitmap;
   public CropResult checkResult;
   public boolean isFlagged;
   public int state;
   public final ArrayList<MediaItem> mediaList;
   public final GalleryActivity activity;

   public SaveImagesCoroutine(Continuation continuation, ArrayList mediaList,
                              GalleryActivity activity) {
      super(2, continuation);
      this.mediaList = mediaList;
      this.activity = activity;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new SaveImagesCoroutine(continuation, mediaList, activity);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((SaveImagesCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(
            Unit.INSTANCE);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      GalleryActivity galleryActivity = activity;
      int size;
      Iterator iterator;
      ArrayList results;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               throw new IllegalStateException(StringDecoder.d("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
         }
         // Resumed after the progress update: finish the item that was being checked
         boolean isFlagged = this.isFlagged;
         size = label;
         CropResult checkResult = this.checkResult;
         Bitmap bitmap = this.bitmap;
         MediaItem currentItem = this.currentItem;
         iterator = this.iterator;
         results = this.results;
         ResultKt.throwOnFailure(obj);
         if (checkResult != null && checkResult.status == 0 && !isFlagged) {
            String outputPath = AppFilesDir.getDir() + File.separator + UUID.randomUUID() + ".webp";
            ImageUtils.scaleAndCompressToFile(bitmap, 2097152, 1080, outputPath);
            results.add(new OriginalImage(240, "", currentItem.path, outputPath));
         } else {
            ((GalleryViewModel) galleryActivity.getVm()).selectedItems.add(currentItem);
            ((GalleryViewModel) galleryActivity.getVm()).unqualifiedItems.add(currentItem);
         }
         if (bitmap != null) {
            bitmap.recycle();
         }
      } else {
         ResultKt.throwOnFailure(obj);
         ArrayList<MediaItem> arrayList = mediaList;
         size = arrayList.size();
         results = new ArrayList<>();
         iterator = arrayList.iterator();
         Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.d("", ""));
      }
      while (iterator.hasNext()) {
         Object next = iterator.next();
         Intrinsics.checkNotNullExpressionValue(next, StringDecoder.d("", ""));
         MediaItem mediaItem = (MediaItem) next;
         Bitmap bitmap;
         if (mediaItem.path.length() > 0) {
            bitmap = ImageUtils.decodeScaledPath(galleryActivity, 640, 640, mediaItem.path);
         } else {
            Uri uri = mediaItem.resolveUri();
            Intrinsics.checkNotNull(uri);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            bitmap = ImageUtils.decodeScaledUri(galleryActivity, 640, 640, uri);
         }
         if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            CropResult checkResult2;
            try {
               FaceCropper faceCropper = FaceCropper.instance;
               InputImage bmh = InputImage.fromBitmap(bitmap, 0);
               StringDecoder.d("", "");
               faceCropper.getClass();
               checkResult2 = FaceCropper.cropFace(bmh, true, false, true);
            } catch (Exception e) {
               AppUtils2.logException(e);
               checkResult2 = null;
            }
            ((GalleryViewModel) galleryActivity.getVm()).getClass();
            boolean isFlagged2 = GalleryViewModel.isGrayscale(bitmap);
            MainCoroutineDispatcher mainContext = MainDispatcherLoader.dispatcher;
            ShowProgressCoroutine showProgress = new ShowProgressCoroutine(galleryActivity, null);
            this.results = results;
            this.iterator = iterator;
            this.currentItem = mediaItem;
            this.bitmap = bitmap;
            this.checkResult = checkResult2;
            this.label = size;
            this.isFlagged = isFlagged2;
            this.state = 1;
            if (kotlinx.coroutines.BuildersKt.withContext(mainContext, showProgress, this) == coroutineSingletons) {
               return coroutineSingletons;
            }
            if (checkResult2 != null && checkResult2.status == 0 && !isFlagged2) {
               String outputPath = AppFilesDir.getDir() + File.separator + UUID.randomUUID() + ".webp";
               ImageUtils.scaleAndCompressToFile(bitmap, 2097152, 1080, outputPath);
               results.add(new OriginalImage(240, "", mediaItem.path, outputPath));
            } else {
               ((GalleryViewModel) galleryActivity.getVm()).selectedItems.add(mediaItem);
               ((GalleryViewModel) galleryActivity.getVm()).unqualifiedItems.add(mediaItem);
            }
         } else {
            ((GalleryViewModel) galleryActivity.getVm()).selectedItems.add(mediaItem);
         }
         if (bitmap != null) {
            bitmap.recycle();
         }
      }
      Iterator<MediaItem> it = StoreCache.providers.iterator();
      Intrinsics.checkNotNullExpressionValue(it, StringDecoder.d("", ""));
      while (it.hasNext()) {
         Object next = it.next();
         Intrinsics.checkNotNullExpressionValue(next, StringDecoder.d("", ""));
         if (((GalleryViewModel) galleryActivity.getVm()).selectedItems.contains((MediaItem) next)) {
            it.remove();
         }
      }
      MainCoroutineDispatcher mainContext2 = MainDispatcherLoader.dispatcher;
      BuyPageUpdateCoroutine buyPageCoroutine = new BuyPageUpdateCoroutine(galleryActivity, size, results, null);
      this.results = null;
      this.iterator = null;
      this.currentItem = null;
      this.bitmap = null;
      this.checkResult = null;
      this.state = 2;

      if (kotlinx.coroutines.BuildersKt.withContext(mainContext2, buyPageCoroutine, this) == coroutineSingletons) {
         return coroutineSingletons;
      }
      return Unit.INSTANCE;
   }
}
