/*
 * Immutable value holding an action label, a name and optional progress.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

import com.valmedex.network.models.common.ProgressModel

data class VListHeaderData(val action: String, val name: String, val progress: ProgressModel?)
