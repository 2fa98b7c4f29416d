/*
 * Describes the modal of the retake action: a title, a subtitle and a nested pair of option
 * labels, all required. writeToParcel puts the two strings into the parcel and then the options'
 * own fields, with no flag or length before the nested part.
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
public data class SurveyActionsModalModel(

    @JsonProperty("title")
    public val title: String,

    @JsonProperty("subtitle")
    public val subtitle: String,

    @JsonProperty("options")
    public val options: SurveyActionsModalOptionsModel

) : Parcelable {

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<SurveyActionsModalModel> = ModelCreator2(13) as Parcelable.Creator<SurveyActionsModalModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(this@SurveyActionsModalModel.title)
        writeString(this@SurveyActionsModalModel.subtitle)
        // The nested model writes into the same parcel, so a reader finds its two strings right
        // after the subtitle, four strings in all.
        options.writeToParcel(dest, flags)
    }
}
