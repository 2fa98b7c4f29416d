/*
 * Shows the profile privacy screen: on creation it sets up the toolbar and starts loading the
 * current user, passing the request and a ProfilePrivacyFormObserver built with this activity to
 * ApiCallHandler.observe. insetRules makes the toolbar taller and pads the root layout so content
 * clears the system bars. The toolbar back item and the system back key both close the screen only
 * while finishOnBack is true.
 */
package com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler
import unnamed.FragmentLayoutBinding
import unnamed.ProfilePrivacyFormAnalytics
import unnamed.ProfilePrivacyFormObserver
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class ProfilePrivacyFormActivity :
    BaseActivity<FragmentLayoutBinding, ProfilePrivacyFormViewModel>() {
    override val viewContainer: View get() = dataBinding.rootLayout

    override val viewModelClass = ProfilePrivacyFormViewModel::class.java

    @JvmField var savedState: Bundle = Bundle()

    /**
     * Public and created lazily on first access, so the logger exists only once something logs.
     */
    val analyticsTracker by lazy { ProfilePrivacyFormAnalytics(this) }


    override fun layoutToInflate(): Int = ResourceIds.activity_change_profile_privacy

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.community_settings_privacy)
        ApiCallHandler.observe(viewModel.fetchProfile(), this, ProfilePrivacyFormObserver(this, 0))
    }

    override fun insetRules(v: View, insets: gz6) {
        val insetsImpl = insets
        val statusBars = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottomInset = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // For example, 16dp at density 2 is 32 px, and with a 48 px bottom inset the root layout
        // gets 80 px of bottom padding.
        val buttonPadding = 16.dpInPx(this) + bottomInset

        val appBarLayout = dataBinding.toolbar
        (appBarLayout.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + statusBars
        dataBinding.toolbar.updatePadding(top = statusBars)
        dataBinding.rootLayout.updatePadding(bottom = buttonPadding.toInt())
    }

    var finishOnBack = true

    /**
     * Without a call to super, back is ignored entirely while finishOnBack is false.
     */
    override fun onBackPressed() {
        if (finishOnBack) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                analyticsTracker.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                if (finishOnBack) {
                    finish()
                }
            }
            else -> {
                // Only the home item is accepted; every other menu id throws.
                throw UnsupportedOperationException("Invalid Menu option.")
            }
        }
        // Reached only after the home branch, whether or not it finished the activity.
        return super.onOptionsItemSelected(item)
    }

    fun setShowLoadingIndicator(shouldShow: Boolean) {
        dataBinding.progressIndicator.showCondition(shouldShow, false)
    }

}
