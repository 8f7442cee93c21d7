/*
 * Tests a single value and answers true or false.
 */
package app.util2;

public interface Predicate<T> {
    boolean apply(T t);
}
