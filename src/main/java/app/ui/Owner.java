package app.ui;

import function.Function0;
import m9.Lambda;

public final class Owner extends Lambda implements Function0 {
    public final CropEditFragment fragment;

    public Owner(CropEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
