package app.anim;

// A string resource id together with its format arguments.
public final class FormattedText {
    public final Object[] args;
    public final int resId;
    /** The event code (resId under the name the paywall reads). */
    public final int code;
    /** The event code under the name the avatar purchase page reads. */
    public final int res;

    public FormattedText(int i, Object... objArr) {
        this.resId = i;
        this.code = i;
        this.res = i;
        this.args = objArr;
    }
}
