package app.appdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctCollector<T> implements FlowCollector {
    public final Ref.ObjectRef<T> value;
    public final SuspendLambda block;

    public DistinctCollector(Function2 block, Ref.ObjectRef value) {
        this.value = value;
        this.block = (SuspendLambda) block;
    }

    // Passes on non-null items that differ from the last one seen.
    @Override
    public final Object emit(Object item, Continuation continuation) {
        if (item != null) {
            Ref.ObjectRef<T> ref = this.value;
            if (!item.equals(ref.element)) {
                ref.element = (T) item;
                Object invoke = ((Function2) this.block).invoke(item, continuation);
                return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
