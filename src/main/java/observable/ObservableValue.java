package observable;

import androidx.lifecycle.MutableLiveData;

/** A value screens observe (the purchases the store has just confirmed). */
public final class ObservableValue<T> extends MutableLiveData<T> {
}
