package unnamed

/**
 * Passes a result on by [kind]: 0 to the listener in [target], 1 to the
 * [ConnectionSession] in [target], otherwise to the pending listeners that
 * [FontCache] keeps under the key in [target].
 */
internal class CallbackDispatcher2(
    var target: Any? = null,
    val kind: Int = 0
) : Listener {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val listener = target as Listener? ?: throw NullPointerException("Listener is not set.")
                listener.onResult(result)
            }
            1 -> {
                var ol = result as TypefaceStyle?
                if (ol == null) {
                    // A null result still produces an event, so the session is always notified.
                    ol = TypefaceStyle(-3)
                }
                (target as ConnectionSession).postEvent(ol)
            }
            else -> {
                val style = result as TypefaceStyle?
                val callbacks = synchronized(FontCache.lock) {
                    // Lookup and removal share the lock, so each pending list is delivered once.
                    // If the key is already gone, nothing is called.
                    val pending = FontCache.pending.get(target as String) as ArrayList<*>? ?: return
                    FontCache.pending.remove(target as String)
                    pending
                }
                // Callbacks run after the lock is released, so they do not hold FontCache.lock.
                var i = 0
                while (i < callbacks.size) {
                    (callbacks[i] as Listener).onResult(style)
                    i++
                }
            }
        }
    }
}
