/*
 * Provides a private suspend wrapper that passes a RoomTrackingLiveData to RoomTrackingLiveData.k.
 */
package app.room

import androidx.room.RoomTrackingLiveData

private suspend fun invalidated(caller: RoomTrackingLiveData<Any>) {
    RoomTrackingLiveData.k(caller)
}
