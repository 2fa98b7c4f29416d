/*
 * Holds the settings a video view is built from: texture-view backing, an optional scale type,
 * whether to measure by aspect ratio, and the player config and video controls providers.
 */
package unnamed

import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.devbrackets.android.exomedia.nmp.config.PlayerConfigProvider
import com.devbrackets.android.exomedia.ui.widget.controls.VideoControlsProvider

data class VideoViewAttributes(
    val useTextureViewBacking: Boolean,
    val scaleType: ScaleType?,
    val measureBasedOnAspectRatio: Boolean,
    val playerConfigProvider: PlayerConfigProvider,
    val videoControlsProvider: VideoControlsProvider,
)
