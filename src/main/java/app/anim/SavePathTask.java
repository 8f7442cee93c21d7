/*
 * Copies the file at path to newPath, then registers the copy with the device media library.
 * Before copying, it checks that external storage is mounted and that at least 20 MB is free. The
 * result is an Integer status: 0 on success, 256 or 257 from the storage checks, 260 for an
 * exception during the copy and 261 for running out of memory. Every failure is reported as an
 * AnalyticsEvent.SaveErr event. Logging uses the view model's tag.
 */
package app.anim;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.media2.Logger;
import app.media2.MediaLibraryUtils;
import media2.MemoryUtils;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.vm.SaveAsViewModel;
import strings.StringUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** @noinspection ALL*/
@DebugMetadata(c = "snap.ai.aiart.vm.SaveAsViewModel$savePath$2", f = "SaveAsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SavePathTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final String newPath;
    public final SaveAsViewModel vm;

    public SavePathTask(String str, String str2, SaveAsViewModel saveAsViewModel, Continuation<? super SavePathTask> continuation) {
        super(2, (Continuation) continuation);
        this.path = str;
        this.newPath = str2;
        this.vm = saveAsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePathTask(this.path, this.newPath, this.vm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePathTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.newPath;
        SaveAsViewModel saveAsViewModel = this.vm;
        String str2 = saveAsViewModel.logTag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 256: external storage not mounted, 257: less than 20 MB available
        int state;
        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other state, such as removed or
        // read-only, counts as not mounted.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Log.e("SaveUtils", "toSave: failed SD卡不存在");
            state = 256;
        } else {
            float availableMb = MemoryUtils.getAvailableMb();
            Log.e("SaveUtils", "memorySize:" + availableMb);
            // Exactly 20.0 MB passes; 19.5 MB gives 257.
            if (20.0f > availableMb) {
                Log.e("SaveUtils", "toSave: failed 可用空间少于20M");
                state = 257;
            } else {
                state = 0;
            }
        }
        // Each storage failure is reported with its own analytics message and returned before any
        // file is opened.
        if (state == 256) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, "保存时，SD卡不存在");
            return new Integer(state);
        }
        if (state == 257) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveErr, "存储空间不足, 可用空间少于20M");
            return new Integer(state);
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(this.path);
            // FileOutputStream creates newPath or truncates an existing file; a missing parent
            // folder throws, which the Exception branch turns into 260.
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            // The copy moves up to 1024 bytes per pass; read returns -1 at end of file, which ends
            // the loop.
            byte[] bArr = new byte[1024];
            while (true) {
                int i = fileInputStream.read(bArr);
                if (i <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
            }
            fileInputStream.close();
            fileOutputStream.close();
        } catch (OutOfMemoryError e) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.SaveErr;
            String errorMsg = StringUtils.concat("toSave: failed OutOfMemoryError ", e.getMessage());
            if (errorMsg == null) {
                errorMsg = "";
            }
            AnalyticsUtils.logEvent(analyticsEvent, errorMsg);
            Logger.log(str2, "toSave: failed OutOfMemoryError " + e.getMessage());
            return new Integer(261);
        } catch (Exception e2) {
            AnalyticsEvent analyticsEvent2 = AnalyticsEvent.SaveErr;
            String errorMsg2 = e2.getMessage();
            if (errorMsg2 == null) {
                errorMsg2 = "";
            }
            AnalyticsUtils.logEvent(analyticsEvent2, errorMsg2);
            Logger.log(str2, "toSave: failed Exception " + e2.getMessage());
            // This records whether the destination file exists at the moment of failure.
            Logger.log(str2, "toSave: failed exists: " + new File(str).exists());
            e2.printStackTrace();
            return new Integer(260);
        }
        // Scanning runs only after both streams are closed, so the media library sees the complete
        // copy.
        MediaLibraryUtils.scanMediaFile(saveAsViewModel.appContext, str);
        return new Integer(0);
    }
}
