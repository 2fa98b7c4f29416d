/*
 * Immutable value with an optional click callback, an optional picture and progress, plus title
 * and subtitle text.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

import com.valmedex.network.models.common.ProgressModel
import com.valmedex.network.models.response.authorized.PictureModel

data class VListOngoingMoveData(val action: (() -> Unit)?, val url: PictureModel?, val progress: ProgressModel?, val title: String, val subtitle: String)
