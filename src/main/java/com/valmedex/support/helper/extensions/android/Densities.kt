package com.valmedex.support.helper.extensions.android

/**
 * Listed densest first; getDensityName maps display density onto these.
 */
enum class Densities {
    XXXHDPI,
    XXHDPI,
    XHDPI,
    HDPI,
    MDPI
}
