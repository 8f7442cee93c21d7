package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import function.Supplier;
import internal.LambdaBase;
import viewmodel.CreationExtras;

public final class CreationExtrasGetter extends LambdaBase implements Supplier {
	public final Object storeOwnerLazy;

	public CreationExtrasGetter(Lazy storeOwnerLazy) {
		super(0);
		this.storeOwnerLazy = storeOwnerLazy;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) storeOwnerLazy).getValue();
		HasDefaultViewModelProviderFactory hasDefault;
		if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
			hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
		} else {
			hasDefault = null;
		}
		if (hasDefault != null) {
			return hasDefault.getDefaultViewModelCreationExtras();
		}
		return CreationExtras.Empty.INSTANCE;
	}
}
