package snap.ai.aiart.activity;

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
import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.LogHelper;

import strings.StringUtils;

import kotlin.text.StringsKt;

import app.media2.Logger;
import app.media2.MediaLibraryUtils;
import media2.MemoryUtils;
import kotlin.io.CloseableKt;

@DebugMetadata(c = "snap.ai.aiart.activity.ResultActivity$saveImage$2", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final String $path;
    public final ResultActivity $tmp0_rcvr;

    public SaveImageCoroutine2(String str, ResultActivity resultActivity, Bitmap bitmap, Continuation<? super SaveImageCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.$path = str;
        this.$tmp0_rcvr = resultActivity;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageCoroutine2(this.$path, this.$tmp0_rcvr, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageCoroutine2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String path = this.$path;
        String empty = "";
        ResultActivity resultActivity = this.$tmp0_rcvr;
        String logTag = resultActivity.logTag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 256: storage not mounted, 257: less than 20 MB free
        int status;
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Log.e("SaveUtils", "toSave: failed SD\u5361\u4e0d\u5b58\u5728");
            status = 256;
        } else {
            float freeSize = MemoryUtils.getAvailableMb();
            Log.e("SaveUtils", "memorySize:" + freeSize);
            if (20.0F > freeSize) {
                Log.e("SaveUtils", "toSave: failed \u53ef\u7528\u7a7a\u95f4\u5c11\u4e8e20M");
                status = 257;
            } else {
                status = 0;
            }
        }
        if (status == 256) {
            ArrayList events = AnalyticsUtils.events;
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, StringDecoder.decode("", ""));
            return new Integer(status);
        }
        if (status == 257) {
            ArrayList events = AnalyticsUtils.events;
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, StringDecoder.decode("", ""));
            return new Integer(status);
        }
        Throwable outOfMemoryError;
        outOfMemory: {
            Throwable exception;
            failed: {
                ContentValues values;
                int sdkInt;
                ContentResolver contentResolver;
                Uri uri;
                OutputStream stream;
                Bitmap bitmap;
                try {
                    String fileName = path.substring(StringsKt.lastIndexOf(path, StringDecoder.decode("", ""), StringsKt.getLastIndex(path), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, StringDecoder.decode("", ""));
                    values = new ContentValues();
                    values.put(StringDecoder.decode("", ""), fileName);
                    values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 29) {
                        values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        values.put(StringDecoder.decode("", ""), new Integer(1));
                    }
                    contentResolver = resultActivity.getContentResolver();
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        return new Integer(260);
                    }
                    stream = contentResolver.openOutputStream(uri);
                    if (stream == null) {
                        return new Integer(260);
                    }
                    bitmap = this.$bitmap;
                } catch (OutOfMemoryError e) {
                    outOfMemoryError = e;
                    break outOfMemory;
                } catch (Exception e) {
                    exception = e;
                    break failed;
                }
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } catch (Throwable rethrown) {
                        try {
                            CloseableKt.closeFinally(stream, t);
                            throw rethrown;
                        } catch (OutOfMemoryError e) {
                            outOfMemoryError = e;
                            break outOfMemory;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                }
                try {
                    stream.close();
                    if (sdkInt >= 29) {
                        values.clear();
                        values.put(StringDecoder.decode("", ""), new Integer(0));
                        contentResolver.update(uri, values, null, null);
                    }
                    MediaLibraryUtils.scanMediaFile(resultActivity, path);
                    return new Integer(0);
                } catch (OutOfMemoryError e) {
                    outOfMemoryError = e;
                    break outOfMemory;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // 260: saving failed with an exception
            ArrayList events = AnalyticsUtils.events;
            AnalyticsEvent saveErr = AnalyticsEvent.SaveErr;
            String message = exception.getMessage();
            AnalyticsUtils.logEvent(saveErr, message == null ? "" : message);
            Logger.log(logTag, "toSave: failed Exception " + exception.getMessage());
            Logger.log(logTag, "toSave: failed exists: " + new File(path).exists());
            resultActivity.saveErrorCode = 260;
            String message1 = exception.getMessage();
            resultActivity.saveErrorMessage = message1 != null ? message1 : empty;
            exception.printStackTrace();
            return new Integer(260);
        }
        // 261: saving ran out of memory
        ArrayList events = AnalyticsUtils.events;
        AnalyticsEvent saveErr = AnalyticsEvent.SaveErr;
        String text = StringUtils.concat("toSave: failed OutOfMemoryError ", outOfMemoryError.getMessage());
        AnalyticsUtils.logEvent(saveErr, text == null ? "" : text);
        LogHelper.logConcat("toSave: failed OutOfMemoryError ", outOfMemoryError.getMessage(), logTag);
        resultActivity.saveErrorCode = 261;
        String message = outOfMemoryError.getMessage();
        resultActivity.saveErrorMessage = message != null ? message : empty;
        return new Integer(261);
    }
}
