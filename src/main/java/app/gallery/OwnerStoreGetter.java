package app.gallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreGetter extends Lambda implements Function0 {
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
