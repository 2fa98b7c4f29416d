package unnamed

/** The current weight check (ValidationActionFunction kind 26) as a verification. */
class FormVerification(val validator: CurrentWeightValidator) : () -> Boolean {
    override fun invoke(): Boolean = ValidationActionFunction(validator).invoke() as Boolean
}
