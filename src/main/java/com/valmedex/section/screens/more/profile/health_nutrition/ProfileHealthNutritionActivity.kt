/*
 * Shows the health and nutrition menu: it sets the toolbar title, wires the back button and gives
 * five menu items the same main-menu style and shared callback. Helpers come from
 * ProfileHealthNutritionProvider, which is called with a different integer for each role. The lazy
 * helpers are built on the first access to their value.
 */
package com.valmedex.section.screens.more.profile.health_nutrition

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.manager.CallManager
import unnamed.HealthNutritionMenuHandler
import unnamed.HealthNutritionTracker
import unnamed.ProfileHealthNutritionBinding
import unnamed.ProfileHealthNutritionProvider
import unnamed.ResourceIds
import unnamed.StringResources

/**
 * Profile menu screen listing the health and nutrition sections.
 *
 * Reference: [com.valmedex.section.base.BaseActivity]
 * */
class ProfileHealthNutritionActivity : BaseActivity<ProfileHealthNutritionBinding, HealthNutritionViewModel>() {
    lateinit var callManager: CallManager
    lateinit var bundle: Bundle

    /**
     * Lazily created helpers; each one is built on the first access to .value.
     * */
    val menuItems = lazy { ProfileHealthNutritionProvider(this, 0).invoke() as ProfileHealthNutritionActivity }
    val menuCallbacks = lazy { ProfileHealthNutritionProvider(this, 1).invoke() as HealthNutritionMenuHandler }
    val itemsLazy = lazy { ProfileHealthNutritionProvider(this, 2).invoke() as HealthNutritionTracker }

    override fun doOnCreated() {
        dataBinding.toolbarTitle.text = getString(StringResources.profile_health_information_item)
        // The back button goes through the provider with integer 3 and is debounced by the
        // activity's debouncer, so rapid taps do not fire it twice.
        dataBinding.btnBackOption.debounceOrClick(debouncer = debouncer) { ProfileHealthNutritionProvider(this@ProfileHealthNutritionActivity, 3).invoke() }
        // Only these five bindings get configured; a new menu item stays unstyled and without a
        // callback unless it is added to this array.
        arrayOf(dataBinding.firstMenuItem, dataBinding.secondMenuItem, dataBinding.thirdMenuItem, dataBinding.fourthMenuItem, dataBinding.fifthMenuItem).forEach {
            with (it) {
                itemType = Pair(ValmedexMenuItem.MenuItemType.MAIN_MENU, null)
                // The first read here builds the HealthNutritionMenuHandler, and all five items
                // then share its single callback instance.
                callback = menuCallbacks.value.callback
                icon = null
            }
        }
    }

    override val viewContainer: View get() = dataBinding.container

    /** Reference to the corresponding provider referenced by this activity. */
    override val viewModelClass = HealthNutritionViewModel::class.java

    /** Applies the system bar insets as top and bottom padding of the container. */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        val top = systemBars.top
        // Left and right padding are kept as they are; only the top and bottom take the system bar
        // sizes.
        container.setPadding(container.paddingLeft, top, container.paddingRight, systemBars.bottom)
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_profile_health_nutrition

    override fun onBackPressed() = finish()

    companion object { const val DEFAULT_POSITION = 0 }
}
