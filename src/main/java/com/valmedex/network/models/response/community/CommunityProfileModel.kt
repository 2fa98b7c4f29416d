/*
 * Holds one community profile parsed from JSON by Jackson and lets it pass between Android
 * components as a Parcelable. Jackson fills the constructor from snake_case keys, with custom
 * deserializers for the profile type, professional category and creation time. The three flags
 * marked JsonIgnore are never read from JSON, so they stay false until app code sets them.
 * writeToParcel flattens every field into a Parcel in a fixed order, and CREATOR has to read them
 * back in that same order.
 */
package com.valmedex.network.models.response.community

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.DateTimeDeserializer
import unnamed.LookupEnumDeserializer
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.ProfessionalCategoryModel
import unnamed.ProfileType
import unnamed.ProfileTypeDeserializer
import unnamed.ParcelCreator

/**
 * Unknown JSON keys are skipped instead of failing the parse, and null properties are left out
 * when this object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class CommunityProfileModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("user_profile_type") @JsonDeserialize(using = ProfileTypeDeserializer::class)
    val profileType: ProfileType,
    @JsonProperty("user_profile_id")
    val userId: Long,
    @JsonProperty("professional_category_slug") @JsonDeserialize(using = LookupEnumDeserializer::class)
    val professionalCategory: ProfessionalCategoryModel?,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("media")
    val media: MediaModel?,
    @JsonProperty("biography")
    val biography: String,
    @JsonProperty("is_public")
    val isPublic: Boolean,
    @JsonProperty("created_at") @JsonDeserialize(using = DateTimeDeserializer::class)
    val createdAt: DateTime,
    @JsonProperty("posts_count")
    var postsCount: Long,
    @JsonProperty("followers_count")
    val followersCount: Long,
    @JsonProperty("followings_count")
    val followingsCount: Long,
    @JsonProperty("groups_count")
    val groupsCount: Long,
    @JsonProperty("mutual_friends_count")
    val mutualFriendsCount: Long,
    @JsonProperty("following_status")
    val followingStatus: FollowingStatusModel?,
    @JsonIgnore
    var faving: Boolean = false,
    @JsonIgnore
    var fromFollowers: Boolean = false,
    @JsonIgnore
    var fromRequests: Boolean = false
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityProfileModel> = ParcelCreator(25) as Parcelable.Creator<CommunityProfileModel>
    }

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel format. Each nullable field gets an int flag first:
     * a null category writes only 0, while a non-null one writes 1 and then its enum name. Adding,
     * removing or reordering a write without matching the reader shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        // The enum goes into the parcel by constant name, so the reader must resolve that same
        // name, and renaming a ProfileType constant changes what is written.
        writeString(profileType.name)
        writeLong(userId)
        if (professionalCategory == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(professionalCategory.name)
        }
        writeString(name)
        if (media == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested model writes straight into the same Parcel after the flag, so its own
            // field order becomes part of this parcel's layout.
            media.writeToParcel(dest, flags)
        }
        writeString(biography)
        writeInt(if (isPublic) 1 else 0)
        // The timestamp goes through Java serialization instead of a primitive write.
        writeSerializable(createdAt)
        writeLong(postsCount)
        writeLong(followersCount)
        writeLong(followingsCount)
        writeLong(groupsCount)
        writeLong(mutualFriendsCount)
        if (followingStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            followingStatus.writeToParcel(dest, flags)
        }
        // These flags are parcelled even though Jackson never sets them, so values set in app code
        // survive a round trip through a Parcel.
        writeInt(if (faving) 1 else 0)
        writeInt(if (fromFollowers) 1 else 0)
        writeInt(if (fromRequests) 1 else 0)
    }
}
