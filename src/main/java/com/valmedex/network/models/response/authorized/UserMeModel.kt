/*
 * Describes the user as parsed from JSON by Jackson; unlike the review models it is not
 * parcelable. The id, name and email fields have non-null types, while the pending new email and
 * three timestamps may be null. Those timestamps are read by DateTimeDeserializer into
 * ZonedDateTime values.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeModel (
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("new_email")
    val newEmail: String?,
    @JsonProperty("email_verified_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val emailVerifiedAt: DateTime?,
    @JsonProperty("must_verify_email_until")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val emailMustVerifyUntil: DateTime?,
    @JsonProperty("created_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val createdAt: DateTime?,
    @JsonProperty("next_surveys")
    val nextSurveys: NextSurveysModel
)
