package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StyleMoreFragment$viewModels$2 extends Lambda implements Function0 {
    public final StyleMoreFragment$viewModels$1 ownerProducer;

    public StyleMoreFragment$viewModels$2(StyleMoreFragment$viewModels$1 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
