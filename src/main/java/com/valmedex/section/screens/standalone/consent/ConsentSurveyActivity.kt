package com.valmedex.section.screens.standalone.consent

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.underline
import com.valmedex.support.helper.manager.CallManager
import unnamed.ConsentSurveyBinding
import unnamed.ResourceIds
import unnamed.gz6

/**
 * Shows the consent prompt and sends the next, privacy and info taps to CallManager.
 */
class ConsentSurveyActivity : BaseActivity<ConsentSurveyBinding, ConsentSurveyViewModel>() {

    lateinit var callManager: CallManager

    private var arguments: Bundle? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getViewModelClass() = ConsentSurveyViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_survey_consent

    override fun insetRules(v: View, insets: gz6) {
        // top and bottom system bar insets
        val insetsImpl = insets.a
        val top = insetsImpl.g(7).b
        val bottom = insetsImpl.g(7).d
        dataBinding.container.updatePadding(top = top, bottom = bottom)
    }

    /**
     * Lazy so the view model is read only on the first tap, after creation, and later taps reuse
     * the same id.
     */
    private val gtmUserId = lazy { viewModel.getGtmUserId() }

    override fun doOnCreated() {
        // The debouncer drops rapid repeat taps, so the survey is not opened twice.
        dataBinding.nextBtn.onClickDebounce(debouncer) {
            callManager.openConsentSurvey(gtmUserId.value)
        }
        dataBinding.privacyBtn.underline()
        dataBinding.privacyBtn.onClickDebounce(debouncer) { callManager.openPrivacyPolicy() }
        dataBinding.info.onClickDebounce(debouncer) { callManager.openConsentInfo() }
    }

    override fun getViewContainer(): View? = dataBinding.container

}
