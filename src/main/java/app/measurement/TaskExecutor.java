/*
 * An abstract base gathering unrelated hooks: SQLite inserts, buffer decoding, view and path
 * creation, typeface and load callbacks, and measurement registrations. Most are abstract or empty
 * defaults. Each concrete insert helper gets a statement from connection.B0 for getSqlQuery(),
 * binds through the subclass's bindArgs and calls t0(). It then passes the statement and any
 * thrown error to E5.c_2.h.
 */
package app.measurement;

import N1.SQLiteConnection;
import N1.SQLiteStatement;

import X8.Unit;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.InputEvent;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m9.Intrinsics;

import o0.t_2;

public abstract class TaskExecutor {
    public TaskExecutor() {
    }

    public abstract void writeBlob(int position, byte[] data, int count);

    public abstract void bindArgs(SQLiteStatement statement, Object args);

    /**
     * The condition handed to r0.b_2.j is that the buffer sits at position 0, is array-backed and
     * has array offset 0. decodeBuffer then receives the same buffer unchanged.
     */
    public t_2 decodeFromRequest(V0.a_2 request) {
        ByteBuffer inputData = request.p;

        // getClass() dereferences the buffer, so a null p fails right here with a
        // NullPointerException.
        inputData.getClass();
        r0.b_2.j(inputData.position() == 0 && inputData.hasArray() && inputData.arrayOffset() == 0);
        return decodeBuffer(request, inputData);
    }

    public abstract t_2 decodeBuffer(V0.a_2 decodeRequest, ByteBuffer inputData);

    public abstract List executeQuery(String query, List args);

    /**
     * Both optional names default to null unless a subclass overrides them.
     */
    public String getOptionalTableName() {
        return null;
    }

    public String getOptionalSchema() {
        return null;
    }

    public abstract String getSqlQuery();

    /**
     * The measurement subclasses implement this as the API-status query.
     */
    public abstract Object runSuspended(b9.Continuation<? super Integer> continuation);

    public abstract Object runWithConnection(C1.b_2 database, b9.Continuation<? super Integer> continuation);

    public abstract View createView(int id);

    public abstract void applyTypeface(Typeface typeface, boolean flag);

    public abstract void attachOwner(G2.k_2 owner, G2.h_2 ownerParams);

    public abstract boolean isReady();

    public abstract void onLoaded(Context context);

    public abstract void setIconRes(int resId);

    public abstract Object registerSource(SourceRequest sourceRegistrationRequest, b9.Continuation<? super Unit> continuation);

    public abstract Object registerSourceWithEvent(Uri attributionSource, InputEvent inputEvent, b9.Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri trigger, b9.Continuation<? super Unit> continuation);

    public abstract Path createPath(float startX, float startY, float endX, float endY);

    public void onStart() {
    }

    /**
     * Null args return 0 at once, without asking the connection for a statement. Otherwise the row
     * is written and the returned id comes from L1.i_2.d on the same connection, after the
     * statement is handed to E5.c_2.h.
     */
    public int insertAndGetId(SQLiteConnection connection, Object args) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (args == null) {
            return 0;
        }
        SQLiteStatement sqLiteStatement = connection.B0(getSqlQuery());

        try {
            bindArgs(sqLiteStatement, args);
            sqLiteStatement.t0();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                E5.c_2.h(sqLiteStatement, th);
            }
        }
        E5.c_2.h(sqLiteStatement, null);

        return L1.i_2.d(connection);
    }

    /**
     * Unlike insertAndGetId, a null args value is not filtered here and goes straight to bindArgs.
     */
    public void insertRow(SQLiteConnection connection, Object args) {
        Intrinsics.checkNotNullParameter(connection, "connection");

        SQLiteStatement sqLiteStatement = connection.B0(getSqlQuery());

        try {
            bindArgs(sqLiteStatement, args);
            sqLiteStatement.t0();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                E5.c_2.h(sqLiteStatement, th);
            }
        }
        E5.c_2.h(sqLiteStatement, null);

    }

    public void onLoadFailed(String message) {
    }

    public void onLoadStarted() {
    }

    /**
     * One statement is reused for every entity: each non-null element is bound, run with t0() and
     * then reset() before the next bind, and null elements are skipped. An empty list runs nothing
     * but still reaches E5.c_2.h. An error stops the loop, and earlier rows are not undone here.
     */
    public void insertRows(SQLiteConnection connection, ArrayList entities) {
        Intrinsics.checkNotNullParameter(connection, "connection");

        SQLiteStatement sqLiteStatement = connection.B0(getSqlQuery());

        try {
            Iterator it = entities.iterator();

            while (it.hasNext()) {
                Object next = it.next();

                if (next != null) {
                    bindArgs(sqLiteStatement, next);
                    sqLiteStatement.t0();
                    sqLiteStatement.reset();
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                E5.c_2.h(sqLiteStatement, th);
            }
        }
        E5.c_2.h(sqLiteStatement, null);

    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public TaskExecutor(int i) {
    }
}
