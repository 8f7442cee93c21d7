package app.gallery;

import function.Supplier;
import intrinsics.LambdaBase;

public final class OwnerStoreGetter extends LambdaBase implements Supplier {
    public final FragmentOwnerGetter $ownerGetter;

    public OwnerStoreGetter(FragmentOwnerGetter ownerGetter) {
        super(0);
        this.$ownerGetter = ownerGetter;
    }

    @Override
    public final Object invoke() {
        return this.$ownerGetter.invoke();
    }
}
