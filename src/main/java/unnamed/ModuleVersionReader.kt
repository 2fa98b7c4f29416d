package unnamed

import android.content.Context

/**
 * Reads the version of a module that is bundled locally and the version the remote provider
 * offers; 0 means none.
 */
interface ModuleVersionReader {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}
