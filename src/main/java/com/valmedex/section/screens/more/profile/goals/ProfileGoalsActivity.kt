/*
 * Runs the profile goals screen, a list of menu items for the user's profile fields. All eight
 * items share the presenter's click callback, and the user profile LiveData is observed through
 * ObserverWrapper. Each onResume starts two API calls, a profile fetch and a user data refresh,
 * each watched by a ProfileGoalsObserver variant. As a ResultListener the activity receives (field
 * code, value) pairs from edits, updates the matching menu item and then fetches the profile
 * again. setShowLoadingIndicator lets observers show or hide the loading overlay.
 */
package com.valmedex.section.screens.more.profile.goals

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.ApiCallHandler
import unnamed.Gender
import unnamed.ObserverWrapper
import unnamed.ProfileGoalsBinding
import unnamed.ProfileGoalsCallback
import unnamed.ProfileGoalsObserver
import unnamed.ProfileGoalsPresenter
import unnamed.ProfileGoalsProvider
import unnamed.ResultListener
import unnamed.ProfileGoalsRefresher
import unnamed.ResourceIds
import unnamed.StringResources

class ProfileGoalsActivity : BaseActivity<ProfileGoalsBinding, ProfileGoalsViewModel>(),
    ResultListener<Pair<Int, String?>> {

    companion object {
        const val resultCode = 0
    }

    lateinit var callManager: CallManager
    var savedState: Bundle = Bundle()
    val activity: ProfileGoalsActivity by lazy { this }
    val presenter: ProfileGoalsPresenter by lazy { ProfileGoalsPresenter(this) }
    private val refresher: ProfileGoalsRefresher by lazy { ProfileGoalsRefresher(this) }
    private val userProfileObserver = ProfileGoalsCallback(this, 0)
    /**
     * The provider object itself is the lazy initializer, so it runs only when
     * dispatchHelper.value is first read.
     */
    val dispatchHelper = lazy(ProfileGoalsProvider(this, 3))

    override fun onResult(result: Pair<Int, String?>) {
        // A null value returns early, so nothing is updated and no refetch is started.
        val value = result.second ?: return
        val screen = presenter.activity
        // result.first tells which profile field was edited
        when (result.first) {
            // For example, (6785, "72") shows "72" on the current weight item with the current
            // weight label. Codes 6786 to 6789 map in the same way to height, target weight,
            // gender and activity level.
            6785 -> screen.presenter.updateMenuItem(
                screen.dataBinding.vProfileGoalsCurrentWeight,
                value,
                screen.getString(StringResources.profile_goals_current_weight_label)
            )
            6786 -> screen.presenter.updateMenuItem(
                screen.dataBinding.vProfileGoalsHeight,
                value,
                screen.getString(StringResources.profile_goals_height_label)
            )
            6787 -> screen.presenter.updateMenuItem(
                screen.dataBinding.vProfileGoalsTargetWeight,
                value,
                screen.getString(StringResources.profile_goals_target_weight_label)
            )
            6788 -> {
                val genderPresenter = screen.presenter
                val item = screen.dataBinding.vProfileGoalsGender
                // The incoming value must equal the value of some Gender entry; if none matches,
                // !! throws NullPointerException.
                val gender = Gender.entries.firstOrNull { it.value == value }!!
                // The gender item shows the localized label of the matched Gender entry, not the
                // raw value.
                genderPresenter.updateMenuItem(
                    item,
                    screen.getString(gender.labelRes),
                    screen.getString(StringResources.profile_goals_gender_label)
                )
            }
            6789 -> screen.presenter.updateMenuItem(
                screen.dataBinding.vProfileGoalsActivityLevel,
                value,
                screen.getString(StringResources.profile_goals_activity_level_label)
            )
            else -> Unit
        }
        // This is the same fetch that onResume starts, so the screen reloads the profile after
        // each edit.
        val refreshActivity = screen.refresher.activity
        ApiCallHandler.observe(
            refreshActivity.viewModel.fetchUserProfileData(),
            refreshActivity.activity,
            ProfileGoalsObserver(refreshActivity, 0)
        )
    }

    override val viewContainer: View
        get() = dataBinding.container

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        container.setPadding(container.paddingLeft, systemBars.top, container.paddingRight, systemBars.bottom)
    }

    override fun doOnCreated() {
        // Observation is tied to this activity's lifecycle, so updates arrive only while the
        // screen is active.
        viewModel.userProfile.observe(activity, ObserverWrapper(userProfileObserver))
        val binding = dataBinding
        binding.toolbarTitle.setText(getString(StringResources.profile_goals_item))
        binding.btnBackOption.debounceOrClick(debouncer = debouncer, action = ProfileGoalsProvider(this, 4))
        // Every item gets the same presenter callback, so the presenter must tell items apart by
        // the item it receives.
        listOf(
            binding.vProfileGoalsMainGoals,
            binding.vProfileGoalsGender,
            binding.vProfileGoalsActivityLevel,
            binding.vProfileGoalsBirth,
            binding.vProfileGoalsTargetWeight,
            binding.vProfileGoalsName,
            binding.vProfileGoalsCurrentWeight,
            binding.vProfileGoalsHeight
        ).forEach { item ->
            item.callback = presenter.menuItemCallback
        }
        // The name item is filled from the account's stored name, not from the fetched profile.
        binding.vProfileGoalsName.value = viewModel.getUserName()
        // Only the gender item uses the description layout, which adds the gender info text under
        // it.
        binding.vProfileGoalsGender.itemType = (
            Pair(
                ValmedexMenuItem.MenuItemType.MAIN_MENU_DESCRIPION,
                getString(StringResources.profile_gender_option_info)
            )
        )
    }

    override val viewModelClass: Class<ProfileGoalsViewModel>
        get() = ProfileGoalsViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_profile_goals

    /**
     * Always closes the screen, with no guard like the one in the name screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Runs after onCreate and on every return to the screen, so both requests are repeated each
     * time, including after coming back from an edit screen.
     */
    override fun onResume() {
        super.onResume()
        val refreshActivity = refresher.activity
        ApiCallHandler.observe(
            refreshActivity.viewModel.fetchUserProfileData(),
            refreshActivity.activity,
            ProfileGoalsObserver(refreshActivity, 0)
        )
        ApiCallHandler.observe(
            refreshActivity.viewModel.requestUserMeDataRefresh(),
            refreshActivity.activity,
            ProfileGoalsObserver(refreshActivity, 1)
        )
    }

    fun setShowLoadingIndicator(show: Boolean) {
        dataBinding.loadingIndicator.showCondition(show, false)
    }
}
