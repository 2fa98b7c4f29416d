package unnamed

/**
 * As a data class, equals, hashCode and copy cover all five fields. scaleType may be null.
 */
data class VideoViewAttributes(
    val useTextureViewBacking: Boolean,
    val scaleType: ScaleMode?,
    val measureBasedOnAspectRatio: Boolean,
    val playerConfigProvider: PlayerConfigProvider,
    val videoControlsProvider: VideoControlsProvider,
)
