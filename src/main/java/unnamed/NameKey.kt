/*
 * Wraps a name as a key whose equality, hash and text all come from that name alone.
 */
package unnamed

class NameKey(val name: String) {

    override fun equals(other: Any?): Boolean {
        return other is NameKey && name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
