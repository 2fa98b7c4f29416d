package unnamed

/** Sink that drops every byte written to it. */
class DiscardingSink : ByteSink {
    override fun timeout(): IoTimeout = IoTimeout.NONE

    override fun write(source: Buffer2, byteCount: Long) {
        // Skipping consumes byteCount bytes from source, so they are never stored.
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun close() {
    }
}
