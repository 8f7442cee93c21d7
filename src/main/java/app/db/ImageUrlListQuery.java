package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.HistoryRecord;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import strings.StringDecoder;
import hashing.HashHelper;

public final class ImageUrlListQuery implements Function1 {
    // 0: newest record matching one of the image URLs, other: video dialog callback
    public final int mode;
    public final Object first;
    public final Object second;

    public ImageUrlListQuery(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean z;
            switch (this.mode) {
                case 0: {
                    HistoryRecord historyRecord = null;
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                    SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare((String) this.first);
                    try {
                        List list = (List) this.second;
                        Iterator it = list.iterator();
                        int i = 1;
                        while (it.hasNext()) {
                            sQLiteStatementPrepareStatement.bindText(i, (String) it.next());
                            i++;
                        }
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleId");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "packageId");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleType");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleName");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imagePath");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imageUrl");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "isSaved");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imageWidth");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imageHeight");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "createDate");
                        if (sQLiteStatementPrepareStatement.step()) {
                            long j = sQLiteStatementPrepareStatement.getLong(columnIndex);
                            String text = sQLiteStatementPrepareStatement.getText(columnIndex2);
                            String text2 = sQLiteStatementPrepareStatement.getText(columnIndex3);
                            int i2 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                            String text3 = sQLiteStatementPrepareStatement.getText(columnIndex5);
                            String text4 = sQLiteStatementPrepareStatement.getText(columnIndex6);
                            String text5 = sQLiteStatementPrepareStatement.getText(columnIndex7);
                            if (((int) sQLiteStatementPrepareStatement.getLong(columnIndex8)) == 0) {
                                z = false;
                            } else {
                                z = true;
                            }
                            historyRecord = new HistoryRecord(j, text, text2, i2, text3, text4, text5, z, (int) sQLiteStatementPrepareStatement.getLong(columnIndex9), (int) sQLiteStatementPrepareStatement.getLong(columnIndex10), sQLiteStatementPrepareStatement.getLong(columnIndex11));
                        }
                        return historyRecord;
                    } finally {
                        sQLiteStatementPrepareStatement.close();
                    }
                }
                default:
                    // The other lambda R8 merged here (the video dialog's callback) went back to
                    // MainActivity.VideoDialogCallback.
                    throw new IllegalArgumentException("mode " + mode);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable (including checked ones from close()) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
