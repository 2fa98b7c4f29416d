package unnamed

/**
 * Scopes an upgraded token is asked for before a sensitive account change.
 */
enum class ApiScope(val value: String) {
    SCOPE_EMAIL("email"),
    SCOPE_DATA_EXPORT("data_export")
}
