/*
 * Keeps the user on an email verification screen until the view model posts EMAIL_VERIFIED, which
 * closes the activity. The allowNavigation argument decides whether the toolbar and log-out button
 * may simply close it, or whether log-out resets the account and sends the user to onboarding.
 * Buttons ask the view model to send a new verification email or to recheck the conditions. An
 * EVENT_USER_ME_DATA bus subscription feeds EmailVerificationCallback kind 0, and both
 * subscriptions use this activity as lifecycle owner.
 */
package com.valmedex.section.screens.standalone.email_verification

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.fromHtml
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import unnamed.EmailVerificationBinding
import unnamed.EmailVerificationState
import unnamed.ResourceIds
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import com.valmedex.support.helper.authentication.AccountUtils
import unnamed.EmailVerificationCallback

class EmailVerificationActivity : BaseActivity<EmailVerificationBinding, EmailVerificationViewModel>() {

    lateinit var callManager: CallManager

    lateinit var accountUtils: AccountUtils

    companion object {
        const val DEFAULT_STATE = 0
    }

    override val viewModelClass = EmailVerificationViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_email_verification

    var allowNavigation: Boolean = false

    override fun initializesArguments(arguments: Bundle) {
        // getBoolean yields false for a missing key, so leaving the screen is refused unless the
        // caller opts in.
        this.allowNavigation = arguments.getBoolean("ALLOW_NAVIGATION")
    }

    override fun insetRules(v: View, insets: gz6) {
        // top and bottom system bar insets
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // The bottom padding adds 20 dp to the navigation-bar inset; for example, if 20 dp is 40
        // px and the inset is 48 px, the padding is 88 px.
        dataBinding.llContainer.updatePadding(top = top, bottom = bottom + 20.dpInPx(activityInstance).toInt())
    }

    /**
     * activityInstance and self both resolve through this lazy to the activity itself, so they are
     * the same object as this.
     */
    private val activityLazy = lazy { this }

    val activityInstance: EmailVerificationActivity
        get() = activityLazy.value

    val self: EmailVerificationActivity
        get() = activityInstance

    /** Set back to false on the UI thread whenever a verification result is handled. */
    var state = false

    /**
     * With allowNavigation false, the toolbar's callback does nothing.
     */
    private val toolbarCallback = { if (allowNavigation) finish() }

    /**
     * Any other state, such as EMAIL_NOT_VERIFIED or REQUIRED_SURVEY, leaves the screen open.
     */
    private val emailVerificationObserver: (EmailVerificationState) -> Unit = { state ->
        if (state == EmailVerificationState.EMAIL_VERIFIED) {
            finish()
        }
    }

    override fun doOnCreated() {

        LiveDataBus.subscribe("EVENT_USER_ME_DATA", lifecycleOwner = activityInstance, observer = EmailVerificationCallback(this, 0))
        viewModel.emailVerification.observe(activityInstance, emailVerificationObserver)

        with(dataBinding) {
            description.text = getString(StringResources.profile_email_verification_desc_bullets).fromHtml()
            btnEmailVerificationCta.debounceOrClick("Email Verification", null, debouncer) {
                // The request goes out once its result is observed.
                viewModel.triggerNewEmailVerificationEmail().observe(activityInstance) {}
            }
            btnEmailConfirmedCta.debounceOrClick("Email Verification", null, debouncer) {
                // The check reads the events already stored on the view model, and its outcome
                // arrives through emailVerificationObserver.
                viewModel.verifyConditions()
            }
            btnEmailVerificationLogOut.debounceOrClick("Email Verification", null, debouncer) {
                if (allowNavigation) {
                    finish()
                } else {
                    // Removes the account and starts over from onboarding.
                    callManager.unauthorizedNavigateOnboarding(this@EmailVerificationActivity, accountUtils)
                }
            }
            // Wrapped in a lambda so the toolbar calls toolbarCallback with no arguments.
            toolbar.callback = { toolbarCallback() }
        }
    }

    override val viewContainer: View
        get() = dataBinding.llContainer

}
