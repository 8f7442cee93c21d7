package app.db;

import app.model.HistoryRecord;

public final class HistoryRecordInsertAdapter extends B1.b_2 {
    @Override
    public final void b(N1.c_2 statement, Object obj) {
        HistoryRecord entity = (HistoryRecord) obj;
        m9.k_2.e(statement, "statement");
        statement.f(1, entity.id);
        statement.C(2, entity.styleId);
        statement.C(3, entity.packageId);
        statement.f(4, entity.styleType);
        statement.C(5, entity.styleName);
        statement.C(6, entity.imagePath);
        statement.C(7, entity.imageUrl);
        statement.f(8, entity.isSaved ? 1L : 0L);
        statement.f(9, entity.imageWidth);
        statement.f(10, entity.imageHeight);
        statement.f(11, entity.createDate);
    }

    @Override
    public final String d() {
        return "INSERT OR ABORT INTO `history_record` (`id`,`styleId`,`packageId`,`styleType`,`styleName`,`imagePath`,`imageUrl`,`isSaved`,`imageWidth`,`imageHeight`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
