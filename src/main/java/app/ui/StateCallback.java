package app.ui;

public interface StateCallback {
    void onItemSelected(String item, boolean selected);

    void onToggled(boolean enabled);
}
