/*
 * Three constants with no fields or behaviour of their own; the queue that reads them holds the
 * rules.
 */
package app.listeners;

/**
 * How a queued home-screen dialog waits its turn in the DialogQueue: shown as soon as it is first
 * in line, held back while another dialog is up, or shown only once every other queued dialog is
 * exclusive too.
 */
public enum DialogMode {
    CHAINABLE,
    DEFERRABLE,
    EXCLUSIVE
}
