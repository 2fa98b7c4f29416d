/*
 * Keeps video tile holders indexed both by tile id and by their bound view, and detaches a view
 * from its tile on request.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class VideoTileController constructor(
    @JvmField val eglRenderer: Logger4,
    @JvmField val tileSource: TileSource,
    @JvmField val tileLayout: TypedDelegate,
    @JvmField val tileRenderer: TileRenderer,
    @JvmField val eglContext: EglContext
) {
    @JvmField
    val tiles: LinkedHashMap<Int, VideoRenderViewHolder> = LinkedHashMap()

    @JvmField
    val tilesByView: LinkedHashMap<ReleasableView, VideoRenderViewHolder> = LinkedHashMap()

    @JvmField
    val TAG: String = "DefaultVideoTileController"

    @JvmField
    val pendingReleases: MutableSet<Any> = Collections.newSetFromMap(ConcurrentHashMap())

    fun unbindView(boundId: Int) {
        // Scans the view-keyed entries in insertion order; only the first holder whose config
        // tileId matches is unbound, and an unknown id does nothing.
        val entry = tilesByView.entries.firstOrNull { it.value.config.tileId == boundId }

        if (entry != null) {
            val tileKey = entry.key
            val holder = entry.value
            (holder.parent as ConsoleLogger).log("DefaultVideoTile", "Unbinding the View from Tile")
            holder.renderView = null

            if (tileKey is ReleasableView) {
                (eglRenderer as ConsoleLogger).log(TAG, "Releasing EGL state on EGL render view")
                tileKey.release()
            }

            // Only the view mapping is dropped; the holder stays in tiles under its id.
            tilesByView.remove(tileKey)
        }
    }
}
