package app.anim

import snap.ai.alledor.room.DependencyProvider

/**
 * Writes a single state string through the settings dao.
 */
class VideoTaskStateSetter(private val state: String) {
    suspend fun set() {
        DependencyProvider.getSettings().dao.updateState(state)
    }
}
