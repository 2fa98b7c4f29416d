/*
 * Dialog view model for marking a workout done, with two overloads. The overload with a fitness
 * plan id goes through the user repository. The overload without one goes through the explore
 * repository. Both return an ApiCallHandler and run on the chosen repository's executors. It also
 * gives out the user id passed through toMd5.
 */
package com.valmedex.section.dialog.bottom_dialogs.workout_complete

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DifficultyLabel
import unnamed.ExploreRepository
import unnamed.MarkUserWorkoutCompleteCall
import unnamed.MarkWorkoutCompleteResource
import unnamed.ServiceProvider
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class WorkoutCompleteViewModel(
    private val userRepository: UserRepository,
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils
) :
    ViewModel() {

    /**
     * Plan overload: userRepository must be a UserRepositoryImpl, or the cast throws
     * ClassCastException. The call receives the plan id, workout id, date, duration and effort
     * level unchanged.
     */
    fun markWorkoutAsComplete(
        fitnessPlan: Long,
        workoutId: Long,
        date: DateTime,
        duration: Int,
        effortLevel: DifficultyLabel
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MarkUserWorkoutCompleteCall(
            repository,
            fitnessPlan,
            workoutId,
            date,
            duration,
            effortLevel,
            repository.executors
        ).apiCallHandler
    }

    fun markWorkoutAsComplete(
        workoutId: Long,
        date: DateTime,
        duration: Int,
        effortLevel: DifficultyLabel
    ): ApiCallHandler {
        // Overload without a plan: exploreRepository must also implement ServiceProvider, or the
        // cast throws ClassCastException.
        val repository = exploreRepository as ServiceProvider
        return MarkWorkoutCompleteResource(
            repository,
            workoutId,
            date,
            duration,
            effortLevel,
            repository.executors
        ).apiCallHandler
    }

    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

}
