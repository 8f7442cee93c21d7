/*
 * The list starts with placeholder rows and is filled by SplashListCoroutine in the view's
 * lifecycle scope. A tap goes from the adapter to onChoiceClick, which starts handleNavigation and
 * then logs the choice. handleNavigation asks shouldShowNewUserPro, opens either the Pro offer or
 * the feature, and finishes the guide activity in both cases.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SplashGuideAdapter
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppDataStore
import app.utils.LocalizedText
import app.utils.SplashNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promotion.config.SplashGuideModel
import snap.ai.aiart.databinding.FragmentSplashGuideSelectBinding
import snap.ai.aiart.vm.NoViewModel
import strings.StringDecoder

/**
 * The second onboarding page: "what do you want to do?". It lists the guide's choices (the store's
 * "splashGuide" pages); picking one opens that feature, through the new-user Pro offer when the
 * store has one for a user without Pro. The exit button goes straight home.
 */
class SplashGuideSelectFragment : BaseBindingFragment<FragmentSplashGuideSelectBinding, NoViewModel>() {

    /** The choices; their clicks go to [onChoiceClick]. */
    @JvmField
    var adapter: SplashGuideAdapter? = null

    override fun getLogTag(): String = "SplashGuideSelectFragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashGuideSelectBinding =
        FragmentSplashGuideSelectBinding.inflate(inflater, container, false)

    override fun createViewModelLazy(): Lazy<NoViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnExit.setOnClickListener {
            // The home page opens and the guide activity finishes, so back doesn't return to the
            // guide.
            val activity = getActivityOrNull() ?: return@setOnClickListener
            SplashNavigator.openMainPage(activity, 0)
            activity.finish()
        }
        val guideAdapter = SplashGuideAdapter(0)
        guideAdapter.setOnItemClickListener { _, _, position -> onChoiceClick(position) }
        // Placeholders stand in while the pages load.
        guideAdapter.submitList(List(PLACEHOLDERS) { SplashGuideModel(0, null, null, null, 0, null, 63) })
        binding.rvFunction.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFunction.adapter = guideAdapter
        // The field is set after the adapter is attached; onChoiceClick returns at once while it
        // is null.
        adapter = guideAdapter
        initList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initList() {
        // Loading runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(block = SplashListCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Opens the chosen feature ([functionType] and [styleFrom] as SplashNavigator takes them, with the
     * choice's [title] and [content]); without Pro, the new-user Pro offer comes first and opens it
     * when closed. The guide is done either way.
     */
    fun handleNavigation(functionType: Int, styleFrom: Int, title: String, content: String) {
        val activity = getActivityOrNull() ?: return
        // This uses the fragment's scope, not the view's, so the check and the navigation go on
        // even if the view goes first.
        lifecycleScope.launch {
            if (shouldShowNewUserPro(this@SplashGuideSelectFragment)) {
                val intent = Intent(activity, snap.ai.aiart.activity.NewUserProActivity::class.java)
                // The four choice values go along as extras, so the offer page has them for the
                // feature it opens.
                intent.putExtra(StringDecoder.decode("", ""), functionType)
                intent.putExtra(StringDecoder.decode("", ""), title)
                intent.putExtra(StringDecoder.decode("", ""), content)
                intent.putExtra(StringDecoder.decode("", ""), styleFrom)
                activity.startActivity(intent)
            } else {
                SplashNavigator.navigateFromSplash(activity, functionType, title, content, styleFrom)
            }
            // The guide activity finishes on both paths, after the next screen has been started.
            activity.finish()
        }
    }

    /**
     * A choice's click (moved here from the onClick of the merged app.utils.ResultCallback): opens the
     * choice and logs which one it was; placeholders do nothing.
     */
    private fun onChoiceClick(position: Int) {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        val guideAdapter = adapter ?: return
        val item = guideAdapter.getItem(position) as SplashGuideModel? ?: return
        val titleMap = item.titleMap
        val functionType = item.functionType
        // Placeholder rows are ignored before anything is opened or logged.
        if (item.isPlaceholder) {
            return
        }
        val localizedTitle = LocalizedText.getLocalizedText(titleMap)
        val title = item.title
        // Navigation starts before the event value is chosen, so an unknown function type still
        // opens its feature but logs nothing.
        handleNavigation(functionType, item.styleFrom, localizedTitle, title)
        val eventValue = when (functionType) {
            0 -> {
                // For type 0 the English title picks one of two labels. The English entry is used
                // when present; when it is missing, the map's first entry stands in; an English
                // entry with an empty title gives an empty title.
                var englishTitle = ""
                if (titleMap != null) {
                    var text = titleMap["en"]
                    if (text == null || TextUtils.isEmpty(text.title)) {
                        text = titleMap["en"]
                        if (text == null && titleMap.isNotEmpty()) {
                            text = titleMap.entries.iterator().next().value
                        }
                    }
                    text?.title?.let { englishTitle = it }
                }
                if (englishTitle == StringDecoder.decode("", "")) {
                    StringDecoder.decode("c24dbWU=", "awFoPDfK")
                } else {
                    StringDecoder.decode("J2kgYxl2L3JXbT1yZQ==", "nmhWGI2U")
                }
            }
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            // Type 8 logs the choice's own title.
            8 -> item.title
            else -> return
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.Guide_Choose_Click, eventValue)
    }

    companion object {
        /**
         * The number of placeholder rows shown before the guide pages arrive.
         */
        private const val PLACEHOLDERS = 4

        /** Whether to show the new-user Pro offer: the user has no Pro and the store has the offer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun shouldShowNewUserPro(fragment: SplashGuideSelectFragment): Boolean {
            // A set flag means no offer, and the details are not fetched.
            if (AppDataStore.checkFlag()) {
                return false
            }
            // The offer details are fetched on the IO dispatcher; any non-null result means the
            // offer is shown.
            val details = withContext(Dispatchers.IO, ShowNewUserProDetailsLambda(2, null) as suspend CoroutineScope.() -> Any?)
            return details != null
        }
    }
}
