package app.appdata;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import snap.ai.aiart.App;

import strings.StringDecoder;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.datastore.core.DataStore;

@DebugMetadata(c = "snap.ai.aiart.appdata.DS$set$4", f = "DS.kt", l = 215, m = "invokeSuspend")
public final class SetPreferencesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LinkedHashMap<String, Object> entries;

    public SetPreferencesContinuation(LinkedHashMap<String, Object> linkedHashMap, Continuation completion) {
        super(2, completion);
        this.entries = linkedHashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetPreferencesContinuation(this.entries, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SetPreferencesContinuation) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DataStore dataStore = AppDataStore.getDataStore(App.Companion.getContext());
            PreferencesEditBlock block = new PreferencesEditBlock(this.entries, null);
            this.label = 1;
            if (PreferencesKt.edit(dataStore, block, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
