package com.valmedex.section.widgets.easypicker

/**
 * Enum which provides you choices to launch choosers.
 */
enum class ChooserType {
    CAMERA_AND_GALLERY,

    CAMERA_AND_DOCUMENTS,

    /**
     * Offers camera, gallery and documents together in one chooser.
     */
    CAMERA_AND_GALLERY_AND_DOCUMENTS
}
