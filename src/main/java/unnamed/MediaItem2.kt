/*
 * Pairs an optional URI with an optional media source and compares items by value: two items are
 * equal when both fields are equal, a null field hashes to 0, and the typealias lets the same
 * class be used under the name MediaItem2.
 */
package unnamed

import android.net.Uri
import androidx.media3.exoplayer.source.MediaSource

class MediaItem(val uri: Uri?, val mediaSource: MediaSource?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaItem) {
            return false
        }
        if (uri != other.uri) {
            return false
        }
        if (mediaSource != other.mediaSource) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, an item with both fields null hashes to 31 * 0 + 0 = 0.
        var result = uri?.hashCode() ?: 0
        result = 31 * result + (mediaSource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaItem(uri=$uri, mediaSource=$mediaSource)"
    }
}

/**
 * The name the player wrapper uses for this media description.
 */
typealias MediaItem2 = MediaItem
