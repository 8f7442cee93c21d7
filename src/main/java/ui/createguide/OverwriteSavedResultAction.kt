/*
 * Overwrites a saved record's image on the IO dispatcher, suspending the caller until
 * OverwriteRecordImageCoroutine finishes with the held list, the new name and the name.
 */
package ui.createguide

import app.history.OverwriteRecordImageCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OverwriteSavedResultAction(
    private val list: ArrayList<Any?>,
    private val name: String,
    private val newName: String
) {
    suspend operator fun invoke() {
        val list = this.list
        val newName = this.newName
        val name = this.name
        withContext(Dispatchers.IO, OverwriteRecordImageCoroutine(list, newName, name))
    }
}
