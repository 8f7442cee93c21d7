package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekHelpViewModelStoreFunction extends Lambda implements Function0 {
    public final Object lazy;

    public SeekHelpViewModelStoreFunction(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
    }
}
