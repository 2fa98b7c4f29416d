package unnamed

/**
 * How the user came in, as stored in preferences ("register" / "login"), for the analytics event
 * the main screen logs once.
 */
enum class GtmAuthAction {
    SIGN_UP,
    LOG_IN
}
