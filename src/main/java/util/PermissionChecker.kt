/*
 * Delegates to PermissionManager's storage check; @JvmStatic lets Java call it as a plain static
 * method.
 */
package util

import android.content.Context
import app.utils.PermissionManager

/** Whether the app may read the device's photos. */
object PermissionChecker {
    @JvmStatic
    fun hasPermission(context: Context): Boolean = PermissionManager.Companion.hasStoragePermission(context)
}
