/*
 * Click handlers for the pop-up, holding the style, the dialog and the fragment that opens the
 * picker.
 */
package ui

import app.appdata.AppDataStore
import app.store.StoreStyleBean
import snap.ai.alledor.fragment.MainStyleFragment

/**
 * What the new-style pop-up of the Styles tab does: trying the style opens the picker with it,
 * closing just closes; either way the pop-up has been seen and does not show again.
 */
class StylePopCallback(
    private val item: StoreStyleBean,
    private val dialog: StyleProgressPopDialog,
    private val fragment: MainStyleFragment
) {
    fun onTry() {
        // Runs the close steps first, so the seen flag is stored and the dialog dismissed even
        // when the user tries the style.
        onClose()
        fragment.openGalleryWithSection(null, item)
    }

    fun onClose() {
        AppDataStore.set(AppDataStore.Keys.newStylePopShown(), true)
        dialog.dismissAllowingStateLoss()
    }
}
