package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekHelpOwnerProvider extends Lambda implements Function0 {
    public final SeekHelpFragment fragment;

    public SeekHelpOwnerProvider(SeekHelpFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
