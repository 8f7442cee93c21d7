package app.room.schema;

import B9.StringDecoder;

import android.content.Context;

import e0.PrefsStore;

import function.Function0;

import snap.ai.aiart.App;
import snap.ai.aiart.room.AvatarDatabase;
import snap.ai.aiart.room.DependencyProvider;

import Ta.AvatarDao;

public final class AvatarRepositoryProvider implements Function0 {
    public final int index;

    public AvatarRepositoryProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AvatarDao(((AvatarDatabase) DependencyProvider.avatarDatabaseLazy.getValue()).generatedImageDao());
            case 1:
                Context context = App.appContext;
                return App.AppUtil.getHandler();
            case 2:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            case 3:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 4:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 6:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 7:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            default:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
