package app.listeners;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.util.DataUtils;

public final class PriorityComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((DialogQueue.Entry) obj).priority), Integer.valueOf(((DialogQueue.Entry) obj2).priority));
    }
}
