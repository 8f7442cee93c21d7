package snap.ai.alledor.fragment

import ad.ClickUtils
import ad.StringDecoder
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import gg.RemoteConfigUtils
import kotlinx.coroutines.launch
import oi.Analytics
import photoeditor.aiart.animefilter.snapai.R
import pi.AppPreferences
import qi.BillingHelper
import rd.NotchHelper
import rj.CustomTypefaceSpan
import rj.LocaleUtils
import rj.ResUtils
import rj.setVisible
import si.BaseVmFragment
import si.ProOfferFragment
import snap.ai.alledor.activity.PolicyActivity
import snap.ai.alledor.activity.SplashGuideActivity
import snap.ai.alledor.databinding.FragmentGuideProBinding
import snap.ai.alledor.vm.ProViewModel
import uj.ViewEvent
import vi.FragmentUtils
import wd.StatusBarUtils

class GuideProFragment : BaseVmFragment<FragmentGuideProBinding, ProViewModel>(), View.OnClickListener {

    private val screenName = StringDecoder.decode("")

    override fun getScreenName(): String = screenName

    var isVariant = false
    var bgBreathAnimator: ObjectAnimator? = null
    var bgScaleAnimator: ObjectAnimator? = null
    var bgFadeAnimator: ObjectAnimator? = null
    var noTrialEligible = false
    var showFreeTrial = false
    var priceText = ""
    var trialText = ""
    var payTag = ""
    var topSpaceView: View? = null
    var pendingYearlyPurchase = false
    var pendingWeeklyPurchase = false

    companion object {
        private const val POLICY_TYPE_PRIVACY = 0
    }

    var planIndex = 0
    var lastActionTime = 0L

    override fun onDestroyView() {
        super.onDestroyView()
        bgBreathAnimator?.cancel()
        bgScaleAnimator?.cancel()
        bgFadeAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        noTrialEligible = RemoteConfigUtils.getString("pro_no_trial") == StringDecoder.decode("")
        if (!noTrialEligible && showFreeTrial) {
            updatePriceUi(true)
        } else {
            showFreeTrial = false
            updatePriceUi(false)
        }
        val act = activity as SplashGuideActivity

        val viewPager = activity?.findViewById<ViewPager2>(R.id.a4e)

        if (act.guideCategory.isNullOrBlank()) {
            viewPager?.post {
                val currentItem = viewPager.currentItem
                if (currentItem == 0) {
                    viewPager.setCurrentItem(1, false)
                }
            }
        } else if (act.guideType.isNullOrBlank()) {
            viewPager?.post {
                val currentItem = viewPager.currentItem
                viewPager.setCurrentItem(currentItem, false)
            }
        }
        if (!animationsStarted) {
            animationsStarted = true

            getBinding().btnExit.postDelayed({
                val btnAnim = AlphaAnimation(0f, 1f).apply {
                    duration = 3000
                    fillAfter = true
                }
                getBinding().btnExit.startAnimation(btnAnim)
            }, 3000)
            getBinding().ivOriginalBackgroundImage.postDelayed({
                val imgAnim = AlphaAnimation(0f, 1f).apply {
                    duration = 2000
                    fillAfter = true
                }
                getBinding().ivOriginalBackgroundImage.startAnimation(imgAnim)
            }, 2000)
            getBinding().layoutBackgroundImage.postDelayed({
                val revealAnim = AlphaAnimation(0f, 1f).apply {
                    duration = 2000
                    fillAfter = true
                }
                getBinding().layoutBackgroundImage.startAnimation(revealAnim)
            }, 2000)
            getBinding().viewOriginalImage.postDelayed({
                val revealAnim = AlphaAnimation(0f, 1f).apply {
                    duration = 3000
                    fillAfter = true
                }
                getBinding().viewOriginalImage.startAnimation(revealAnim)
            }, 3000)

            getBinding().viewPro.postDelayed({
                val proAnim = AlphaAnimation(0f, 1f).apply {
                    duration = 3000
                    fillAfter = true
                }
                getBinding().viewPro.startAnimation(proAnim)
            }, 3000)
        }
    }

    var animationsStarted = false

    override fun onStart() {
        super.onStart()
        topSpaceView = getBinding().topSpace
    }

    var joinButtonAnimSet: AnimatorSet? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().setup(true)
        updatePriceUi(showFreeTrial)
        getBinding().tvCreating.append(StringDecoder.decode(""))

        getBinding().btnExit.setOnClickListener(this)
        getBinding().layoutPro.btnProYearly.setOnClickListener(this)
        getBinding().layoutPro.btnProWeekly.setOnClickListener(this)
        getBinding().layoutPro.btnJoinNow.setOnClickListener(this)
        getBinding().layoutPro.btnPrivacyPolicy.setOnClickListener(this)
        getBinding().layoutPro.btnTeamsOfUse.setOnClickListener(this)
        getBinding().layoutPro.btnRestore.setOnClickListener(this)
        selectPlan(getBinding().layoutPro.btnProYearly)

        AppPreferences.observe(AppPreferences.Keys.isPro, lifecycleScope) { isPro ->
            if (isPro == true) {
                if (pendingWeeklyPurchase) {
                    Analytics.log(36, StringDecoder.decode(""))
                } else if (pendingYearlyPurchase) {
                    Analytics.log(36, StringDecoder.decode(""))
                }
                Analytics.log(34, payTag)
                FragmentUtils.addFragment(
                    activity as SplashGuideActivity,
                    ProOfferFragment::class.java,
                    Bundle().apply {
                        putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    },
                    getBinding().fullContainer.id,
                    false
                )
                AppPreferences.put(AppPreferences.Keys.guideProState, 0)
            }
        }
        getBinding().layoutPro.icProLogo.setOnClickListener {
        }

        getBinding().layoutPro.icProLogo.setOnLongClickListener {
            true
        }
        getBinding().layoutPro.animBtnJoinNow.c(
            object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (joinButtonAnimSet == null) {
                        getBinding().layoutPro.btnJoinNow.pivotX = getBinding().layoutPro.btnJoinNow.width.toFloat()

                        val scaleXAnim = ObjectAnimator.ofFloat(
                            getBinding().layoutPro.btnJoinNow,
                            StringDecoder.decode(""),
                            1f,
                            0.97f,
                            1f
                        )
                        val joinBtnShake = ObjectAnimator.ofFloat(
                            getBinding().layoutPro.btnJoinNow,
                            StringDecoder.decode(""),
                            0f,
                            -11f,
                            0f,
                            11f,
                            0f,
                            -3f,
                            0f,
                            3f,
                            0f
                        )
                        val textShake = ObjectAnimator.ofFloat(
                            getBinding().layoutPro.btnTextJoinNow,
                            StringDecoder.decode(""),
                            0f,
                            -12f,
                            0f,
                            12f,
                            0f,
                            -4f,
                            0f,
                            4f,
                            0f
                        )
                        scaleXAnim.duration = 400
                        joinBtnShake.duration = 500
                        textShake.duration = 500
                        joinBtnShake.startDelay = 200
                        textShake.startDelay = 200
                        joinButtonAnimSet = AnimatorSet().apply {
                            play(scaleXAnim).with(joinBtnShake).with(textShake)
                            startDelay = 500
                        }
                    }
                    joinButtonAnimSet?.start()
                    lifecycleScope.launch {
                        JoinButtonDelayCoroutine(this@GuideProFragment).invoke()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            }
        )

        (activity as SplashGuideActivity).selectionDone.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(SplashDataHandler(this))
        )

        if (savedInstanceState != null) {
            val category = (activity as SplashGuideActivity).guideCategory
            loadGuideImages(category, (activity as SplashGuideActivity).guideType)
        }

    }

    var priceSpannable: SpannableString? = null

    override fun onChanged(it: ViewEvent) {
        if (it.type == getViewModel().priceEventType) {
            noTrialEligible = RemoteConfigUtils.getString("pro_no_trial") == StringDecoder.decode("")
            getBinding().layoutPro.tvYearlyPrice.text = getString(R.string.lf, it.args[1])
            getBinding().layoutPro.tvWeeklyPrice.text = getString(R.string.le, it.args[2])
            val fr = !(it.args[0] == 0 || noTrialEligible)
            showFreeTrial = fr

            updatePriceUi(fr)
        }
    }

    var originalBackground: Drawable? = null
    var backgroundDrawable: Drawable? = null
    var originalImageDrawable: Drawable? = null
    fun loadGuideImages(dataOld: String?, oldData: String?) {
        isVariant = (requireActivity() as SplashGuideActivity).isVariant

        payTag = "Guide_Pay_" + dataOld + "_" + oldData

        val markers = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        val gColors = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

        val backgrounds: List<Drawable?> = if (isVariant) {
            listOf<Drawable?>(
                ResUtils.getDrawable(R.drawable.p4),
                ResUtils.getDrawable(R.drawable.oy),
                ResUtils.getDrawable(R.drawable.os),
                ResUtils.getDrawable(R.drawable.om),
            )
        } else {
            listOf<Drawable?>(
                ResUtils.getDrawable(R.drawable.p1),
                ResUtils.getDrawable(R.drawable.ov),
                ResUtils.getDrawable(R.drawable.op),
                ResUtils.getDrawable(R.drawable.oj),
            )
        }

        val originBgs: List<Drawable?> = if (isVariant) {
            listOf<Drawable?>(
                ResUtils.getDrawable(R.drawable.p1),
                ResUtils.getDrawable(R.drawable.ov),
                ResUtils.getDrawable(R.drawable.op),
                ResUtils.getDrawable(R.drawable.oj),
            )
        } else {
            backgrounds
        }

        // Rows follow the category index, columns the type index
        val cards: Array<Array<Drawable?>> = arrayOf(
            arrayOf<Drawable?>(ResUtils.getDrawable(R.drawable.p3), ResUtils.getDrawable(R.drawable.ox), ResUtils.getDrawable(R.drawable.or), ResUtils.getDrawable(R.drawable.ol)),
            arrayOf<Drawable?>(ResUtils.getDrawable(R.drawable.p5), ResUtils.getDrawable(R.drawable.oz), ResUtils.getDrawable(R.drawable.ot), ResUtils.getDrawable(R.drawable.on)),
            arrayOf<Drawable?>(ResUtils.getDrawable(R.drawable.p2), ResUtils.getDrawable(R.drawable.ow), ResUtils.getDrawable(R.drawable.oq), ResUtils.getDrawable(R.drawable.ok)),
            arrayOf<Drawable?>(ResUtils.getDrawable(R.drawable.p6), ResUtils.getDrawable(R.drawable.p0), ResUtils.getDrawable(R.drawable.ou), ResUtils.getDrawable(R.drawable.oo)),
        )

        if (dataOld != null && oldData != null) {
            val mIndex = markers.indexOf(dataOld)
            val eIndex = gColors.indexOf(oldData)
            originalBackground = backgrounds[eIndex]
            backgroundDrawable = cards[mIndex][eIndex]
            originalImageDrawable = originBgs[eIndex]
            getBinding().apply {
                Glide.with(this@GuideProFragment).load(originalBackground).into(ivOriginalBackgroundImage)
                Glide.with(this@GuideProFragment).load(backgroundDrawable).into(ivBackgroundImage)
                Glide.with(this@GuideProFragment).load(originalImageDrawable).into(ivOriginalImage)
            }
        }
    }

    fun updatePriceUi(hasTrial: Boolean) {
        val p = getViewModel().skuInfo?.priceMicros ?: 29_990_000L
        val annualUsd = p.toFloat() / 1_000_000f
        val weeklyUsd = annualUsd / 365f * 7f


        val basePrice = if (getViewModel().getYearlyPrice().contains(StringDecoder.decode(""))) {
            getViewModel().getYearlyPrice().replace(StringDecoder.decode(""), StringDecoder.decode(""))
        } else {
            getViewModel().getYearlyPrice()
        }

        // Replaces the number in the yearly price with its weekly equivalent
        val result = Regex(StringDecoder.decode("")).replace(
            basePrice,
            PriceFormatter(weeklyUsd)
        )

        val scale = getString(
            R.string.lf, if (result.contains(StringDecoder.decode(""))) basePrice.replace(StringDecoder.decode(""), StringDecoder.decode("")) else basePrice
        )
        priceText = scale

        if (kh.k_2.X(LocaleUtils.getLanguage(), StringDecoder.decode(""))) {
            val privacy = getString(R.string.n1)
            val restore = getString(R.string.lc)
            val terms = getString(R.string.n5)
            val linkPart = if (hasTrial) {
                val p1 = getString(
                    R.string.f5,
                    AppPreferences.getInt(AppPreferences.Keys.trialDays, 3),
                    AppPreferences.getString(AppPreferences.Keys.yearlyPrice, StringDecoder.decode("")),
                    AppPreferences.getString(AppPreferences.Keys.weeklyPrice, StringDecoder.decode(""))
                )
                "$p1 $privacy${"  |  "}$terms${"  |  "}$restore\u200b"
            } else {
                val p2 = getString(
                    R.string.f4,
                    AppPreferences.getString(AppPreferences.Keys.yearlyPrice, StringDecoder.decode("")),
                    AppPreferences.getString(AppPreferences.Keys.weeklyPrice, StringDecoder.decode(""))
                )
                "$p2 $privacy${"  |  "}$terms${"  |  "}$restore\u200b"
            }



            val spannable = SpannableString(linkPart)
            var startIndex = linkPart.indexOf(privacy)
            var endIndex = startIndex + privacy.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { openPolicy(POLICY_TYPE_PRIVACY) }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResUtils.getColor(R.color.c8)
                    ds.isUnderlineText = true
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            startIndex = linkPart.indexOf(terms)
            endIndex = startIndex + terms.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { openPolicy(1) }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResUtils.getColor(R.color.c8)
                    ds.isUnderlineText = true
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            startIndex = linkPart.indexOf(restore)
            endIndex = startIndex + restore.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    pendingWeeklyPurchase = false
                    pendingYearlyPurchase = false
                    Analytics.log(35, StringDecoder.decode(""))
                    BillingHelper.restore(ToastOnPurchaseResult(this@GuideProFragment))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResUtils.getColor(R.color.c8)
                    ds.isUnderlineText = true
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            getBinding().layoutPro.englishTermsTv.highlightColor = Color.TRANSPARENT
            getBinding().layoutPro.englishTermsTv.text = spannable
            getBinding().layoutPro.englishTermsTv.movementMethod = LinkMovementMethod.getInstance()

            getBinding().layoutPro.englishTermsTv.setVisible(true)
            getBinding().layoutPro.btnTeamsOfUse.setVisible(false)
            getBinding().layoutPro.line1.setVisible(false)
            getBinding().layoutPro.btnPrivacyPolicy.setVisible(false)
            getBinding().layoutPro.line2.setVisible(false)
            getBinding().layoutPro.btnRestore.setVisible(false)

            trialText = getString(R.string.pj, result)

            priceSpannable = SpannableString(
                androidx.activity.i_2.f(priceText, trialText)
            )
        } else {
            val termsAndPriSpan = SpannableString(getString(R.string.n5))
            val priSpan = SpannableString(getString(R.string.n1))
            val resSpan = SpannableString(getString(R.string.lc))

            termsAndPriSpan.setSpan(UnderlineSpan(), 0, termsAndPriSpan.length, 0)
            priSpan.setSpan(UnderlineSpan(), 0, priSpan.length, 0)
            resSpan.setSpan(UnderlineSpan(), 0, resSpan.length, 0)

            getBinding().layoutPro.btnTeamsOfUse.text = termsAndPriSpan
            getBinding().layoutPro.btnPrivacyPolicy.text = priSpan
            getBinding().layoutPro.btnRestore.text = resSpan

            getBinding().layoutPro.englishTermsTv.setVisible(false)
            getBinding().layoutPro.btnTeamsOfUse.setVisible(true)
            getBinding().layoutPro.line1.setVisible(true)
            getBinding().layoutPro.btnPrivacyPolicy.setVisible(true)
            getBinding().layoutPro.line2.setVisible(true)
            getBinding().layoutPro.btnRestore.setVisible(true)

            trialText = getString(R.string.pi, result)

            priceSpannable = SpannableString(
                "$priceText $trialText"
            )
        }
        if (kh.k_2.X(LocaleUtils.getLanguage(), StringDecoder.decode(""))) {
            getBinding().layoutPro.tvYearlyPrice.text = priceSpannable.toString()
            val tvFreeTrial = getBinding().layoutPro.tvFreeTrial
            if (tvFreeTrial != null && tvFreeTrial.visibility != View.VISIBLE) {
                tvFreeTrial.visibility = View.VISIBLE
            }

            getBinding().layoutPro.tvFreeTrial.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResUtils.getDimension(if (!hasTrial) R.dimen.cm_sp_12 else R.dimen.cm_sp_16)
                    .toFloat()
            )
            getBinding().layoutPro.tvYearlyPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResUtils.getDimension(if (!hasTrial) R.dimen.cm_sp_12 else R.dimen.cm_sp_13)
                    .toFloat()
            )

            getBinding().layoutPro.tvYearlyPrice.setTextColor(ResUtils.getColor(R.color.vp))
            getBinding().layoutPro.tvYearlyPrice.typeface =
                e0.f_2.a(R.font.e, requireContext())
            if (hasTrial) getBinding().layoutPro.tvFreeTrial.text = getString(R.string.la, getViewModel().skuInfo?.trialDays ?: 3)
            else getBinding().layoutPro.tvFreeTrial.text = getString(R.string.pm)
            updateTrialViews(true, hasTrial)

        } else {
            val tvFreeTrial = getBinding().layoutPro.tvFreeTrial
            if (tvFreeTrial != null) {
                val visibility = if (hasTrial) View.VISIBLE else View.GONE
                if (tvFreeTrial.visibility != visibility) {
                    tvFreeTrial.visibility = visibility
                }
            }
            if (hasTrial) {
                getBinding().layoutPro.tvFreeTrial.text =
                    getString(R.string.la, getViewModel().skuInfo?.trialDays ?: 3)
                getBinding().layoutPro.tvYearlyPrice.text = priceSpannable.toString()
                getBinding().layoutPro.tvYearlyPrice.typeface = e0.f_2.a(R.font.e, requireContext())
                getBinding().layoutPro.tvYearlyPrice.setTextColor(
                    ResUtils.getColor(R.color.c8)
                )
                getBinding().layoutPro.tvYearlyPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.cm_sp_14)
                        .toFloat()
                )
            } else {
                val price24sp = ResUtils.getDimension(R.dimen.cm_sp_16).toInt()
                val price14sp = ResUtils.getDimension(R.dimen.cm_sp_12).toInt()
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    price24sp.toFloat(),
                    requireContext().resources.displayMetrics
                )
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    price14sp.toFloat(),
                    requireContext().resources.displayMetrics
                )

                val ss = priceSpannable
                if (ss != null) {
                    ss.setSpan(
                        CustomTypefaceSpan(e0.f_2.a(R.font.f, requireContext())), 0, priceText.length, 0
                    )
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.w8)
                        ),
                        0, priceText.length, 0
                    )

                    ss.setSpan(
                        CustomTypefaceSpan(e0.f_2.a(R.font.e, requireContext())),
                        priceText.length, ss.length, 0
                    )
                    ss.setSpan(
                        AbsoluteSizeSpan(price24sp), 0, priceText.length, 0
                    )
                    ss.setSpan(
                        AbsoluteSizeSpan(price14sp), priceText.length, ss.length, 0
                    )
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.cd)
                        ),
                        priceText.length, ss.length, 0
                    )
                    getBinding().layoutPro.tvYearlyPrice.text = ss
                }
            }
            updateTrialViews(false, hasTrial)
        }
    }

    fun openPolicy(policyType: Int) {
        val intent = Intent(requireContext(), PolicyActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), policyType)
        intent.putExtra(StringDecoder.decode(""), Color.BLACK)
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        if (policyType == 0) {
            intent.putExtra(StringDecoder.decode(""), getString(R.string.n1))
        } else {
            intent.putExtra(StringDecoder.decode(""), getString(R.string.n5))
        }
        startActivity(intent)
    }

    override fun onClick(v: View) {
        when (v) {
            getBinding().btnExit -> {
                Analytics.log(35, StringDecoder.decode(""))
                (activity as SplashGuideActivity).toHome()
                activity?.finish()
            }
            getBinding().layoutPro.btnProYearly -> {
                Analytics.log(35, StringDecoder.decode(""))
                selectPlan(v)
            }
            getBinding().layoutPro.btnProWeekly -> {
                Analytics.log(35, StringDecoder.decode(""))
                selectPlan(v)
            }
            getBinding().layoutPro.btnJoinNow -> {
                if (ClickUtils.isFastClick(getBinding().layoutPro.btnJoinNow.id, 1000)) {
                    return
                } else {
                    Analytics.log(33, payTag)
                    getViewModel().purchase(
                        requireActivity(),
                        getBinding().layoutPro.btnProYearly.isSelected,
                        showFreeTrial
                    )
                    if (getBinding().layoutPro.btnProYearly.isSelected) {
                        pendingYearlyPurchase = true
                    } else {
                        pendingWeeklyPurchase = true
                    }
                }
            }
            getBinding().layoutPro.btnPrivacyPolicy -> {
                openPolicy(POLICY_TYPE_PRIVACY)
            }
            getBinding().layoutPro.btnTeamsOfUse -> {
                openPolicy(1)
            }
            getBinding().layoutPro.btnRestore -> {
                pendingWeeklyPurchase = false
                pendingYearlyPurchase = false
                Analytics.log(35, StringDecoder.decode(""))
                BillingHelper.restore(RestoreToastHandler)
            }
        }
    }

    fun selectPlan(v: View) {
        if (v == getBinding().layoutPro.btnProYearly) {
            getBinding().layoutPro.btnProWeekly.isSelected = false
            getBinding().layoutPro.btnProYearly.isSelected = true
        } else if (v == getBinding().layoutPro.btnProWeekly) {
            getBinding().layoutPro.btnProWeekly.isSelected = true
            getBinding().layoutPro.btnProYearly.isSelected = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (AppPreferences.getInt(AppPreferences.Keys.statusBarHeight) <= 0) {
                    NotchHelper.requestNotchHeight(requireActivity()) { height ->
                        topSpaceView?.let {
                            it.layoutParams.height = height
                            it.requestLayout()
                        }
                    }
                } else {
                    NotchHelper.applyFullScreen(requireActivity())
                    StatusBarUtils.setTransparent(requireActivity())
                    val h = AppPreferences.getInt(AppPreferences.Keys.statusBarHeight, 0)
                    topSpaceView?.let {
                        it.layoutParams.height = h
                        it.requestLayout()
                    }
                }
            }
        })
    }

    fun updateTrialViews(isYearPlanSelected: Boolean, hasTrialPeriod: Boolean) {
        val currentWeekTv = getBinding().layoutPro.tvWeeklyPrice
        if (isYearPlanSelected) {
            val tvWeekly = getBinding().layoutPro.tvWeekly
            if (tvWeekly != null) {
                val visibility = if (!hasTrialPeriod) View.VISIBLE else View.GONE
                if (tvWeekly.visibility != visibility) {
                    tvWeekly.visibility = visibility
                }
            }
            if (hasTrialPeriod) {
                currentWeekTv.setTextColor(ResUtils.getColor(R.color.cd))
                currentWeekTv.typeface = e0.f_2.a(R.font.f, requireContext())
                currentWeekTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResUtils.getDimension(R.dimen.cm_sp_16).toFloat()
                )
            } else {
                currentWeekTv.setTextColor(ResUtils.getColor(R.color.vp))
                currentWeekTv.typeface = e0.f_2.a(R.font.e, requireContext())
                currentWeekTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResUtils.getDimension(R.dimen.cm_sp_12).toFloat()
                )
            }
        } else {
            currentWeekTv.setTextColor(ResUtils.getColor(R.color.cd))
            currentWeekTv.typeface = e0.f_2.a(R.font.f, requireContext())
            currentWeekTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResUtils.getDimension(R.dimen.cm_sp_16).toFloat()
            )
            val tvWeekly = getBinding().layoutPro.tvWeekly
            if (tvWeekly != null && tvWeekly.visibility != View.GONE) {
                tvWeekly.visibility = View.GONE
            }
        }

    }
}
