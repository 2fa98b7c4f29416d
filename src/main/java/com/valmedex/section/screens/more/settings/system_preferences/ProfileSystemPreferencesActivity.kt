/*
 * Shows the system preferences screen, which holds a language row. The row displays either the
 * locale the app set for itself or a system default label. The screen is padded for both system
 * bars. A toolbar back tap is reported to analyticsTracker before the activity finishes.
 */
package com.valmedex.section.screens.more.settings.system_preferences

import androidx.core.view.WindowInsetsCompat
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.android.getRealLocale
import unnamed.AnalyticsParameter
import unnamed.ClickHandler2
import androidx.appcompat.app.AppCompatDelegate
import unnamed.ProfileSystemPreferencesBinding
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.SystemPreferencesAnalytics

class ProfileSystemPreferencesActivity : BaseActivity<ProfileSystemPreferencesBinding, SettingsViewModel>() {

    lateinit var bundle: Bundle

    /**
     * Lazy, so the tracker is created only on the first toolbar back tap.
     */
    val analyticsTracker: SystemPreferencesAnalytics by lazy {
        SystemPreferencesAnalytics(this)
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass = SettingsViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.fragment_profile_system_preferences

    override fun onBackPressed() {
        finish()
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Both bars pad the whole container, so the toolbar sits below the status bar and the
        // content ends above the navigation bar.
        dataBinding.container.updatePadding(top = systemInsets.top, bottom = systemInsets.bottom)
    }

    override fun doOnCreated() {

        setSupportActionBar(dataBinding.toolbar)

        dataBinding.toolbar.setTitle(StringResources.profile_system_preferences_item)

        dataBinding.languageItem.run {

            // The pair sets the row's style together with the disclaimer text shown under it.
            itemType =
                ValmedexMenuItem.MenuItemType.MAIN_MENU_DESCRIPION to getString(StringResources.system_language_disclaimer)

            // An app-specific locale list shows the real locale, otherwise the system default label
            val languageString =
                if (!AppCompatDelegate.getApplicationLocales().isEmpty) {
                    // Locale.displayName is written in the default display locale's language, and
                    // its first letter is then title-cased.
                    val displayName = getRealLocale().displayName
                    displayName.titleCaseFirstChar()
                } else {
                    // An empty application locale list means the app follows the system language.
                    getString(StringResources.system_default)
                }

            value = languageString

            // The row opens the app's own language sheet (ClickHandler2 kind 3).
            callback = { _, title -> ClickHandler2(3, this@ProfileSystemPreferencesActivity, title).invoke() }
        }
    }

    /** The language row's former callback, which the app's language sheet replaces: the system settings' locale screen. */
    fun openLocaleSettings() {
        startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Logs the back label, solid button type, back navigation action and toolbar area,
                // in that order.
                analyticsTracker.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                // A system back instead reaches onBackPressed, which finishes without logging
                // anything.
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        // This is reached only for home, because every other item id throws above.
        return super.onOptionsItemSelected(item)
    }
}
