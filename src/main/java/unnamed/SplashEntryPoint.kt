package unnamed

/**
 * Where the splash routes: the value SplashViewModel posts and SplashActivityCallback reads.
 */
enum class SplashEntryPoint {
    MAIN,
    ONBOARDING,
    EMAIL_VERIFICATION,
    DYNAMIC_SURVEY
}
