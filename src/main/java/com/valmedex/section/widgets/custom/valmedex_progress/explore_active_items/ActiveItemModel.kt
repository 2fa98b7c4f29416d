/*
 * Display data for one active plan card; a null progress hides the progress view, and a null
 * exploreType makes the subtitle use the plan type's label.
 */
package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import com.valmedex.network.models.common.ProgressModel
import unnamed.ContentStatus
import unnamed.FitnessPlanType

data class ActiveItemModel(
    val id: String,
    val type: FitnessPlanType,
    val name: String,
    val duration: String? = null,
    val progress: ProgressModel? = null,
    val image: String? = null,
    val exploreType: ContentStatus? = null
)
