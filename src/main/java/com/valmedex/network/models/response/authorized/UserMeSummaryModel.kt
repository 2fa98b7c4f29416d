/*
 * Holds a user summary parsed from JSON that can also be flattened into an Android Parcel.
 * writeToParcel emits the fields in one fixed sequence, so whatever reads the parcel back must
 * consume them in exactly that sequence. CREATOR supplies the reading side.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.common.MetricsModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.CreatorFactory2
import unnamed.Gender
import unnamed.GenderDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class UserMeSummaryModel(
    @JsonProperty("name") val name: String,
    @JsonProperty("age") val age: String?,
    @JsonProperty("sex") @JsonDeserialize(using = GenderDeserializer::class) val gender: Gender,
    @JsonProperty("goal") val goal: String?,
    @JsonProperty("weight") val currentWeight: MetricsModel,
    @JsonProperty("target_weight") val targetWeight: MetricsModel,
    @JsonProperty("nutritional_plan") val nutritionalPlan: String?,
    @JsonProperty("profile_picture") val profilePicture: PictureModel? = null
) : Parcelable {

    /**
     * Zero signals that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(age)
        // Gender is written as its name string rather than as an object.
        dest.writeString(gender.name)
        dest.writeString(goal)
        // Both weights write their own fields inline into the same parcel, current weight first
        // and then target weight.
        currentWeight.writeToParcel(dest, flags)
        targetWeight.writeToParcel(dest, flags)
        dest.writeString(nutritionalPlan)
        // Presence flag precedes the optional picture
        if (profilePicture == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profilePicture.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMeSummaryModel> = CreatorFactory2(13) as Parcelable.Creator<UserMeSummaryModel>
    }
}
