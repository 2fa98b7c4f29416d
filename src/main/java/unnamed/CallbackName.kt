package unnamed

/**
 * The open-helper callback during which a database error was thrown.
 */
enum class CallbackName {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
