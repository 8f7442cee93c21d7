/*
 * Writes one GeneratedImage on the connection supplied at invocation by passing it to the captured
 * DAO's update adapter, then returns Unit. ImageDaoImpl2.update runs it inside a transaction.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;

import app.model.GeneratedImage;
import kotlin.Unit;

public final class SaveImageLambda implements kotlin.jvm.functions.Function1 {
    public final ImageDaoImpl2 dao;
    public final GeneratedImage image;

    public SaveImageLambda(ImageDaoImpl2 dao, GeneratedImage image) {
        this.dao = dao;
        this.image = image;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        SQLiteConnection _connection = (SQLiteConnection) invokeArg;
        this.dao.updateAdapter.handle(_connection, this.image);
        return Unit.INSTANCE;
    }
}
