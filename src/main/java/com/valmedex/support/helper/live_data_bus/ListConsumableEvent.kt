/*
 * Snapshot of pending events that an observer handles once and then marks consumed, so the owning
 * EventLiveData prunes them on its next update.
 */
package com.valmedex.support.helper.live_data_bus

data class ListConsumableEvent(
    val list: List<ConsumableEvent>
) {
    fun runAndClear(runnable: (List<ConsumableEvent>) -> Any?) {
        runnable(list)
        list.forEach {
            if (!it.isConsumed) it.isConsumed = true
        }
    }
}
