package app.utils;

import android.content.Context;

import base.Unit;
import function.Supplier;
import prefs.PrefsStore;
import snap.ai.aiart.App;
import strings.StringDecoder;
import app.video.VideoPlayManager;

public final class DispatchFunction implements Supplier {
    public final int kind;

    public DispatchFunction(int tag) {
        this.kind = tag;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AppUtils.openAppDetailsSettings();
                return Unit.INSTANCE;
            case 1: {
                Context context = App.Companion.getContext();
                return new VideoPlayManager(context);
            }
            case 2:
                return PrefsStore.createKey(StringDecoder.decode("", ""));
            case 3:
                return PrefsStore.newKey(StringDecoder.decode("", ""));
            case 4:
                return PrefsStore.key(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.key(StringDecoder.decode("", ""));
            case 6:
                return PrefsStore.newKey(StringDecoder.decode("", ""));
            case 7:
                return PrefsStore.newKey(StringDecoder.decode("", ""));
            case 8:
                return PrefsStore.newKey(StringDecoder.decode("", ""));
            default:
                return Unit.INSTANCE;
        }
    }
}
