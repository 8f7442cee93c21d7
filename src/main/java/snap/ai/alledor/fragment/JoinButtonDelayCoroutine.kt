package snap.ai.alledor.fragment

import kotlinx.coroutines.delay

class JoinButtonDelayCoroutine(private val fragment: GuideProFragment) {

    // Replays the join button animation after a short pause
    suspend fun invoke() {
        delay(3000L)
        fragment.getBinding().layoutPro.animBtnJoinNow.f()
    }
}
