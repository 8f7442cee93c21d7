package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

import tasks.Continuation;
import tasks.Task;

public final class FetchResultContinuation implements Continuation {
    public final ConfigFetchHandler fetcher;
    public final long timestamp;
    public final HashMap params;

    public FetchResultContinuation(ConfigFetchHandler fetcher, long timestamp, HashMap params) {
        this.fetcher = fetcher;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public final Object then(Task task) {
        long timestamp = this.timestamp;
        HashMap params = this.params;
        return fetcher.fetchIfCacheExpiredAndNotThrottled(task, timestamp, params);
    }
}
