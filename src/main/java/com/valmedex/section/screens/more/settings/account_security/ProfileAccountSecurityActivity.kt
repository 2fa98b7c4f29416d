/*
 * Shows the account-security menu: the user's email, a masked password row, and download and
 * delete buttons. doOnCreated wires the back button, the two item rows and both buttons, then
 * fills in the rows. onResume asks the view model for a fresh user-data fetch each time the screen
 * comes back to the foreground, and it observes the result with AccountSecurityObserver. Back
 * always finishes the activity.
 */
package com.valmedex.section.screens.more.settings.account_security

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.AccountSecurityLambda
import unnamed.AccountSecurityObserver
import unnamed.AccountSecurityClickHandler
import unnamed.AccountSecurityRefresher
import unnamed.AccountSecurityCallback
import unnamed.AccountSecurityTracker
import unnamed.AccountSecurityBinding
import unnamed.ResourceIds
import unnamed.StringResources

class ProfileAccountSecurityActivity : BaseActivity<AccountSecurityBinding, AccountSecurityViewModel>() {

    companion object {
        const val INITIAL_STEP = 0

        @JvmStatic
        fun showLoading(activity: ProfileAccountSecurityActivity, isLoading: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(isLoading, false)
        }
    }

    lateinit var callManager: CallManager

    lateinit var bundle: Bundle

    /**
     * Each lazy runs AccountSecurityLambda with its own index and casts the result, so a
     * mismatched type throws ClassCastException on first access.
     */
    val presenterLazy = lazy { AccountSecurityLambda(this, 1).invoke() as AccountSecurityCallback }

    val loadingLazy = lazy { AccountSecurityLambda(this, 3).invoke() as AccountSecurityTracker }

    val resumeLazy = lazy { AccountSecurityLambda(this, 2).invoke() as AccountSecurityRefresher }

    /**
     * Yields a ProfileAccountSecurityActivity, which onResume passes as the first argument to
     * observe.
     */
    val itemsLazy = lazy { AccountSecurityLambda(this, 0).invoke() as ProfileAccountSecurityActivity }

    override val viewModelClass = AccountSecurityViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun layoutToInflate(): Int {
        return ResourceIds.fragment_profile_account_security
    }

    override fun doOnCreated() {
        val uiController = presenterLazy.value
        val activity = uiController.activity
        val dataBinding = activity.dataBinding
        dataBinding.toolbarTitle.setText(activity.getString(StringResources.profile_account_security_item))
        dataBinding.btnBackOption.debounceOrClick(
            debouncer = activity.debouncer,
        ) { AccountSecurityLambda(activity, 4).invoke() }
        val emailItem = dataBinding.emailItem
        val passwordItem = dataBinding.passwordItem
        // Both rows get the very same callback object from the presenter.
        for (item in listOf(emailItem, passwordItem)) {
            item.callback = activity.presenterLazy.value.callback
        }
        // Download and delete share AccountSecurityClickHandler with the activity and binding, and
        // are told apart by the trailing 0 or 1.
        dataBinding.btnAccountSecurityDownload.debounceOrClick(
            debouncer = activity.debouncer,
            action = AccountSecurityClickHandler(activity, dataBinding, 0)
        )
        dataBinding.btnAccountSecurityDelete.debounceOrClick(
            debouncer = activity.debouncer,
            action = AccountSecurityClickHandler(activity, dataBinding, 1)
        )
        // The email is read from AccountUtils once, at creation time.
        emailItem.value = activity.viewModel.getUserEmail()
        // The password row shows a fixed masked string resource, never the real password.
        passwordItem.value = activity.getString(StringResources.account_security_password_mask)
    }


    override fun onResume() {
        super.onResume()
        val refresher = resumeLazy.value
        val activity = refresher.activity
        // A new request is made on every resume, including the first one right after creation, so
        // returning from another screen triggers a refresh.
        activity.viewModel.requestUserMeDataRefresh().observe(
            activity.itemsLazy.value,
            AccountSecurityObserver(activity, 0)
        )
    }

    override fun onBackPressed() {
        finish()
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // The system bars' top and bottom become the container padding
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = dataBinding.container
        container.setPadding(
            container.paddingLeft, systemBars.top, container.paddingRight,
            systemBars.bottom
        )
    }
}
