/*
 * Adds two things to BaseViewModel: a loading flag, and a recent-photos list stored as one joined
 * string.
 */
package snap.ai.aiart.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;

import java.util.ArrayList;

import app.appdata.AppDataStore;
import app.appdata.MediaItem;

/**
 * Base of the photo-editing view models (the remove screen): the loading state the screen shows
 * while a picture is prepared, and the recent-photo record.
 */
public class EditViewModel extends BaseViewModel {
    /** True while the screen should show its loading view. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public EditViewModel(Application app) {
        super(app);
    }

    /**
     * Both helpers act on whichever LiveData is passed in, not necessarily loadingState, and use
     * postValue, so they can be called from any thread.
     */
    public final void showLoading(MutableLiveData<Boolean> state) {
        state.postValue(true);
    }

    public final void hideLoading(MutableLiveData<Boolean> state) {
        state.postValue(false);
    }

    /**
     * Puts the edited photo first in the stored recent photos (recentPortraitsKey, paths joined by
     * "~&&~", at most 9, as the enhance screen keeps them), which the picker reads when it scans.
     */
    public final void saveRecentItem(MediaItem item) {
        String path = item.getDisplayPath();
        String stored = AppDataStore.getStringOrNull(AppDataStore.Keys.recentPortraitsKey());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        // A missing value becomes an empty string, whose split yields one empty entry that the
        // isEmpty check skips. The separator has no regex metacharacters, so split matches it
        // literally.
        for (String old : (stored == null ? "" : stored).split("~&&~")) {
            // The new path stays first, older paths keep their order minus any equal to it, and
            // the total is capped at 9: with stored a~&&~b~&&~c and path b, the result is
            // b~&&~a~&&~c.
            if (!old.isEmpty() && !old.equals(path) && paths.size() < 9) {
                paths.add(old);
            }
        }
        AppDataStore.set(AppDataStore.Keys.recentPortraitsKey(), TextUtils.join("~&&~", paths));
    }
}
