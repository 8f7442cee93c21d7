/*
 * Serializes use of one BillingClient. execute runs a Task at once when the client is connected;
 * otherwise it queues the task and starts at most one connection attempt. onConnected drains the
 * queue, running every task on success or failing each one with the same status string, and it
 * drops the client after a failed setup. The lock on this object guards the queue, the flags and
 * the client.
 */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import billing.CloudStoreManager;
import strings.StringDecoder;

/**
 * The app's one connection to the store (Google Play Billing). Each request is a {@link Task}:
 * it runs once the client is connected; when the client can't connect (no store on the device,
 * billing unavailable) every waiting task fails with the store's answer. Tasks report back in
 * status strings: {@link #OK} for success, otherwise the store's response code and message.
 */
public final class BillingClientWrapper implements PurchasesUpdatedListener {
    /** The status the callers read as success. */
    public static final String OK = StringDecoder.decode("", "");

    public static BillingClientWrapper instance;

    /** Tasks waiting for the connection. */
    public ArrayList pendingCallbacks;
    /**
     * True only after setup answered OK. A disconnect or a failed setup clears it.
     */
    public boolean connected;
    /** The listener of the purchase flow that runs now (purchase results go to it). */
    public PurchasesUpdatedListener onReady;
    /**
     * Built on first use and set back to null after a failed setup, so the next attempt builds a
     * fresh client.
     */
    private BillingClient client;
    /**
     * Set while the answer to startConnection is awaited, so later tasks only queue and no second
     * attempt begins.
     */
    private boolean connecting;

    /** A request to the store. */
    public abstract static class Task {
        /** Runs the request on the connected client. */
        public abstract void run(BillingClient client);

        /** The client could not connect; status tells why. */
        public abstract void fail(String status);
    }

    public static void logCall(Context context, String call) {
        CloudStoreManager.log(context, call);
    }

    /** The status string of a store answer: {@link #OK}, or its code and message. */
    public static String status(BillingResult result) {
        if (result == null) {
            return "billingResult == null";
        }
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            return OK;
        }
        // Example: code 99 with debug message x gives "code 99: UNKNOWN_99 x".
        return "code " + result.getResponseCode() + ": " + CloudStoreManager.describeCode(result.getResponseCode())
                + " " + result.getDebugMessage();
    }

    /** Runs the task once the client is connected, connecting first if needed. */
    public synchronized void execute(Context context, Task task) {
        // Runs on the caller's thread while the lock is still held. All three checks must pass;
        // otherwise the task waits for a connection.
        if (connected && client != null && client.isReady()) {
            task.run(client);
            return;
        }
        // The task is queued before the connecting check, so a task that arrives mid-attempt is
        // drained by the same onConnected.
        pendingCallbacks.add(task);
        if (connecting) {
            return;
        }
        connecting = true;
        if (client == null) {
            // The application context keeps the client from holding on to an activity, and this
            // object receives every purchase update.
            client = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        // If startConnection throws, the attempt is answered as SERVICE_UNAVAILABLE. The task just
        // queued, and any others, then fail now instead of waiting for an answer that never comes.
        try {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult result) {
                    onConnected(result);
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Only resets the flags. Tasks that already ran are not repeated, and the next
                    // execute starts a new attempt on the same client.
                    synchronized (BillingClientWrapper.this) {
                        connected = false;
                        connecting = false;
                    }
                }
            });
        } catch (RuntimeException e) {
            CloudStoreManager.log(context, "startConnection failed: " + e);
            onConnected(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
                    .setDebugMessage(String.valueOf(e.getMessage())).build());
        }
    }

    private void onConnected(BillingResult result) {
        List<Task> tasks;
        BillingClient readyClient;
        // Takes the queue and the client under the lock, then runs the tasks after releasing it,
        // so long store calls do not block other execute calls.
        synchronized (this) {
            connecting = false;
            connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
            tasks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            readyClient = client;
            if (!connected && client != null) {
                client.endConnection();
                client = null;
            }
        }
        String status = status(result);
        // Example: three queued tasks and a setup answer of BILLING_UNAVAILABLE give three fail
        // calls with the same status, and no task runs.
        for (Task task : tasks) {
            if (connected) {
                task.run(readyClient);
            } else {
                task.fail(status);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        PurchasesUpdatedListener listener;
        synchronized (this) {
            // Read under the lock but called outside it. With no listener set, the update is
            // dropped.
            listener = onReady;
        }
        if (listener != null) {
            listener.onPurchasesUpdated(result, purchases);
        }
    }
}
