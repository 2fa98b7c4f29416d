package unnamed

import com.valmedex.support.helper.extensions.trimChar

/** The height must not be blank; a blank one shows the empty field message on the input. */
class HeightVerification(val validator: HeightValidator) : () -> Boolean {
    override fun invoke(): Boolean {
        val sheet = validator.fragment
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
