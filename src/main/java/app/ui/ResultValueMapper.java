package app.ui;

import app.main.holder.HomeVideoViewHolder;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultValueMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        HomeVideoViewHolder holder = (HomeVideoViewHolder) value;
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("CnQ=", "zpYtneZQ"));
        return holder.buildKey();
    }
}
