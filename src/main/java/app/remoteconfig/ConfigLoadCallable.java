package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import work.EnhanceCoroutine;
import work.WorkLogger;

import workrunner.JobRecord;
import workrunner.WorkTags;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import workdata.EffectVideoController;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoadCallable implements Callable {
    public final int type;

    public final Object payload;

    public ConfigLoadCallable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0: {
                AppConfig appConfig = (AppConfig) payload;
                ConfigContainer container = null;
                synchronized (appConfig) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = appConfig.context.openFileInput(appConfig.fileName);
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        String str = new String(bytes, "UTF-8");
                        JSONObject json = new JSONObject(str);
                        container = ConfigContainer.copyOf(json);
                    } catch (JSONException | FileNotFoundException e) {
                        // a missing or malformed file means there is no stored config
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                return container;
            }
            default: {
                JobRecord jobRecord = (JobRecord) payload;
                EffectVideoController workSpec = jobRecord.workSpec;
                EnhanceCoroutine.State state = workSpec.state;
                String workSpecId = workSpec.id;
                EnhanceCoroutine.State enqueued = EnhanceCoroutine.State.ENQUEUED;
                if (state != enqueued) {
                    WorkLogger.get().debug(WorkTags.TAG, workSpecId + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                } else {
                    if ((workSpec.isPeriodic() || (workSpec.state == enqueued && workSpec.runAttemptCount > 0))
                            && System.currentTimeMillis() < workSpec.nextRunTime()) {
                        WorkLogger.get().debug(WorkTags.TAG, "Delaying execution for " + workSpecId + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
            }
        }
    }
}
