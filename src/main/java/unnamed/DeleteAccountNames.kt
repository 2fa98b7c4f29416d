package unnamed

/** The delete account password page, by the name the submit click uses. */
typealias DeleteAccountDialogBinding = LayoutDeleteAccountStep3Binding

/** The delete account listeners, by the name the submit click uses. */
typealias DeleteAccountFlow = DeleteAccountCallback

/** The password check holder (ValidationActionFunction kind 27). */
typealias DeleteAccountValidator = DeleteAccountPresenter

/** The holder of the screen that sends the deletion request. */
typealias DeleteAccountScheduler = DeleteAccountDialog

/** The delete account analytics logger, by the name the deletion result observer uses. */
typealias DeleteAccountAnalytics = DeleteAccountEventLogger

/** The delete account steps, by the name the deletion result observer uses. */
typealias DeleteStep = DeleteAccountStep

/** Observing a call's results: ApiCallHandler's observe, by the name the submit click uses. */
typealias ResponseObserver = ApiCallHandler

/** The screens' call result observer (ScreenResultObserver), by the name the submit click uses. */
typealias ActivityLambda = ScreenResultObserver

/** The delete account password check as a verification. */
class ValidatorVerification(val validator: DeleteAccountPresenter) : () -> Boolean {
    override fun invoke(): Boolean = ValidationActionFunction(validator).invoke() as Boolean
}
