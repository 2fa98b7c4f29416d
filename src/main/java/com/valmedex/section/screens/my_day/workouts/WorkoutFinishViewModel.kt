/*
 * Holds the state of the workout finish screen and builds the two tracking API calls. The activity
 * fills the four mutable fields from its launch arguments, then reads them to render the screen
 * and to choose a tracking overload. Each overload casts its repository to the concrete
 * implementation to reach its executors.
 */
package com.valmedex.section.screens.my_day.workouts

import androidx.lifecycle.ViewModel

import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

import unnamed.ApiCallHandler
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreTrackingTask
import unnamed.NavigationSource
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.WorkoutTrackResource

class WorkoutFinishViewModel(
        private val exploreRepository: ExploreRepository,
        private val userRepository: UserRepository,
        private val accountUtils: AccountUtils,
) : ViewModel() {

    var workoutData: UserMeMyDayWorkoutModel? = null
    var workoutDataTracking: UserWorkoutStartTrackingModel? = null
    var navigationSource: NavigationSource = NavigationSource.MY_DAY
    /**
     * -1 means no fitness id; the activity tracks by fitness id only when the value is 0 or more.
     */
    var fitnessId: Long = -1L

    /**
     * Both values are read from accountUtils on every access, not cached.
     */
    val username get() = accountUtils.getUserName()

    val gtmUserId get() = accountUtils.getUserId().toMd5()

    /**
     * Used for the navigation-source ordinal 0 path; it needs UserRepositoryImpl because it reads
     * that class's executors.
     */
    fun trackFullWorkout(
        fitnessId: Long,
        workoutDailyLog: Long,
        effortLevel: String,
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return WorkoutTrackResource(
            repository,
            fitnessId,
            workoutDailyLog,
            effortLevel,
            repository.executors,
            2,
        ).apiCallHandler
    }

    /**
     * Used for the ordinal 1 path, through ExploreRepositoryImpl and without a fitness id.
     */
    fun trackFullWorkout(
        workoutDailyLog: Long,
        effortLevel: String,
    ): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreTrackingTask(
            repository,
            workoutDailyLog,
            effortLevel,
            repository.executors,
            3,
        ).apiCallHandler
    }
}
