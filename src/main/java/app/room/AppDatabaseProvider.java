package app.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.App;
import snap.ai.alledor.room.AppDataBase;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Lazy value suppliers; {@link #id} selects which value is produced.
 */
public final class AppDatabaseProvider implements Function0 {
    public final int id;

    public AppDatabaseProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        AppDataBase appDataBase = null;
        if (i == 0) {
            return Boolean.TRUE;
        }
        if (i == 1) {
            AppDataBase.Companion companion = AppDataBase.Companion;
            Context context = App.Companion.getContext();
            AppDataBase database = AppDataBase.instance;
            if (database == null) {
                synchronized (companion) {
                    database = AppDataBase.instance;
                    if (database == null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDataBase.class, "app_database");
                        builder.addMigrations(AppDataBase.MIGRATION_1_2, AppDataBase.MIGRATION_2_3, AppDataBase.MIGRATION_3_4);
                        database = (AppDataBase) builder.build();
                        AppDataBase.instance = database;
                    }
                }
            }
            appDataBase = database;
        } else {
            switch (i) {
                case 2:
                    return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
                case 3:
                    return PreferencesKeys.floatKey(StringDecoder.decode("", ""));
                case 4:
                    return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
                case 5:
                    return PreferencesKeys.longKey(StringDecoder.decode("", ""));
                case 6:
                    return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
                default:
                    return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            }
        }
        return appDataBase;
    }
}
