/*
 * Holds one tag's values; only isSelected can change after construction, and dismissible defaults
 * to true.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag

data class CloudTagModel (
    val name: String,
    val tagValue: String,
    val tagType: String? = null,
    var isSelected: Boolean,
    val dismissible: Boolean = true
)
