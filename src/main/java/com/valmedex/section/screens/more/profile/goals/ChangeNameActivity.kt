/*
 * Runs the screen where the user edits their name. On create it sets the toolbar title and wires
 * the back, save and discard buttons through the shared debouncer. It also attaches the
 * presenter's text watcher and focus handler to the input, fills the input with the stored user
 * name and hands focus to the container. The presenter holds this activity and reads its binding,
 * view model and debouncer back through it. Back presses close the screen only while
 * backPressEnabled is true, so other code can block leaving, for example during a save.
 */
package com.valmedex.section.screens.more.profile.goals

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.account_security.AccountSecurityViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.ChangeNameAnalyticsLogger
import unnamed.ChangeNameBinding
import unnamed.ChangeNameButtonProvider
import unnamed.ChangeNameCallback
import unnamed.ChangeNameClickProvider
import unnamed.ChangeNamePresenter
import unnamed.OnFocusChangeDispatcher
import unnamed.ResourceIds
import unnamed.StringResources

class ChangeNameActivity : BaseActivity<ChangeNameBinding, AccountSecurityViewModel>() {

    lateinit var callManager: CallManager
    lateinit var bundle: Bundle
    val analyticsLogger: ChangeNameAnalyticsLogger by lazy { ChangeNameClickProvider(this, 4).invoke() as ChangeNameAnalyticsLogger }
    val activity: ChangeNameActivity by lazy { this }
    private val presenter: ChangeNamePresenter by lazy { ChangeNamePresenter(this) }
    private val helpCallback = ChangeNameCallback(this, 0)
    /**
     * While this is false, onBackPressed ignores the press and the screen stays open; it is public
     * so code outside the activity can switch it.
     */
    var backPressEnabled = true

    /**
     * Moves the top and bottom system bar sizes into the container's padding and keeps the left
     * and right padding as they were, so content is not drawn under the status or navigation bar.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        container.setPadding(container.paddingLeft, systemBars.top, container.paddingRight, systemBars.bottom)
    }

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<AccountSecurityViewModel>
        get() = AccountSecurityViewModel::class.java

    override fun doOnCreated() {
        // Everything below goes through the presenter's activity reference rather than this
        // directly, so the presenter and this method act on the same binding and debouncer.
        val screen = presenter.activity
        val binding = screen.dataBinding
        binding.toolbarTitle.setText(screen.getString(StringResources.profile_change_name_title))
        binding.btnBackOption.debounceOrClick(debouncer = screen.debouncer) { ChangeNameClickProvider(screen, 6).invoke() }
        binding.inputLayout.addTextChangedListener(presenter.textWatcher)
        binding.inputLayout.addFocusChangedListener(OnFocusChangeDispatcher(presenter.focusHandler, 0))
        // A missing user name leaves the input empty instead of passing null to the widget.
        binding.inputLayout.text = screen.viewModel.getUserName() ?: ""
        // Focus goes to the container and not to the input.
        binding.container.requestFocus()
        // Save and discard use the same provider class and differ only in the last argument, 0 for
        // save and 1 for discard.
        binding.btnChangeNameSave.debounceOrClick(debouncer = screen.debouncer, action = ChangeNameButtonProvider(screen, presenter, binding, 0))
        binding.btnChangeNameDiscard.debounceOrClick(debouncer = screen.debouncer, action = ChangeNameButtonProvider(screen, presenter, binding, 1))
        dataBinding.helpView.callback = helpCallback
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_change_name

    fun setShowLoadingIndicator(show: Boolean) {
        dataBinding.loadingIndicator.showCondition(show, false)
    }

    companion object {
        const val resultCode = 0
    }

    /**
     * super is not called, so back handling is only this check followed by finish().
     */
    override fun onBackPressed() {
        if (backPressEnabled) {
            finish()
        }
    }
}
