/*
 * Request body that sends one article id as {"article_id": id}; unknown keys are ignored when it
 * is read.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BookmarkArticleBody(
    @JsonProperty("article_id")
    val id: String
)
