package unnamed

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

/**
 * A menu provider built from three callbacks. Built from an activity, it adds no items and the
 * toolbar's up button closes that activity.
 */
open class MenuProviderCallback(
    private val onCreateOptionsMenu: (Menu, MenuInflater) -> Unit = { _, _ -> },
    private val onPrepareOptionsMenu: (Menu) -> Unit = {},
    private val onMenuItemSelected: (MenuItem) -> Boolean = { false }
) : MenuProvider {

    constructor(activity: Activity, type: Int = 0) : this(onMenuItemSelected = {
        if (it.itemId == android.R.id.home) {
            activity.finish()
            true
        } else {
            false
        }
    })

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreateOptionsMenu(menu, menuInflater)

    override fun onPrepareMenu(menu: Menu) = onPrepareOptionsMenu(menu)

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onMenuItemSelected.invoke(menuItem)
}
