package unnamed

/**
 * Position and duration of the playing item in milliseconds, and how much of it is buffered (0 to
 * 100).
 */
class MediaProgress(var position: Long, var bufferPercent: Int, var duration: Long) {

    fun update(position: Long, bufferPercent: Int, duration: Long) {
        this.position = position
        this.bufferPercent = bufferPercent
        this.duration = duration
    }
}
