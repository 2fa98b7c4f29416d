package unnamed

/**
 * The orientation a player screen is shown in, as read from the device's rotation.
 */
enum class ScreenOrientation {
    PORTRAIT,
    PORTRAIT_REVERSE,
    LANDSCAPE,
    LANDSCAPE_REVERSE,
    UNKNOWN,
    PORTRAIT_DEFAULT,
    AUTOROTATE_OFF,
}
