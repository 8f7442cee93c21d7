package app.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment retakeFragment) {
        super(0);
        this.fragment = retakeFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
