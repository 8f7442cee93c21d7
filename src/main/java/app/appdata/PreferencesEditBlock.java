package app.appdata;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.PreferencesKeys;

@DebugMetadata(c = "snap.ai.aiart.appdata.DS$set$4$1", f = "DS.kt", l = {}, m = "invokeSuspend")
public final class PreferencesEditBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final LinkedHashMap<String, Object> entries;

    public PreferencesEditBlock(LinkedHashMap<String, Object> linkedHashMap, Continuation completion) {
        super(2, completion);
        this.entries = linkedHashMap;
    }

    @Override
    public final Continuation create(Object editor, Continuation completion) {
        PreferencesEditBlock preferencesEditBlock = new PreferencesEditBlock(this.entries, completion);
        preferencesEditBlock.editor = editor;
        return preferencesEditBlock;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        return ((PreferencesEditBlock) create(mutablePreferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes each entry under a key of its value's type; other value types are skipped.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        for (Map.Entry<String, Object> entry : this.entries.entrySet()) {
            Object value = entry.getValue();
            Preferences.Key configValue = null;
            if (value instanceof Integer) {
                String key = entry.getKey();
                configValue = PreferencesKeys.intKey(key);
                mutablePreferences.getClass();
                mutablePreferences.set(configValue, value);
            } else if (value instanceof Long) {
                String key = entry.getKey();
                configValue = PreferencesKeys.longKey(key);
                mutablePreferences.getClass();
                mutablePreferences.set(configValue, value);
            } else if (value instanceof Boolean) {
                String key = entry.getKey();
                configValue = PreferencesKeys.booleanKey(key);
                mutablePreferences.getClass();
                mutablePreferences.set(configValue, value);
            } else if (value instanceof Float) {
                String key = entry.getKey();
                configValue = PreferencesKeys.floatKey(key);
                mutablePreferences.getClass();
                mutablePreferences.set(configValue, value);
            } else if (value instanceof Double) {
                String key = entry.getKey();
                Intrinsics.checkNotNullParameter(key, "name");
                configValue = new Preferences.Key<>(key);
                mutablePreferences.getClass();
                mutablePreferences.set(configValue, value);
            }
        }
        return Unit.INSTANCE;
    }
}
