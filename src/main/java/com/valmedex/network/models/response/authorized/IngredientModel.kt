/*
 * Carries an ingredient's name and quantity from JSON and lets it travel in a Parcel;
 * writeToParcel fixes the field order that the shared CREATOR must read back.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelCreator

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IngredientModel(
    @JsonProperty("name") val name: String,
    @JsonProperty("quantity") val quantity: String,
) : Parcelable {
    companion object {
        // Shared creator; the argument selects the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IngredientModel> = ModelCreator(15) as Parcelable.Creator<IngredientModel>
    }

    /**
     * Fields go out as name then quantity; changing this order without changing the reading side
     * would swap the two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(quantity)
    }

    override fun describeContents(): Int = 0
}
