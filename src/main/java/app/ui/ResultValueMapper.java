package app.ui;

import app.main.holder.HomeVideoViewHolder;
import app.text.StringDecoder;
import function.Function1;
import runtime.Intrinsics;

public final class ResultValueMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        HomeVideoViewHolder holder = (HomeVideoViewHolder) value;
        Intrinsics.requireParam(holder, StringDecoder.decode("CnQ=", "zpYtneZQ"));
        return holder.buildKey();
    }
}
