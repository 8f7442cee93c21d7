package app.db;

public final class CountRecordsQuery implements l9.l_2 {
    public CountRecordsQuery() {
    }

    @Override
    public final Object b(Object obj) {
        try {
            N1.a_2 sQLiteConnection = (N1.a_2) obj;
            m9.k_2.e(sQLiteConnection, "_connection");
            N1.c_2 sQLiteStatementPrepareStatement = sQLiteConnection.B0("SELECT COUNT(*) FROM history_record");
            try {
                return Integer.valueOf(sQLiteStatementPrepareStatement.t0() ? (int) sQLiteStatementPrepareStatement.getLong(0) : 0);
            } finally {
                sQLiteStatementPrepareStatement.close();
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
