package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.model.HistoryRecord;
import app.model.MivoViaTask;
import app.toast.ToastUtils;
import app.utils.AppUtils;

import java.util.ArrayList;

public final class HistoryQueryBlock implements Function1 {
    // 0: all history records, 1: all AI video tasks, other: result toast
    public final int mode;

    public HistoryQueryBlock(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                    SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("SELECT * FROM history_record ORDER BY createDate DESC, id DESC");
                    ArrayList arrayList;
                    try {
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
                        arrayList = new ArrayList();
                        while (sQLiteStatementPrepareStatement.step()) {
                            long j = sQLiteStatementPrepareStatement.getLong(columnIndex);
                            String text = sQLiteStatementPrepareStatement.getText(columnIndex2);
                            String text2 = sQLiteStatementPrepareStatement.getText(columnIndex3);
                            int i = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                            String text3 = sQLiteStatementPrepareStatement.getText(columnIndex5);
                            String text4 = sQLiteStatementPrepareStatement.getText(columnIndex6);
                            String text5 = sQLiteStatementPrepareStatement.getText(columnIndex7);
                            boolean z = ((int) sQLiteStatementPrepareStatement.getLong(columnIndex8)) != 0;
                            int i2 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex9);
                            int i3 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex10);
                            long j2 = sQLiteStatementPrepareStatement.getLong(columnIndex11);
                            arrayList.add(new HistoryRecord(j, text, text2, i, text3, text4, text5, z, i2, i3, j2));
                        }
                    } finally {
                        sQLiteStatementPrepareStatement.close();
                    }
                    return arrayList;
                }
                case 1: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                    SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("SELECT * FROM ai_video_task WHERE taskId != '' ORDER BY startTime DESC");
                    ArrayList arrayList;
                    try {
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "uid");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "taskId");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "taskStatus");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "buyToken");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "productId");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleId");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleName");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "startTime");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "localImagePath");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "serviceImagePath");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "videoDownLoadUrl");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "videoSavePath");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "isSave");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "isNew");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "feedbackState");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "netFileCacheSize");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "createSuccessTime");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "key0");
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "key1");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "key2");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "key3");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "scoreGroup");
                        arrayList = new ArrayList();
                        while (sQLiteStatementPrepareStatement.step()) {
                            int i = (int) sQLiteStatementPrepareStatement.getLong(columnIndex);
                            String text = sQLiteStatementPrepareStatement.getText(columnIndex2);
                            String text2 = sQLiteStatementPrepareStatement.getText(columnIndex3);
                            int i2 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                            String text3 = sQLiteStatementPrepareStatement.getText(columnIndex5);
                            String text4 = sQLiteStatementPrepareStatement.getText(columnIndex6);
                            String text5 = sQLiteStatementPrepareStatement.getText(columnIndex7);
                            String text6 = sQLiteStatementPrepareStatement.getText(columnIndex8);
                            long j = sQLiteStatementPrepareStatement.getLong(columnIndex9);
                            String text7 = sQLiteStatementPrepareStatement.getText(columnIndex10);
                            String text8 = sQLiteStatementPrepareStatement.getText(columnIndex11);
                            String text9 = sQLiteStatementPrepareStatement.getText(columnIndex12);
                            String text10 = sQLiteStatementPrepareStatement.getText(columnIndex13);
                            boolean z = ((int) sQLiteStatementPrepareStatement.getLong(columnIndex14)) != 0;
                            boolean z2 = ((int) sQLiteStatementPrepareStatement.getLong(columnIndex15)) != 0;
                            int i3 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex16);
                            long j2 = sQLiteStatementPrepareStatement.getLong(columnIndex17);
                            long j3 = sQLiteStatementPrepareStatement.getLong(columnIndex18);
                            String text11 = sQLiteStatementPrepareStatement.isNull(columnIndex19) ? null : sQLiteStatementPrepareStatement.getText(columnIndex19);
                            String text12 = sQLiteStatementPrepareStatement.isNull(columnIndex20) ? null : sQLiteStatementPrepareStatement.getText(columnIndex20);
                            String text13 = sQLiteStatementPrepareStatement.isNull(columnIndex21) ? null : sQLiteStatementPrepareStatement.getText(columnIndex21);
                            String text14 = sQLiteStatementPrepareStatement.isNull(columnIndex22) ? null : sQLiteStatementPrepareStatement.getText(columnIndex22);
                            String text15 = sQLiteStatementPrepareStatement.getText(columnIndex23);
                            arrayList.add(new MivoViaTask(i, text, text2, i2, text3, text4, text5, text6, j, text7, text8, text9, text10, z, z2, i3, j2, j3,
                                    text11, text12, text13, text14, text15));
                        }
                    } finally {
                        sQLiteStatementPrepareStatement.close();
                    }
                    return arrayList;
                }
                default:
                    if (((Boolean) obj).booleanValue()) {
                        String str = AppUtils.appPackageName;
                        ToastUtils.show(AppUtils.getString2(2131886780));
                    } else {
                        String str2 = AppUtils.appPackageName;
                        ToastUtils.show(AppUtils.getString2(2131886777));
                    }
                    return Unit.INSTANCE;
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
