/*
 * Runs the three-step change-email flow: password, new email, then a confirmation step.
 * doOnCreated wires each step's buttons, text inputs and link items to one ChangeEmailUiController
 * taken from viewModelLazy, and fills in the current email from the view model. Step changes go
 * through ChangeEmailStepController, which onBackPressed also reads to walk back one step at a
 * time. The lazies are built only when something first reads them.
 */
package com.valmedex.section.screens.more.settings.account_security

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import unnamed.ChangeEmailBinding
import unnamed.ChangeEmailConfirmClick
import unnamed.ChangeEmailLambda
import unnamed.ChangeEmailPresenter
import unnamed.ChangeEmailStep
import unnamed.ChangeEmailStepController
import unnamed.ChangeEmailUiController
import unnamed.DrawableResourceIds
import unnamed.FormSubmitAction
import unnamed.ResourceIds
import unnamed.StringResources

class ChangeEmailActivity : BaseActivity<ChangeEmailBinding, ChangeEmailViewModel>() {

    companion object {
        const val INITIAL_STEP = 0

        @JvmStatic
        fun getPresenter(activity: ChangeEmailActivity): ChangeEmailPresenter {
            // Reading the value builds the presenter on the first call, and the cast throws
            // ClassCastException if the lazy yields another type.
            return activity.presenterLazy.value as ChangeEmailPresenter
        }

        @JvmStatic
        fun showLoading(activity: ChangeEmailActivity, isLoading: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(isLoading, false)
        }
    }

    lateinit var callManager: CallManager

    /**
     * Starts as an empty Bundle, unlike the lateinit bundles of the sibling screens, so reading it
     * before assignment does not throw.
     */
    var bundle: Bundle = Bundle()

    /**
     * Each lazy wraps ChangeEmailLambda with its own index, and its value is built once on first
     * access and then reused.
     */
    val titleLazy = lazy(ChangeEmailLambda(this, 0))

    val loadingLazy = lazy(ChangeEmailLambda(this, 1))

    val presenterLazy = lazy(ChangeEmailLambda(this, 2))

    val formLazy = lazy(ChangeEmailLambda(this, 3))

    val stepControllerLazy = lazy(ChangeEmailLambda(this, 4))

    val viewModelLazy = lazy(ChangeEmailLambda(this, 5))

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass = ChangeEmailViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_change_email

    override fun doOnCreated() {
        // Every click action, text watcher and link callback below goes through this one
        // controller object.
        val uiController = viewModelLazy.value as ChangeEmailUiController
        val activity = uiController.activity
        val dataBinding = activity.dataBinding
        dataBinding.toolbarTitle.setText(activity.getString(StringResources.profile_change_email_title))
        dataBinding.btnBackOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = ChangeEmailLambda(activity, 6)
        )

        val passwordStep = activity.dataBinding.passwordStep
        passwordStep.btnChangeEmailPasswordSubmit.debounceOrClick(
            debouncer = activity.debouncer,
            action = FormSubmitAction(13, uiController, passwordStep)
        )
        // One watcher is attached to the password input and to both email inputs, so an edit in
        // any of them reaches the same listener.
        val textWatcher = uiController.textWatcher
        passwordStep.passwordInput.addTextChangedListener(textWatcher)
        val stepCallback = uiController.stepCallback
        passwordStep.linkItem.callback = stepCallback

        val emailStep = activity.dataBinding.emailStep
        // FormSubmitAction gets 13 for the password step and 14 for the email step, together with
        // that step's binding.
        emailStep.btnChangeEmailEmailSubmit.debounceOrClick(
            debouncer = activity.debouncer,
            action = FormSubmitAction(14, uiController, emailStep)
        )
        emailStep.newEmailInput.addTextChangedListener(textWatcher)
        emailStep.confirmEmailInput.addTextChangedListener(textWatcher)
        // The current address comes from AccountUtils through the view model and is read once, at
        // creation.
        val userEmail = activity.viewModel.getUserEmail()
        emailStep.currentEmail.setText(userEmail)
        emailStep.linkItem.callback = stepCallback

        val confirmStep = activity.dataBinding.confirmStep
        confirmStep.ivChangeEmailConfirmCover.loadImage(
            DrawableResourceIds.cover_change_email,
            DrawableResourceIds.ic_placeholder
        )
        // Both confirm-step buttons use ChangeEmailConfirmClick with the same controller and
        // binding, told apart only by the trailing 0 or 1.
        confirmStep.btnChangeEmailConfirmInbox.debounceOrClick(
            debouncer = activity.debouncer,
            action = ChangeEmailConfirmClick(uiController, confirmStep, 0)
        )
        confirmStep.btnChangeEmailConfirmLater.debounceOrClick(
            debouncer = activity.debouncer,
            action = ChangeEmailConfirmClick(uiController, confirmStep, 1)
        )
    }

    fun getStepController(): ChangeEmailStepController {
        return stepControllerLazy.value as ChangeEmailStepController
    }

    override fun onBackPressed() {
        val stepController = getStepController()
        // With finishOnBack set, any step closes the screen at once. Otherwise back on
        // CONFIRM_STEP, for example, shows EMAIL_STEP and the screen stays open.
        if (!stepController.finishOnBack) {
            // Back walks to the previous step; only the first step closes the screen
            when (stepController.currentStep) {
                ChangeEmailStep.CONFIRM_STEP -> {
                    stepController.showStep(ChangeEmailStep.EMAIL_STEP)
                    return
                }
                ChangeEmailStep.EMAIL_STEP -> {
                    stepController.showStep(ChangeEmailStep.PASSWORD_STEP)
                    return
                }
                // No earlier step exists, so control falls through to finish().
                ChangeEmailStep.PASSWORD_STEP -> {
                }
            }
        }
        finish()
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // The system bars' top and bottom become the container padding
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = dataBinding.container
        // Left and right padding are kept as they are, and only top and bottom follow the insets.
        container.setPadding(
            container.paddingLeft,
            systemBars.top,
            container.paddingRight,
            systemBars.bottom
        )
    }
}
