package app.room.schema;

import strings.StringDecoder;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.functions.Function0;

import snap.ai.aiart.App;


public final class AvatarDatabaseProvider implements Function0 {
    public final int index;

    public AvatarDatabaseProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 1:
                Context context = App.appContext;
                return App.Companion.getContext();
            case 2:
                return PreferencesKeys.longKey(StringDecoder.decode("", ""));
            case 3:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 4:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            case 5:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 6:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 7:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            default:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
