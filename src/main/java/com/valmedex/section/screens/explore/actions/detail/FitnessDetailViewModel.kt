/*
 * Builds the network requests behind the fitness detail screen and shapes its workout lists. The
 * plan detail, workouts, join and leave calls each wrap the repository in a resource object with
 * the plan id, its appExecutors and a fixed integer. They return that resource's apiCallHandler
 * for the activity to observe. The two process methods turn a flat workout list into ExploreItem
 * rows with numbered HeaderItem entries.
 */
package com.valmedex.section.screens.explore.actions.detail

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.manager.DatesFormatManager
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreFetchResource
import unnamed.ExploreJoinNetworkResource
import unnamed.ExploreResource
import unnamed.ExploreItem
import unnamed.ExploreWorkoutItem
import unnamed.HeaderItem
import unnamed.MyDaySection
import unnamed.UserRepository
import org.threeten.bp.LocalDate

class FitnessDetailViewModel(
    private val exploreRepository: ExploreRepository,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    /**
     * Hashes the account user id with the toMd5 extension, recomputed on each call.
     */
    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

    /**
     * JvmName is required because the property's default getter would be getGtmUserId, clashing on
     * the JVM with the function above.
     */
    @get:JvmName("gtmUserId")
    val gtmUserId: String get() = getGtmUserId()

    /**
     * The cast throws ClassCastException if another ExploreRepository implementation is injected,
     * as in the next three methods.
     */
    fun fetchFitnessPlanDetail(planId: String) =
        (exploreRepository as ExploreRepositoryImpl).let { repository ->
            ExploreResource(repository, planId, repository.appExecutors, 12).apiCallHandler
        }


    fun fetchFitnessPlanDetailWorkouts(planId: String) =
        (exploreRepository as ExploreRepositoryImpl).let { repository ->
            ExploreResource(repository, planId, repository.appExecutors, 13).apiCallHandler
        }

    fun leaveFitnessPlan(
        planId: Long
    ) = (exploreRepository as ExploreRepositoryImpl).let { repository ->
        ExploreFetchResource(repository, planId, repository.appExecutors, 6).apiCallHandler
    }


    fun joinFitnessPlan(
        planId: Long,
        replaceCustomPlan: Boolean
    ) = (exploreRepository as ExploreRepositoryImpl).let { repository ->
        ExploreJoinNetworkResource(repository, planId, replaceCustomPlan, repository.appExecutors, 0).apiCallHandler
    }


    /**
     * Requests only the MOVE section for today's local date, formatted with format_YYYY_MM_DD; the
     * one-element array is spread into the vararg.
     */
    fun fetchDashboardSectionData() =
        userRepository.getDashboardSections(
            LocalDate.now().format(DatesFormatManager.format_YYYY_MM_DD),
            *arrayOf(MyDaySection.MOVE)
        )

    fun processWeeklyWorkouts(
        durationTypeLabel: String,
        workoutsPerWeek: Int,
        workouts: List<ExploreWorkoutItemModel>?
    ): List<ExploreItem> {
        val listExploreItem = mutableListOf<ExploreItem>()
        // chunked throws for a size of zero or less, so such counts give an empty list, as do null
        // workouts. Example: 7 workouts at 3 per week give header 1, three workouts, header 2,
        // three workouts, header 3, one workout.
        if (workoutsPerWeek > 0)
            workouts?.chunked(workoutsPerWeek)
                ?.forEachIndexed { index, weekWorkouts ->
                    listExploreItem.add(
                        buildHeaderItem(durationTypeLabel, index + 1)
                    )
                    listExploreItem.addAll(weekWorkouts.map { buildWorkoutItem(it) })
                }
        return listExploreItem.toList()
    }

    fun processDailyWorkouts(
        durationTypeLabel: String,
        workouts: List<ExploreWorkoutItemModel>?
    ): List<ExploreItem> {
        val listExploreItem = mutableListOf<ExploreItem>()
        // Each workout gets its own header numbered from 1, so 3 workouts yield 6 items.
        workouts?.forEachIndexed { index, weekWorkouts ->
            listExploreItem.add(
                buildHeaderItem(durationTypeLabel, index + 1)
            )
            listExploreItem.add(buildWorkoutItem(weekWorkouts))

        }
        return listExploreItem.toList()
    }

    private fun buildHeaderItem(header: String, week: Int) =
        HeaderItem(
            header,
            week
        )

    private fun buildWorkoutItem(workoutItemModel: ExploreWorkoutItemModel) =
        ExploreWorkoutItem(workoutItemModel)
}
