package snap.ai.alledor.fragment

import snap.ai.aiart.R
import app.toast.ToastUtils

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
