/*
 * After each text change, enables the CTA button if the field has text or host.radioOptional is
 * set.
 */
package unnamed

import android.text.Editable
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.interfaces.OpenTextWatcher

class CtaTextWatcher(private val host: SurveyNumberPage) : OpenTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        host.dataBinding.run {
            // When radioOptional is set, clearing the field leaves the button enabled.
            val enable = s.toString().isNotEmpty() || host.radioOptional
            this.btnCta.enableCondition(enable)
        }
    }
}
