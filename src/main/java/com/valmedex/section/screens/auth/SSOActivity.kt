/*
 * Completes single sign-on in one of two flows, chosen by the SSO_LOGOUT argument. In logout, a
 * server logout runs, and on success the local account is removed and onboarding opens. In login,
 * the returned state is checked against the stored one, the code is exchanged for tokens, and
 * UserMeWorker is started; its outcome arrives through the EVENT_USER_ME_DATA bus and leads to the
 * main screen or to onboarding. The view model's requiredAction is observed from onResume to
 * onPause, and email verification returns through resultLauncher. Failures open the generic error
 * screen.
 */
package com.valmedex.section.screens.auth

import android.os.Bundle
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.work.WorkManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.registerForResult
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.observeOnce
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import com.valmedex.support.work.UserMeWorker
import javax.inject.Inject
import unnamed.ApiErrorResponse
import unnamed.CallResult
import unnamed.SSOActivityCallback
import unnamed.ContainerBinding
import unnamed.ValmedexError
import unnamed.LayoutResources
import unnamed.RequiredAction
import unnamed.StringResources

class SSOActivity : BaseActivity<ContainerBinding, SSOViewModel>() {

    /**
     * Set from the launch arguments in initializesArguments and read by doOnCreated; absent keys
     * leave false or null.
     */
    private var logoutFlag: Boolean = false
    private var ssoCode: String? = null
    private var remoteState: String? = null
    private var remoteError: String? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var callManager: CallManager
    /**
     * Refers to the activity itself; it serves as the context, the lifecycle owner and the start
     * target throughout.
     */
    val host: SSOActivity by lazy { this }
    val hostActivity: SSOActivity get() = host
    /**
     * Created as a property initializer, so it is registered while the activity is constructed;
     * results go to onResultReceived.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForResult(this::onResultReceived)

    override val viewModelClass: Class<*> get() = SSOViewModel::class.java
    override fun layoutToInflate(): Int { return LayoutResources.activity_sso }

    override fun initializesArguments(arguments: Bundle) {
        logoutFlag = arguments.getBoolean("SSO_LOGOUT")
        ssoCode = arguments.getString("SSO_CODE")
        // Written only when present, so an absent SSO_ACTION leaves the stored authAction
        // unchanged.
        arguments.getString("SSO_ACTION")?.let { preferencesManager.authAction = it }
        remoteState = arguments.getString("SSO_REMOTE_STATE")
        remoteError = arguments.getString("SSO_REMOTE_ERROR")
        arguments.getString("SSO_REMOTE_ERROR_DESCRIPTION")
        arguments.getString("SSO_REMOTE_ERROR_HINT")
    }

    override fun doOnCreated() {
        if (this.logoutFlag) {
            // A logout that came back with an error skips the server call.
            if (remoteError != null) {
                showErrorDialog()
            } else {
                viewModel.remoteLogout()
                    .observe(host) { onUserRemoteLogoutUpdate(it) }
            }
        } else {
            val code = this.ssoCode
            // A missing code shows the dialog. When the state check fails, the exchange is
            // skipped and the dialog is shown.
            if (code == null) {
                showErrorDialog()
            } else if (viewModel.validateRemoteSSOState(remoteState)) {
                viewModel.fetchUserTokens(code)
                    .observe(host) { onFetchUserTokensUpdate(it) }
            } else {
                showErrorDialog()
            }
        }

        // Subscribed in both flows. The result of UserMeWorker, started once the code exchange
        // succeeds, arrives here.
        LiveDataBus.subscribe("EVENT_USER_ME_DATA", lifecycleOwner = host, observer = SSOActivityCallback(this, 2))
    }

    private fun onUserRemoteLogoutUpdate(result: CallResult<*>) {
        // Loading updates are ignored so the indicator stays; only a final status hides it.
        if (result.status.isLoading) return
        hideLoading()
        if (result.status.isSuccess) {
            viewModel.logout()
            callManager.onboarding(host).start(host)
        } else {
            showErrorDialog()
        }
    }

    private fun onFetchUserTokensUpdate(result: CallResult<*>) {
        // Only failure hides the loading indicator here. On success it stays until
        // handleUserMeResult runs after UserMeWorker reports, and loading updates match neither
        // branch.
        if (result.status.isFailed) {
            hideLoading()
            showErrorDialog()
        } else if (result.status.isSuccess) UserMeWorker.start()
    }

    private fun onUserEnterUpdate(consumableEvent: ConsumableEvent) {
        // Marking the event consumed before handling it means a redelivered event, for example
        // after the observer is attached again, is ignored.
        if (!consumableEvent.isConsumed) {
            consumableEvent.isConsumed = true
            handleUserMeResult(true)
        }
    }

    fun handleUserMeResult(success: Boolean) {
        hideLoading()
        if (success) {
            callManager.main(host).start(host)
        } else {
            // On failure, pending UserMeWorker work is cancelled by tag, onboarding is started,
            // and finishAffinity closes this activity and those below it in the task.
            WorkManager.getInstance(host).cancelAllWorkByTag("UserMeWorker")
            callManager.onboarding(host).start(host)
            finishAffinity()
        }
    }

    private fun onResultReceived(result: ActivityResult) {
        val resultData = result.data
        // Without result data nothing happens. A missing VERIFICATION_COMPLETED extra counts as
        // not completed and sends the user to onboarding.
        resultData ?: return
        val isCompleted = resultData.getBooleanExtra("VERIFICATION_COMPLETED", false)
        if (!isCompleted) {
            callManager.onboarding(host).start(host)
            finishAffinity()
        } else {
            callManager.main(host).start(host)
        }
    }

    override fun onPause() {
        // Removes every observer this activity holds on requiredAction, so each resume starts with
        // only the one that observeOnce adds.
        viewModel.requiredAction.removeObservers(host)
        super.onPause()
    }

    // region Observers
    val requiredActionObserver: (RequiredAction?) -> Unit = {
        when (it) {
            RequiredAction.ONBOARDING -> viewModel.logout()
            RequiredAction.EMAIL_VERIFICATION -> resultLauncher.launch(
                callManager.emailVerification(
                    host, true
                )
            )

            RequiredAction.NO_ACTION -> {
                viewModel.verifyUserConditions()
                UserMeWorker.start()
            }

            else -> {}
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.requiredAction.observeOnce(host, SSOActivityCallback(this, 1))
    }

    /**
     * Builds the generic error with a fixed button label and shows it through CallManager's error
     * screen; this activity stays open.
     */
    fun showErrorDialog() {
        val message = ValmedexError(
            host.getString(StringResources.error_generic_title),
            host.getString(StringResources.error_generic_body),
            "Try Again",
            true
        )
        callManager.error(host, message).start(host)
    }
    // endregion
}
