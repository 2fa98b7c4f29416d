package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Class responsible for storing preferences. It holds a flag whether it can be modified as a way
 * to track whether changes can be performed anymore once it's been stored by the
 * corresponding [DataStore].
 */
internal class MutablePreferences(
    preferencesMap: MutableMap<NameKey, Any>,
    mutable: Boolean,
) {
    /**
     * The passed map is used as is, not copied.
     */
    val values = preferencesMap
    private val mutable = AtomicBoolean(mutable)

    constructor(mutable: Boolean) : this(LinkedHashMap(), mutable)

    fun checkMutable() {
        check(mutable.get()) { "Do mutate preferences once returned to DataStore." }
    }

    fun getValue(key: NameKey): Any? = values[key]

    fun setValue(key: NameKey, value: Any?) {
        checkMutable()
        if (value == null) {
            checkMutable()
            values.remove(key)
        } else if (value is Set<*>) {
            // Sets are copied and wrapped read-only, so later changes to the caller's set do not
            // alter the stored value.
            @Suppress("UNCHECKED_CAST")
            values[key] = Collections.unmodifiableSet((value as Set<String>).toSet())
        } else {
            values[key] = value
        }
    }

    /**
     * Equality and hash use only the stored values; the mutable flag is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MutablePreferences) {
            return values == other.values
        }
        return false
    }

    override fun hashCode(): Int = (values.hashCode())

    override fun toString(): String {
        // Two entries print as "{\na = 1,\nb = 2\n}".
        return values.entries.joinToString(",\n", "{\n", "\n}") { (key, value) -> "${key.name} = $value" }
    }
}
