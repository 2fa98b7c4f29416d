package unnamed

import com.valmedex.support.helper.extensions.trimChar

/**
 * The target weight must not be blank; a blank one shows the empty field message on the input.
 */
class WeightVerifications(val sheet: TargetWeightBottomSheet) : () -> Boolean {
    override fun invoke(): Boolean {
        val input = sheet.dataBinding.inputLayout
        return if (input.text.trimChar().isEmpty()) {
            input.error = sheet.getString(StaticString.empty_field_message)
            false
        } else {
            input.isErrorEnabled = false
            true
        }
    }
}
