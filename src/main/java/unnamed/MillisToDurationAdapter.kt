/*
 * Converts a numeric millisecond value to a Duration through Duration.ofMillis. The adapter
 * presents itself as a function reference to Duration::ofMillis, and equality and hashing both use
 * that reference.
 */
package unnamed

import java.time.Duration
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class MillisToDurationAdapter(@JvmField val kind: Int) : ValueConverter, FunctionAdapter {
    override fun invoke(value: Any?): Any? {
        // toLong truncates fractions, so 1.9 becomes 1 ms. A non-Number value throws
        // ClassCastException.
        return Duration.ofMillis((value as Number).toLong())
    }

    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(1, Duration::class.java, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0)
    }

    /**
     * kind plays no part in equality, so millisAdapterFirst equals millisAdapterSecond.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ValueConverter && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    companion object {
        @JvmField
        val millisAdapterFirst = MillisToDurationAdapter(0)

        @JvmField
        val millisAdapterSecond = MillisToDurationAdapter(1)
    }
}
