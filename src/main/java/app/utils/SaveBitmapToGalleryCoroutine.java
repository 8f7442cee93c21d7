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
import common.StorageUtils;
import data.ColumnIndexUtil;

@d9.e_2(c = "snap.ai.aiart.utils.SaveUtils$saveBitmapToGallery$2", f = "SaveUtils.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToGalleryCoroutine extends d9.h_2 implements l9.p_2 {
    public final Context context;
    public final String filePath;
    public final Bitmap bitmap;

    public SaveBitmapToGalleryCoroutine(Context context, String filePath, Bitmap bitmap, b9.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.filePath = filePath;
        this.bitmap = bitmap;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        String str = this.filePath;
        Bitmap bitmap = this.bitmap;
        return new SaveBitmapToGalleryCoroutine(context, str, bitmap, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((SaveBitmapToGalleryCoroutine) c((b9.e_2) obj2, (w9.D_2) obj)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // Result codes: 0 saved, 256 storage not mounted, 257 under 20 units free, 260 write
        // failed, 261 out of memory.
        int SECOND = 0;
        int i = 0;
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);

        if (!Environment.getExternalStorageState().equals("mounted")) {
            Log.e("SaveUtils", "toSave: failed SD卡不存在");
            i = 256;
        } else {
            float m = StorageUtils.getAvailableSpace();
            Log.e("SaveUtils", "memorySize:" + m);
            // Refuses to save when available space is below 20, as getAvailableSpace reports it.
            if (20.0f > m) {
                Log.e("SaveUtils", "toSave: failed 可用空间少于20M");
                i = 257;
            }
        }
        if (i != 0) {
            return new Integer(i);
        }
        Context applicationContext = context.getApplicationContext();
        try {
            // Before Android Q the file is written directly and scanned into the media library.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                boolean result = BitmapFileCache.saveBitmapToFile(100, this.bitmap, filePath);

                if (!result) {
                    return new Integer(260);
                }

                MediaLibraryUtils.scanMediaFile(applicationContext,filePath);
            } else {
                // The display name is the text after the last "/" in filePath.
                final String img = filePath.substring(u9.m_2.J(filePath, "/", 6) + 1);

                final ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, img);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/AIMorph");
                // IS_PENDING 1 hides the row until the bytes are written; it is cleared at the
                // end.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);

                ContentResolver resolver = applicationContext.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

                if(uri == null){
                    return new Integer(260);
                }

                boolean success = false;
                try{
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    if(outputStream == null){
                        success = false;
                    }else{
                        try {
                            success = bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                        } catch (Throwable e) {
                            // 出错时关闭流并保留原异常
                            n7.b_2.g(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                    }
                    if(!success){
                        resolver.delete(uri,null,null);
                        return new Integer(260);
                    }
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING,0);
                    int updateResult = resolver.update(uri,values,null,null);
                    ColumnIndexUtil.checkUpdated(updateResult);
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
