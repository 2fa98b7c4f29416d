/*
 * Holds a labeled group of recipe ingredients from JSON and parcels it as the item list, guarded
 * by a presence flag, followed by the label string.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ParcelCreator2
import unnamed.ParcelUtils

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RecipeIngredientsModel(
    @JsonProperty(ITEMS)
    val items: List<IngredientModel>?,
    @JsonProperty(LABEL)
    val label: String?
) : Parcelable {
    companion object {
        private const val ITEMS = "items"
        private const val LABEL = "label"

        @JvmField
        val CREATOR: Parcelable.Creator<RecipeIngredientsModel> = ParcelCreator2(12) as Parcelable.Creator<RecipeIngredientsModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0 and nothing else for the items.
        if (items == null) {
            dest.writeInt(0)
        } else {
            // Writes the presence flag and list header, then each item follows.
            val iterator = ParcelUtils.writeFlagAndSize(dest, 1, items)
            // Each ingredient writes its own fields inline, one after another, with no separators,
            // so the header written before them is what tells a reader where the list ends.
            while (iterator.hasNext()) {
                (iterator.next() as IngredientModel).writeToParcel(dest, flags)
            }
        }
        // writeString accepts null, so the label needs no flag and is always the last value.
        dest.writeString(label)
    }
}
