/*
 * Runs the community settings screen. It has a toolbar title and two menu rows that open forms
 * built by the injected CallManager: the start row opens the bio form and the end row opens the
 * profile privacy form. Every onResume starts a profile fetch through the view model, and its
 * loading status shows or hides the loading indicator. The toolbar home button logs a
 * back-navigation analytics event and then finishes. insetRules grows the toolbar by the status
 * bar inset and pads the bottom of the container.
 */
package com.valmedex.section.screens.more.profile.community_settings

import javax.inject.Inject
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager
import unnamed.ActivityCommunitySettingsBinding
import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler
import unnamed.CommunitySettingsTracker
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class CommunitySettingsActivity : BaseActivity<ActivityCommunitySettingsBinding, CommunitySettingsViewModel>() {

    // ## 1.1. Navigation Tracking
    private val navigationTracker by lazy {
        // Created on the first toolbar home tap, the only place it is used.
        CommunitySettingsTracker(this)
    }

    // Saved state object
    @JvmField var savedState: Bundle = Bundle()

    // ## 3.1. Lifecycle
    override fun layoutToInflate(): Int {
        return ResourceIds.activity_community_settings
    }

    override val viewModelClass = CommunitySettingsViewModel::class.java

    override val viewContainer: View
        get() = dataBinding.container

    /**
     * Read only when a row is tapped. It must be injected by then, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var callManager: CallManager

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)

        // Set title
        dataBinding.toolbar.setTitle(StringResources.profile_community_settings_item)

        // Both row callbacks ignore the id and title they receive.
        dataBinding.startItem.callback = { _, _ ->
            startActivity(callManager.bioForm(this))
        }

        dataBinding.endItem.callback = { _, _ ->
            startActivity(callManager.profilePrivacyForm(this))
        }
    }

    override fun onResume() {
        super.onResume()

        // Starts a new fetch and a new observation on each resume. The indicator tracks
        // status.isLoading, so it hides once the state stops loading.
        ApiCallHandler.observe(viewModel.fetchProfile(), this) { state ->
            setShowLoadingIndicator(state.status.isLoading)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the toolbar's up button, set up by setSupportActionBar in doOnCreated.
        if (item.itemId == android.R.id.home) {
            navigationTracker.elementClicked(
                AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value, ScreenArea.SCREEN_AREA_TOOLBAR.value
            )
            finish()
        } else {
            // Only the home item is handled. Any other id throws UnsupportedOperationException
            // before super is reached.
            throw UnsupportedOperationException("Invalid Menu option.")
        }

        // Reached only after the home branch has already finished the activity.
        return super.onOptionsItemSelected(item)
    }

    // 2.2. Listeners
    override fun onBackPressed() {
        // Unlike the toolbar home button, the system back action finishes without an analytics
        // event.
        finish()
    }

    /**
     * The toolbar's layout params are changed in place. Its height becomes actionBarSize plus the
     * top inset, and its top padding equals that inset. For example, a 168 px action bar and a 72
     * px status bar give a 240 px toolbar whose content starts 72 px down.
     */
    override fun insetRules(rootView: View, insets: gz6) {
        // 1. Fetch the system bars inset
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // The container's bottom padding is the system bar inset plus 16 dp converted by dpInPx,
        // so the last row sits a little above the navigation bar. Its other sides keep their
        // current padding.
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 16.dpInPx(this)

        // 2. Fetch toolbar layout params
        val gradientPanelParams = dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams

        // 3. Transform actionbar height
        gradientPanelParams.height = actionBarSize().toInt() + topInset

        // 4. Toolbar padding to match with inset size
        dataBinding.toolbar.setPadding(
            dataBinding.toolbar.paddingLeft, topInset,
            dataBinding.toolbar.paddingRight, dataBinding.toolbar.paddingBottom
        )

        // 5. Apply bottom inset padding to the container
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft, dataBinding.container.paddingTop,
            dataBinding.container.paddingRight, bottomInset.toInt()
        )
    }

    fun setShowLoadingIndicator(isVisible: Boolean) {
        // Every call passes false as the second argument of showCondition.
        dataBinding.loadingIndicator.showCondition(isVisible, false)
    }
}
