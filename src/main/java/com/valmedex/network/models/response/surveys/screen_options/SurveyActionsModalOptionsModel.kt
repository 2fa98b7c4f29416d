/*
 * Carries the two option labels of the retake modal, taken from the JSON keys false and true.
 * Those keys are Kotlin keywords, so the properties use other names. Both labels are required and
 * are parcelled as plain strings.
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
public data class SurveyActionsModalOptionsModel(

    @JsonProperty("false")
    public val optionFalse: String,

    @JsonProperty("true")
    public val optionTrue: String

) : Parcelable {

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<SurveyActionsModalOptionsModel> = ModelCreator2(14) as Parcelable.Creator<SurveyActionsModalOptionsModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // The order is optionFalse then optionTrue. A reader that read them the other way round
        // would swap the two labels.
        writeString(this@SurveyActionsModalOptionsModel.optionFalse)
        writeString(this@SurveyActionsModalOptionsModel.optionTrue)
    }
}
