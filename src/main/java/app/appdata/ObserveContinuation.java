package app.appdata;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

@DebugMetadata(c = "snap.ai.aiart.appdata.DS$observe$1", f = "DS.kt", l = 159, m = "invokeSuspend")
public final class ObserveContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final FlowWrapper flow;
    public final Ref.ObjectRef<Object> value;
    public final SuspendLambda block;

    public ObserveContinuation(FlowWrapper flow, Ref.ObjectRef value, Function2 block, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.value = value;
        this.block = (SuspendLambda) block;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return c(completion, obj);
    }

    public final Continuation c(Continuation completion, Object obj) {
        Ref.ObjectRef<Object> value = this.value;
        SuspendLambda block = this.block;
        return new ObserveContinuation(this.flow, value, (Function2) block, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ObserveContinuation) c((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String message = StringDecoder.decode("", "");
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Ref.ObjectRef<Object> value = this.value;
            SuspendLambda block = this.block;
            DistinctCollector collector = new DistinctCollector<>((Function2) block, value);
            this.label = 1;
            if (this.flow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
