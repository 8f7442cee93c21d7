/*
 * RateClickListener and RateCancelListener report their events through it.
 */
package ratedialog;

/** Where the rating dialog reports what the user did (event, label). */
public interface IRateEventLog {
    void log(String event, String label);
}
