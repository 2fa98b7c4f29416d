/*
 * Holds a professional's profile parsed from JSON and lets it pass between Android components as a
 * Parcelable. Jackson maps the snake_case keys onto the constructor properties, and a custom
 * deserializer converts the category. writeToParcel flattens every property into a Parcel in a
 * fixed order. The shared CREATOR reads it back, so this order and that reader must stay in step.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ParcelCreator2
import unnamed.ProfessionalCategory
import unnamed.ProfessionalCategoryDeserializer

/**
 * Unknown JSON keys are skipped, and null properties are left out when this model is serialized
 * back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class ProfessionalProfileModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("appointment_cost") val cost: Long,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("date_of_birth") val dateBirth: String? = null,
    @JsonProperty("tax_id") val taxId: String? = null,
    @JsonProperty("expertises") val expertises: List<String>,
    @JsonProperty("phone_prefix") val phonePrefix: String? = null,
    @JsonProperty("phone_number") val phoneNumber: String? = null,
    @JsonProperty("is_approved") val isApproved: Boolean = false,
    @JsonProperty("approved_at") val approvedAt: String? = null,
    @JsonProperty("professional_category") @JsonDeserialize(using = ProfessionalCategoryDeserializer::class) val category: ProfessionalCategory,
    @JsonProperty("country_code") val countryCode: String? = null,
    @JsonProperty("zip_code") val zipCode: String? = null,
    @JsonProperty("city") val city: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("languages") val languages: List<String>,
    @JsonProperty("about") val about: String? = null,
    @JsonProperty("profile_picture") val image: PictureModel? = null,
    @JsonProperty("reviews") val reviews: ReviewsModel? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write advances the parcel, so adding, removing or reordering a line shifts every later
     * field for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(cost)
        dest.writeString(name)
        dest.writeString(dateBirth)
        dest.writeString(taxId)
        dest.writeStringList(expertises)
        dest.writeString(phonePrefix)
        dest.writeString(phoneNumber)
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt((if (isApproved) 1 else 0))
        dest.writeString(approvedAt)
        // Only the category's name string is written, so the reader must rebuild the category from
        // that name.
        dest.writeString(category.name)
        dest.writeString(countryCode)
        dest.writeString(zipCode)
        dest.writeString(city)
        dest.writeString(address)
        dest.writeStringList(languages)
        dest.writeString(about)
        // A 1 precedes a present picture's own fields, and a lone 0 stands for null. run yields
        // Unit after writing, so the elvis branch fires only when image is null.
        image?.run{
            dest.writeInt(1)
            writeToParcel(dest,flags)
        } ?: dest.writeInt(0)
        // This uses the same 1/0 presence marker as the picture and is the last value in the
        // parcel.
        reviews?.run{
            dest.writeInt(1)
            writeToParcel(dest,flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        // Shared creator; the argument selects which model it reads from a parcel
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalProfileModel> =
            ParcelCreator2(1) as Parcelable.Creator<ProfessionalProfileModel>
    }
}
