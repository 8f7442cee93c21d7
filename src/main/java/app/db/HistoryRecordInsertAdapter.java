package app.db;

import app.model.HistoryRecord;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRecordInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        HistoryRecord entity = (HistoryRecord) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        statement.bindLong(1, entity.recordId);
        statement.bindText(2, entity.styleId);
        statement.bindText(3, entity.packageId);
        statement.bindLong(4, entity.styleType);
        statement.bindText(5, entity.styleName);
        statement.bindText(6, entity.imagePath);
        statement.bindText(7, entity.imageUrl);
        statement.bindLong(8, entity.isSaved ? 1L : 0L);
        statement.bindLong(9, entity.imageWidth);
        statement.bindLong(10, entity.imageHeight);
        statement.bindLong(11, entity.createDate);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `history_record` (`id`,`styleId`,`packageId`,`styleType`,`styleName`,`imagePath`,`imageUrl`,`isSaved`,`imageWidth`,`imageHeight`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
