/*
 * Parcelable snapshot of one shareable item; ShareView.setData renders every field but entityId.
 */
package com.valmedex.section.widgets.community.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareableModel(
    val image: String,
    val category: CategoryType,
    val description: String,
    val subDescription: String,
    val entityId: String
) : Parcelable
