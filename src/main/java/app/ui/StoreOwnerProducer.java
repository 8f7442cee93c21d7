package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {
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
