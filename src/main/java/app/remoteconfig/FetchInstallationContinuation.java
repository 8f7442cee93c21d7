package app.remoteconfig;

import actions.ActionTaskFactory;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import configclient.ConfigClientException;
import configclient.ConfigException;

import installations.InstallationTokenResult;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class FetchInstallationContinuation implements Continuation {
    public final ConfigFetchHandler fetcher;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap params;

    public FetchInstallationContinuation(ConfigFetchHandler fetcher, Task installationIdTask,
                                         Task authTokenTask, Date fetchTime, HashMap params) {
        this.fetcher = fetcher;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.params = params;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetcher = this.fetcher;
        Date date = this.fetchTime;
        HashMap params = this.params;
        Task installationIdTask = this.installationIdTask;
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new ConfigClientException(
                "Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        Task authTokenTask = this.authTokenTask;
        if (!authTokenTask.isSuccessful()) {
            return Tasks.forException(new ConfigClientException(
                "Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        }
        String installationId = (String) installationIdTask.getResult();
        String authToken = ((InstallationTokenResult) authTokenTask.getResult()).getToken();
        try {
            ConfigFetchHandler.FetchResponse seriesFetchResult = fetcher.fetchFromBackend(installationId, authToken, date, params);
            if (seriesFetchResult.a != 0) {
                return Tasks.forResult(seriesFetchResult);
            }
            ConfigCache cache = fetcher.e;
            ConfigContainer config = seriesFetchResult.b;
            Executor executor = cache.executor;
            return Tasks.call(new ConfigFileWriter(cache, config), executor).onSuccessTask(executor, new ActionTaskFactory(cache, config))
                .onSuccessTask(fetcher.c,
        new LoadMoreCallback(seriesFetchResult, 0));
        } catch (ConfigException exFetch) {
            return Tasks.forException(exFetch);
        }
    }
}
