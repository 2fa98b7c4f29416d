/*
 * Shows a full-screen error built from a ValmedexError read out of the launch arguments.
 * initializesArguments stores the parcelable, and doOnCreated turns it into the header image, the
 * title and description, an optional Close button and click handlers; with no error it closes the
 * task instead. Taps on the header, title and footer widgets report a CTA name through one shared
 * callback into handleErrorCta, which matches the exact label strings to onboarding, SSO login or
 * nothing. insetRules shifts the header, back icon and footer so they clear the system bars and
 * the keyboard.
 */
package com.valmedex.section.screens.standalone.error

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.manager.CallManager
import unnamed.ActivityErrorBinding
import unnamed.AndroidCompatUtils
import unnamed.AppLogger
import unnamed.DrawableResourceIds
import unnamed.ValmedexError
import unnamed.ResourceIds
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

/**
 * Shows the ValmedexError passed under the "ERROR" extra. Without one, the screen closes the whole
 * task instead of showing an empty page.
 */
class ErrorActivity : BaseActivity<ActivityErrorBinding, ErrorViewModel>() {

    lateinit var callManager: CallManager

    private var error: ValmedexError? = null

    private val self by lazy {
        this
    }

    /**
     * The widgets pass an index and a label; the index is dropped and only the label picks the
     * action.
     */
    private val callback: (Int, String) -> Unit = { _, name -> handleErrorCta(name) }

    override val viewModelClass: Class<ErrorViewModel> = ErrorViewModel::class.java

    override fun doOnCreated() {
        error?.let { valmedexError ->
            dataBinding.ivErrorBack.debounceOrClick("Error", null, debouncer) {
                finish()
            }

            /* Bind the callback to the widgets */
            dataBinding.vErrorHeader.callback = callback
            // The header still gets the callback, but its own CTA is turned off.
            dataBinding.vErrorHeader.disableCta = true
            // A missing image falls back to a fixed drawable, so the header never shows an empty
            // logo.
            valmedexError.image?.let { dataBinding.vErrorHeader.logo = it }
                ?: kotlin.run { dataBinding.vErrorHeader.logoRes = DrawableResourceIds.ic_weight_gym_set }

            if (!valmedexError.showImage) {
                /* Collapse the image view and change the guideline to show all the content up  */
                dataBinding.vErrorHeader.stashView()
                // With the header stashed, the guideline moves to 40% of the height so the text
                // block sits higher.
                dataBinding.guideline.setGuidelinePercent(0.4f)
            }

            with(dataBinding.vErrorTitle) {
                callback = this@ErrorActivity.callback
                title = valmedexError.title
                description = valmedexError.desc
                ctaText = valmedexError.cta
            }

            // The button is only made visible here, so when showCta is false it keeps whatever
            // visibility the layout gives it.
            if (valmedexError.showCta) {
                dataBinding.btnErrorClose.apply {
                    visibility = View.VISIBLE
                    text = "Close"
                    debounceOrClick("Error") {
                        // finishAffinity closes this activity and the ones below it in the task
                        // that share its affinity, not just this screen.
                        finishAffinity()
                    }
                }
            }

            dataBinding.vErrorFooter.callback = callback
        } ?: kotlin.run {
            // Without an error there is nothing to show, so the task is closed rather than leaving
            // a blank page.
            finishAffinity()
        }
    }

    override fun initializesArguments(arguments: Bundle) {
        // When the key is absent, error stays null and doOnCreated takes its finishAffinity
        // branch.
        if (arguments.containsKey("ERROR")) {
            error = AndroidCompatUtils.getParcelableCompat(arguments, "ERROR", ValmedexError::class.java)
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        val status = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        with(dataBinding.vErrorHeader.layoutParams as ConstraintLayout.LayoutParams) {
            // The margin is 87dp in pixels plus the status bar height; at density 3 with a 63px
            // bar that is 261 + 63 = 324px.
            this.topMargin = 87.dpInPx(self).toInt() + status
            // The params are assigned back because changing the fields alone does not request a
            // new layout.
            dataBinding.vErrorHeader.layoutParams = this
        }

        with(dataBinding.ivErrorBack.layoutParams as ConstraintLayout.LayoutParams) {
            topMargin = status
            dataBinding.ivErrorBack.layoutParams = this
        }

        /* Add the keyboard height to the bottom inset while the keyboard is visible */
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // With the keyboard open the footer clears both; for example, a 48px bar plus an 800px
        // keyboard gives 848px.
        val bottomInset = if (imeVisible) bottom + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else bottom
        with(dataBinding.vErrorFooter.layoutParams as ConstraintLayout.LayoutParams) {
            // The footer keeps a 47dp gap above that bottom inset.
            bottomMargin = bottomInset + 47.dpInPx(self).toInt()
            dataBinding.vErrorFooter.layoutParams = this
        }
    }

    override val viewContainer: View get() = dataBinding.container

    override fun layoutToInflate(): Int = ResourceIds.activity_error

    /* ----------------------------------------------- NAVIGATION ---------------------------------------------- */

    fun handleErrorCta(name: String?) {
        // Labels are matched exactly, so any other spelling or case falls to the log branch.
        when (name) {
            "Back" -> {
                callManager.onboarding(self).start(self)
            }

            "Try Again" -> {
                callManager.authSSO(self, SSOType.LOGIN)
            }

            "Close" -> {
            }

            else -> {
                AppLogger.log("Unmapped Error CTA found.")
            }
        }
    }

    /* ----------------------------------------------- INTERACTIONS ----------------------------------------------- */

    override fun onBackPressed() {
        // Back goes through the back icon's click listener, so the system Back and the icon act
        // the same way and super is not called.
        dataBinding.ivErrorBack.callOnClick()
    }
}
