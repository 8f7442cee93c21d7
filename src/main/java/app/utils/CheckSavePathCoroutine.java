/*
 * Checks, as a coroutine body, that the app can write to its cache directory. It returns Boolean
 * false without storage permission, false when the directory is missing and cannot be created,
 * false if creating it throws, and true otherwise. create binds a new instance to the same
 * Context, and invoke runs create and then invokeSuspend, so the body finishes in one step without
 * suspending.
 */
package app.utils;

import android.content.Context;

import java.io.File;

import app.appdata.AppPaths;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.utils.AppUtils$checkSavePathAsync$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class CheckSavePathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public CheckSavePathCoroutine(Context context, Continuation<? super CheckSavePathCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckSavePathCoroutine(this.$context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckSavePathCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before the permission check.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;

        String[] storagePermissions = PermissionManager.STORAGE_PERMISSIONS;
        // The permission check comes first, so no file system access is tried without storage
        // permission.
        if (!PermissionManager.PermissionChecks.hasStoragePermission(context)) {
            return Boolean.valueOf(false);
        }
        AppPaths.INSTANCE.getClass();
        String savePath = AppPaths.INSTANCE.cacheDir;
        try {
            File file = new File(savePath);
            // mkdirs also creates missing parent directories. If anything already exists at the
            // path, the check passes, whether it is a directory or not.
            if (!file.exists() && !file.mkdirs()) {
                return Boolean.valueOf(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }
}
