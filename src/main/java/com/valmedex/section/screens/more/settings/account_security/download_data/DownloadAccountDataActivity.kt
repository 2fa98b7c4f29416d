/*
 * Runs a three-page flow for downloading account data: an intro page, a password page and a finish
 * page. The intro button moves to the password step by assigning a step and a flag to the step
 * controller, and back presses walk the steps in reverse. Submitting the password asks the view
 * model for an upgraded token and observes the result. Most helpers are lazy fields built against
 * this activity, so each is created on first read and not before.
 */
package com.valmedex.section.screens.more.settings.account_security.download_data

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.DownloadDataVerifier
import unnamed.DownloadAccountDataListeners
import unnamed.DownloadAccountBinding
import unnamed.DownloadAccountDataEventLogger
import unnamed.DownloadAccountDataObserver
import unnamed.DownloadStep
import unnamed.DownloadStepController
import unnamed.ResourceIds
import unnamed.StringResources

class DownloadAccountDataActivity : BaseActivity<DownloadAccountBinding, DownloadAccountDataViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    lateinit var callManager: CallManager

    lateinit var bundle: Bundle

    val eventLoggerLazy = lazy { DownloadAccountDataEventLogger(this) }

    /** The screen's logger, its password check and token request holder, and itself as lifecycle
     *  owner, by the names the submit callback (ActionDispatcher2 kind 16) uses. */
    val eventLogger get() = eventLoggerLazy
    val validator = lazy { DownloadDataVerifier(this) }
    /**
     * This is a second, separate Lazy of the same type as validator, so reading both builds two
     * distinct instances.
     */
    val tokenHolder = lazy { DownloadDataVerifier(this) }
    val activityLazy = lazy { this }

    /**
     * Computed once, on first read, by passing the view model's user id through the toMd5
     * extension.
     */
    val gtmUserId by lazy { viewModel.getGtmUserId() }

    /**
     * Lazy, so the account fetch task is built only when this is first read, and later reads
     * return that same handler.
     */
    val accountDownload by lazy { viewModel.issueUserAccountDownload() }

    /**
     * The three page roots, held in this order: intro page, password page, finish page.
     */
    val stepPages by lazy {
        listOf(
            dataBinding.page1Binding.root,
            dataBinding.changeEmailPasswordBinding.root,
            dataBinding.finishBinding.root,
        )
    }

    val stepController by lazy { DownloadStepController(this) }

    /**
     * Private and lazy. The first read inside doOnCreated creates it, and stepHandler exposes the
     * same instance.
     */
    private val listeners by lazy { DownloadAccountDataListeners(this) }

    fun stepHandler() = listeners

    val passwordInput by lazy { dataBinding.changeEmailPasswordBinding.inputLayout }

    override val viewContainer: View
        get() = dataBinding.root

    override fun doOnCreated() {
        // All wiring below goes through the activity exposed by the listeners object, not through
        // this directly.
        val activity = listeners.activity
        activity.dataBinding.apply {
            titleText.text = activity.getString(StringResources.account_security_download_title)
            btnBackOption.debounceOrClick(debouncer = activity.debouncer) { activity.onBackPressed() }
            page1Binding.btnDownloadAccountDataPage1Cta.debounceOrClick(debouncer = activity.debouncer) {
                // Forward moves pass false as the second value, while the back steps in
                // onBackPressed pass true.
                activity.stepController.state = DownloadStep.STEP2 to false
            }
            changeEmailPasswordBinding.apply {
                btnChangeEmailPasswordSubmit.debounceOrClick(debouncer = activity.debouncer) {
                    // Each tap builds a new token request from the current input text and attaches
                    // a new observer to it, so repeated taps issue repeated requests.
                    activity.viewModel.requestUpgradedToken(inputLayout.text)
                        .observe(activity, DownloadAccountDataObserver(activity, 0))
                }
                // The text watcher and link callback come from the same lazily built listeners
                // object.
                inputLayout.addTextChangedListener(listeners.textWatcher)
                linkItem.callback = listeners.callback
            }
            finishBinding.apply {
                btnDownloadAccountDataFinishBack.debounceOrClick(debouncer = activity.debouncer) {
                    activity.onBackPressed()
                }
                btnDownloadAccountDataFinishCta.debounceOrClick(debouncer = activity.debouncer) {
                    activity.finish()
                }
            }
        }
    }

    // Steps back through the pages unless the controller asks to leave right away
    override fun onBackPressed() {
        val controller = stepController
        // While the controller is transitioning, the step switch is skipped and the screen
        // finishes at once, whatever step it is on.
        if (!controller.transitioning) {
            when (controller.state.first) {
                // Trace: on FINISH a back press goes to STEP2, a second press goes to STEP1, and a
                // third reaches finish().
                DownloadStep.FINISH -> {
                    controller.state = DownloadStep.STEP2 to true
                    return
                }

                DownloadStep.STEP2 -> {
                    controller.state = DownloadStep.STEP1 to true
                    return
                }

                // The first step has nowhere to go back to, so it falls through to finish().
                DownloadStep.STEP1 -> Unit
            }
        }
        // Closes the screen via finish() rather than calling super.onBackPressed().
        finish()
    }

    fun showLoading(show: Boolean) {
        dataBinding.loadingIndicator.showCondition(show, false)
    }

    override val viewModelClass = DownloadAccountDataViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_download_account_data

    /**
     * Only the top and bottom padding are replaced by the system bar insets, keeping left and
     * right. Because the values are set rather than added, repeated inset passes do not stack.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = dataBinding.root
        container.setPadding(
            container.paddingLeft,
            systemBars.top,
            container.paddingRight,
            systemBars.bottom
        )
    }

}
