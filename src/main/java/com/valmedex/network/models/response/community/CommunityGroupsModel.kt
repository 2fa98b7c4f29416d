/*
 * Describes one community group as returned in JSON, including its membership count, visibility
 * and optional media. Description, membership status and media may be null; NON_NULL leaves those
 * keys out when the model is written back to JSON.
 */
package com.valmedex.network.models.response.community

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * faving is mutable local state that Jackson ignores, starting as false. Because it is a var in a
 * data class, changing it changes equals and hashCode results.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class CommunityGroupsModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("membership_status") val membershipStatus: MembershipStatusModel?,
    @JsonProperty("is_public") val isPublic: Boolean,
    @JsonProperty("members_count") val membersCount: Long,
    @JsonProperty("media") val media: MediaModel?,
    @field:JsonIgnore var faving: Boolean = false
    ) : Parcelable
