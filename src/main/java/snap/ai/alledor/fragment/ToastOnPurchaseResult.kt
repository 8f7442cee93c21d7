package snap.ai.alledor.fragment

import photoeditor.aiart.animefilter.snapai.R
import rj.ToastUtils

class ToastOnPurchaseResult(private val fragment: GuideProFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            val msg = fragment.getString(R.string.m4)
            ToastUtils.showText(msg)
        } else {
            val msg = fragment.getString(R.string.m1)
            ToastUtils.showText(msg)
        }
    }
}
