package app.ui;

import androidx.lifecycle.Observer;

import strings.StringDecoder;

public final class LambdaObserver implements Observer, m9.g {
    public final l9.l_2 function;

    public LambdaObserver(l9.l_2 function) {
        // The decoded value is not used.
        StringDecoder.decode("", "");
        this.function = function;
    }

    @Override
    public final l9.l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof m9.g)) {
            l9.l_2 otherFunction = ((m9.g) other).a();
            return m9.k_2.a(this.function, otherFunction);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.b(value);
    }
}
