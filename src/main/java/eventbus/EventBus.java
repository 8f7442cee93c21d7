package eventbus;

import androidx.lifecycle.MutableLiveData;

/** The service's task events: the id of an AI task whose state the server changed. */
public final class EventBus extends MutableLiveData<String> {
}
