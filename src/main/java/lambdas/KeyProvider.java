/*
 * Supplies a page's source name on demand as a kotlin Function0. Only kind 11 is handled, any
 * other kind throws IllegalArgumentException on invoke, and each call asks StringDecoder again
 * with nothing cached.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

/** Lazily gives a page's analytics source name, picked by kind (kind 11: the trial prompt page's; the name is hidden). */
public final class KeyProvider implements Function0<String> {
    public final int kind;

    public KeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        if (kind != 11) {
            throw new IllegalArgumentException("no key of kind " + kind);
        }
        return StringDecoder.decode("", "");
    }
}
