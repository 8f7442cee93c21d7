package snap.ai.alledor.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.FunctionHolder;

public final class ObserverFunctionAdapter implements Observer, FunctionHolder {
    public final SkuChangeHandler function;

    public ObserverFunctionAdapter(SkuChangeHandler function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionHolder) {
            Function1 otherFunction = ((FunctionHolder) other).getFunction();
            return Intrinsics.areEqual(function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
