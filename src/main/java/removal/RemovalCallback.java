package removal;

import kotlin.Unit;

import app.media2.Logger;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import snap.ai.alledor.net.model.RemovalTask;

public final class RemovalCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public RemovalCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                RemovalTask removalTask = (RemovalTask) this.first;
                RemovalBean removalBean = (RemovalBean) this.second;
                String translated = (String) arg;
                Logger.print(2, "Removal", "翻译结果: " + translated);
                if (removalTask.cancelled.get()) {
                    removalTask.resetLoadStatus();
                } else if (translated != null && translated.length() != 0) {
                    removalBean.translatedPrompt = translated;
                    removalTask.uploadImage(removalBean);
                } else {
                    removalTask.postError(removalBean);
                    removalTask.resetLoadStatus();
                }
                return Unit.INSTANCE;
            default:
                String serviceImagePath = (String) this.first;
                String uid = (String) this.second;
                SQLiteConnection connection = (SQLiteConnection) arg;
                SQLiteStatement statement = connection.prepare("UPDATE ai_video_task SET serviceImagePath = ? WHERE uid = ?");
                try {
                    statement.bindText(1, serviceImagePath);
                    statement.bindText(2, uid);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
        }
    }
}
