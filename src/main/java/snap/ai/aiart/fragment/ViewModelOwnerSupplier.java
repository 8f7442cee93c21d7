/*
 * Function0 that calls the FragmentSupplier and casts its result to ViewModelStoreOwner. The NONE
 * lazy that wraps this supplier calls it only once, on first use.
 */
package snap.ai.aiart.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final FragmentSupplier $ownerProducer;

    public ViewModelOwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.$ownerProducer = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
