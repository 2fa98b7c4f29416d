package unnamed

/**
 * Told when a preview surface is no longer in use (SurfaceCallback, DeferredAction 8).
 */
fun interface TaskCallback {
    fun onComplete()
}
