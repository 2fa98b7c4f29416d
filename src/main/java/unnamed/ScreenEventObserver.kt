package unnamed

import androidx.lifecycle.Observer

/**
 * variant is stored, but onChanged ignores both it and the value.
 */
class ScreenEventObserver(
        val variant: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // No variant reacts to the emitted value
    }
}
