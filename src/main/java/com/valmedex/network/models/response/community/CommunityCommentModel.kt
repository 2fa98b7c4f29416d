/*
 * Holds one community comment as decoded from JSON by Jackson, with its author's profile nested
 * inside. It is Parcelable, so it can be passed between Android components. The timestamp is
 * parsed by DateTimeDeserializer into a threeten ZonedDateTime, used here under the alias
 * DateTime.
 */
package com.valmedex.network.models.response.community

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer

/**
 * Unknown JSON keys are skipped rather than failing the parse. showReport is never read from or
 * written to JSON, so it stays true unless code sets it, but Parcelize still carries it in the
 * parcel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class CommunityCommentModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("created_at") @JsonDeserialize(using = DateTimeDeserializer::class) val createdAt: DateTime,
    @JsonProperty("author") val author: CommunityProfileModel,
    @field:JsonIgnore val showReport: Boolean = true,
) : Parcelable
