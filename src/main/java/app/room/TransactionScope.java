package app.room;

public interface TransactionScope<T> extends SuspendingTransactor {
}
