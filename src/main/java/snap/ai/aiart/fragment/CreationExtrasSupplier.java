/*
 * Supplies the CreationExtras for a view model request. It resolves the owner from the shared lazy
 * and returns that owner's default extras when it implements HasDefaultViewModelProviderFactory,
 * or CreationExtras.Empty when it does not. Because it reads the same lazy as the store and
 * factory suppliers, all three use one owner.
 */
package snap.ai.aiart.fragment;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Object $ownerProducer$delegate;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$ownerProducer$delegate).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
