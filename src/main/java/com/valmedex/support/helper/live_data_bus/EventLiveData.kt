/*
 * LiveData for one bus key that holds pending events and posts a fresh snapshot list on each
 * update.
 */
package com.valmedex.support.helper.live_data_bus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData(
    private val mSubject: String,
    private val list: MutableList<ConsumableEvent> = mutableListOf()
) : MutableLiveData<ListConsumableEvent>() {

    override fun removeObserver(observer: Observer<in ListConsumableEvent>) {
        super.removeObserver(observer)
        // When the last observer leaves, this key is removed from LiveDataBus, so a later
        // subscribe creates a new instance.
        if (!hasObservers()) {
            LiveDataBus.unregister(mSubject)
        }
    }

    @Synchronized
    fun update(obj: ConsumableEvent) {
        // Consumed events are pruned first, so [A consumed, B] updated with a new B becomes [new
        // B]. An event with an empty ID is never stored, but the pruned list is still posted.
        list.removeAll { it.isConsumed }
        if (obj.consumableID.isNotEmpty()) {
            // Replace an event with the same ID, otherwise append it
            val index = list.indexOfFirst { it.consumableID == obj.consumableID }
            if (index >= 0) {
                list[index] = obj
            } else {
                list.add(obj)
            }
        }
        // Observers get a copied list, while the event objects in it stay shared with this list.
        postValue(ListConsumableEvent(list.toMutableList()))
    }
}
