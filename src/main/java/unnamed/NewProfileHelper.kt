package unnamed

import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.support.helper.permissions.PermissionManager

/**
 * Holds the permission manager that asks for picture access before the picker opens.
 */
class NewProfileHelper(val activity: NewProfileActivity) {
    lateinit var permissionManager: PermissionManager
}
