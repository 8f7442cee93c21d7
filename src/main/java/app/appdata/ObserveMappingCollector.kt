/*
 * Passes each Preferences snapshot downstream as the value stored under one key, or null when that
 * key is absent.
 */
package app.appdata

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ObserveMappingCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val mapper: Preferences.Key<T>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        downstream.emit(value[mapper])
    }
}
