package unnamed

/**
 * Where the data settings screen was opened from: the onboarding flow or the More tab.
 */
enum class OnboardingSource {
    ONBOARDING,
    MORE,
}
