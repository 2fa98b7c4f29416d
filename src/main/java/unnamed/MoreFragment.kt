/*
 * Shows the More tab: five main menu items, profile and settings entries, a user summary view with
 * retry, and the app version. Most collaborators come from MoreFragmentAction objects of different
 * kinds, each wrapped in a lazy so it is computed once, on first use. The summary is fetched again
 * on every onStart through refreshData, and the toolbar layout follows the top system bar inset.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.MoreViewModel
import com.valmedex.section.widgets.afm.OnBackPressedListener
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager

class MoreFragment : BaseFragment<FragmentMoreBinding, MoreViewModel>(), OnBackPressedListener {

    lateinit var callManager: CallManager

    lateinit var bundle: Bundle

    /**
     * Each lazy uses its MoreFragmentAction directly as the initializer, the kind number picks
     * what it returns, and callers cast the value.
     */
    private val profileActionLazy = lazy(MoreFragmentAction(this, 2))

    private val mainActivityLazy = lazy(MoreFragmentAction(this, 3))

    private val callbackLazy = lazy(MoreFragmentAction(this, 4))

    private val refreshHolderLazy = lazy(MoreFragmentAction(this, 5))

    /**
     * Unlike the others, this lazy casts to MoreTracker inside its initializer.
     */
    val settingsLazy = lazy { MoreFragmentAction(this, 6).invoke() as MoreTracker }

    override fun doOnCreated() {
        val binding = dataBinding
        val menuItems = listOf(
            binding.menuItemOne,
            binding.menuItemTwo,
            binding.menuItemThree,
            binding.menuItemFour,
            binding.menuItemFive
        )
        // All five items share the switchingProvider from callbackLazy, and the first iteration
        // triggers that lazy.
        menuItems.forEach { item ->
            item.itemType = ValmedexMenuItem.MenuItemType.MAIN_MENU to null
            item.callback = (callbackLazy.value as ComponentHolder2).switchingProvider
        }

        // Each tap builds a new MoreFragmentAction behind the debouncer: kind 0 for profile and
        // kind 1 for settings.
        dataBinding.profileOption.debounceOrClick(debouncer = debouncer) { MoreFragmentAction(this, 0).invoke() }
        dataBinding.settingsOption.debounceOrClick(debouncer = debouncer) { MoreFragmentAction(this, 1).invoke() }

        val tryAgainLambda = MultiCaseFunction1(this, 1)
        // Retry taps pass their argument on to MultiCaseFunction1 of kind 1.
        dataBinding.summaryView.tryAgainCallback = { tryAgainLambda(it) }
        // The version put into the string resource is a fixed literal.
        val versionText = getString(
            StringResources.profile_app_version,
            "1.0.21"
        )
        dataBinding.appVersionText.text = versionText
    }

    override val viewContainer: View? get() = dataBinding.container

    override fun getViewModelClass(): Pair<Class<MoreViewModel>, Any?> = Pair(MoreViewModel::class.java, baseActivity)

    override fun layoutToInflate(): Int = ResourceIds.fragment_more

    override fun onBackPressed(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Refreshing here rather than in doOnCreated fetches the summary again each time the
        // fragment starts.
        refreshData()
    }

    override fun refreshData() {
        // Loads the user summary, observed by the holder's fragment.
        val fragment = (refreshHolderLazy.value as RefreshHolder).fragment
        // The lifecycle owner is the profileActionLazy value cast to MoreFragment, and a
        // ScreenResultObserver of kind 27 handles the result.
        fragment.viewModel.fetchUserSummaryData().observe(
            fragment.profileActionLazy.value as MoreFragment,
            ScreenResultObserver(fragment, 27)
        )
    }

    override fun insetRules(insets: WindowInsetsCompat) {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val params = dataBinding.toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Toolbar height is the action bar size plus the top inset, for example 56 + 24 = 80
        // pixels, and the inset becomes top padding so the toolbar's contents sit below the status
        // bar.
        params.height = actionBarSize().toInt() + topInset
        dataBinding.toolbarContainer.updatePadding(top = topInset)
    }

    override fun toolbarRules() {
        getMainActivity().apply {
            setToolbarTitle(getString(StringResources.main_bottom_bar_more))
            showToolbarMenu(false)
            setMenuAction(-1 to null)
            setToolbarColor(ColorResources.background01)
            setToolbarVisible(false)
        }
    }

    /**
     * The cast runs on every call, and it throws ClassCastException if the lazy value is not a
     * MainNavigationActivity.
     */
    fun getMainActivity(): MainNavigationActivity =
        mainActivityLazy.value as MainNavigationActivity
}
