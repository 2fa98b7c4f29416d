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
import unnamed.gz6

class EmailVerificationActivity : BaseActivity<EmailVerificationBinding, EmailVerificationViewModel>() {

    lateinit var callManager: CallManager

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getViewModelClass() = EmailVerificationViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_email_verification

    var allowNavigation: Boolean = false

    override fun initializesArguments(arguments: Bundle) {
        // A missing key reads as false, so navigation is blocked by default.
        this.allowNavigation = arguments.getBoolean("ALLOW_NAVIGATION")
    }

    override fun insetRules(v: View, insets: gz6) {
        // top and bottom system bar insets
        val insetsImpl = insets.a
        val top = insetsImpl.g(7).b
        val bottom = insetsImpl.g(7).d
        // The bottom padding is the inset plus 20dp.
        dataBinding.llContainer.updatePadding(top = top, bottom = bottom + 20.dpInPx(activityInstance).toInt())
    }

    private val activityLazy = lazy { this }

    val activityInstance: EmailVerificationActivity
        get() = activityLazy.value

    /**
     * The toolbar closes the screen only when navigation is allowed.
     */
    private val toolbarCallback = { if (allowNavigation) finish() }

    /**
     * Only EMAIL_VERIFIED closes the screen, and every other state keeps it open.
     */
    private val emailVerificationObserver: (EmailVerificationState) -> Unit = { state ->
        if (state == EmailVerificationState.EMAIL_VERIFIED) {
            finish()
        }
    }

    override fun doOnCreated() {

        // Each user data event is stored before the checks run, so the confirm button can later
        // re-check it. The subscription ends with this activity's lifecycle.
        LiveDataBus.subscribe("EVENT_USER_ME_DATA", lifecycleOwner = activityInstance) {
            viewModel.verifyEmailEvent = it
            viewModel.verifyConditions()
        }
        viewModel.emailVerification.observe(activityInstance, emailVerificationObserver)

        with(dataBinding) {
            description.text = getString(StringResources.profile_email_verification_desc_bullets).fromHtml()
            btnEmailVerificationCta.debounceOrClick("Email Verification", null, debouncer) {
                viewModel.triggerNewEmailVerificationEmail()
            }
            btnEmailConfirmedCta.debounceOrClick("Email Verification", null, debouncer) {
                // This re-checks the last stored event. Before any event arrives it posts nothing.
                viewModel.verifyConditions()
            }
            btnEmailVerificationLogOut.debounceOrClick("Email Verification", null, debouncer) {
                if (allowNavigation) {
                    finish()
                } else {
                    callManager.logOut()
                    callManager.startCountryScreenWithoutUpNavigation()
                }
            }
            toolbar.setCallback(toolbarCallback)
        }
    }

    override fun getViewContainer(): View {
        return dataBinding.llContainer
    }

}
