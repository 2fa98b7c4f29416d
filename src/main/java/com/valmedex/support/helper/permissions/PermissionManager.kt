package com.valmedex.support.helper.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.valmedex.section.base.BaseActivity
import java.lang.ref.WeakReference
import androidx.core.content.ContextCompat
import unnamed.ClickActionParcelable
import unnamed.PermissionsRationaleDialog

/**
 * A class that manages runtime permissions for an [BaseActivity].
 *
 * @property activity A [WeakReference] to the [BaseActivity] that this [PermissionManager] is attached to.
 * @property runtimePermissionsRationale A pair containing the title and description of the rationale to show when requesting runtime permissions.
 */
class PermissionManager(
    private val activity: WeakReference<BaseActivity<*, *>>,
    private val runtimePermissionsRationale: Pair<String, String>,
) {
    private var rationale: String? = null
    private var rationaleTitle: String? = null
    private val requiredPermissions = mutableListOf<Permission>()
    private var callback: (Boolean) -> Unit = {}
    private var detailedCallback: (Map<Permission, Boolean>) -> Unit = {}
    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this manager has
     * to be built early. If the activity is already gone, the launcher is null and requests do
     * nothing.
     */
    private val permissionCheck: ActivityResultLauncher<Array<String>>? = activity.get()?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantResults ->
        sendResultAndCleanUp(grantResults)
    }

    /**
     * Checks if all required permissions are granted.
     *
     * @param activity The [BaseActivity] that is calling this function.
     * @return `true` if all required permissions are granted, `false` otherwise.
     */
    private fun areAllPermissionsGranted(activity: BaseActivity<*, *>) =
        requiredPermissions.all { it.isGranted(activity) }

    /**
     * Cleans up the [PermissionManager] by clearing the required permissions, rationale, and callbacks.
     */
    private fun cleanUp() {
        requiredPermissions.clear()
        rationale = null
        rationaleTitle = null
        callback = {}
        detailedCallback = {}
    }

    /**
     * Displays the rationale for the required permissions to the user.
     *
     * @param activity The [BaseActivity] that is calling this function.
     */
    private fun displayRationale(activity: BaseActivity<*, *>) {
        val title = rationaleTitle ?: runtimePermissionsRationale.first
        val description = rationale ?: runtimePermissionsRationale.second
        // Retry launches the system request directly. Going through handlePermissionRequest would
        // show this rationale again, because shouldShowRequestPermissionRationale stays true until
        // the user answers.
        val retry = ClickActionParcelable { requestPermissions() }

        val dialog = PermissionsRationaleDialog()
        dialog.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("RATIONALE", description)
            putParcelable("CALLBACK", retry)
        }
        dialog.show(activity.supportFragmentManager, null)
    }

    /**
     * Gets the manifest permissions of all required permissions as one array.
     *
     * @return The manifest permissions of all required permissions.
     */
    private val permissionList: Array<String>
        get() {
            val permissions = mutableListOf<String>()

            // Groups are flattened in request order, e.g. request(Camera, Storage) gives [CAMERA,
            // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE]. A permission shared by two groups
            // appears twice.
            requiredPermissions.forEach {
                permissions += it.permissions.toList()
            }

            return permissions.toTypedArray()
        }

    /**
     * Handles the permission request for the given [BaseActivity].
     * If all required permissions are granted, calls [sendPositiveResult].
     * If the app should show a rationale for the required permissions, calls [displayRationale].
     * Otherwise, calls [requestPermissions] to request the required permissions.
     */
    private fun handlePermissionRequest() {
        val activity = activity.get()
        // If the activity has been collected, nothing runs and neither callback is ever invoked.
        activity?.let {
            when {
                // Granted is checked first so no dialog appears needlessly. The rationale is shown
                // before the system request.
                areAllPermissionsGranted(it) -> sendPositiveResult()
                shouldShowPermissionRationale(it) -> displayRationale(it)
                else -> requestPermissions()
            }
        }
    }

    /**
     * Checks if the app has the given permission.
     *
     * @param activity The [BaseActivity] that is calling this function.
     * @param permission The permission to check.
     * @return `true` if the app has the given permission, `false` otherwise.
     */
    private fun hasPermission(
        activity: BaseActivity<*, *>,
        permission: String,
    ) = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks if all permissions in the [Permission] object are granted for the given [BaseActivity].
     *
     * @param activity The [BaseActivity] that is calling this function.
     * @return `true` if all permissions are granted, `false` otherwise.
     */
    private fun Permission.isGranted(activity: BaseActivity<*, *>) =
        permissions.all { permission -> hasPermission(activity, permission) }

    /**
     * Requests the required permissions.
     *
     * If the [permissionCheck] [ActivityResultLauncher] could not be registered, this method does nothing.
     */
    private fun requestPermissions() {
        permissionCheck?.launch(permissionList)
    }

    /**
     * Checks if a rationale should be shown for this [Permission] in the given [BaseActivity].
     *
     * @param activity The [BaseActivity] that is calling this function.
     * @return `true` if a rationale should be shown for this [Permission], `false` otherwise.
     */
    private fun Permission.requiresRationale(
        activity: BaseActivity<*, *>,
    ) = permissions.any { activity.shouldShowRequestPermissionRationale(it) }

    /**
     * Sends a positive result to the [callback] and [detailedCallback] functions.
     *
     * This method creates a map of the required permissions with a value of `true`, and then calls [sendResultAndCleanUp] with the map.
     */
    private fun sendPositiveResult() {
        val permissions = permissionList
        // Keyed by manifest string, so an already-granted result takes the same path as a launcher
        // result. Duplicate strings collapse into one key.
        val results = permissions.associateWith { true }

        sendResultAndCleanUp(results)
    }

    /**
     * Sends the result to the [callback] and [detailedCallback] functions, and then cleans up the [PermissionManager].
     *
     * @param results The map of permissions and their grant states.
     */
    private fun sendResultAndCleanUp(results: Map<String, Boolean>) {
        // An empty map yields true, since all() over no elements is true. This is the case when
        // nothing was requested.
        callback(results.values.all { it == true })
        // Keys are regrouped through Permission.from, so several strings can land on one group and
        // only the last value per group is kept. For example, FINE and COARSE both become
        // Location. Any unmapped string throws here.
        detailedCallback(
            results.mapKeys { (permission, _) ->
                Permission.from(permission)
            }
        )
        // Runs after both callbacks, so a new request() or callback set from inside a callback is
        // wiped.
        cleanUp()
    }

    /**
     * Checks if a rationale should be shown for any of the required permissions.
     *
     * @param activity The [BaseActivity] that is calling this function.
     * @return `true` if a rationale should be shown for any of the required permissions, `false` otherwise.
     */
    private fun shouldShowPermissionRationale(activity: BaseActivity<*, *>) =
        requiredPermissions.any { it.requiresRationale(activity) }

    /**
     * Checks for the detailed grant state of the required permissions.
     *
     * @param callback The function to call with the detailed grant state of the required permissions.
     */
    fun checkDetailedPermission(callback: (Map<Permission, Boolean>) -> Unit) {
        // Only the detailed callback is replaced. A plain callback set earlier, and not yet reset,
        // fires too.
        this.detailedCallback = callback
        handlePermissionRequest()
    }

    /**
     * Checks for the grant state of the required permissions.
     *
     * @param callback The function to call with the grant state of the required permissions.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        // Only the plain callback is replaced. A detailed callback set earlier, and not yet reset,
        // fires too.
        this.callback = callback
        handlePermissionRequest()
    }

    /**
     * Sets the [rationaleTitle] and [rationale] to the given values, if they are not `null`.
     *
     * @param title The title of the rationale.
     * @param description The description of the rationale.
     * @return The [PermissionManager] instance.
     */
    fun rationale(title: String?, description: String?): PermissionManager {
        // A null argument keeps the previous value. If a value is never set, the constructor's
        // pair is used.
        title?.let { rationaleTitle = it }
        description?.let { rationale = it }

        return this
    }

    /**
     * Adds the given permissions to the list of [requiredPermissions].
     *
     * @param permission The permissions that are required.
     * @return The [PermissionManager] instance.
     */
    fun request(vararg permission: Permission): PermissionManager {
        // Appends rather than replaces. Groups accumulate across calls until a result triggers
        // cleanUp.
        requiredPermissions += permission
        return this
    }

    companion object {
        /**
         * Creates a new [PermissionManager] instance from the given [BaseActivity] and [runtimePermissionsRationale].
         *
         * @param activity The [BaseActivity] that is calling this function.
         * @param runtimePermissionsRationale The rationale for the runtime permissions.
         * @return A new [PermissionManager] instance.
         */
        fun from(activity: BaseActivity<*, *>, runtimePermissionsRationale: Pair<String, String>) =
            PermissionManager(WeakReference(activity), runtimePermissionsRationale)

        /** The rationale dialog's retry: launches the system request directly. */
        fun retryPermissionRequest(manager: PermissionManager) = manager.requestPermissions()
    }
}
