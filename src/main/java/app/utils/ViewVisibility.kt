/*
 * Extension on a nullable View. A null receiver does nothing, and an unchanged value writes
 * nothing.
 */
package app.utils

import android.view.View

/** Sets the visibility only when it differs, so a view already showing it is left alone. */
fun View?.setVisibilitySafer(visibility: Int) {
    if (this != null && this.visibility != visibility) {
        this.visibility = visibility
    }
}
