package snap.ai.alledor.activity;

import androidx.lifecycle.Observer;

public final class LambdaObserver implements Observer, m9.g {
    public final l9.l_2 function;

    public LambdaObserver(l9.l_2 function) {
        strings.StringDecoder.d("", "");
        this.function = function;
    }

    @Override
    public final l9.l_2 a() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof m9.g)) {
            l9.l_2 other = ((m9.g) obj).a();
            return m9.k_2.a(function, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.b(obj);
    }
}
