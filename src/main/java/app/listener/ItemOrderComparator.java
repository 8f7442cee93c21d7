package app.listener;

import java.util.Comparator;

import app.model.MivoViaTask;
import app.util.DataUtils;

/**
 * Orders video tasks by their order field, using the nullable comparison helper. Any element that
 * is not an MivoViaTask fails the cast.
 */
public final class ItemOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        return DataUtils.compareNullable(((MivoViaTask) a).order, ((MivoViaTask) b).order);
    }
}
