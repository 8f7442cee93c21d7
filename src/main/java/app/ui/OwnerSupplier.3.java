package app.ui;

public final class OwnerSupplier extends m9.l_2 implements l9.a_2 {
    public final SettingsLanguageFragment fragment;

    public OwnerSupplier(SettingsLanguageFragment settingsLanguageFragment) {
        super(0);
        this.fragment = settingsLanguageFragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
