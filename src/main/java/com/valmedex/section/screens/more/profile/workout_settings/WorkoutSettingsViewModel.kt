/*
 * Holds the state of the workout settings screen: the day chips and equipment options built from
 * server data, the baseline selections and the editable current selections. Assigning a baseline
 * list resets the matching current selection to a fresh copy of it, so edits never change the
 * baseline. Fetch and save each build a request from the repository and return its ApiCallHandler,
 * and save sends the current selections.
 */
package com.valmedex.section.screens.more.profile.workout_settings

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.WorkoutDaysChip
import unnamed.WorkoutEquipmentOption
import unnamed.HealthNutritionRepository
import unnamed.FetchOptionsRequest
import unnamed.ResourceLoader
import unnamed.HealthNutritionRepositoryImpl

class WorkoutSettingsViewModel(
    private val healthNutritionRepository: HealthNutritionRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    var availableEquipment: List<WorkoutEquipmentOption> = mutableListOf()
    var workoutDays: List<WorkoutDaysChip> = mutableListOf()

    /**
     * The setter replaces `selectedEquipment` with a new list from `toMutableList()`, so later
     * edits leave this baseline untouched; assigning an empty list clears the selection.
     */
    var previousSelectedEquipment: List<Int> = mutableListOf()
        set(value) {
            field = value
            selectedEquipment = value.toMutableList()
        }
    var previouslySelectedDays: List<Int> = mutableListOf()
        set(value) {
            field = value
            selectedDays = value.toMutableList()
        }

    var selectedEquipment = mutableListOf<Int>()
    var selectedDays = mutableListOf<Int>()

    fun fetchUserWorkoutSettings(): ApiCallHandler {
        // This cast throws ClassCastException if any other HealthNutritionRepository
        // implementation is injected.
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        return FetchOptionsRequest(repository, repository.dispatcher, 7).apiCallHandler
    }

    fun getGtmUserId(): String = accountUtils.getUserId().toMd5()

    /**
     * Maps each selected value to the lowercased abbreviation of its chip, keeping selection order
     * and dropping values with no chip. For example, selected [1, 3] with chips 1 "Mon" and 3
     * "Wed" gives "mon, wed". No match at all gives "-".
     */
    fun getSelectedWorkoutDays(): String =
        selectedDays.mapNotNull { value ->
            workoutDays.firstOrNull { it.remoteValue == value }?.abbreviation?.lowercase()
        }.let { s -> if (s.isNotEmpty()) s.joinToString(", ") else "-" }

    fun setUserWorkoutSettings(): ApiCallHandler {
        val repository = healthNutritionRepository as HealthNutritionRepositoryImpl
        // The live mutable selection lists are handed to the loader, so edits made before it reads
        // them are included.
        return ResourceLoader(repository, selectedDays, selectedEquipment, repository.dispatcher, 0).apiCallHandler
    }

    fun setWorkoutDays(remoteData: List<SurveySingleValueIntModel>, workoutDays: List<Int>) {
        // The parameter `workoutDays` shadows the property, so `this.` is needed here. Each
        // abbreviation is the first three characters of the label, or the whole label if it is
        // shorter. A chip is pre-selected when its value appears in the parameter list.
        this.workoutDays = remoteData.map { item ->
            WorkoutDaysChip(
                name = item.label,
                remoteValue = item.value,
                abbreviation = item.label.take(3),
                isSelected = workoutDays.contains(item.value)
            )
        }.toList()
    }

    fun setWorkoutEquipment(
        remoteData: List<SurveySingleValueIntModel>,
        workoutEquipment: List<Int>
    ) {
        // Built like the day chips but without an abbreviation; isSelected reflects membership of
        // the value in `workoutEquipment`.
        availableEquipment = remoteData.map { item ->
            WorkoutEquipmentOption(
                name = item.label,
                remoteValue = item.value,
                isSelected = workoutEquipment.contains(item.value)
            )
        }
    }
}
