package app.appdata;

import android.content.Context;

import common.CoroutineLauncher;

import app.media2.Logger;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import app.utils.AppUtils2;

@DebugMetadata(c = "snap.ai.aiart.appdata.GlobalData$release$1", f = "GlobalData.kt", l = {}, m = "invokeSuspend")
public final class ReleaseCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Not meant to be called; always fails.
    public ReleaseCacheContinuation() {
        super(0, null);
        throw null;
    }

    public ReleaseCacheContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReleaseCacheContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ReleaseCacheContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Deletes the cached image and video folders if they exist.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Context context = AppUtils2.getContext();
            File imageFolder = new File(CoroutineLauncher.getFolderPath(context, "folder_image"));
            if (imageFolder.exists()) {
                CoroutineLauncher.deleteFile(imageFolder);
            }
            Context context2 = AppUtils2.getContext();
            File videoFolder = new File(CoroutineLauncher.getFolderPath(context2, "folder_video"));
            if (videoFolder.exists()) {
                CoroutineLauncher.deleteFile(videoFolder);
            }
        } catch (Exception e) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
