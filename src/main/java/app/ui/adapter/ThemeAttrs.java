/*
 * Holds a fixed array of fifteen consecutive integer ids, exposed as a public static field.
 */
package app.ui.adapter;

public final class ThemeAttrs {


    /**
     * final fixes only the array reference; its elements can still be overwritten by any caller.
     */
    public static final int[] attrs = {2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756};
}
