package app.room;

import android.content.Context;

import app.util.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.App;
import snap.ai.aiart.room.AppDataBase;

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
            Context context = App.AppUtil.getContext();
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
                    return e0.h_2.a(StringDecoder.decode("", ""));
                case 3:
                    return e0.h_2.b(StringDecoder.decode("", ""));
                case 4:
                    return e0.h_2.e(StringDecoder.decode("", ""));
                case 5:
                    return e0.h_2.d(StringDecoder.decode("", ""));
                case 6:
                    return e0.h_2.e(StringDecoder.decode("", ""));
                default:
                    return e0.h_2.e(StringDecoder.decode("", ""));
            }
        }
        return appDataBase;
    }
}
