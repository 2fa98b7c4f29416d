/*
 * Shows the change-password form: current, new and confirm inputs plus a save button. doOnCreated
 * takes the ChangePasswordToolbarCallback from presenterLazy. It attaches its text watcher to all
 * three inputs and its callback to the link item, and it sends save clicks to a CallbackDispatcher
 * holding the form binding. isBackAllowed gates back handling, and the view model is the shared
 * AccountSecurityViewModel.
 */
package com.valmedex.section.screens.more.settings.account_security

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.ChangePasswordBinding
import unnamed.ChangePasswordProvider
import unnamed.ChangePasswordEventLogger
import unnamed.ChangePasswordHolder
import unnamed.ChangePasswordToolbarCallback
import unnamed.ChangePasswordValidator
import unnamed.CallbackDispatcher
import unnamed.ResourceIds
import unnamed.StringResources

class ChangePasswordActivity : BaseActivity<ChangePasswordBinding, AccountSecurityViewModel>() {

    companion object {
        const val INITIAL_STEP = 0

        @JvmStatic
        fun showLoading(activity: ChangePasswordActivity, isLoading: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(isLoading, false)
        }
    }

    lateinit var callManager: CallManager

    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle

    /**
     * Each lazy builds a ChangePasswordProvider with its own index and casts the result, so a
     * wrong type fails with ClassCastException on first access, not at construction.
     */
    val titleLazy = lazy { ChangePasswordProvider(this, 0).invoke() as ChangePasswordActivity }

    val loadingLazy = lazy { ChangePasswordProvider(this, 3).invoke() as ChangePasswordEventLogger }

    val presenterLazy = lazy { ChangePasswordProvider(this, 1).invoke() as ChangePasswordToolbarCallback }

    val formLazy = lazy { ChangePasswordProvider(this, 2).invoke() as ChangePasswordHolder }

    val viewModelLazy = lazy { ChangePasswordProvider(this, 4).invoke() as ChangePasswordValidator }

    override val viewContainer: View get() = dataBinding.container

    /**
     * Starts true, and while it is false, back presses are ignored and the screen stays open.
     */
    var isBackAllowed = true

    override val viewModelClass = AccountSecurityViewModel::class.java

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_change_password
    }

    override fun doOnCreated() {
        val uiController = presenterLazy.value
        val activity = uiController.activity
        val dataBinding = activity.dataBinding
        dataBinding.toolbarTitle.setText(activity.getString(StringResources.profile_change_password_title))
        dataBinding.btnBackOption.debounceOrClick(
            debouncer = activity.debouncer
        ) { ChangePasswordProvider(activity, 5).invoke() }
        val callback = uiController.callback
        dataBinding.linkItem.callback = callback

        // formBinding is the same activity binding as dataBinding, and the inputs and save button
        // sit on it directly.
        val formBinding = activity.dataBinding
        val textWatcher = uiController.textWatcher
        // One watcher listens to all three inputs, so a change in any of them reaches the same
        // listener.
        formBinding.currentPasswordInput.addTextChangedListener(textWatcher)
        formBinding.newPasswordInput.addTextChangedListener(textWatcher)
        formBinding.confirmPasswordInput.addTextChangedListener(textWatcher)
        formBinding.btnChangePasswordSave.debounceOrClick(
            debouncer = activity.debouncer
        ) { CallbackDispatcher(16, uiController, formBinding).invoke() }
    }

    override fun onBackPressed() {
        if (isBackAllowed) {
            finish()
        }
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
