package unnamed

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.text.SubtitleDecoder

/**
 * Creates the subtitle decoder for a format.
 */
interface SubtitleDecoderProvider {
    fun createDecoder(format: Format): SubtitleDecoder
}
