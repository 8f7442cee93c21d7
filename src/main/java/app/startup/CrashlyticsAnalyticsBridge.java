package app.startup;

import eventbus.EventBroadcaster;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import android.os.Bundle;
import android.util.Log;

import app.callback.EventReceiver;

import continuations.TaskStep;

import crash.CrashController;
import crash.DataCollectionArbiter;
import crash.ReportFileFilter;

import eventlog.ConnectorEventLogger;

import filestore.FileCleaner;
import filestore.FileStore;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;

public final class CrashlyticsAnalyticsBridge implements SuccessContinuation {

    // Both fields are reused: as event receivers for onMessageReceived, and as
    // controller / task for then()
    public Object defaultListener;
    public Object crashlyticsListener;

    public void onMessageReceived(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String str = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        String string0 = bundle.getString("name");
        if (string0 != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            EventReceiver receiver;
            if ("clx".equals(bundle2.getString("_o"))) {
                receiver = (ConnectorEventLogger) this.crashlyticsListener;
            } else {
                receiver = (EventBroadcaster) this.defaultListener;
            }
            if (receiver != null) {
                receiver.onEvent(bundle2, string0);
            }
        }
    }

    @Override // tasks.SuccessContinuation
    public Task then(Object obj) {
        Boolean value = (Boolean) obj;
        CrashController controller = (CrashController) this.defaultListener;
        if (!value) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            FileStore fileStore = controller.fileStore;
            ReportFileFilter filter = CrashController.reportFileFilter;
            for (Iterator iterator = FileStore.toList(fileStore.rootDir.listFiles(filter)).iterator(); iterator.hasNext();) {
                File file = (File) iterator.next();
                file.delete();
            }
            FileStore reportStore = controller.reportingCoordinator.persistence.fileStore;
            FileCleaner.deleteAll(FileStore.toList(reportStore.reportsDir.listFiles()));
            FileCleaner.deleteAll(FileStore.toList(reportStore.priorityReportsDir.listFiles()));
            FileCleaner.deleteAll(FileStore.toList(reportStore.nativeReportsDir.listFiles()));
            controller.unsentReportsTask.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = value;
        DataCollectionArbiter arbiter = controller.dataCollectionArbiter;
        if (!booleanValue) {
            arbiter.getClass();
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        arbiter.dataCollectionTask.trySetResult(null);
        return ((Task) this.crashlyticsListener).onSuccessTask(controller.backgroundWorker.executor, new TaskStep(this, 2));
    }
}
