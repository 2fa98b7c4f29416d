/*
 * Holds one process-wide email verification deadline and reports whether it has passed. initialize
 * must run before isValid. A null or empty string disables verification. Any other string sets the
 * deadline from an ISO zoned date-time. isValid then maps the state to a boolean that is true only
 * for EXPIRED.
 */
package unnamed

import com.valmedex.support.helper.extensions.time.checkExpiration
import org.threeten.bp.ZonedDateTime as DateTime
import org.threeten.bp.format.DateTimeFormatter as DateFormatter

object EmailVerificationOwner {

    private var targetDate: DateTime? = null
    private var verificationDisabled: Boolean = false

    @JvmStatic
    fun initialize(s: String?) {
        val isNull = s.isNullOrEmpty()
        // The flag is rewritten on every call, but an earlier targetDate is kept when the new
        // string is empty. The disabled flag then hides that old date.
        verificationDisabled = isNull
        if (!isNull) {
            val formatter = DateFormatter.ISO_ZONED_DATE_TIME
            NullChecks.requireNonNull(formatter, "formatter")
            // A string that is not a valid ISO zoned date-time makes parse throw, and the earlier
            // state stays as it was.
            targetDate = formatter.parse(s!!, DateTime.FROM) as DateTime
        }
    }

    @JvmStatic
    fun isValid(): Boolean {
        // The date is kept with the state, but only the state decides the result.
        val state: Pair<VerificationState, DateTime?> = if (verificationDisabled) {
            Pair(VerificationState.VALID, null)
        } else {
            val date = targetDate
            // The flag starts false, so calling isValid before any initialize, or after one with
            // no date, throws here.
            if (date == null) {
                throw ExceptionInInitializerError("It's necessary to pass a Target Date when calling EmailVerificationOwner.initialize.")
            }
            // Past the deadline the state is EXPIRED, before it PENDING.
            if (date.checkExpiration()) {
                val dateDirect = targetDate
                if (dateDirect == null) throw UninitializedPropertyAccessException("lateinit property verifyEmailUntil has not been initialized")
                Pair(VerificationState.EXPIRED, dateDirect)
            } else {
                val dateDirect = targetDate
                if (dateDirect == null) throw UninitializedPropertyAccessException("lateinit property verifyEmailUntil has not been initialized")
                Pair(VerificationState.PENDING, dateDirect)
            }
        }
        // True once the deadline has passed: the callers then ask for the verification. With no
        // deadline (verified) or before it, false.
        return state.first == VerificationState.EXPIRED
    }
}
