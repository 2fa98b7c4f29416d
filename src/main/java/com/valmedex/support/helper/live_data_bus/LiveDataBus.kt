/*
 * Process-wide event bus keyed by subject, owner class and optional ID. Subscribing lazily creates
 * one EventLiveData per key and observes it with the owner's lifecycle. Publishing sends the event
 * to every key for that subject, and a key is dropped when its last observer leaves. All access to
 * subjectMap holds its lock.
 */
package com.valmedex.support.helper.live_data_bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object LiveDataBus {
    private val subjectMap = hashMapOf<String, EventLiveData>()

    fun unregister(subject: String) {
        synchronized(subjectMap) { subjectMap.remove(subject) }
    }

    private fun getGlobalLiveData(subjectCode: String): List<EventLiveData> {
        val list = mutableListOf<EventLiveData>()
        synchronized(subjectMap) {
            for ((k, v) in subjectMap) {
                // Keys are subject + ":" + owner class name + uniqueID, so the part before the
                // first ":" matches every owner subscribed to the subject and no other.
                if (k.substringBefore(':') == subjectCode) {
                    v?.let { list.add(it) }
                }
            }
        }
        return list
    }

    private fun getLiveData(subjectCode: String): EventLiveData =
        synchronized(subjectMap) { subjectMap.getOrPut(subjectCode) { EventLiveData(subjectCode) } }


    /**
     * Publishing to a subject with no subscribers does nothing, and copy() gives each key its own
     * event, so consuming it under one owner leaves the others pending.
     */
    fun publish(subject: String, message: ConsumableEvent = ConsumableEvent()) {
        getGlobalLiveData(subject).forEach {
            it.update(message.copy())
        }
    }

    fun subscribe(
        subject: String,
        uniqueID: String = "",
        lifecycle: LifecycleOwner,
        action: Observer<in ListConsumableEvent>
    ) {
        try {
            // LiveData throws IllegalArgumentException when the same observer is already attached
            // to a different owner. Here that exception is only printed.
            getLiveData(subject + ":" + lifecycle::class.java.name + uniqueID).observe(lifecycle, action)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun subscribe(
        subject: String,
        uniqueID: String = "",
        lifecycleOwner: LifecycleOwner,
        observer: (List<ConsumableEvent>) -> Unit
    ) = subscribe(subject, uniqueID, lifecycleOwner, Observer<ListConsumableEvent> { it.runAndClear(observer) })
}
