/*
 * Keeps one process-wide list of no-argument listeners, wrapped by Collections.synchronizedList so
 * single adds, removes and reads from different threads do not interleave.
 */
package app.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListenerRegistry {

    public interface Listener {
        void onEvent();
    }

    public static final List<Listener> listeners =
            Collections.synchronizedList(new ArrayList<>());

}
