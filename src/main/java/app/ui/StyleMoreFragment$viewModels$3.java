package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StyleMoreFragment$viewModels$3 extends Lambda implements Function0 {
    public final Object ownerLazy;

    public StyleMoreFragment$viewModels$3(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
    }
}
