package app.ui;

public final class FragmentHolder {

    public final SaveAsFragment fragment;

    public FragmentHolder(SaveAsFragment saveAsFragment) {
        this.fragment = saveAsFragment;
    }
}
