/*
 * Second stage of the save flow, launched by SaveVideoCoroutine after the cached spans are
 * written. It runs VideoFileCopier on the IO dispatcher, turns its integer result into
 * fragment.saveRequested and logs it, deletes the output file on IO when the flag is true, and
 * finally runs ApplySaveResultCoroutine on the main thread. The label field orders these three
 * suspending steps.
 */
package lorlera;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import hashing.HashHelper;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

// 保存视频进程
@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideoJob$1", f = "LorleRaFragment.kt", l = {384, 389, 393}, m = "invokeSuspend")
public final class SaveVideoJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String fileName;
    public final String outputPath;
    public final LorleRaFragment fragment;
    public SaveVideoJobCoroutine(Continuation<? super SaveVideoJobCoroutine> continuation, String outputPath, String fileName, LorleRaFragment fragment) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.outputPath = outputPath;
        this.fileName = fileName;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVideoJobCoroutine(continuation,outputPath,fileName,fragment);
    }

    @Override public final Object invoke(Object scope, Object continuation) {
        return ((SaveVideoJobCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        checkSaved: {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    obj = BuildersKt.withContext(Dispatchers.getIO(), new VideoFileCopier(null,outputPath,fileName,fragment), this);
                    // On suspension the copier's value later arrives as obj with label 1; both
                    // paths meet below the switch.
                    if (obj == result) return result;
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    // After the delete step resumes, skip recomputing the flag and go straight to
                    // the main-thread step.
                    break checkSaved;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gFWkkdiBrIidDdzp0HiApbwVvJ3QMbmU=", "cBLO2JOG"));
            }
            // The copier's value must be a Number. For example, 0 sets saveRequested true, so the
            // file is deleted and the save button re-enabled; 1 or -1 leaves it false and the
            // fragment's save state is reset.
            int intValue = ((Number) obj).intValue();
            this.fragment.saveRequested = (intValue == 0) ? true : false;
            HashHelper.logInt(intValue, "toSave: ", this.fragment.getLogTag());
            if (this.fragment.saveRequested) {
                CheckSavedFileCoroutine checkSavedFileCoroutine = new CheckSavedFileCoroutine(outputPath, null);
                this.label = 2;
                // The delete's own result is ignored; only whether it suspended matters here.
                if (BuildersKt.withContext(Dispatchers.getIO(), checkSavedFileCoroutine, this) == result) return result;
            }
        }
        // Main dispatcher, so the view changes in ApplySaveResultCoroutine happen on the main
        // thread.
        CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        ApplySaveResultCoroutine applySaveResultCoroutine = new ApplySaveResultCoroutine(fragment, fileName, null);
        this.label = 3;
        if (BuildersKt.withContext(mainDispatcher, applySaveResultCoroutine, this) == result) return result;
        return Unit.INSTANCE;
    }
}
