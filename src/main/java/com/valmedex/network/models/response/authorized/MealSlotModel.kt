/*
 * Describes one meal slot read from JSON, with the meal type going through a custom deserializer,
 * and writes it into a Parcel for the shared CREATOR in the order id, type, name, calorie goal,
 * optional image, order index, tracked flag.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.MealType
import unnamed.MealTypeDeserializer
import unnamed.ModelCreator

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MealSlotModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("type")
    @JsonDeserialize(using = MealTypeDeserializer::class)
    val type: MealType,
    @JsonProperty("name") val name: String,
    @JsonProperty("calorie_goal") val calorieGoal: String,
    @JsonProperty("image") val image: PictureModel?,
    @JsonProperty("order_index") val orderIndex: Int,
    @JsonProperty("is_tracked") val isTracked: Boolean
) : Parcelable {

    companion object {
        // Shared creator; the argument selects the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MealSlotModel> = ModelCreator(24) as Parcelable.Creator<MealSlotModel>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        // The enum is written as its name, so reading it back needs a name lookup.
        writeString(type.name)
        writeString(name)
        writeString(calorieGoal)

        // A 1 or 0 marker tells the reader whether image data follows; the elvis branch runs only
        // when image is null.
        image?.run {
            writeInt(1)
            writeToParcel(dest, flags)
        } ?: writeInt(0)

        writeInt(orderIndex)
        // Tracked true is stored as 1, false as 0.
        writeInt(if (isTracked) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
