/*
 * Holds the move part of a day: subscribed plans grouped by type, workouts already done and a
 * rest-day flag, read from JSON and passed as a Parcelable. Jackson skips date, so it stays null
 * unless assigned in code, while Parcelize still carries it.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate as Date

@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayMoveSectionModel(
    @JsonProperty("subscribed_plans") val subscribedPlans: List<MyDayMoveSectionSubscribedPlansModel>?,
    @JsonProperty("executed_workouts") val executedWorkouts: List<ExploreWorkoutItemModel>?,
    @JsonProperty("is_rest_day") val isRestDay: Boolean?,

    @field:JsonIgnore var date: Date?
) : Parcelable {

    fun isToday(): Boolean {
        // Compares with the device's current local date; a null date never equals it, so the
        // result is false.
        return Date.now() == this.date
    }
}
