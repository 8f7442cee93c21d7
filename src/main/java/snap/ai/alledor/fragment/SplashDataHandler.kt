package snap.ai.alledor.fragment

import oi.Analytics
import snap.ai.alledor.activity.SplashGuideActivity

class SplashDataHandler(private val fragment: GuideProFragment) : (Boolean?) -> Unit {

    override fun invoke(show: Boolean?) {
        if (show == true) {
            val cVal = (fragment.activity as SplashGuideActivity).guideCategory
            val dVal = (fragment.activity as SplashGuideActivity).guideType
            fragment.loadGuideImages(cVal, dVal)
            Analytics.log(96, "${cVal}_${dVal}")
        }
    }
}
