package unnamed

/**
 * Writes the video call SDK's log lines; each call takes a tag and a message.
 */
interface Logger4 {
    fun verbose(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String)
}
