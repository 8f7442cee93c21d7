package app.adapter;

import core.VoidValue;

import function.Supplier;

import prefs.PrefsStore;

import state.ValueHolder;

import strings.StringDecoder;

public final class ConstantSupplier implements Supplier {
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override // function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return VoidValue.INSTANCE;
            case 1:
                return new ValueHolder<>();
            case 2:
                return PrefsStore.keyFor(StringDecoder.decode("", ""));
            case 3:
                return PrefsStore.keyOf(StringDecoder.decode("", ""));
            case 4:
                return PrefsStore.keyOf(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.keyNamed(StringDecoder.decode("", ""));
            case 6:
                return PrefsStore.keyFor(StringDecoder.decode("", ""));
            case 7:
                return PrefsStore.keyOf(StringDecoder.decode("", ""));
            case 8:
                return PrefsStore.key(StringDecoder.decode("", ""));
            default:
                return VoidValue.INSTANCE;
        }
    }
}
