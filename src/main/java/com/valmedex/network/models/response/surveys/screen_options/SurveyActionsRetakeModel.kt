/*
 * Holds the retake-survey action: its label and a required SurveyActionsModalModel. In parcel form
 * the label comes first, followed inline by the modal's title, subtitle and two option strings,
 * five strings in all.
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
public data class SurveyActionsRetakeModel(

    @JsonProperty("label")
    public val label: String,

    @JsonProperty("modal")
    public val modal: SurveyActionsModalModel

) : Parcelable {

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<SurveyActionsRetakeModel> = ModelCreator2(16) as Parcelable.Creator<SurveyActionsRetakeModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(this@SurveyActionsRetakeModel.label)
        // No presence flag is written here, because modal is non-null, unlike the optional actions
        // in SurveyActionsModel.
        modal.writeToParcel(dest, flags)
    }
}
