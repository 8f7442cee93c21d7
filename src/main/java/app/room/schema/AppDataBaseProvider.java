package app.room.schema;

import B9.StringDecoder;

import e0.PrefsStore;

import function.Function0;

import snap.ai.aiart.room.AppDataBase;

import snap.ai.aiart.room.DependencyProvider;

import Ta.AppDataBaseDaoWrapper;

public final class AppDataBaseProvider implements Function0 {
    public final int index;

    public AppDataBaseProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AppDataBaseDaoWrapper(((AppDataBase) DependencyProvider.appDataBaseLazy.getValue()).historyRecordDao());
            case 1:
                return PrefsStore.longKey(StringDecoder.decode("", ""));
            case 2:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 3:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 4:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            default:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
