package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import function.Supplier;
import internal.LambdaBase;

public final class ViewModelStoreGetter extends LambdaBase implements Supplier {
	public final Object storeOwnerLazy;

	public ViewModelStoreGetter(Lazy storeOwnerLazy) {
		super(0);
		this.storeOwnerLazy = storeOwnerLazy;
	}

	@Override
	public final Object invoke() {
		return ((ViewModelStoreOwner) ((Lazy) storeOwnerLazy).getValue()).getViewModelStore();
	}
}
