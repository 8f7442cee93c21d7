/*
 * Function0 that returns the fixed AvatarTaskListFragment it was built with. It is the start of
 * the owner chain, and ViewModelOwnerSupplier reads it.
 */
package snap.ai.aiart.fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final AvatarTaskListFragment fragment;

    public FragmentSupplier(AvatarTaskListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
