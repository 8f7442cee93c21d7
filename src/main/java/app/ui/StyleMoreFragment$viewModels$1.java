package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model store owner
public final class StyleMoreFragment$viewModels$1 extends Lambda implements Function0 {
    public final StyleMoreFragment fragment;

    public StyleMoreFragment$viewModels$1(StyleMoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
