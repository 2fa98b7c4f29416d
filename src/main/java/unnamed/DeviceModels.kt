/*
 * Pairs a set of model strings with an allModels flag that defaults to true.
 */
package unnamed

internal data class DeviceModels(
    val models: Set<String> = emptySet(),
    val allModels: Boolean = true
)
