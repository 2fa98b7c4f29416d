/*
 * Username, password, ttl and URI array, each of them nullable.
 */
package unnamed

data class TURNCredentials(
    val username: String?,
    val password: String?,
    val ttl: String?,
    val uris: Array<String>?
)
