package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

/**
 * Lazy values of a WakeLockManager: kind 0 gives the PowerManager, kind 1 whether the app holds
 * the WAKE_LOCK permission.
 */
class WakeLockLazyInitializer(private val owner: WakeLockManager, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = owner.context
        return when (kind) {
            0 -> context.getSystemService(Context.POWER_SERVICE) as PowerManager
            else -> context.packageManager.checkPermission(Manifest.permission.WAKE_LOCK, context.packageName) == PackageManager.PERMISSION_GRANTED
        }
    }
}
