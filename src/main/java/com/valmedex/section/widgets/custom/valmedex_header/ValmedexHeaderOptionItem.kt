/*
 * Holds one header entry: icon, title text, optional description and option, and a visibility
 * flag.
 */
package com.valmedex.section.widgets.custom.valmedex_header

data class ValmedexHeaderOptionItem(
    val icon: Int,
    val text: String,
    val description: String? = "",
    val option: HeaderOptions? = null,
    val visible: Boolean = true
)
