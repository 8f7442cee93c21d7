/*
 * A flow that re-emits its Preferences source as one key's value by wrapping each collector in a
 * MappingCollector.
 */
package app.appdata

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow<T>(
    private val source: Flow<Preferences>,
    private val mapper: Preferences.Key<T>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {

        source.collect(MappingCollector(collector, mapper))
    }
}
