/*
 * Holds a mutable list of UserIdTypeModel entries sent under allergies_and_intolerances; the
 * default is a new empty list, which NON_NULL still serializes as [].
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserAllergiesUpdateModel(
    @JsonProperty("allergies_and_intolerances")
    var allergiesIntolerances: MutableList<UserIdTypeModel> = mutableListOf()
)
