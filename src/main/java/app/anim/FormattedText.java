package app.anim;

// A string resource id together with its format arguments.
public final class FormattedText {
    public final Object[] args;
    public final int resId;

    public FormattedText(int i, Object... objArr) {
        this.resId = i;
        this.args = objArr;
    }
}
