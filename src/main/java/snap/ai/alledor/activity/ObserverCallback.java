package snap.ai.alledor.activity;

import androidx.lifecycle.Observer;

import strings.StringDecoder;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every change to the wrapped function.
 */
public final class ObserverCallback implements Observer, FunctionAdapter {

    public final Function1 callback;

    public ObserverCallback(Function1 callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }
}
