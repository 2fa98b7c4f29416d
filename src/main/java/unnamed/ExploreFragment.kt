/*
 * Hosts the explore tab. It configures the main activity's toolbar, fits the title container under
 * the system bars, and wires the notification icon and eight content cards to click handlers. The
 * main activity and the adapter are resolved lazily through ExploreClickAction with selectors 1
 * and 2. ExploreClickAction with selector 0 handles the icon click, and every card tap goes
 * through one shared ActionDispatcher2.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import com.valmedex.section.screens.explore.ExploreViewModel
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.widgets.afm.OnBackPressedListener
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager

class ExploreFragment : BaseFragment<FragmentExploreBinding, ExploreViewModel>(), OnBackPressedListener {

    lateinit var callManager: CallManager

    lateinit var bundle: Bundle

    override fun getViewModelClass(): Pair<Class<ExploreViewModel>, Any?> = Pair(ExploreViewModel::class.java, baseActivity)

    override fun layoutToInflate(): Int = ResourceIds.fragment_explore

    override val viewContainer: View get() = dataBinding.container

    val titleResId: Int = StringResources.main_bottom_bar_explore

    val mainActivityLazy = lazy(ExploreClickAction(this, 1))

    /**
     * Resolved on first access; the cast throws ClassCastException if the lazy result is not a
     * MainNavigationActivity.
     */
    val mainActivity: MainNavigationActivity get() = mainActivityLazy.value as MainNavigationActivity

    /**
     * The toolbar ends up hidden, but its title, menu visibility and color are still set, and the
     * menu action is cleared with -1 and null.
     */
    override fun toolbarRules() = mainActivity.run {
        setToolbarTitle(getString(titleResId))
        showToolbarMenu(false)
        setMenuAction(Pair(-1, null))
        setToolbarColor(ColorResources.background01)
        setToolbarVisible(false)
    }

    val adapterLazy = lazy(ExploreClickAction(this, 2))

    val adapter: ExploreActions get() = adapterLazy.value as ExploreActions

    override fun insetRules(insets: gz6) {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        (dataBinding.containerTitle.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + topInset
        dataBinding.containerTitle.setPadding(
            dataBinding.containerTitle.paddingLeft, topInset,
            dataBinding.containerTitle.paddingRight, dataBinding.containerTitle.paddingBottom
        )
    }

    val cardCallback = ActionDispatcher2(this, 21)

    override fun onBackPressed(): Boolean = true

    override fun doOnCreated() {
        // Clicks are debounced with the base fragment's debouncer.
        dataBinding.imgNot.onClickDebounce(debouncer, action = ExploreClickAction(this, 0)::invoke)

        // Set callback on each individual card
        listOf(
            dataBinding.challenges,
            dataBinding.programs,
            dataBinding.workouts,
            dataBinding.articles,
            dataBinding.recipes,
            dataBinding.breathing,
            dataBinding.audiobooks,
            dataBinding.meditation
        ).forEach { card ->
            card.callback = { cardCallback(it) }
        }
    }
}
