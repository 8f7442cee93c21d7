package snap.ai.aiart.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.appdata.MediaItem;
import app.media.PickerRepository;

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

    public final void showLoading(MutableLiveData<Boolean> state) {
        state.postValue(true);
    }

    public final void hideLoading(MutableLiveData<Boolean> state) {
        state.postValue(false);
    }

    /** Puts the edited photo first among the recent photos the picker offers. */
    public final void saveRecentItem(MediaItem item) {
        PickerRepository.Companion.getInstance().addPortrait(item);
    }
}
