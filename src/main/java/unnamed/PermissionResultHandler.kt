/*
 * Handles a permission result given as the permission name and a granted flag, first storing the
 * name in the shared permission ref. A grant runs onGranted. A denial runs onShowRequestRationale
 * when the newest activity in PendingTasks.pendingQueue says a rationale should be shown, and
 * onDenied otherwise.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Ref

class PermissionResultHandler(
    private val permission: Ref.ObjectRef<String?>,
    private val onGranted: PermissionGrantedAction,
    private val onShowRequestRationale: PermissionResultAction,
    private val onDenied: PermissionResultAction,
    private val permissionLauncher: Ref.ObjectRef<*>,
    private val launchAppSettingsLauncher: ActivityLauncher
) : Consumer<Pair<String, Boolean>> {
    override fun accept(result: Pair<String, Boolean>) {
        permission.element = result.first
        if (result.second) {
            onGranted.invoke()
        } else {
            // A null or empty name skips the rationale check and goes straight to onDenied.
            if (permission.element?.isNotEmpty() == true) {
                // last() throws NoSuchElementException if the queue is empty.
                val activity: Activity = PendingTasks.pendingQueue.last()
                if (activity.shouldShowRequestPermissionRationale(permission.element!!)) {
                    onShowRequestRationale.invoke(PoolConfig())
                    return
                }
            }
            onDenied.invoke(PoolConfig())
        }
    }
}
