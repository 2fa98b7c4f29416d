package unnamed

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import com.valmedex.R
import com.valmedex.section.screens.community.profile.CommunityProfileActivity

/**
 * A menu provider built from three callbacks. Built from an activity, the toolbar's up button
 * closes that activity; kind 0 (the profile screen) adds the options item for another user's profile.
 */
open class MenuProviderCallback(
    private val onCreateOptionsMenu: (Menu, MenuInflater) -> Unit = { _, _ -> },
    private val onPrepareOptionsMenu: (Menu) -> Unit = {},
    private val onMenuItemSelected: (MenuItem) -> Boolean = { false }
) : MenuProvider {

    constructor(activity: Activity, type: Int = 0) : this(onCreateOptionsMenu = { menu, inflater ->
        // Kind 0 is the profile screen: another user's profile (userId set) offers its options sheet.
        if (type == 0 && (activity as CommunityProfileActivity).userId != null) inflater.inflate(MenuIds.community_more, menu)
    }, onMenuItemSelected = {
        when (it.itemId) {
            android.R.id.home -> {
                activity.finish()
                true
            }
            R.id.community_more_action -> {
                AccountExtrasBottomSheet().showForResult(activity as FragmentActivity, 6789)
                true
            }
            else -> false
        }
    })

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreateOptionsMenu(menu, menuInflater)

    override fun onPrepareMenu(menu: Menu) = onPrepareOptionsMenu(menu)

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onMenuItemSelected.invoke(menuItem)
}
