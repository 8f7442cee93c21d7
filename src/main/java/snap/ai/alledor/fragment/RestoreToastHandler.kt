package snap.ai.alledor.fragment

import snap.ai.aiart.R
import app.toast.ToastUtils

object RestoreToastHandler : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.showRes(R.string.m4)
        } else {
            ToastUtils.showRes(R.string.m1)
        }
    }
}
