package app.ui;

import strings.StringDecoder;
import logging.LogHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.video2.SaveItemData;
import snap.ai.aiart.vm.SaveAsViewModel;
import app.anim.SavePathTask;
import app.utils.MorphFileUtils;

@DebugMetadata(c = "snap.ai.aiart.fragment.SaveAsFragment$saveImage$1", f = "SaveAsFragment.kt", l = {1153, 1156}, m = "invokeSuspend")
public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveAsFragment owner;
    public String filePath;
    public final String fileName;
    public int state;

    public SaveImageCoroutine(Continuation completion, String fileName, SaveAsFragment owner) {
        super(2, completion);
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveImageCoroutine(completion, this.fileName, this.owner);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveImageCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SaveAsFragment fragment = this.owner;
        String path;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                path = MorphFileUtils.createMorphFileName(-1, false);
                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                this.filePath = path;
                this.state = 1;
                model.getClass();
                result = BuildersKt.withContext(Dispatchers.getIO(), new SavePathTask(this.fileName, path, model, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                path = this.filePath;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        }
        int code = ((Number) result).intValue();
        ((SaveItemData) fragment.items.get(fragment.selectedPosition)).isSave = code == 0;
        LogHelper.log(code, "toSave: ", fragment.getLogTag());
        SaveImageResultCoroutine next = new SaveImageResultCoroutine(null, path, fragment);
        this.filePath = null;
        this.state = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), next, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
