/*
 * Holds the data the mental exercise finish screen shows: the exercise model, tracking model and
 * tracking id, all assigned from outside, plus the user's name.
 */
package com.valmedex.section.screens.my_day.mental_balance.exercises

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.capitalizeWords
import unnamed.ExploreRepository

class MentalExerciseFinishViewModel(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    var exerciseData: MentalExerciseModel? = null
    var trackingData: UserMentalBalanceExerciseStartTrackingModel? = null
    var trackingActivityId: String = ""

    /**
     * Recomputed on every read from accountUtils and passed through capitalizeWords; nothing is
     * cached.
     */
    val username: String
        get() = accountUtils.getUserName().capitalizeWords()
}
