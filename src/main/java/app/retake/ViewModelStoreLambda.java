package app.retake;

import lang.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;

import internal.LambdaBase;

public final class ViewModelStoreLambda extends LambdaBase implements Supplier {
    public final Object ownerLazy;

    public ViewModelStoreLambda(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object get2() {
        return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
    }
}
