/*
 * Lists the two vertical placements, top or bottom, for positioning.
 */
package com.valmedex.section.screens.more.appointments.video_call

enum class OwnCameraConstraintPosition {
    TOP,
    BOTTOM
}
