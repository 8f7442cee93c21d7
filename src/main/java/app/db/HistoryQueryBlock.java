package app.db;

import app.model.HistoryRecord;
import app.model.MivoViaTask;
import app.toast.ToastUtils;
import app.util.AppUtils;

import java.util.ArrayList;

public final class HistoryQueryBlock implements l9.l_2 {
    // 0: all history records, 1: all AI video tasks, other: result toast
    public final int mode;

    public HistoryQueryBlock(int i) {
        this.mode = i;
    }

    @Override
    public final Object b(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    N1.a_2 sQLiteConnection = (N1.a_2) obj;
                    m9.k_2.e(sQLiteConnection, "_connection");
                    N1.c_2 sQLiteStatementPrepareStatement = sQLiteConnection.B0("SELECT * FROM history_record ORDER BY createDate DESC, id DESC");
                    ArrayList arrayList;
                    try {
                        int columnIndex = F5.y_2.j(sQLiteStatementPrepareStatement, "id");
                        int columnIndex2 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleId");
                        int columnIndex3 = F5.y_2.j(sQLiteStatementPrepareStatement, "packageId");
                        int columnIndex4 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleType");
                        int columnIndex5 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleName");
                        int columnIndex6 = F5.y_2.j(sQLiteStatementPrepareStatement, "imagePath");
                        int columnIndex7 = F5.y_2.j(sQLiteStatementPrepareStatement, "imageUrl");
                        int columnIndex8 = F5.y_2.j(sQLiteStatementPrepareStatement, "isSaved");
                        int columnIndex9 = F5.y_2.j(sQLiteStatementPrepareStatement, "imageWidth");
                        int columnIndex10 = F5.y_2.j(sQLiteStatementPrepareStatement, "imageHeight");
                        int columnIndex11 = F5.y_2.j(sQLiteStatementPrepareStatement, "createDate");
                        arrayList = new ArrayList();
                        while (sQLiteStatementPrepareStatement.t0()) {
                            long j = sQLiteStatementPrepareStatement.getLong(columnIndex);
                            String text = sQLiteStatementPrepareStatement.Z(columnIndex2);
                            String text2 = sQLiteStatementPrepareStatement.Z(columnIndex3);
                            int i = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                            String text3 = sQLiteStatementPrepareStatement.Z(columnIndex5);
                            String text4 = sQLiteStatementPrepareStatement.Z(columnIndex6);
                            String text5 = sQLiteStatementPrepareStatement.Z(columnIndex7);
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
                    N1.a_2 sQLiteConnection = (N1.a_2) obj;
                    m9.k_2.e(sQLiteConnection, "_connection");
                    N1.c_2 sQLiteStatementPrepareStatement = sQLiteConnection.B0("SELECT * FROM ai_video_task WHERE taskId != '' ORDER BY startTime DESC");
                    ArrayList arrayList;
                    try {
                        int columnIndex = F5.y_2.j(sQLiteStatementPrepareStatement, "id");
                        int columnIndex2 = F5.y_2.j(sQLiteStatementPrepareStatement, "uid");
                        int columnIndex3 = F5.y_2.j(sQLiteStatementPrepareStatement, "taskId");
                        int columnIndex4 = F5.y_2.j(sQLiteStatementPrepareStatement, "taskStatus");
                        int columnIndex5 = F5.y_2.j(sQLiteStatementPrepareStatement, "buyToken");
                        int columnIndex6 = F5.y_2.j(sQLiteStatementPrepareStatement, "productId");
                        int columnIndex7 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleId");
                        int columnIndex8 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleName");
                        int columnIndex9 = F5.y_2.j(sQLiteStatementPrepareStatement, "startTime");
                        int columnIndex10 = F5.y_2.j(sQLiteStatementPrepareStatement, "localImagePath");
                        int columnIndex11 = F5.y_2.j(sQLiteStatementPrepareStatement, "serviceImagePath");
                        int columnIndex12 = F5.y_2.j(sQLiteStatementPrepareStatement, "videoDownLoadUrl");
                        int columnIndex13 = F5.y_2.j(sQLiteStatementPrepareStatement, "videoSavePath");
                        int columnIndex14 = F5.y_2.j(sQLiteStatementPrepareStatement, "isSave");
                        int columnIndex15 = F5.y_2.j(sQLiteStatementPrepareStatement, "isNew");
                        int columnIndex16 = F5.y_2.j(sQLiteStatementPrepareStatement, "feedbackState");
                        int columnIndex17 = F5.y_2.j(sQLiteStatementPrepareStatement, "netFileCacheSize");
                        int columnIndex18 = F5.y_2.j(sQLiteStatementPrepareStatement, "createSuccessTime");
                        int columnIndex19 = F5.y_2.j(sQLiteStatementPrepareStatement, "key0");
                        int columnIndex20 = F5.y_2.j(sQLiteStatementPrepareStatement, "key1");
                        int columnIndex21 = F5.y_2.j(sQLiteStatementPrepareStatement, "key2");
                        int columnIndex22 = F5.y_2.j(sQLiteStatementPrepareStatement, "key3");
                        int columnIndex23 = F5.y_2.j(sQLiteStatementPrepareStatement, "scoreGroup");
                        arrayList = new ArrayList();
                        while (sQLiteStatementPrepareStatement.t0()) {
                            int i = (int) sQLiteStatementPrepareStatement.getLong(columnIndex);
                            String text = sQLiteStatementPrepareStatement.Z(columnIndex2);
                            String text2 = sQLiteStatementPrepareStatement.Z(columnIndex3);
                            int i2 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                            String text3 = sQLiteStatementPrepareStatement.Z(columnIndex5);
                            String text4 = sQLiteStatementPrepareStatement.Z(columnIndex6);
                            String text5 = sQLiteStatementPrepareStatement.Z(columnIndex7);
                            String text6 = sQLiteStatementPrepareStatement.Z(columnIndex8);
                            long j = sQLiteStatementPrepareStatement.getLong(columnIndex9);
                            String text7 = sQLiteStatementPrepareStatement.Z(columnIndex10);
                            String text8 = sQLiteStatementPrepareStatement.Z(columnIndex11);
                            String text9 = sQLiteStatementPrepareStatement.Z(columnIndex12);
                            String text10 = sQLiteStatementPrepareStatement.Z(columnIndex13);
                            boolean z = ((int) sQLiteStatementPrepareStatement.getLong(columnIndex14)) != 0;
                            boolean z2 = ((int) sQLiteStatementPrepareStatement.getLong(columnIndex15)) != 0;
                            int i3 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex16);
                            long j2 = sQLiteStatementPrepareStatement.getLong(columnIndex17);
                            long j3 = sQLiteStatementPrepareStatement.getLong(columnIndex18);
                            String text11 = sQLiteStatementPrepareStatement.isNull(columnIndex19) ? null : sQLiteStatementPrepareStatement.Z(columnIndex19);
                            String text12 = sQLiteStatementPrepareStatement.isNull(columnIndex20) ? null : sQLiteStatementPrepareStatement.Z(columnIndex20);
                            String text13 = sQLiteStatementPrepareStatement.isNull(columnIndex21) ? null : sQLiteStatementPrepareStatement.Z(columnIndex21);
                            String text14 = sQLiteStatementPrepareStatement.isNull(columnIndex22) ? null : sQLiteStatementPrepareStatement.Z(columnIndex22);
                            String text15 = sQLiteStatementPrepareStatement.Z(columnIndex23);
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
                    return X8.z_2.a;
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
