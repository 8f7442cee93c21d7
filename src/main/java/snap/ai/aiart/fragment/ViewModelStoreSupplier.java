/*
 * Function0 that reads the owner from the shared lazy, resolving it on first use, and returns that
 * owner's ViewModelStore. The view model is kept in that store and reused by later requests.
 */
package snap.ai.aiart.fragment;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Object $ownerProducer$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.$ownerProducer$delegate).getValue()).getViewModelStore();
    }
}
