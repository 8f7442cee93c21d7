/*
 * Saves a bitmap as a gallery image and returns an Integer status: 0 on success, 256 when external
 * storage is not mounted, 257 when under 20 MB is free, 260 when the write or insert fails, and
 * 261 on out-of-memory. Below Android 10 it writes the file at filePath and has the media scanner
 * index it. From Android 10 on, it inserts a pending MediaStore entry under Pictures/AIMorph,
 * streams JPEG data into it, then clears the pending flag to publish it. create copies the
 * captured context, path and bitmap into a fresh instance, and invoke runs that instance's
 * invokeSuspend.
 */
package app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.OutputStream;

import app.media2.MediaLibraryUtils;
import media2.MemoryUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

@DebugMetadata(c = "snap.ai.aiart.utils.SaveUtils$saveBitmapToGallery$2", f = "SaveUtils.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String filePath;
    public final Bitmap bitmap;

    public SaveBitmapToGalleryCoroutine(Context context, String filePath, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.filePath = filePath;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.filePath;
        Bitmap bitmap = this.bitmap;
        return new SaveBitmapToGalleryCoroutine(context, str, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapToGalleryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // 0 is the success status returned at the end.
        int SECOND = 0;
        int i = 0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure. The body has no suspending
        // call, so it runs to the end in one pass.
        ResultKt.throwOnFailure(obj);

        if (!Environment.getExternalStorageState().equals("mounted")) {
            Log.e("SaveUtils", "toSave: failed SD卡不存在");
            i = 256;
        } else {
            // The comparison is strict, so 19.5 MB is refused and 20.0 MB passes.
            float m = MemoryUtils.getAvailableMb();
            Log.e("SaveUtils", "memorySize:" + m);
            // Refuses to save when less than 20 MiB is available.
            if (20.0f > m) {
                Log.e("SaveUtils", "toSave: failed 可用空间少于20M");
                i = 257;
            }
        }
        // Either failed precondition returns its code before any file or MediaStore work is done.
        if (i != 0) {
            return new Integer(i);
        }
        Context applicationContext = context.getApplicationContext();
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // If the save returns false, 260 is returned and the media scan is skipped.
                boolean result = BitmapFileCache.saveBitmapToFile(100, this.bitmap, filePath);

                if (!result) {
                    return new Integer(260);
                }

                MediaLibraryUtils.scanMediaFile(applicationContext,filePath);
            } else {
                // Only the text after the last '/' is used as the display name, so "/x/y/pic.jpg"
                // gives "pic.jpg". A path with no '/' is used whole, because lastIndexOf returns
                // -1. The directory part of filePath plays no role on this branch.
                final String img = filePath.substring(StringsKt.lastIndexOf(filePath, "/", StringsKt.getLastIndex(filePath), false) + 1);

                final ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, img);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/AIMorph");
                // IS_PENDING=1 keeps the entry hidden from other apps until it is fully written.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);

                ContentResolver resolver = applicationContext.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

                // A null insert means no entry was created, so there is nothing to delete.
                if(uri == null){
                    return new Integer(260);
                }

                boolean success = false;
                try{
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    if(outputStream == null){
                        success = false;
                    }else{
                        // If compress throws, the stream is closed with the throwable attached,
                        // and the throwable is rethrown to the handler below, which deletes the
                        // entry.
                        try {
                            success = bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                        } catch (Throwable e) {
                            // 出错时关闭流并保留原异常
                            CloseableKt.closeFinally(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                    }
                    // A null stream or a false compress removes the half-written entry, so no
                    // empty image stays in the gallery.
                    if(!success){
                        resolver.delete(uri,null,null);
                        return new Integer(260);
                    }
                    // Only IS_PENDING is sent in the update, set to 0 to publish the entry. The
                    // update count is logged but not checked.
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING,0);
                    int updateResult = resolver.update(uri,values,null,null);
                    Log.d("SaveUtils", "saveBitmapToGallery published: " + updateResult);
                }catch (Throwable t){
                    resolver.delete(uri,null,null);
                    throw t;
                }
            }
        } catch (OutOfMemoryError e) {
            Log.e("SaveUtils", "saveBitmapToGallery OOM: " + e.getMessage());
            return new Integer(261);
        } catch (Exception e2) {
            Log.e("SaveUtils", "saveBitmapToGallery failed: " + e2.getMessage());
            return new Integer(260);
        }

        return new Integer(SECOND);
    }
}
