/*
 * Carries a DAO and a list of images so that the database runner can insert the whole list on the
 * connection it supplies.
 */
package app.db;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

public final class InsertAllBlock implements Function1 {
    public final ImageDaoImpl dao;
    public final List images;

    public InsertAllBlock(ImageDaoImpl dao, List images) {
        this.dao = dao;
        this.images = images;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        // All images go to the insert adapter in one call on the same connection.
        dao.insertAdapter.insert(connection, images);
        return Unit.INSTANCE;
    }
}
