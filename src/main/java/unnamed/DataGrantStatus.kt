package unnamed

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus

/**
 * The user's answer to the data consent, stored by its ordinal; [consent] is what analytics is
 * given for it (null while not answered).
 */
enum class DataGrantStatus(val consent: ConsentStatus?) {
    NOT_ANSWERED(null),
    GRANTED(ConsentStatus.GRANTED),
    NOT_GRANTED(ConsentStatus.DENIED)
}
