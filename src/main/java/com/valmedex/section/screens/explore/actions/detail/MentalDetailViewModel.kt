/*
 * Backs the mental exercise plan detail screen. Assigning data replaces exercises, and that setter
 * rebuilds either the daily or the weekly list of header and exercise items, depending on the
 * plan's durationType. Set data first: processExercises returns early while data or its
 * durationType is null, leaving both lists as they were. The join, leave and fetch methods each
 * build a resource on the concrete repository and hand back its ApiCallHandler for the caller to
 * observe.
 */
package com.valmedex.section.screens.explore.actions.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.manager.DatesFormatManager
import unnamed.ApiCallHandler
import unnamed.DurationType
import unnamed.ExerciseItem
import unnamed.ExploreFetchResource
import unnamed.ExploreJoinNetworkResource
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreResource
import unnamed.HeaderItem4
import unnamed.MentalExerciseItem
import unnamed.MyDaySection
import unnamed.StringResources
import org.threeten.bp.LocalDate
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class MentalDetailViewModel(private val exploreRepository: ExploreRepository,
                            private val userRepository: UserRepository,
                            private val application: Application,
                            private val accountUtils: AccountUtils) : ViewModel() {

    var data: ExploreSubscriptionsMentalModel? = null
        set(value) {
            field = value
            // The field is already updated at this point, so processExercises reads the new plan.
            // Setting data to null yields an empty exercise list but does not clear dailyExercises
            // or weeklyExercises.
            this.exercises = value?.activities.orEmpty()
        }

    var exercises: List<MentalExerciseModel> = emptyList()
        set(value) {
            field = value
            processExercises(value)
        }

    /**
     * Each processing pass rebuilds only one of these two lists, so the other keeps whatever it
     * held before.
     */
    var dailyExercises: List<ExerciseItem> = emptyList()
    var weeklyExercises: List<ExerciseItem> = emptyList()

    /**
     * Hashes the user id again on every call; nothing is cached.
     */
    fun getGtmUserId(): String = accountUtils.getUserId().toMd5()

    /**
     * Without the JvmName, this getter would compile to getGtmUserId() and clash with the function
     * above on the JVM.
     */
    @get:JvmName("gtmUserId")
    val gtmUserId: String get() = getGtmUserId()

    private fun processExercises(exercises: List<MentalExerciseModel>) {
        val data = data ?: return
        val durationType = data.durationType ?: return
        when (durationType) {
            DurationType.DAY -> processDailyExercises(exercises = exercises)
            DurationType.WEEK -> {
                // A missing interval defaults to 1, giving one exercise under each week header.
                // For example, five exercises with interval 2 chunk into [2, 2, 1], producing
                // headers for weeks 1 to 3 and eight items in total.
                val dailyWeeks = data.intervalBetweenExercises ?: 1
                processWeeklyExercises(exercisesPerWeek = dailyWeeks, exercises = exercises)
            }
        }
    }

    private fun processDailyExercises(exercises: List<MentalExerciseModel>?) {
        val items = mutableListOf<ExerciseItem>()
        // Each exercise gets its own numbered header. Three exercises produce header 1, exercise,
        // header 2, exercise, header 3, exercise: six items. The plan's durationTypeLabel
        // overrides the default day string.
        exercises?.forEachIndexed { index, exerciseModel ->
            val day = index + 1
            val daysText = data?.durationTypeLabel ?: application.getString(StringResources.duration_type_day)
            items.add(buildHeaderItem(header = daysText, value = day))
            items.add(buildExerciseItem(exercise = exerciseModel))
        }
        dailyExercises = items.toList()
    }

    private fun processWeeklyExercises(exercisesPerWeek: Int, exercises: List<MentalExerciseModel>?) {
        val items = mutableListOf<ExerciseItem>()
        // chunked throws for a size of zero or less, so in that case the weekly list is left
        // empty.
        if (exercisesPerWeek > 0) {
            exercises?.chunked(exercisesPerWeek)?.forEachIndexed { index: Int, exercisesList: List<MentalExerciseModel> ->
                val week = index + 1
                val weeksText = data?.durationTypeLabel ?: application.getString(StringResources.duration_type_week)
                items.add(buildHeaderItem(header = weeksText, value = week))
                exercisesList.forEach {
                    items.add(buildExerciseItem(exercise = it))
                }
            }
        }
        weeklyExercises = items.toList()
    }

    private fun buildHeaderItem(header: String, value: Int) = HeaderItem4(header, value)

    private fun buildExerciseItem(exercise: MentalExerciseModel) = MentalExerciseItem(exercise)


    fun joinMentalBalancePlan(planId: Long, replaceCustomPlan: Boolean): ApiCallHandler {
        // The cast throws ClassCastException if a different ExploreRepository implementation is
        // injected. It is needed here to reach appExecutors.
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreJoinNetworkResource(repository, planId, replaceCustomPlan, repository.appExecutors, 1).apiCallHandler
    }

    fun leaveMentalBalancePlan(planId: Long): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreFetchResource(repository, planId, repository.appExecutors, 7).apiCallHandler
    }

    fun fetchMentalBalancePlanDetail(planId: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, planId, repository.appExecutors, 14).apiCallHandler
    }

    /**
     * Requests only the MINDFULNESS dashboard section for today's date, formatted with
     * DatesFormatManager.format_YYYY_MM_DD.
     */
    fun fetchDashboardSectionData(): ApiCallHandler = userRepository.getDashboardSections(LocalDate.now().format(DatesFormatManager.format_YYYY_MM_DD), *arrayOf(MyDaySection.MINDFULNESS))
}
