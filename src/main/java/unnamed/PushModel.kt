/*
 * Holds a notification's target: an optional id and name, and a required type.
 */
package unnamed

data class PushModel(
        var entityId: String? = null,
        var entityType: NotificationType,
        var entityName: String? = null
)
