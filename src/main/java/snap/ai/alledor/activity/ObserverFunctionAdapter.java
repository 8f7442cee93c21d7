package snap.ai.alledor.activity;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;
import runtime.Checks;
import runtime.FunctionHolder;

public final class ObserverFunctionAdapter implements Observer, FunctionHolder {
    public final SkuChangeHandler function;

    public ObserverFunctionAdapter(SkuChangeHandler function) {
        this.function = function;
    }

    @Override
    public final OneArgFunction getFunction() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionHolder) {
            OneArgFunction otherFunction = ((FunctionHolder) other).getFunction();
            return Checks.areEqual(function, otherFunction);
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
