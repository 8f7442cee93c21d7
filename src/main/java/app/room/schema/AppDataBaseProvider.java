package app.room.schema;

import strings.StringDecoder;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.functions.Function0;

import snap.ai.alledor.room.AppDataBase;

import snap.ai.alledor.room.DependencyProvider;

import data.AppDataBaseDaoWrapper;

public final class AppDataBaseProvider implements Function0 {
    public final int index;

    public AppDataBaseProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AppDataBaseDaoWrapper(((AppDataBase) DependencyProvider.appDataBaseLazy.getValue()).videoTaskDao());
            case 1:
                return PreferencesKeys.longKey(StringDecoder.decode("", ""));
            case 2:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 3:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 4:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 5:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            default:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
