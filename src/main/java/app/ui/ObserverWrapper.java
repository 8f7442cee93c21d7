package app.ui;

import androidx.lifecycle.Observer;

import app.db.ImageDaoBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final ImageDaoBlock block;

    public ObserverWrapper(ImageDaoBlock block) {
        StringDecoder.decode("", "");
        this.block = block;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return block;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(block, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return block.hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        block.invoke(p1);
    }
}
