/*
 * Adapts a Function1 to a LiveData Observer by passing each onChanged value to it. Equality and
 * hash code follow the wrapped function, so two wrappers around the same Function1 compare equal,
 * and any object that is not both an Observer and a FunctionAdapter never does. This matters
 * wherever observers are matched by equals, such as when one is removed.
 */
package snap.ai.aiart.fragment;

import strings.StringDecoder;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        StringDecoder.decode("BXU9YwJpJW4=", "s6eCsggz");
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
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
}
