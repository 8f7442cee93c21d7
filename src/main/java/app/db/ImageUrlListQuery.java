package app.db;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import snap.ai.alledor.activity.MivoViaTaskListActivity;
import snap.ai.alledor.activity.MainActivity;
import app.model.HistoryRecord;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.strings.StringDecoder;
import app.log.HashHelper;

public final class ImageUrlListQuery implements l9.l_2 {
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
    public final Object b(Object obj) {
        try {
            boolean z;
            switch (this.mode) {
                case 0: {
                    HistoryRecord historyRecord = null;
                    N1.a_2 sQLiteConnection = (N1.a_2) obj;
                    m9.k_2.e(sQLiteConnection, "_connection");
                    N1.c_2 sQLiteStatementPrepareStatement = sQLiteConnection.B0((String) this.first);
                    try {
                        List list = (List) this.second;
                        Iterator it = list.iterator();
                        int i = 1;
                        while (it.hasNext()) {
                            sQLiteStatementPrepareStatement.C(i, (String) it.next());
                            i++;
                        }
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
                        if (sQLiteStatementPrepareStatement.t0()) {
                            long j = sQLiteStatementPrepareStatement.getLong(columnIndex);
                            String text = sQLiteStatementPrepareStatement.Z(columnIndex2);
                            String text2 = sQLiteStatementPrepareStatement.Z(columnIndex3);
                            int i2 = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                            String text3 = sQLiteStatementPrepareStatement.Z(columnIndex5);
                            String text4 = sQLiteStatementPrepareStatement.Z(columnIndex6);
                            String text5 = sQLiteStatementPrepareStatement.Z(columnIndex7);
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
                default: {
                    MainActivity mainActivity = (MainActivity) this.first;
                    l9.a_2 supplier = (l9.a_2) this.second;
                    int iIntValue = ((Integer) obj).intValue();
                    HashHelper.logDebug(iIntValue, "VideoSuccessDialog: callback -> ", StringDecoder.decode("", ""));
                    if (iIntValue == -2) {
                        ArrayList arrayList = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.VideoPopupClick_Pro : AnalyticsEvent.VideoPopupClick, StringDecoder.decode("", ""));
                    } else if (iIntValue == -1) {
                        mainActivity.startActivity(new Intent(mainActivity, MivoViaTaskListActivity.class));
                        ArrayList arrayList2 = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.VideoPopupClick_Pro : AnalyticsEvent.VideoPopupClick, StringDecoder.decode("", ""));
                    }
                    supplier.d();
                    return X8.z_2.a;
                }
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
