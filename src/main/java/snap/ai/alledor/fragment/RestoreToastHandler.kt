package snap.ai.alledor.fragment

import photoeditor.aiart.animefilter.snapai.R
import rj.ToastUtils

object RestoreToastHandler : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.showRes(R.string.m4)
        } else {
            ToastUtils.showRes(R.string.m1)
        }
    }
}
