package app.player;

import java.util.ArrayList;

public final class Playlist {
    public final void setItems(ArrayList list) {
        throw null;
    }
}
