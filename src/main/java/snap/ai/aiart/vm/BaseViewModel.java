/*
 * Gives every view model the application context and one LiveData of FormattedText events, each
 * built from a code and its varargs, where no arguments means an empty array. postEvent and
 * setEvent differ only in their threading.
 */
package snap.ai.aiart.vm;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.anim.FormattedText;

/**
 * Base of the app's view models: the application context, and an event stream the screen
 * observes (an event is a code or string resource id with its arguments).
 */
public class BaseViewModel extends AndroidViewModel {
    public final Context appContext;
    public final MutableLiveData<FormattedText> eventStream = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
    }

    /** Sends an event from any thread. */
    public final void postEvent(int code, Object... args) {
        // postValue may be called off the main thread; several posts made before the main thread
        // delivers them collapse into the last one.
        eventStream.postValue(new FormattedText(code, args));
    }

    /** Sends an event on the main thread. */
    public final void setEvent(int code, Object... args) {
        // setValue must run on the main thread and delivers the event to active observers at once.
        eventStream.setValue(new FormattedText(code, args));
    }
}
