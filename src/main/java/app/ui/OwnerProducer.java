package app.ui;

import function.Supplier;
import internal.LambdaBase;

public final class OwnerProducer extends LambdaBase implements Supplier {
	public final InsUnlockFragment fragment;

	public OwnerProducer(InsUnlockFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return fragment;
	}
}
