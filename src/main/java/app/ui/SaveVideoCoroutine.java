/*
 * A coroutine that copies the exported video into a new file under the cache folder on the IO
 * dispatcher. It records on the selected item whether the copy returned 0, then hands the new path
 * to SaveImageResultCoroutine on the main dispatcher. state drives the resume: 0 starts, 1 resumes
 * after the copy with its result, and 2 resumes after the main-thread step.
 */
package app.ui;

import app.anim.SavePathTask;
import app.appdata.AppPaths;
import app.video2.SaveItemData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.vm.SaveAsViewModel;

/**
 * Saves the save page's exported video to the gallery folder the way SaveImageCoroutine saves a
 * picture: copy (SavePathTask), then mark the item saved on the main thread.
 */
public final class SaveVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveAsFragment owner;
    public final String fileName;
    /**
     * Chosen in state 0 and kept in a field so it survives the suspension and reaches the
     * main-thread step.
     */
    public String filePath;
    public int state;

    public SaveVideoCoroutine(Continuation completion, String fileName, SaveAsFragment owner) {
        super(2, completion);
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveVideoCoroutine(completion, this.fileName, this.owner);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveVideoCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SaveAsFragment fragment = this.owner;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Creates the cache folder if it is missing, so the copy has a folder to write
                // into.
                new java.io.File(AppPaths.cacheDir).mkdirs();
                // Each run gets a name from the current time in ms, for example
                // cacheDir/morph_1234567890123.mp4, so runs in different milliseconds never share
                // a file.
                this.filePath = AppPaths.cacheDir + "/morph_" + System.currentTimeMillis() + ".mp4";
                this.state = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new SavePathTask(this.fileName, this.filePath, (SaveAsViewModel) fragment.getViewModel(), null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Resumed with the copy's result, which then sets the selected item's saved flag:
                // 0 means saved and anything else unsaved. The item is whichever one is selected
                // when the copy ends.
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((SaveItemData) fragment.items.get(fragment.selectedPosition)).isSave = ((Number) result).intValue() == 0;
        this.state = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new SaveImageResultCoroutine(null, this.filePath, fragment), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
