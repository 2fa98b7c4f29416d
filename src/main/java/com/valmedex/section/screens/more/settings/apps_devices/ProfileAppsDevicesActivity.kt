/*
 * Shows the apps and devices screen: a centered toolbar with a title, and one action button. The
 * button's clicks pass through the shared debouncer to a dispatcher built with this activity. Back
 * and the toolbar's home item both close the screen. insetRules stretches the toolbar under the
 * status bar.
 */
package com.valmedex.section.screens.more.settings.apps_devices

import androidx.core.view.WindowInsetsCompat
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager
import unnamed.CenteredToolbarBinding
import unnamed.ResourceIds
import unnamed.StringResources

class ProfileAppsDevicesActivity : BaseActivity<CenteredToolbarBinding, AppsDevicesViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var callManager: CallManager

    override val viewContainer: View
        get() = dataBinding.container

    override fun doOnCreated() {
        // Set as the support action bar so that the home item is delivered to
        // onOptionsItemSelected.
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.apply {
            toolbar.setTitle(StringResources.profile_apps_devices_item)
            btnAction.onClickDebounce(debouncer, action = unnamed.ActionDispatcher3(this@ProfileAppsDevicesActivity, 1))
        }
    }

    override fun onBackPressed() = finish()

    /**
     * Home finishes the screen and returns the superclass result. Any other item throws
     * UnsupportedOperationException, so a new menu item needs its own branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            super.onOptionsItemSelected(item)
        }

        else -> throw UnsupportedOperationException("Invalid Menu option.")
    }

    override val viewModelClass = AppsDevicesViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_profile_apps_devices

    /**
     * The toolbar grows by the top inset and pads its content down by the same amount. For
     * example, a 147px action bar with a 63px status bar gives a 210px toolbar whose content still
     * spans 147px below the bar. The cast throws if the toolbar's layout params are not
     * MarginLayoutParams.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).top.let { topInset ->
            (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
                this.actionBarSize().toInt() + topInset
            dataBinding.toolbar.setPadding(
                dataBinding.toolbar.paddingLeft,
                topInset,
                dataBinding.toolbar.paddingRight,
                dataBinding.toolbar.paddingBottom,
            )
        }
    }

}
