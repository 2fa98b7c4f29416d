/*
 * Runs the settings screen. doOnCreated sets the title, hooks the back button, gives all nine menu
 * items the main-menu type and one shared callback, and makes the logout button start an SSO
 * logout. A dialog returning RESULT_OK triggers the same logout. System bar insets become top and
 * bottom padding on the container.
 */
package com.valmedex.section.screens.more.settings

import androidx.core.view.WindowInsetsCompat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.manager.CallManager
import unnamed.DialogResultListener
import unnamed.ResourceIds
import unnamed.SettingsBindingBase
import unnamed.SettingsCallback
import unnamed.SettingsSupplier
import unnamed.SettingsTracker
import unnamed.StringResources

class SettingsActivity : BaseActivity<SettingsBindingBase, SettingsViewModel>(),
    DialogResultListener {

    /**
     * lateinit: it must be assigned before a logout click or dialog result, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callManager: CallManager
    lateinit var bundle: Bundle

    val activity by lazy { this }
    /**
     * Built on first use; doOnCreated reads the activity and callback through it.
     */
    private val helper by lazy {
            SettingsSupplier(this, 1).invoke() as SettingsCallback
    }
    val dependencyLazy = lazy {
        SettingsSupplier(this, 2).invoke() as SettingsTracker
    }

    override fun layoutToInflate(): Int = ResourceIds.fragment_settings

    override val viewModelClass = SettingsViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun doOnCreated() {
        val host = helper.activity
        val binding = host.dataBinding
        binding.titleText.text = host.getString(StringResources.settings_title)
        binding.btnBackOption.debounceOrClick(debouncer = host.debouncer) {
            host.onBackPressed()
        }
        val menuItems = listOf(
            binding.firstMenuItem,
            binding.secondMenuItem,
            binding.thirdMenuItem,
            binding.fourthMenuItem,
            binding.fifthMenuItem,
            binding.sixthMenuItem,
            binding.seventhMenuItem,
            binding.eighthMenuItem,
            binding.ninthMenuItem
        )
        // Each item gets the same callback, so one handler serves all nine entries.
        for (item in menuItems) {
            item.itemType = Pair(ValmedexMenuItem.MenuItemType.MAIN_MENU, null)
            item.callback = host.helper.callback
        }
        binding.btnLogout.debounceOrClick(debouncer = host.debouncer) {
            host.callManager.authSSO(host.activity, SSOType.LOGOUT)
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // Only top and bottom come from the system bars; left and right padding are kept as they
        // are.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft, systemBars.top, dataBinding.container.paddingRight,
            systemBars.bottom
        )
    }

    override fun onBackPressed() {
        // Closes the screen directly without calling the base back handling.
        finish()
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only RESULT_OK acts, and requestCode is not checked, so any dialog returning OK logs the
        // user out.
        when (resultCode) {
            Activity.RESULT_OK -> {
                this.callManager.authSSO(this.activity, SSOType.LOGOUT)
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
