package app.room;

import app.model.MivoViaTask;
import app.model.CreditRecordModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Query callbacks; {@link #id} selects which one runs.
 */
public final class DatabaseQuery implements Function1 {
    public final int id;

    public DatabaseQuery(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.id) {
                case 0: {
                    SQLiteStatement statement = (SQLiteStatement) arg;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
                    while (statement.step()) {
                        ids.add(Integer.valueOf((int) statement.getLong(0)));
                    }
                    return ids;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM credit_record ORDER BY id DESC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int actionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action");
                        int useTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useType");
                        int totalCreditIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalCredit");
                        int freeCreditIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "freeCredit");
                        int buyCreditIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "buyCredit");
                        int shareCreditIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareCredit");
                        int useDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useDate");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(new CreditRecordModel(statement.getLong(idIndex), (int) statement.getLong(actionIndex), (int) statement.getLong(useTypeIndex), statement.getLong(totalCreditIndex), statement.getLong(freeCreditIndex), statement.getLong(buyCreditIndex), statement.getLong(shareCreditIndex), statement.getLong(useDateIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM ai_video_task WHERE taskStatus = ? ORDER BY startTime DESC");
                    try {
                        statement.bindLong(1, 0);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
                        int taskStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskStatus");
                        int buyTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "buyToken");
                        int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                        int styleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "styleId");
                        int styleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "styleName");
                        int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                        int localImagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localImagePath");
                        int serviceImagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serviceImagePath");
                        int videoDownLoadUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoDownLoadUrl");
                        int videoSavePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoSavePath");
                        int isSaveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSave");
                        int isNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNew");
                        int feedbackStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "feedbackState");
                        int netFileCacheSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "netFileCacheSize");
                        int createSuccessTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createSuccessTime");
                        int key0Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key0");
                        int key1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key1");
                        int key2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key2");
                        int key3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key3");
                        int scoreGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scoreGroup");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(new MivoViaTask((int) statement.getLong(idIndex), statement.getText(uidIndex), statement.getText(taskIdIndex), (int) statement.getLong(taskStatusIndex), statement.getText(buyTokenIndex), statement.getText(productIdIndex), statement.getText(styleIdIndex), statement.getText(styleNameIndex), statement.getLong(startTimeIndex), statement.getText(localImagePathIndex), statement.getText(serviceImagePathIndex), statement.getText(videoDownLoadUrlIndex), statement.getText(videoSavePathIndex), ((int) statement.getLong(isSaveIndex)) != 0, ((int) statement.getLong(isNewIndex)) != 0, (int) statement.getLong(feedbackStateIndex), statement.getLong(netFileCacheSizeIndex), statement.getLong(createSuccessTimeIndex), statement.isNull(key0Index) ? null : statement.getText(key0Index), statement.isNull(key1Index) ? null : statement.getText(key1Index), statement.isNull(key2Index) ? null : statement.getText(key2Index), statement.isNull(key3Index) ? null : statement.getText(key3Index), statement.getText(scoreGroupIndex)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
