package com.valmedex.section.widgets.easypicker

/**
 * Where picked media came from.
 */
enum class MediaSource {
    GALLERY, DOCUMENTS, CAMERA_IMAGE
}
