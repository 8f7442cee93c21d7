package app.util2;

/**
 * Declares a final class with no members.
 */
public final class Constants {
}
