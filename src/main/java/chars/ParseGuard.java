/*
 * Forwards to Kotlin's isWhitespace, which also counts Unicode space characters.
 */
package chars;

import kotlin.text.CharsKt;

/** Character tests for the price parser. */
public final class ParseGuard {
    private ParseGuard() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
