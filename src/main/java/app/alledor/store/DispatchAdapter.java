/*
 * A single adapter object stands in for many unrelated callback interfaces, and the kind field
 * records which role a given instance was built for. Besides small string helpers, it checks
 * four-byte frame ids, maps an unset time value to zero and reads a remote-config parameter from
 * JSON into a builder. It also reacts to the end of an avatar package download, either by
 * launching the package update coroutine or by resetting the downloading flag and notifying the
 * store handler.
 */
package app.alledor.store;

import android.util.JsonReader;

import java.io.IOException;

import cloudstore.DebugLog;
import app.media2.Logger;
import retrofit.StateListener;

import snap.ai.alledor.snap.view.crop.CropEditorView;

public final class DispatchAdapter implements StateListener, a1.g.a_2, i6.a_2.a_3, E5.e_2, CropEditorView.CropChangeListener, v0.f_2, r0.o_2.a_2 {
    /**
     * Set by the constructors: the three-argument forms fix it at 11, 12 or 10, and the
     * single-argument form takes any caller value; b switches on it.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    public DispatchAdapter(z0.b_2.a_2 source, o0.D_2 value) {
        this.kind = 11;
    }

    public DispatchAdapter(z0.b_2.a_2 source, o0.n_2 value, y0.e_2 extra) {
        this.kind = 12;
    }

    public DispatchAdapter(z0.b_2.a_2 source, o0.q_2 value, int index) {
        this.kind = 10;
    }

    /**
     * Joins the pieces in the order prefix, first, middle, second, suffix; for example, (3, 4,
     * "w=", " h=", ";") gives "w=3 h=4;".
     */
    public static StringBuilder formatInterleaved(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder formatWithLong(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Logs the prefix followed by the code through r0.p_2.f under the given tag, e.g. prefix
     * "code=" with code 5 logs "code=5".
     */
    public static void logMessage(int code, String prefix, String tag) {
        r0.p_2.f(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void logTagged(int code, String prefix, String message, String tag) {
        Logger.logAt(code, tag, new StringBuilder(prefix).append(message).toString());
    }

    // Accepts "COMM" and "MLLT" frame ids; with mode 2 the fourth byte is not checked
    @Override
    public boolean a(int mode, int first, int second, int third, int fourth) {
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || mode == 2)
                || first == 77 && second == 76 && third == 76 && (fourth == 84 || mode == 2);
    }

    // An unset time value maps to 0
    @Override
    public Object apply(Object input) {
        long value = ((j1.c_2) input).b;
        return value == -9223372036854775807L ? 0L : value;
    }

    @Override
    public void b(Object target) {
        int kind = this.kind;
        z0.b_2 listener = (z0.b_2) target;
        // Every branch only calls getClass, which throws NullPointerException on a null target, so
        // kind changes nothing here; a target that isn't a z0.b_2 already fails at the cast above.
        switch (kind) {
            case 10:
                {
                    listener.getClass();
                    return;
                }
            case 11:
                {
                    listener.getClass();
                    return;
                }
            default:
                {
                    listener.getClass();
                    return;
                }
        }
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        h6.w_2.a_2 configBuilder = new h6.w_2.a_2();
        reader.beginObject();
        // Reads one JSON object field by field; unknown names are skipped with skipValue, and a
        // field that appears twice overwrites the earlier value in the builder.
        while (reader.hasNext()) {
            String name = reader.nextName();
            name.getClass();
            switch (name) {
                case "parameterKey":
                    {
                        String parameterKey = reader.nextString();
                        if (parameterKey == null) {
                            throw new NullPointerException("Null parameterKey");
                        }
                        configBuilder.b = parameterKey;
                        continue;
                    }
                case "templateVersion":
                    // Besides storing the value, sets bit 0 of e to mark templateVersion as read.
                    configBuilder.d = reader.nextLong();
                    configBuilder.e |= 1;
                    continue;
                case "rolloutVariant":
                    {
                        reader.beginObject();
                        String rolloutId = null;
                        String variantId = null;
                        // Nested rolloutVariant object: only rolloutId and variantId are kept, and
                        // both are required.
                        while (reader.hasNext()) {
                            String fieldName = reader.nextName();
                            fieldName.getClass();
                            if (!fieldName.equals("variantId")) {
                                if (!fieldName.equals("rolloutId")) {
                                    reader.skipValue();
                                    continue;
                                }
                                rolloutId = reader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                                continue;
                            }
                            variantId = reader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                        reader.endObject();
                        if (rolloutId != null && variantId != null) {
                            configBuilder.a = new h6.x_2(rolloutId, variantId);
                            continue;
                        }
                        // Lists each missing name with a leading space, so an object carrying only
                        // rolloutId fails with the required-properties message followed by "
                        // variantId".
                        StringBuilder builder = new StringBuilder();
                        if (rolloutId == null) {
                            builder.append(" rolloutId");
                        }
                        if (variantId == null) {
                            builder.append(" variantId");
                        }
                        throw new IllegalStateException(DebugLog.concat("Missing required properties:", builder));
                    }
                case "parameterValue":
                    {
                        String parameterValue = reader.nextString();
                        if (parameterValue == null) {
                            throw new NullPointerException("Null parameterValue");
                        }
                        configBuilder.c = parameterValue;
                        continue;
                    }
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Builds the config value from whatever fields were read; fields absent from the JSON are
        // never set on the builder.
        return configBuilder.a();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(String value) {
        // A non-null value launches UpdateServerAvatarPackageContinuation on
        // CloudStoreManager.scope through n7.b_2.n; null instead sends message 1537 and clears
        // avatarPackageDownloading so the flag no longer reads as downloading.
        if (value != null) {
            n7.b_2.n(CloudStoreManager.scope, null, null, new UpdateServerAvatarPackageContinuation(2, null), 3);
            return;
        }
        CloudStoreManager.handler.sendEmptyMessage(1537);
        CloudStoreManager.avatarPackageDownloading.set(false);
    }
}
