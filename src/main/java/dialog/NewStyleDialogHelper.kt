/*
 * Each show builds a new dialog over a one-item list and keeps it in dialog, so dismissDialog can
 * reach it later. The confirm callback ignores the argument the dialog passes.
 */
package dialog

import android.content.Context
import app.listeners.NewStyleDialog
import app.store.StoreStyleBean

/**
 * Shows the new-styles dialog (NewStyleDialog) for the Styles tab: trying the style runs
 * onConfirm, closing it runs onDismiss; [dismissDialog] closes it from outside.
 */
class NewStyleDialogHelper(private val context: Context) {
    var dialog: NewStyleDialog? = null

    fun showNewStyleListPopup(item: StoreStyleBean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        dialog = NewStyleDialog(context, arrayListOf(item), { _: Any? -> onConfirm() }, onDismiss).also { it.show() }
    }

    fun dismissDialog() {
        // Does nothing when no dialog has been shown yet or the shown one holds no inner dialog.
        dialog?.dialog?.dismiss()
    }
}
