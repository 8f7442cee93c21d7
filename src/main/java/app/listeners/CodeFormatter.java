/*
 * A Kotlin Function1 that capitalises words, so it can be used as a transform such as
 * joinToString's.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;

/** Writes a word of a button's text with a capital first letter (the redeem dialog's "not now"). */
public final class CodeFormatter implements Function1<String, CharSequence> {
    @Override
    public CharSequence invoke(String word) {
        // Only the first char changes: "now" becomes "Now" and the rest keeps its case.
        return word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }
}
