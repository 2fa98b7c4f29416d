/*
 * Event carried by the bus, holding a payload, an ID used for replacement, and a consumed flag.
 */
package com.valmedex.support.helper.live_data_bus

data class ConsumableEvent(
    var isConsumed: Boolean = false,
    val consumableID: String = "",
    var value: Any? = null
)
