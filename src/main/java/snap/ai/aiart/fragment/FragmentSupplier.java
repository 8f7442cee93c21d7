package snap.ai.aiart.fragment;

import function.Supplier;

import runtime.LambdaBase;

/**
 * Supplies this fragment as the ViewModel store owner.
 */
public final class FragmentSupplier extends LambdaBase implements Supplier {
    public final AvatarTaskListFragment fragment;

    public FragmentSupplier(AvatarTaskListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        return this.fragment;
    }
}
