package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Writes a word of a button's text with a capital first letter (the redeem dialog's "not now"). */
public final class CodeFormatter implements Function1<String, CharSequence> {
    @Override
    public CharSequence invoke(String word) {
        return word.isEmpty() ? word : StringsKt.capitalize(word);
    }
}
