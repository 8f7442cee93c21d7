package snap.ai.alledor.activity;

import androidx.lifecycle.Observer;

import strings.StringDecoder;

/**
 * Observer that forwards every change to the wrapped function.
 */
public final class ObserverCallback implements Observer, m9.g {

    public final l9.l_2 callback;

    public ObserverCallback(l9.l_2 callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final l9.l_2 a() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof m9.g)) {
            return m9.k_2.a(this.callback, ((m9.g) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.b(p0);
    }
}
