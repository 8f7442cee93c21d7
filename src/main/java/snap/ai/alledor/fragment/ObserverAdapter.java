package snap.ai.alledor.fragment;

import androidx.lifecycle.Observer;

import callbacks.FragmentCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final FragmentCallback observer;

    public ObserverAdapter(FragmentCallback callback) {
        StringDecoder.decode("", "");
        this.observer = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.observer;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.observer, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.observer.invoke(value);
    }
}
