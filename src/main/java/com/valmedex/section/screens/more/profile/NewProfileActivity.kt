/*
 * Profile screen with five menu items, a header logo, an action item and profile picture picking.
 * Most of its work goes to lazy helpers obtained from NewProfileLambda with different index
 * arguments: a permission helper, a presenter that supplies the menu, action and pick callbacks,
 * and a picture loader. doOnCreated installs the PermissionManager and all the callbacks. onResume
 * refetches the account picture each time the screen comes back to the front. onActivityResult
 * hands picker results to the presenter's easyPicker.
 */
package com.valmedex.section.screens.more.profile

import androidx.core.view.WindowInsetsCompat
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.permissions.PermissionManager
import unnamed.NewProfileLambda
import unnamed.NewProfileTracker
import unnamed.MediaPickCallback
import unnamed.NewProfileBinding
import unnamed.NewProfileCallback
import unnamed.NewProfileHelper
import unnamed.ProfileViewModelHelper
import unnamed.ResourceIds
import unnamed.ScreenResultObserver
import unnamed.StringResources

class NewProfileActivity : BaseActivity<NewProfileBinding, NewProfileViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun showLoading(activity: NewProfileActivity, show: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(show, false)
        }
    }

    lateinit var callManager: CallManager
    lateinit var bundle: Bundle
    private val activityRef by lazy(NewProfileLambda(this, 0))
    private val presenterRef by lazy(NewProfileLambda(this, 1))
    val permissionController = lazy { NewProfileLambda(this, 2).invoke() as NewProfileHelper }
    val pictureLoader = lazy { NewProfileLambda(this, 3).invoke() as ProfileViewModelHelper }
    val callbackHelper = lazy { NewProfileLambda(this, 4).invoke() as NewProfileTracker }

    override fun doOnCreated() {
        // Permission manager for the profile picture
        val permissionHelper = permissionController.value
        val helperActivity = permissionHelper.activity
        // The PermissionManager is only assigned here, so the helper has none before doOnCreated
        // runs.
        permissionHelper.permissionManager = PermissionManager.from(
            helperActivity.getActivity(),
            helperActivity.getPermissionText(),
        )

        // The binding is read through the presenter's activity, not through this, so it is the
        // presenter's activity reference that gets configured.
        val activity = getPresenter().activity
        val binding = activity.dataBinding
        binding.profileTitle.text = activity.getString(StringResources.profile_title)
        binding.btnBackOption.debounceOrClick(debouncer = activity.debouncer) {
            NewProfileLambda(activity, 5).invoke()
        }
        // All five menu items get the same MAIN_MENU type and the same menuCallback, so any
        // distinction between them is left to the callback.
        for (item in listOf(
            binding.firstMenuItem,
            binding.secondMenuItem,
            binding.thirdMenuItem,
            binding.fourthMenuItem,
            binding.fifthMenuItem,
        )) {
            item.itemType = Pair(ValmedexMenuItem.MenuItemType.MAIN_MENU, null)
            item.callback = activity.getPresenter().menuCallback
        }
        // The header logo shares the menu callback, while the action item uses the separate
        // actionCallback.
        binding.headerLogo.callback = activity.getPresenter().menuCallback
        binding.actionItem.callback = activity.getPresenter().actionCallback
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        insets.apply {
            val statusBarHeight = getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The header top margin and the container top padding both equal the status-bar inset,
            // for example 72 px each. The bottom inset is not applied.
            dataBinding.headerLogo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = statusBarHeight
            }
            dataBinding.container.updatePadding(top = statusBarHeight)
        }
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass = NewProfileViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.fragment_new_profile

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val presenter = getPresenter()
        // The request code, result code, data and activity are passed with a MediaPickCallback
        // bound to the presenter, and super runs afterwards.
        presenter.easyPicker.value.handleActivityResult(
            requestCode,
            resultCode,
            data,
            presenter.activity.getActivity(),
            MediaPickCallback(presenter, 0),
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        val activity = pictureLoader.value.activity
        // Observation is tied to the activity's lifecycle. Because this runs on every resume, each
        // resume builds a new handler and adds a new observer.
        activity.viewModel.fetchUserAccountPictureData().observe(
            activity.getActivity(),
            ScreenResultObserver(activity, 29),
        )
    }

    fun getActivity(): NewProfileActivity {
        // activityRef is a lazy delegate, so the first read runs NewProfileLambda(this, 0) and
        // caches the result. A result of any other type throws ClassCastException.
        return activityRef as NewProfileActivity
    }

    fun getPresenter(): NewProfileCallback {
        return presenterRef as NewProfileCallback
    }

    /**
     * Returns the title and description for the profile-picture permission prompt, which are
     * passed to PermissionManager.from in doOnCreated.
     */
    fun getPermissionText(): Pair<String, String> {
        return Pair(
            getActivity().getString(StringResources.permissions_profile_picture_title),
            getActivity().getString(StringResources.permissions_profile_picture_desc),
        )
    }
}
