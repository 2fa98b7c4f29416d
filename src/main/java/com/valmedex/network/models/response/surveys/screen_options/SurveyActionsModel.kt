/*
 * Groups the two survey actions, either of which may be missing from the response. In the parcel
 * each action is preceded by an int flag, 0 when absent and 1 when present, and only a present
 * action writes its fields after its flag.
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
public data class SurveyActionsModel(

    @JsonProperty("looks_good")
    public val looksGoodAction: SurveyActionsLooksGoodModel?,

    @JsonProperty("retake_survey")
    public val retakeAction: SurveyActionsRetakeModel?

) : Parcelable {

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<SurveyActionsModel> = ModelCreator2(15) as Parcelable.Creator<SurveyActionsModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // Because looksGoodAction is a val, the else branch smart-casts it to non-null. Example:
        // looks_good missing and retake present writes 0, then 1, then the retake label and its
        // modal's title, subtitle and two option strings.
        if (looksGoodAction == null) writeInt(0) else {
            writeInt(1)
            looksGoodAction.writeToParcel(dest, flags)
        }
        if (retakeAction == null) writeInt(0) else {
            writeInt(1)
            retakeAction.writeToParcel(dest, flags)
        }
    }
}
