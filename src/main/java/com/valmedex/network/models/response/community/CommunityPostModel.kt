/*
 * Holds one community post as read from JSON by Jackson and passed between Android components
 * through Parcelize. The repost field holds another post of the same type, so a post and its
 * repost chain deserialize and parcel recursively. Entity type and creation time go through custom
 * deserializers. The mutable faving and fromGroup flags are kept out of JSON but are still carried
 * in the parcel and counted in data-class equality.
 */
package com.valmedex.network.models.response.community

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.MediaModel
import com.valmedex.section.widgets.community.share.CategoryType
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize
import unnamed.CategoryTypeDeserializer
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer

/**
 * Unknown keys in the response are skipped rather than failing the parse, and null properties are
 * left out when this model is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class CommunityPostModel(
    //region Properties

    @JsonProperty("id") val id: String,
    @JsonDeserialize(using = CategoryTypeDeserializer::class)
    @JsonProperty("entity_type") val entityType: CategoryType?,
    @JsonProperty("entity_id") val entityId: String?,
    @JsonProperty("entity_data") val entityData: EntityDataModel?,
    @JsonProperty("text") val text: String,
    @JsonProperty("comments_count") val commentsCount: Long?,
    @JsonProperty("reactions_count") val reactionsCount: Long?,
    @JsonProperty("reacting_status") val reactingStatus: ReactingStatusModel?,
    @JsonProperty("has_comments_enabled") val hasComments: Boolean,
    @JsonProperty("media") val media: MediaModel?,
    @JsonDeserialize(using = DateTimeDeserializer::class)
    @JsonProperty("created_at") val createdAt: DateTime?,
    @JsonProperty("author") val author: CommunityProfileModel,
    @JsonProperty("group") val group: CommunityGroupsModel?,
    @JsonProperty("repost") val repost: CommunityPostModel?,
    @field:JsonIgnore var faving: Boolean = false,
    @field:JsonIgnore var fromGroup: Boolean = false

    //endregion
) : Parcelable
