/*
 * Holds a workout and flattens it into one mixed list of section headers, round labels, exercises
 * and rest rows for display. Assigning workoutData rebuilds that list. setToggle later rewrites
 * rows in place with a toggled flag. The class also builds explore requests for detail, bookmark
 * and bookmark removal, and returns a hashed user id.
 */
package com.valmedex.section.screens.my_day.workouts

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.R
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreFetchResource
import unnamed.WorkoutExerciseRestInfo
import unnamed.WorkoutRestInfo
import unnamed.WorkoutRoundInfo
import unnamed.WorkoutHeaderInfo

class WorkoutsViewModel(
    private val app: Application,
    private val accountUtils: AccountUtils,
    private val exploreRepository: ExploreRepository
) : ViewModel() {

    /**
     * Every assignment rebuilds workoutList, and a null value yields an empty list.
     */
    var workoutData: UserMeMyDayWorkoutModel? = null
        set(value) {
            field = value
            setWorkoutList()
        }

    var workoutList: MutableList<Any> = mutableListOf()

    /**
     * Example trace: one section with two groups of two exercises, rounds 3 and 1, gives header,
     * round1, ex, exRest1, ex, exRest2, rest1, round2, ex, exRest3, ex.
     */
    fun setWorkoutList() {
        val list = ArrayList<Any>()

        val sectionsSize = workoutData?.sections?.size ?: 0
        // The counters start at 1 and run across the whole workout without resetting per section,
        // so ids within each rest type do not repeat.
        var betweenRestCounter = 1
        var roundNumber = 1
        var betweenRepetitionsRestCounter = 1
        workoutData?.sections?.forEachIndexed { sectionIndex, section ->
            list.add(
                WorkoutHeaderInfo(
                    sectionIndex,
                    section.name,
                    section.durationHuman
                )
            )

            val groupsSize = section.groups?.size ?: 0
            // Groups and exercises are sorted by their order index. sortedBy is stable, so equal
            // indices keep their source order.
            section.groups?.sortedBy { it.orderIndex }?.forEachIndexed { index, group ->
                list.add(
                    WorkoutRoundInfo(
                        roundNumber,
                        app.getString(R.string.workout_group_round_info, group.roundsHuman)
                    )
                )
                roundNumber++

                val exercisesSize = group.exercises?.size ?: 0
                group.exercises?.sortedBy { it.exerciseOrderIndex }?.forEachIndexed { exerciseIndex, exercise ->
                    list.add(exercise)
                    // The last exercise of a group gets no exercise-rest row.
                    if (exerciseIndex < exercisesSize - 1) {
                        list.add(
                            WorkoutExerciseRestInfo(
                                app.getString(
                                    R.string.workout_rest_exercise_info,
                                    exercise.exerciseBetweenRestTimeHuman
                                ),
                                betweenRepetitionsRestCounter,
                                false
                            )
                        )
                        betweenRepetitionsRestCounter++
                    }
                }

                // A between-rounds rest is added only for groups repeated more than once. It
                // shares the exercise-rest counter.
                if (group.rounds > 1) {
                    list.add(
                        WorkoutExerciseRestInfo(
                            app.getString(R.string.workout_rest_group_round_info, group.betweenRoundsRestTimeHuman),
                            betweenRepetitionsRestCounter,
                            false
                        )
                    )
                    betweenRepetitionsRestCounter++
                }

                // Group rests go only between groups and section rests only between sections, and
                // both use betweenRestCounter.
                if (index < groupsSize - 1) {
                    list.add(
                        WorkoutRestInfo(
                            app.getString(
                                R.string.workout_rest_group_info,
                                group.betweenGroupsRestTimeHuman
                            ),
                            betweenRestCounter,
                            false
                        )
                    )
                    betweenRestCounter++
                }
            }

            if (sectionIndex < sectionsSize - 1) {
                list.add(
                    WorkoutRestInfo(
                        app.getString(
                            R.string.workout_rest_section_info,
                            section.betweenRestTimeHuman
                        ),
                        betweenRestCounter,
                        false
                    )
                )
                betweenRestCounter++
            }
        }
        // The list is replaced with new rows that all carry toggled false, so any earlier
        // setToggle state is lost.
        workoutList = list
    }

    /**
     * Each call builds a new ExploreFetchResource, and the three methods differ only in the
     * trailing number. The cast throws if a repository other than ExploreRepositoryImpl is
     * injected.
     */
    fun fetchBrowseWorkoutDetailData(exploreWorkoutId: Long) =
        (exploreRepository as ExploreRepositoryImpl).let {
            ExploreFetchResource(it, exploreWorkoutId, it.executors, 5).apiCallHandler
        }

    fun bookmarkWorkout(exploreWorkoutId: Long) =
        (exploreRepository as ExploreRepositoryImpl).let {
            ExploreFetchResource(it, exploreWorkoutId, it.executors, 1).apiCallHandler
        }

    fun deleteBookmarkWorkout(exploreWorkoutId: Long) =
        (exploreRepository as ExploreRepositoryImpl).let {
            ExploreFetchResource(it, exploreWorkoutId, it.executors, 3).apiCallHandler
        }

    /**
     * The raw user id is passed through toMd5 and only the hash is returned.
     */
    fun getGtmUserId(): String = accountUtils.userId.toMd5()

    fun setToggle(isToggled: Boolean) {
        // Replacing elements by index is not a structural change, so iterating while writing does
        // not throw. Rest rows keep their title and id and take the new flag.
        workoutList.forEachIndexed { index, item ->
            when (item) {
                is WorkoutExerciseVariation -> workoutList[index] = item.copy(toggled = if (item.exerciseSets > 1) isToggled else false)
                is WorkoutExerciseRestInfo -> workoutList[index] = WorkoutExerciseRestInfo(item.title, item.id, isToggled)
                is WorkoutRestInfo -> workoutList[index] = WorkoutRestInfo(item.title, item.id, isToggled)
            }
        }
    }
}
