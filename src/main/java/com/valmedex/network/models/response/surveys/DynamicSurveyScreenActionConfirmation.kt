/*
 * Holds the text and choice for a confirmation prompt tied to a survey screen action. Jackson
 * fills it from JSON, and it travels between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the shared creator rebuilds the object from them.
 */
package com.valmedex.network.models.response.surveys

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelParcelCreator3

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DynamicSurveyScreenActionConfirmation(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String? = null,
    @JsonProperty("trueLabel") val trueLabel: String,
    @JsonProperty("falseLabel") val falseLabel: String,
    @JsonProperty("confirmOnTrue") val confirmOnTrue: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The creator must read the values back in exactly this order, and subtitle may be written
        // as null.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(trueLabel)
        dest.writeString(falseLabel)
        // Parcelled as an int, 1 for true and 0 for false.
        dest.writeInt(if (confirmOnTrue) 1 else 0)
    }

    companion object {
        // Shared creator; index 5 selects this model.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicSurveyScreenActionConfirmation> =
            ModelParcelCreator3(5) as Parcelable.Creator<DynamicSurveyScreenActionConfirmation>
    }
}
