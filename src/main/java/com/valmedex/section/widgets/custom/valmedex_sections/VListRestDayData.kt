/*
 * Immutable rest-day card content: a required click action with type, title and subtitle text.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

data class VListRestDayData(val action: () -> Unit, val type: String, val title: String, val subtitle: String)
