package app.db;

public final class SetRecordSavedUpdate implements l9.l_2 {
    public final long recordId;

    public SetRecordSavedUpdate(long j) {
        this.recordId = j;
    }

    @Override
    public final Object b(Object obj) {
        try {
            N1.a_2 sQLiteConnection = (N1.a_2) obj;
            m9.k_2.e(sQLiteConnection, "_connection");
            N1.c_2 sQLiteStatementPrepareStatement = sQLiteConnection.B0("UPDATE history_record SET isSaved = ? WHERE id = ?");
            try {
                sQLiteStatementPrepareStatement.f(1, 1L);
                sQLiteStatementPrepareStatement.f(2, this.recordId);
                sQLiteStatementPrepareStatement.t0();
            } finally {
                sQLiteStatementPrepareStatement.close();
            }
            return X8.z_2.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable (including checked ones from close()) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
