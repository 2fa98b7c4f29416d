/*
 * Refreshes a SurfaceRenderView by calling its c() member and then requesting a new layout pass.
 */
package unnamed

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.SurfaceRenderView

class RenderViewRefresher(
    private val renderView: SurfaceRenderView,
) {
    suspend fun refresh() {
        renderView.c()
        renderView.requestLayout()
    }
}
