/*
 * Holds My Day screen state and turns dates and ids into ApiCallHandler requests. Callers set the
 * selected section and nutrition data directly. Every LocalDate is formatted with
 * DatesFormatManager.format_YYYY_MM_DD before it reaches the repository. Dashboard fetches go
 * through the UserRepository interface. Water intake, meal slots and workout detail downcast to
 * UserRepositoryImpl and build task objects on its executors, so those three calls throw
 * ClassCastException with any other implementation.
 */
package com.valmedex.section.screens.my_day

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionLoggedRecipesModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.firstWord
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.manager.DatesFormatManager
import unnamed.ApiCallHandler
import unnamed.ExploreRepository
import unnamed.MyDaySection
import unnamed.PostIntakeResource
import org.threeten.bp.LocalDate
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.MealSlotsFetchTask
import unnamed.WorkoutDetailFetchTask

class MyDayViewModel(
    private val exploreRepository: ExploreRepository,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
    private val application: Application,
) : ViewModel() {
    @set:JvmName("assignSelectedSection")
    var selectedSection: MyDaySection? = null

    // The callers' setter form of selectedSection.
    fun setSelectedSection(section: MyDaySection?) {
        selectedSection = section
    }

    /**
     * Nullable and null until a caller assigns it. This class never reads it.
     */
    var nutritionOffPlanData: MyDayEatSectionLoggedRecipesModel? = null
    var nutritionPlanId: String? = null

    /**
     * Requests all five sections in this fixed order. Use the vararg overload to request a subset.
     */
    fun fetchDashboardSectionData(date: LocalDate): ApiCallHandler =
        userRepository.getDashboardSections(
            date.format(DatesFormatManager.format_YYYY_MM_DD),
            MyDaySection.PROGRESS_WIDGETS,
            MyDaySection.WATER,
            MyDaySection.EAT,
            MyDaySection.MOVE,
            MyDaySection.MINDFULNESS,
        )

    /**
     * The sections are spread into the repository call unchanged. With no sections, the repository
     * receives only the formatted date.
     */
    fun fetchDashboardSectionData(
        date: LocalDate,
        vararg targetSections: MyDaySection,
    ): ApiCallHandler =
        userRepository.getDashboardSections(
            date.format(DatesFormatManager.format_YYYY_MM_DD),
            *targetSections,
        )

    fun updateWaterIntakeData(
        date: LocalDate,
        value: Float,
        unit: String,
    ): ApiCallHandler {
        val formattedDate = date.format(DatesFormatManager.format_YYYY_MM_DD)
        val repository = userRepository as UserRepositoryImpl
        // A new PostIntakeResource is built on every call. The value and unit are forwarded as
        // given.
        return PostIntakeResource(repository, formattedDate, value, unit, repository.executors).apiCallHandler
    }

    fun fetchMealSlots(
        nutritionPlanId: String,
        mealSlotId: Long,
        date: String,
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        // Unlike the other fetches, the date here is already a String and is passed on
        // unformatted.
        return MealSlotsFetchTask(repository, nutritionPlanId, mealSlotId, date, repository.executors).apiCallHandler
    }

    fun fetchWorkoutDetail(
        fitnessPlanId: Long,
        workoutId: Long,
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        // Builds a new WorkoutDetailFetchTask per call, using the repository's executors.
        return WorkoutDetailFetchTask(repository, fitnessPlanId, workoutId, repository.executors).apiCallHandler
    }

    fun getGtmUserId() = accountUtils.userId.toMd5()

    /**
     * Takes only the first word of the account's userName, via firstWord.
     */
    fun getUsername() = accountUtils.userName.firstWord()
}
