/*
 * A watchdog thread that starts itself as soon as it is built and waits up to timeoutMillis on a
 * one-count latch. The client is reached only through a weak reference, so the thread does not
 * keep it alive, and a client that has been collected is skipped. Code holding doneLatch can count
 * it down to end the wait without any action.
 */
package app.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class AdIdTimeoutThread extends Thread {
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    public final CountDownLatch doneLatch;
    public boolean finished;

    public AdIdTimeoutThread(AdvertisingIdClient clientThread, long timeout) {
        super();
        this.clientRef = new WeakReference<>(clientThread);
        this.timeoutMillis = timeout;
        this.doneLatch = new CountDownLatch(1);
        this.finished = false;
        // start() runs last, after every field is assigned, so run never sees an unset field.
        this.start();
    }

    // Releases the client when the latch is not counted down in time or the wait is interrupted
    @Override
    public final void run() {
        Reference weakClient = this.clientRef;
        try {
            // A true result means the latch was counted down in time, and the client is left
            // alone.
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient)weakClient.get();
                if (client != null) {
                    client.b();
                    this.finished = true;
                }
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client = (AdvertisingIdClient)weakClient.get();
            if (client != null) {
                client.b();
                this.finished = true;
            }
        }

    }
}
