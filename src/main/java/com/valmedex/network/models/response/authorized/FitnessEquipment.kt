/*
 * Models one piece of fitness equipment parsed from JSON, with its type turned into an
 * EquipmentType by EquipmentTypeDeserializer, and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel walk the same order: id, name,
 * description, then type name.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.EquipmentType
import unnamed.EquipmentTypeDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class FitnessEquipment(

    @JsonProperty("id")
    val equipmentId : Long,

    @JsonProperty("name")
    val equipmentName : String,

    @JsonProperty("description")
    val equipmentDescription : String?,

    @JsonProperty("type")
    @JsonDeserialize(using = EquipmentTypeDeserializer::class)
    val equipmentType : EquipmentType

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(equipmentId)
        dest.writeString(equipmentName)
        dest.writeString(equipmentDescription)
        // The enum is stored by its constant name so createFromParcel can rebuild it with
        // EquipmentType.valueOf, which throws if the string matches no constant.
        dest.writeString(equipmentType.name)
    }

    companion object CREATOR : Parcelable.Creator<FitnessEquipment> {


        override fun createFromParcel(parcel: Parcel): FitnessEquipment {
            return FitnessEquipment(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                EquipmentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FitnessEquipment?> {
            return arrayOfNulls(size)
        }
    }


}
