package app.retake;

import function.Supplier;

import internal.LambdaBase;

public final class FragmentOwnerLambda extends LambdaBase implements Supplier {
    public final ChooseMoreExpressionFragment fragment;

    public FragmentOwnerLambda(ChooseMoreExpressionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object get2() {
        return this.fragment;
    }
}
