package app.room.schema;

import B9.StringDecoder;

import android.content.Context;

import e0.PrefsStore;

import function.Function0;

import snap.ai.aiart.App;
import snap.ai.aiart.room.AvatarDatabase;
import snap.ai.aiart.room.DependencyProvider;

import Ta.AvatarDatabaseDaoWrapper;

public final class AvatarDatabaseProvider implements Function0 {
    public final int index;

    public AvatarDatabaseProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AvatarDatabaseDaoWrapper(((AvatarDatabase) DependencyProvider.avatarDatabaseLazy.getValue()).originalImageDao());
            case 1:
                Context context = App.appContext;
                return App.AppUtil.getContext();
            case 2:
                return PrefsStore.longKey(StringDecoder.decode("", ""));
            case 3:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 4:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 6:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 7:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            default:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
