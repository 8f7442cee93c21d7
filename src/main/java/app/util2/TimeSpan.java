/*
 * Exposes a span's start and end values as longs.
 */
package app.util2;

public interface TimeSpan {
    long getStart();

    long getEnd();
}
