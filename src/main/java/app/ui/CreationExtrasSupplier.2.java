package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import function.Supplier;
import lang.LambdaBase;
import runtime.Lazy;
import viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends LambdaBase implements Supplier {
    public final Object ownerLazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object get() {
        Object ownerValue = ((Lazy) ownerLazy).getValue();
        return ownerValue instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) ownerValue).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
