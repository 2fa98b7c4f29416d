/*
 * Gives the renderer the call session's EGL core; if a surface already exists, logs and creates
 * the EGL surface, otherwise returns null.
 */
package unnamed

class SurfaceSetupSuspendLambda(
    private val renderer: EglSurfaceRequest,
    private val source: CallSession,
) : suspend (LaunchScope) -> Unit? {

    override suspend fun invoke(scope: LaunchScope): Unit? {
        // source must be a CallSessionImpl, or this throws ClassCastException.
        renderer.eglCore = (source as CallSessionImpl).eglCore()
        return renderer.surface?.let { surface ->
            (renderer.logger as DebugLogger).info(renderer.tag, "View already has surface, triggering EGL surface creation")
            renderer.createSurface(surface)
        }
    }
}
