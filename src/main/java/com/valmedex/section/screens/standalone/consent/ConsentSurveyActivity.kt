/*
 * Hosts the consent survey screen: the base activity inflates the layout and supplies the binding,
 * view model and debouncer, and this class pads the container for the system bars. It wires three
 * views to ConsentSurveyCallback with kinds 1, 2 and 3. The view model's hashed user id is fetched
 * lazily, only when gtmUserId is first read.
 */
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
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import unnamed.ConsentSurveyCallback

class ConsentSurveyActivity : BaseActivity<ConsentSurveyBinding, ConsentSurveyViewModel>() {

    lateinit var callManager: CallManager

    @JvmField var arguments: Bundle? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override val viewModelClass = ConsentSurveyViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_survey_consent

    override fun insetRules(v: View, insets: gz6) {
        // top and bottom system bar insets
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        dataBinding.container.updatePadding(top = top, bottom = bottom)
    }

    private val gtmUserId = lazy { viewModel.getGtmUserId() }

    /** The analytics of this screen, built on first use by ConsentSurveyCallback's kind 0. */
    val lazyState = lazy(ConsentSurveyCallback(this, 0))

    override fun doOnCreated() {
        // Each handler builds a new ConsentSurveyCallback from this activity and a kind number and
        // invokes it at once, and all three go through the activity's shared debouncer.
        dataBinding.nextBtn.onClickDebounce(debouncer) {
            ConsentSurveyCallback(this, 1).invoke()
        }
        dataBinding.privacyBtn.underline()
        dataBinding.privacyBtn.onClickDebounce(debouncer) { ConsentSurveyCallback(this, 2).invoke() }
        dataBinding.info.onClickDebounce(debouncer) { ConsentSurveyCallback(this, 3).invoke() }
    }

    override val viewContainer: View? get() = dataBinding.container

}
