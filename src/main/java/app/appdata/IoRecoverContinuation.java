package app.appdata;

import androidx.datastore.preferences.core.MutablePreferences;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import strings.StringDecoder;
import androidx.datastore.preferences.core.PreferencesFactory;

@DebugMetadata(c = "snap.ai.aiart.appdata.DS$getFlow$flow$1", f = "DS.kt", l = 124, m = "invokeSuspend")
public final class IoRecoverContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int label;
    public FlowCollector collector;
    public Throwable cause;

    public IoRecoverContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        IoRecoverContinuation ioRecoverContinuation = new IoRecoverContinuation(3, continuation);
        ioRecoverContinuation.collector = flowCollector;
        ioRecoverContinuation.cause = throwable;
        return ioRecoverContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                FlowCollector flowCollector = this.collector;
                Throwable cause = this.cause;
                // Read errors fall back to empty preferences; anything else is rethrown.
                if (!(cause instanceof IOException)) {
                    throw cause;
                }
                cause.printStackTrace();
                MutablePreferences emptyPreferences = PreferencesFactory.createMutable();
                this.collector = null;
                this.label = 1;
                if (flowCollector.emit(emptyPreferences, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
