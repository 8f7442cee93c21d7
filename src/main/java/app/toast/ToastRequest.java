/*
 * Plain holder passed to ToastUtils.show; a null gravity keeps the toast's default placement.
 */
package app.toast;

import gravity.ToastGravity;

/** A toast to show: its text and, when set, where it sits. */
public final class ToastRequest {
    public CharSequence text;
    public ToastGravity gravity;
}
