package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C

/**
 * The media3 audio attributes, under the name the player code uses.
 */
typealias AudioAttributes2 = AudioAttributes

/**
 * The audio player's attributes: media usage with the given content type (2 = music).
 */
fun AudioAttributes2(contentType: Int): AudioAttributes2 =
    AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(contentType).build()

/**
 * The attributes PlayerController hands to the player it wraps.
 */
typealias PlaybackAttributes = AudioAttributes2
