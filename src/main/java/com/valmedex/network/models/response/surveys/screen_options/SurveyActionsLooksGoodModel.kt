/*
 * Holds the label of the looks-good survey action, read from the JSON key label. As a Parcelable
 * it writes only that one string, so CREATOR must read one string back.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public data class SurveyActionsLooksGoodModel(

    @JsonProperty("label")
    public val label: String

) : Parcelable {

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<SurveyActionsLooksGoodModel> = ModelCreator2(12) as Parcelable.Creator<SurveyActionsLooksGoodModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inside with, this refers to the Parcel, so the model's own label is reached through the
     * qualified this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(this@SurveyActionsLooksGoodModel.label)
    }
}
