package app.ui;

/** A tab page of the home screen (the history tab is one). */
public interface MainPage extends Marker {
}
