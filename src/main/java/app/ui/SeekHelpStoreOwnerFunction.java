package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekHelpStoreOwnerFunction extends Lambda implements Function0 {
    public final SeekHelpOwnerProvider ownerProvider;

    public SeekHelpStoreOwnerFunction(SeekHelpOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
