/*
 * Applies one incoming frame or pause change to a VideoTileController's tile map. A known tile is
 * resized, re-paused or resumed and given the frame, or it is torn down and removed. An unknown
 * tile is created and registered. Renderer work runs as TileTask launches on the controller's
 * scope, with a different kind number for each case.
 */
package unnamed

class VideoTileUpdate(
    private val frame: PendingFrame?,
    private val tileId: Int,
    private val attendeeId: String?,
    private val pauseState: PauseState,
) : Function1<VideoTileController, Unit> {
    override fun invoke(controller: VideoTileController) {
        val eglRenderer = controller.tiles[tileId]
        val width = if (frame != null) frame.buffer.width else 0
        val height = if (frame != null) frame.buffer.height else 0
        val unpaused = PauseState.Unpaused
        val tag = controller.TAG
        if (eglRenderer != null) {
            // A frame, or any pause state other than Unpaused, keeps the tile alive; a null frame
            // while Unpaused removes the tile.
            if (frame != null || pauseState != unpaused) {
                val smallTile = eglRenderer.config
                // Sizes are compared only when a frame is present, because width and height fall
                // back to 0 without one. Example: a 640x360 frame on a tile configured as 320x180
                // updates the config and launches kind 1.
                if (frame != null && (width != smallTile.videoStreamContentWidth || height != smallTile.videoStreamContentHeight)) {
                    smallTile.apply {
                        videoStreamContentWidth = width
                        videoStreamContentHeight = height
                    }
                    CoroutineLaunchers.launch(controller.scope, TileTask(eglRenderer, 1))
                }
                val currentPauseState = smallTile.pauseState
                // The stream's pause state never overrides a tile that the user has paused.
                if (pauseState != currentPauseState && currentPauseState != PauseState.PausedByUserRequest) {
                    smallTile.pauseState = pauseState
                    if (pauseState == unpaused) {
                        CoroutineLaunchers.launch(controller.scope, TileTask(eglRenderer, 2))
                    } else {
                        CoroutineLaunchers.launch(controller.scope, TileTask(eglRenderer, 3))
                    }
                }
                // A frame is delivered only if the tile's config ends up Unpaused; otherwise it is
                // dropped with a verbose log.
                if (smallTile.pauseState == unpaused) {
                    frame?.let { eglRenderer.onFrame(it) }
                    return
                } else {
                    (controller.logger as LogWriter).verbose(tag, "Ignoring video frame received on paused tile")
                    return
                }
            }
            (controller.logger as LogWriter).info(tag, "Removing video tile with videoId = " + tileId + " & attendeeId = " + attendeeId)
            val eglRenderer2 = controller.tiles[tileId]
            if (eglRenderer2 != null) {
                CoroutineLaunchers.launch(controller.scope, TileTask(eglRenderer2, 4))
                controller.tiles.remove(tileId)
                return
            }
            return
        }
        if (frame != null || pauseState != unpaused) {
            (controller.logger as LogWriter).info(tag, "Adding video tile with videoId = " + tileId + ", attendeeId = " + attendeeId + ", pauseState = " + pauseState)
            // A null attendeeId falls back to the attendee in the tile source's credentials, and
            // the last constructor flag records that fallback.
            val attendeeId2 = attendeeId ?: controller.tileSource.configuration.credentials.attendeeId

            val eglRenderer3 = VideoRenderViewHolder(
                controller.tileLayout.logger as VideoLogger,
                tileId,
                attendeeId2,
                width,
                height,
                attendeeId == null,
            )
            controller.tiles[tileId] = eglRenderer3
            // maxTileCount only grows: it becomes the larger of its old value and the current
            // number of tiles.
            controller.eglContext.maxTileCount = controller.tiles.size.coerceAtLeast(controller.eglContext.maxTileCount)
            eglRenderer3.config.pauseState = pauseState
            CoroutineLaunchers.launch(controller.scope, TileTask(eglRenderer3, 0))
        }
    }

}
