package app.appdata;

import a0.o_2$c;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Object argument;

    public FlowWrapper(Flow upstream, Object argument, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.argument = argument;
    }

    // The mode picks how the upstream flow is collected.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object result = ((z9.l_2) this.upstream).collect(new PreferenceValueCollector<>(collector, (Preferences.Key) this.argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                m9.q_2 ref = new m9.q_2();
                Object result = ((z9.q_2) this.upstream).collect(new z9.p_2<>(ref, collector, (o_2$c) this.argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
