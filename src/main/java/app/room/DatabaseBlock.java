package app.room;

import app.model.MivoViaTask;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Statement and connection callbacks; {@link #id} selects which one runs.
 */
public final class DatabaseBlock implements Function1 {
    public final int id;

    public DatabaseBlock(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.id) {
                case 0: {
                    N1.c_2 statement = (N1.c_2) arg;
                    Intrinsics.checkNotNullParameter(statement, "it");
                    return statement.t0();
                }
                case 1: {
                    N1.a_2 connection = (N1.a_2) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    N1.c_2 statement = connection.B0("DELETE FROM credit_record");
                    try {
                        statement.t0();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    N1.a_2 connection = (N1.a_2) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    N1.c_2 statement = connection.B0("SELECT * FROM ai_video_task WHERE buyToken != '' OR key1 = 'true' ORDER BY startTime DESC");
                    try {
                        int idIndex = F5.y_2.j(statement, "id");
                        int uidIndex = F5.y_2.j(statement, "uid");
                        int taskIdIndex = F5.y_2.j(statement, "taskId");
                        int taskStatusIndex = F5.y_2.j(statement, "taskStatus");
                        int buyTokenIndex = F5.y_2.j(statement, "buyToken");
                        int productIdIndex = F5.y_2.j(statement, "productId");
                        int styleIdIndex = F5.y_2.j(statement, "styleId");
                        int styleNameIndex = F5.y_2.j(statement, "styleName");
                        int startTimeIndex = F5.y_2.j(statement, "startTime");
                        int localImagePathIndex = F5.y_2.j(statement, "localImagePath");
                        int serviceImagePathIndex = F5.y_2.j(statement, "serviceImagePath");
                        int videoDownLoadUrlIndex = F5.y_2.j(statement, "videoDownLoadUrl");
                        int videoSavePathIndex = F5.y_2.j(statement, "videoSavePath");
                        int isSaveIndex = F5.y_2.j(statement, "isSave");
                        int isNewIndex = F5.y_2.j(statement, "isNew");
                        int feedbackStateIndex = F5.y_2.j(statement, "feedbackState");
                        int netFileCacheSizeIndex = F5.y_2.j(statement, "netFileCacheSize");
                        int createSuccessTimeIndex = F5.y_2.j(statement, "createSuccessTime");
                        int key0Index = F5.y_2.j(statement, "key0");
                        int key1Index = F5.y_2.j(statement, "key1");
                        int key2Index = F5.y_2.j(statement, "key2");
                        int key3Index = F5.y_2.j(statement, "key3");
                        int scoreGroupIndex = F5.y_2.j(statement, "scoreGroup");
                        ArrayList list = new ArrayList();
                        while (statement.t0()) {
                            list.add(new MivoViaTask((int) statement.getLong(idIndex), statement.Z(uidIndex), statement.Z(taskIdIndex), (int) statement.getLong(taskStatusIndex), statement.Z(buyTokenIndex), statement.Z(productIdIndex), statement.Z(styleIdIndex), statement.Z(styleNameIndex), statement.getLong(startTimeIndex), statement.Z(localImagePathIndex), statement.Z(serviceImagePathIndex), statement.Z(videoDownLoadUrlIndex), statement.Z(videoSavePathIndex), ((int) statement.getLong(isSaveIndex)) != 0, ((int) statement.getLong(isNewIndex)) != 0, (int) statement.getLong(feedbackStateIndex), statement.getLong(netFileCacheSizeIndex), statement.getLong(createSuccessTimeIndex), statement.isNull(key0Index) ? null : statement.Z(key0Index), statement.isNull(key1Index) ? null : statement.Z(key1Index), statement.isNull(key2Index) ? null : statement.Z(key2Index), statement.isNull(key3Index) ? null : statement.Z(key3Index), statement.Z(scoreGroupIndex)));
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
