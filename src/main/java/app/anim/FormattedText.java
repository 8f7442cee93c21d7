package app.anim;

// A string resource id together with its format arguments.
public final class FormattedText {
    public final Object[] args;
    public final int resId;
    /** The event code (resId under the name the paywall reads). */
    public final int code;

    public FormattedText(int i, Object... objArr) {
        this.resId = i;
        this.code = i;
        this.args = objArr;
    }
}
