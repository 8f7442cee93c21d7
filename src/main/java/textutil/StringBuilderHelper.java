/*
 * Seeds a new builder with a and appends the rest in order: build(3, "[", "] ", "cat", ": ") gives
 * "[3] cat: ".
 */
package textutil;

/** Starts a log line: a, the count, b, the name, c (the caller appends the rest). */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder build(int count, String a, String b, String name, String c) {
        return new StringBuilder(a).append(count).append(b).append(name).append(c);
    }
}
