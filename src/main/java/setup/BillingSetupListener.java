/*
 * A callback pair for setting up the store client: a failure status string, or the ready
 * BillingConnection.
 */
package setup;

import billingapi.BillingConnection;

/** Told when the store client is ready, or why it could not connect. */
public interface BillingSetupListener {
    void onFailure(String status);

    void onClientReady(BillingConnection client);
}
