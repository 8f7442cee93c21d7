/*
 * Maps a purchased product id to its amount from the score config, with each plain and pro credit
 * pack sharing one amount, and asks UserManager to check access for the order. Only a result code
 * of 1 triggers the view model's purchase handling, which runs on the main dispatcher.
 */
package app.anim

import app.ui.BuyCreditsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.aiart.UserManager
import snap.ai.aiart.vm.BuyCreditsViewModel

class BuyCreditsPurchaseHandler(
    private val productId: String,
    private val orderId: String,
    private val viewModel: BuyCreditsViewModel,
    private val masterActivity: BuyCreditsFragment
) {
    suspend fun handle() {
        val scoreConfig = UserManager.getScoreConfig()
        // Amount for the purchased product; 0 for unknown products
        val productToCheck = when (productId) {
            "credits_100", "credits_100_pro" -> scoreConfig.credits100
            "credits_300", "credits_300_pro" -> scoreConfig.credits300
            "credits_600", "credits_600_pro" -> scoreConfig.credits600
            "credits_900", "credits_900_pro" -> scoreConfig.credits900
            "credits_1500", "credits_1500_pro" -> scoreConfig.credits1500
            "ai_video_1" -> scoreConfig.mivoVia1
            "ai_videos_5" -> scoreConfig.aiVideos5
            else -> 0L
        }
        // An unknown id gives 0, which skips the check and sets code to -1, so no purchase
        // handling runs; for example, "credits_300_pro" uses credits300 and is checked.
        val code = if (productToCheck == 0L) -1 else UserManager.checkAccess(productId, orderId, productToCheck)
        if (code == 1) {
            withContext(Dispatchers.Main) {
                viewModel.handlePurchaseResult(masterActivity, productId, orderId)
            }
        }
    }
}
