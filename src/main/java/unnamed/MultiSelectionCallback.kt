package unnamed

/**
 * Shared callback, picked by id. 29: a stateful view's default try-again callback, which does nothing.
 */
class MultiSelectionCallback(private val id: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            29 -> Unit
        }
    }
}
