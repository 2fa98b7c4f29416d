/*
 * Serves two roles over one Context. As an open-helper factory it builds a FrameworkOpenHelper
 * from the callback and name in a FlashCaptureState. As a MapFunction it stores a CameraCore on a
 * shared provider and returns that provider.
 */
package unnamed

import android.content.Context

internal class DatabaseOpenFactory(private val context: Context) : OpenHelperFactory, MapFunction {
    override fun create(configuration: FlashCaptureState): WriteAheadDatabase {
        val callback = configuration.e as OpenCallback
        // The cast accepts null, so a null or empty d gets past it and is then rejected by require
        // with an IllegalArgumentException before any helper is built.
        val name = configuration.d as String?
        require(!name.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    // Attaches the camera instance to the shared lifecycle provider and returns it
    override fun apply(input: Any?): Any? {
        val camera = input as CameraCore?
        val provider = androidx.camera.lifecycle.b.f
        provider.e = camera
        ContextUtils.applicationContextOf(context)
        return provider
    }
}
