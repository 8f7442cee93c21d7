package snap.ai.alledor.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.OutputStream;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.media2.Logger;
import app.media2.MediaLibraryUtils;
import common.MemoryUtils;
import database.ColumnIndexUtil;
import strings.StringDecoder;
import strings.StringUtils;
import app.utils.BitmapFileCache;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

// Result codes: 0 saved, 256 no external storage, 257 low free space, 260 save failed, 261 out of memory.
@DebugMetadata(c = "snap.ai.alledor.activity.RetakeActivity$saveImage$2", f = "RetakeActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;
    public final String path;
    public final RetakeActivity activity;

    public SaveImageCoroutine(String path, RetakeActivity activity, Bitmap bitmap, Continuation<? super SaveImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.path = path;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageCoroutine(path, activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((SaveImageCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int status = 0;
        ResultKt.throwOnFailure(obj);
        RetakeActivity activity = this.activity;
        String str = this.path;

        if (!Environment.getExternalStorageState().equals("mounted")) {
            status = 256;
            Log.e("SaveUtils", "toSave: failed SD\u5361\u4e0d\u5b58\u5728");
        } else {
            float memorySize = MemoryUtils.availableSizeMb();
            Log.e("SaveUtils", "memorySize:" + memorySize);
            if (memorySize < 20.0f) {
                status = 257;
                Log.e("SaveUtils", "toSave: failed \u53ef\u7528\u7a7a\u95f4\u5c11\u4e8e20M");
            }
        }

        int code = status;
        if (code == 256) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, StringDecoder.decode("", ""));
            return new Integer(code);
        }
        if (code == 257) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, StringDecoder.decode("", ""));
            return new Integer(code);
        }


        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Bitmap bitmap = this.bitmap;
            if (sdkInt < 29) {
                BitmapFileCache.save(100, bitmap, str);
            } else {
                int slashIndex = StringsKt.lastIndexOf(str, StringDecoder.decode("", ""), StringsKt.getLastIndex(str), false);
                String substring = str.substring(slashIndex + 1);

                ContentValues contentValues = new ContentValues();

                contentValues.put(StringDecoder.decode("", ""), substring);
                contentValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                contentValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                contentValues.put(StringDecoder.decode("", ""), Integer.valueOf(1));


                ContentResolver contentResolver = activity.getContentResolver();

                Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (insert == null) {
                    return new Integer(260);
                }
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                if (openOutputStream == null) {
                    return new Integer(260);
                }
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(openOutputStream, error);
                        throw rethrown;
                    }
                }
                openOutputStream.close();

                // Clear the pending flag so the image becomes visible to other apps.
                contentValues.clear();
                contentValues.put(StringDecoder.decode("", ""), Integer.valueOf(0));
                ColumnIndexUtil.consume(contentResolver.update(insert, contentValues, null, null));
            }

            MediaLibraryUtils.scanMediaFile(activity, str);
            return new Integer(0);

        } catch (OutOfMemoryError e) {
            String message = StringUtils.concat("toSave: failed OutOfMemoryError ", e.getMessage());
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, message != null ? message : "");
            Logger.error(activity.getTAG(), "toSave: failed OutOfMemoryError " + e.getMessage());
            e.getMessage();
            return new Integer(261);
        } catch (Exception e2) {
            String message = e2.getMessage();
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, message != null ? message : "");
            Logger.error(activity.getTAG(), "toSave: failed Exception " + e2.getMessage());
            Logger.error(activity.getTAG(), "toSave: failed exists: " + new File(str).exists());
            e2.getMessage();
            e2.printStackTrace();
            return new Integer(260);
        }
    }
}
