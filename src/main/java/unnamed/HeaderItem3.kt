/*
 * Plain holder for a header's text, slug and enabled flag; it is not a data class, so equality is
 * by identity.
 */
package unnamed

class HeaderItem3(
    val header: String,
    val slug: String,
    val enabled : Boolean
    )
