/*
 * Releases the request's EGL core when invoked, then clears the reference.
 */
package unnamed

internal class ReleaseSessionLambda(private val owner : EglSurfaceRequest) : suspend (Any?) -> Unit {
  override suspend operator fun invoke(scope: Any?) {
    owner.eglCore?.release()
    owner.eglCore = null
  }
}
