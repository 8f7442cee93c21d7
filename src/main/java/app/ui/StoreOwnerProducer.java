package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;
import internal.LambdaBase;

public final class StoreOwnerProducer extends LambdaBase implements Supplier {
	public final OwnerProducer ownerProducer;

	public StoreOwnerProducer(OwnerProducer ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner) ownerProducer.invoke();
	}
}
