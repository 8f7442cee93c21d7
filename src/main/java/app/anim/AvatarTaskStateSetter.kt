/*
 * Passes the given state string to the remote repository DAO's markSeen call.
 */
package app.anim

import snap.ai.alledor.room.DependencyProvider

class AvatarTaskStateSetter(private val state: String) {
    suspend fun set() {
        DependencyProvider.getRemoteRepository().dao.markSeen(state)
    }
}
