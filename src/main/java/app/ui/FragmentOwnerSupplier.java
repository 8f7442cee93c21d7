package app.ui;

import androidx.fragment.app.Fragment;
import function.Supplier;
import lang.LambdaBase;

public final class FragmentOwnerSupplier extends LambdaBase implements Supplier {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment retakeFragment) {
        super(0);
        this.fragment = retakeFragment;
    }

    @Override
    public final Object get() {
        return this.fragment;
    }
}
