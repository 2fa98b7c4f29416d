/*
 * Returns a suspend task block calling the measurement manager's fetch with null.
 */
package unnamed

fun fetchCoroutine(controller: MeasurementController): suspend TaskScope.() -> Unit = {
    controller.measurementManager.fetch(null)
}
