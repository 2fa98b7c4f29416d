package unnamed

/**
 * Modes 12 and 13 of DispatchingFunctionRef: androidx.activity's OnBackPressedDispatcher
 * `::updateEnabledCallbacks` references (a private member of the served class), with their rows of
 * the owner, name and signature tables. Moved here verbatim (DECISION 08:05); this file stays out of
 * the build.
 */
internal fun DispatchingFunctionRef.libraryBranches(id: Int): Any? = when (id) {
        12 -> (receiver as androidx.activity.a).e()
        13 -> (receiver as androidx.activity.a).e()
    // The table rows of mode 13 (classType, functionName, functionSignature).
    113 -> when (id - 100) {
            13 -> androidx.activity.a::class.java
            else -> null
        }
    213 -> when (id - 200) {
            13 -> "updateEnabledCallbacks"
            else -> null
        }
    313 -> when (id - 300) {
            13 -> "updateEnabledCallbacks()V"
            else -> null
        }
    else -> null
}
