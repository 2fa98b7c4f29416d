package unnamed

import okio.Buffer as Buffer2
import okio.Sink
import okio.Timeout

/**
 * A sink which forwards calls to another. Useful for subclasses which wish
 * to decorate a sink with additional functionality.
 */
abstract class ForwardingSink(
    /** [Sink] instance to which this instance is delegating. */
    @get:JvmName("delegate") val delegate: Sink,
) : Sink {
    /**
     * Java callers of delegate() get an error pointing to the property. The JvmName keeps this
     * from clashing with the getter named delegate.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR,
    )
    fun delegate(): Sink = delegate

    override fun write(source: Buffer2, byteCount: Long) = delegate.write(source, byteCount)

    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Close is forwarded too, so closing this sink closes the delegate.
     */
    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"
}
