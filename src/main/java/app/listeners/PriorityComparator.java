package app.listeners;

import java.util.Comparator;

import app.util.DataUtils;

public final class PriorityComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return DataUtils.compareNullable(Integer.valueOf(((DialogQueue.Entry) obj).priority), Integer.valueOf(((DialogQueue.Entry) obj2).priority));
    }
}
