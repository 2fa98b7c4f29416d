package unnamed

/**
 * Suspend block that runs a check on every element of [source] and returns its input.
 */
fun filterSuspendLambda(
    source: List<*>,
    destination: ArrayList<Any?>
): suspend (Any?) -> Any? = { input ->
    for (element in source) {
        // With an empty source, the input is returned unchanged.
        ElementChecks.check(element)
    }
    input
}
