/*
 * Without an activity it does nothing; the shared AppState flag is the only guard, so every later
 * run returns at once.
 */
package app.ui

import app.appdata.AppState
import app.utils.AppUtils
import app.utils.AppUtils.requestReview
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After the save page's "saved" animation: ask once per run for a Play rating (in-app review),
 * while the page's activity is still there.
 */
class ShowProOrRateCoroutine(
    private val fragment: SaveAsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activityOrNull ?: return
        if (AppState.hasShownRate) return
        // The flag is set before the request, so a failed or dismissed request is not asked again.
        AppState.hasShownRate = true
        with(AppUtils) { activity.requestReview() }
    }
}
