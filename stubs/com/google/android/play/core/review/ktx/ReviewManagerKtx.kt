// Stand-in for Play In-App Review's Kotlin extensions (com.google.android.play:review-ktx, not served by any
// registry; the review library itself is served and used). Adds nothing of its own: it waits for the request.
package com.google.android.play.core.review.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Suspends until the review request completes; returns its ReviewInfo, or throws its failure. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()
