/*
 * Plain mutable fields with no logic. RateDialogHolder reads isTranslucent, isInThemesList and
 * title, and RateClickListener reads supportUrl.
 */
package rateconfig;

/** How the star rating dialog (RateDialogUtils) looks and behaves; filled in on every show. */
public final class RateConfig {
    /** Right-to-left language in use. */
    public boolean isTranslucent;
    /** The app declares right-to-left support (then the star row is not reversed by hand). */
    public boolean isInThemesList;
    public boolean showCloseButton;
    /**
     * Defaults to empty, not null.
     */
    public String title = "";
    /** Where a top rating sends the user: the app's store page. */
    public String supportUrl = "";
    public boolean cancelOnTouchOutside;
    /** Whether the dialog may show where the language is Indonesian. */
    public boolean allowIndonesia;
}
