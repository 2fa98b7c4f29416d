package unnamed

import com.google.android.exoplayer2.Format

/**
 * Tells which subtitle formats can be decoded, and which kind of decoder each needs.
 */
interface SubtitleFormatSupport {
    fun isSubtitleMimeType(format: Format): Boolean

    fun getMimeTypeCategory(format: Format): Int
}
