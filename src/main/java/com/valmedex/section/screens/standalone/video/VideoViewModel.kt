/*
 * Turns a day's workout model into a flat playlist of section headers, exercise sets and rest
 * periods, then walks that playlist with one cursor, currentIndex, to drive video and rest-timer
 * playback. Assigning workoutData rebuilds decomposedWorkout and publishes it through
 * canLoadWorkoutPlaylist. Assigning workoutTrackingData with a true flag then looks up the resumed
 * exercise in that list, so workoutData must be set first. The advance, lower and jump methods
 * move the cursor, setCurrentItem caches the exercise, rest or header under it, and
 * processCurrentStep sets countDownParam and posts a PlaylistState. The tracking methods only
 * build request handlers from the injected repositories.
 */
package com.valmedex.section.screens.standalone.video

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserMeWorkoutTrackExerciseModel
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.AppLogger
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreTrackingTask
import unnamed.ListItem
import unnamed.NavigationSource
import unnamed.PlaylistState
import unnamed.PlaylistWorkoutHeaderInfo
import unnamed.PlaylistWorkoutRestInfo
import unnamed.RestItem
import unnamed.PlaybackState.ValueHolder2 as RestPlaybackState
import unnamed.SectionHeaderItem
import unnamed.TrackingStatus
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.PlaybackState.VideoPlaybackState
import unnamed.WorkoutExerciseItem
import unnamed.WorkoutTrackResource

class VideoViewModel(
    private val application: Application,
    private val userRepository: UserRepository,
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
) :
    ViewModel() {

    /**
     * Holds a tracking response and a flag. Only when the flag is true does the setter resolve
     * currentExercise from the response, and it searches the playlist already built from
     * workoutData.
     */
    var workoutTrackingData: Pair<UserWorkoutStartTrackingModel, Boolean>? = null
        set(value) {
            field = value
            field?.takeIf {
                it.second
            }?.apply {
                checkStartingExercise(this.first)
            }
        }

    /**
     * Assigning null only clears the field; the previous playlist and cursor remain as they were.
     */
    var workoutData: UserMeMyDayWorkoutModel? = null
        set(value) {
            field = value
            field?.apply {
                decomposeWorkout(this)
            }
        }

    var navigationSource: NavigationSource = NavigationSource.MY_DAY
    var currentExercise: WorkoutExerciseVariation? = null
    var currentHeader: SectionHeaderItem? = null
    var currentRest: PlaylistWorkoutRestInfo? = null
    /**
     * Set true only by lowerCurrentItem; the advance methods reset it to false.
     */
    var fromMediaPreviousOption: Boolean = false
    var isShowingRestTimer: Boolean = false
    var isShowingNextExercise: Boolean = false
    private var currentItem: ListItem? = null
    /**
     * Posts true with a copy of the playlist whenever decomposition yields items; an empty workout
     * posts nothing.
     */
    private val _canLoadWorkoutPlaylist =
        MutableLiveData<Pair<Boolean, List<ListItem>>>()
    val canLoadWorkoutPlaylist: LiveData<Pair<Boolean, List<ListItem>>>
        get() = _canLoadWorkoutPlaylist
    /**
     * The playlist in play order. Each item's position equals its index here, because
     * decomposeWorkout assigns positions from one counter that rises with every add.
     */
    var decomposedWorkout = mutableListOf<ListItem>()

    /**
     * A snapshot of decomposedWorkout taken at the end of each decomposition; the exercise ordinal
     * and count are read from it.
     */
    private var actionableItems: List<ListItem> = emptyList()

    /**
     * The countdown length in seconds for the current step: 8 or 3 before an exercise, or the rest
     * duration for a rest item.
     */
    var countDownParam: Int = 8

    /**
     * The cursor into decomposedWorkout. -1 means no item is selected yet, which
     * advanceToNewStartingPoint treats as starting from the top.
     */
    var currentIndex: Int = -1

    var currentRound: Int = 1

    private var _playlistState = MutableLiveData<PlaylistState>()
    val playlistState: LiveData<PlaylistState>
        get() = _playlistState

    fun startTracking(
        fitnessId: Long,
        workoutId: Long,
        date: DateTime
    ): ApiCallHandler {
        // The cast requires the injected repository to be UserRepositoryImpl; any other
        // implementation throws ClassCastException here.
        val repository = userRepository as UserRepositoryImpl
        // Last argument selects the request: 0 starts the tracking.
        return WorkoutTrackResource(repository, fitnessId, workoutId, date, repository.executors, 0).apiCallHandler
    }

    fun trackExercise(
        fitnessId: Long,
        workoutDailyLog: Long,
        trackModel: UserMeWorkoutTrackExerciseModel
    ): ApiCallHandler {
        // Has the same cast requirement; workoutDailyLog goes in the slot where the start request
        // passes the workout id.
        val repository = userRepository as UserRepositoryImpl
        // Last argument selects the request: 1 tracks an exercise.
        return WorkoutTrackResource(repository, fitnessId, workoutDailyLog, trackModel, repository.executors, 1).apiCallHandler
    }

    fun startTracking(
        workoutId: Long,
        date: DateTime
    ): ApiCallHandler {
        // This overload has no fitnessId and goes through the explore repository, which must be
        // ExploreRepositoryImpl or the cast throws.
        val repository = exploreRepository as ExploreRepositoryImpl
        // Last argument selects the request: 1 starts the tracking.
        return ExploreTrackingTask(repository, workoutId, date, repository.executors, 1).apiCallHandler
    }

    fun trackExercise(
        workoutDailyLog: Long,
        trackModel: UserMeWorkoutTrackExerciseModel
    ): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        // Last argument selects the request: 2 tracks an exercise.
        return ExploreTrackingTask(repository, workoutDailyLog, trackModel, repository.executors, 2).apiCallHandler
    }

    /**
     * Appends one rest item with the given label and duration. The caller supplies the position
     * and increments its own counter afterwards.
     */
    private fun appendRestTime(rest: String, restSec: Int, position: Int) {
        decomposedWorkout.add(
            RestItem(
                position = position,
                rest = PlaylistWorkoutRestInfo(
                    title = rest,
                    durationSeconds = restSec,
                    null
                )
            )
        )
    }

    /**
     * Finds the playlist exercise that the tracking response says to resume. It narrows by
     * variation id first, then keeps items whose group, set, round and section also match. If
     * several match, the last wins. If none match, or nextExercise is null, currentExercise keeps
     * its previous value.
     */
    private fun checkStartingExercise(workoutTracking: UserWorkoutStartTrackingModel) {
        workoutTracking.nextExercise?.apply {
            val tempPlaylistList: MutableList<ListItem> = mutableListOf()
            decomposedWorkout.forEach { listItem ->
                if (listItem is WorkoutExerciseItem && listItem.workoutExercise.exerciseVariationId == this.exerciseVariationId) {
                    tempPlaylistList.add(listItem)
                }
            }
            tempPlaylistList.forEach { listItem ->
                if (listItem is WorkoutExerciseItem) {
                    if (matchesExercise(listItem.workoutExercise, workoutTracking)) {
                        currentExercise = listItem.workoutExercise
                    }
                }
            }
        }
    }

    /**
     * Example: one section with one group of 2 rounds and one exercise of 2 sets gives 10 items:
     * header(0), set1(1), set rest(2), set2(3), round rest(4), round-2 header(5), set1(6), set
     * rest(7), set2(8), section rest(9). Every set, including the final one, is followed by
     * exactly one rest.
     */
    private fun decomposeWorkout(original: UserMeMyDayWorkoutModel) {
        // Limpiamos el workout anterior.
        decomposedWorkout.clear()

        // Counts exercise items across the whole workout and is never reset, so each item's
        // playlistIndex is unique and getCurrentExerciseIndex can match on it.
        var groupExerciseCounter = 0

        // The next position to assign. It rises once per header, exercise and rest, which keeps
        // position equal to list index.
        var workoutPositionCounter = 0

        // A model, section or group that fails checkIntegrity contributes no items; it is skipped
        // and the rest of the workout is still decomposed.
        if (original.checkIntegrity()) {
            original.sections?.forEachIndexed { sectionId, section ->
                if (section.checkIntegrity()) {
                    section.groups?.forEachIndexed { groupId, group ->
                        if (group.checkIntegrity()) {
                            // Iteramos las rondas del grupo
                            for (round in 1..group.rounds) {
                                // Agregamos en encabezado a la lista para que imprima el nombre de la sección en pantalla.
                                decomposedWorkout.add(
                                    SectionHeaderItem(
                                        position = workoutPositionCounter,
                                        header = PlaylistWorkoutHeaderInfo(
                                            title = section.name,
                                            round = round
                                        )
                                    )
                                )
                                // Incrementamos en 1 porque acabamos de poner el header.
                                workoutPositionCounter++
                                //Iteramos los ejercicios del grupo.
                                group.exercises?.forEachIndexed { exerciseIndex, exercise ->
                                    // Iteramos las series de cada ejercicio.
                                    for (set in 1..exercise.exerciseSets) {
                                        // Agregamos la variación de ejercicio a la lista de workout.
                                        decomposedWorkout.add(
                                            WorkoutExerciseItem(
                                                position = workoutPositionCounter,
                                                workoutExercise = exercise.copy(playlistIndex = groupExerciseCounter,
                                                    playlistSet = set,
                                                    playlistGroup = group.id,
                                                    playlistRound = round,
                                                    playlistSection = section.id,
                                                    progress = null,
                                                    state = TrackingStatus.UNTRACKED)
                                            )
                                        )

                                        // Incrementamos por 1 el counter.
                                        groupExerciseCounter++

                                        // Incrementamos la posición en 1 porque agregamos en exercise a la lista
                                        workoutPositionCounter++

                                        when {
                                            // Picks the rest from narrowest to widest scope. It is
                                            // between sets unless this is the last set, then
                                            // between exercises unless it is the last exercise,
                                            // then between rounds unless it is the last round,
                                            // then between groups unless it is the last group, and
                                            // otherwise between sections. Sets and rounds are
                                            // compared 1-based; exercise and group indices are
                                            // 0-based.
                                            isLastSet(set, exercise.exerciseSets) -> {
                                                when {
                                                    isLastExercise(currentExercise = exerciseIndex,
                                                        totalExercises = group.exercises.size) -> {
                                                        when {
                                                            isLastRound(currentRound = round,
                                                                totalRounds = group.rounds) -> {

                                                                // Estamos en el último ejercicio por ende necesitamos poner
                                                                // un descanso entre grupos o secciones.
                                                                when {
                                                                    isLastGroup(currentGroup = groupId,
                                                                        totalGroups = section.groups.size) -> {

                                                                        // LLegamos al último grupo hay que poner rest entre secciones.
                                                                        appendRestTime(
                                                                            rest = section.betweenRestTimeHuman,
                                                                            restSec = section.betweenRestTime,
                                                                            position = workoutPositionCounter,
                                                                        )
                                                                    }
                                                                    //NO estamos en el último grupo por ende hay que poner rest entre group.
                                                                    else -> {
                                                                        appendRestTime(
                                                                            rest = group.betweenGroupsRestTimeHuman,
                                                                            restSec = group.betweenGroupsRestTime,
                                                                            position = workoutPositionCounter,
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                            else -> {
                                                                // No somos la última ronda, se inserta un descanso al final.
                                                                appendRestTime(
                                                                    rest = group.betweenRoundsRestTimeHuman,
                                                                    restSec = group.betweenRoundsRestTime,
                                                                    position = workoutPositionCounter,
                                                                )
                                                            }
                                                        }
                                                    }
                                                    // NO es el último ejercicio, pero sí tenemos que poner el rest entre Exercise.
                                                    else -> {
                                                        appendRestTime(
                                                            rest = exercise.exerciseBetweenRestTimeHuman,
                                                            restSec = exercise.exerciseBetweenRestTime,
                                                            position = workoutPositionCounter,
                                                        )
                                                    }
                                                }

                                            }
                                            else -> {
                                                // NO estamos en la última serie por ende el rest queda
                                                // pero es entre sets.
                                                appendRestTime(
                                                    rest = exercise.exerciseBetweenSetsRestTimeHuman,
                                                    restSec = exercise.exerciseBetweenSetsRestTime,
                                                    position = workoutPositionCounter,
                                                )
                                            }
                                        }
                                        //Incrementamos la posición porque el Rest ya está agregado
                                        // a workoutDecomposed.
                                        workoutPositionCounter++
                                    }

                                }
                            }
                        }
                    }
                }


            }
        }

        // The snapshot is a separate list, so later edits to decomposedWorkout do not change the
        // exercise ordinal or count.
        actionableItems = decomposedWorkout.toList()

        if (decomposedWorkout.isNotEmpty()) {
            // The cast holds because items are only appended inside a round, after that round's
            // header, so a non-empty list always starts with a header.
            currentHeader = decomposedWorkout.first() as SectionHeaderItem
            // postValue delivers on the main thread later. The copy sent is independent of the
            // list that is cleared on the next rebuild.
            _canLoadWorkoutPlaylist.postValue(Pair(true, decomposedWorkout.toMutableList()))
        }
    }

    private fun getActionableItems(): List<ListItem> {
        // Drops headers, so only the steps the user performs or rests through remain.
        return actionableItems.filter {
            it is WorkoutExerciseItem || it is RestItem
        }
    }

    private fun isLastExercise(currentExercise: Int, totalExercises: Int): Boolean {
        // Takes a 0-based index, so with 3 exercises only index 2 is last.
        return currentExercise == totalExercises - 1
    }

    private fun isLastGroup(currentGroup: Int, totalGroups: Int): Boolean {
        // Takes a 0-based group index, so with 2 groups only index 1 is last.
        return currentGroup == totalGroups - 1
    }

    private fun isLastRound(currentRound: Int, totalRounds: Int): Boolean {
        // Rounds are 1-based here, so with 2 rounds only round 2 is last.
        return currentRound == totalRounds
    }

    private fun isLastSection(currentSection: Int, totalSections: Int): Boolean {
        return currentSection == totalSections - 1
    }

    private fun isLastSet(currentSet: Int, totalSets: Int): Boolean {
        // Sets are 1-based here, so with 3 sets only set 3 is last.
        return currentSet == totalSets
    }

    private fun matchesExercise(
        playlistExercise: WorkoutExerciseVariation,
        trackedExercise: UserWorkoutStartTrackingModel
    ): Boolean {
        // All five coordinates must agree, because the same variation can appear in several sets,
        // rounds, groups or sections.
        return trackedExercise.nextExercise?.exerciseVariationId == playlistExercise.exerciseVariationId &&
                trackedExercise.nextGroupId == playlistExercise.playlistGroup &&
                trackedExercise.nextSetNumber == playlistExercise.playlistSet &&
                trackedExercise.nextRoundNumber == playlistExercise.playlistRound &&
                trackedExercise.nextSectionId == playlistExercise.playlistSection
    }

    private fun processCurrentStep() {
        // Headers are never shown as a step. They fall to the else branch, which moves on to the
        // next exercise.
        when (currentItem) {
            is WorkoutExerciseItem -> {
                // Only the first exercise in the playlist gets the longer 8-second lead-in.
                countDownParam = if (currentIndex == decomposedWorkout.indexOfFirst { it is WorkoutExerciseItem }) {
                    8
                } else {
                    3
                }
                // If currentExercise or any link of the media chain is null, a null path is
                // posted.
                val videoPath = currentExercise?.exerciseMedia?.headerVideo?.fetchVideo(application)
                _playlistState.postValue(
                    PlaylistState(VideoPlaybackState(videoPath))
                )
            }

            is RestItem -> {
                // setCurrentItem has already stored this item's rest in currentRest; a missing
                // duration keeps the previous countdown.
                countDownParam = currentRest?.durationSeconds ?: countDownParam
                _playlistState.postValue(
                    PlaylistState(RestPlaybackState(null))
                )
            }
            else -> {
                // Para las cabeceras seguimos avanzando
                advanceCurrentItem()
            }
        }
    }

    /**
     * Starts one above the cursor and walks up to the nearest header. A header is always found for
     * exercise and rest items, because every round opens with its header.
     */
    private fun updateCurrentHeader() {
        currentHeader = null
        var indexHeader = currentIndex
        while (currentHeader == null && indexHeader >= 0) {
            indexHeader -= 1
            if (decomposedWorkout[indexHeader] is SectionHeaderItem) {
                currentHeader = decomposedWorkout[indexHeader] as SectionHeaderItem
            }
        }
    }

    /**
     * Only the field that matches the item's type changes. The other fields keep values from
     * earlier items, and a null item changes nothing but currentItem.
     */
    private fun setCurrentItem(item: ListItem?) {
        currentItem = item
        when (currentItem) {
            is WorkoutExerciseItem -> {
                currentExercise = (currentItem as WorkoutExerciseItem).workoutExercise
                updateCurrentHeader()
            }

            is RestItem -> {
                currentRest = (currentItem as RestItem).rest
                updateCurrentHeader()
            }

            is SectionHeaderItem -> {
                currentHeader = currentItem as SectionHeaderItem
            }
        }
    }

    /**
     * Steps to the very next item of any kind. Stepping past the end throws inside the list read,
     * and the cursor wraps to index 0; that header then forwards to the first exercise. Example:
     * at the final rest of a 10-item list, reading index 10 fails and play restarts at the
     * exercise at index 1.
     */
    fun advanceAuto() {
        try {
            fromMediaPreviousOption = false
            setCurrentItem(decomposedWorkout[++currentIndex])
            processCurrentStep()
        } catch (e: IndexOutOfBoundsException) {
            AppLogger.instance.logError(e.message)
            currentIndex = 0
            setCurrentItem(decomposedWorkout[currentIndex])
            processCurrentStep()
        }
    }

    /**
     * Skips rests and headers to reach the next exercise. If none remains, the read one past the
     * end throws and the cursor settles on the last item, the closing rest. Example: from the last
     * exercise at 8 in a 10-item list, index 10 fails and the cursor lands on 9.
     */
    fun advanceCurrentItem() {
        try {
            var targetItem: ListItem? = null
            fromMediaPreviousOption = false
            var targetIndex = currentIndex
            while (targetItem == null && targetIndex < decomposedWorkout.size) {
                if (decomposedWorkout[++targetIndex] is WorkoutExerciseItem) {
                    targetItem = decomposedWorkout[targetIndex]
                    currentIndex = targetIndex
                }
            }
            setCurrentItem(targetItem)
            processCurrentStep()
        } catch (e: IndexOutOfBoundsException) {
            AppLogger.instance.logError(e.message)
            currentIndex = decomposedWorkout.size - 1
            setCurrentItem(decomposedWorkout[currentIndex])
            processCurrentStep()
        }
    }

    fun advanceToNewStartingPoint() {
        fromMediaPreviousOption = false
        // Keeps the last index whose exercise equals currentExercise, such as the one set by
        // checkStartingExercise. With no match, the cursor stays where it was.
        decomposedWorkout.forEachIndexed { index, listItem ->
            if (listItem is WorkoutExerciseItem &&
                listItem.workoutExercise == currentExercise
            ) {
                currentIndex = index
            }
        }
        // An unset cursor starts at the first item, a header, which then forwards to the first
        // exercise.
        setCurrentItem(if (currentIndex == -1) decomposedWorkout.first() else decomposedWorkout[currentIndex])
        processCurrentStep()
    }

    /**
     * Jumps to any index, and the default replays the current item. An out-of-range index restores
     * the previous cursor and replays that item.
     */
    fun advanceToTargetItem(playlistIndex: Int = currentIndex) {
        val previousIndex = currentIndex
        try {
            fromMediaPreviousOption = false
            currentIndex = playlistIndex
            setCurrentItem(decomposedWorkout[currentIndex])
            processCurrentStep()
        } catch (e: IndexOutOfBoundsException) {
            AppLogger.instance.logError(e.message)
            currentIndex = previousIndex
            setCurrentItem(decomposedWorkout[currentIndex])
            processCurrentStep()
        }
    }

    fun findRealIndexForAdapter(): Int {
        // Because positions equal list indices, this is the current index once an item is
        // selected; with no item it falls back to 0.
        return currentItem?.position ?: 0
    }

    /**
     * The current exercise's number, read as a property.
     */
    val currentExerciseIndex: Int
        /**
         * The JVM name avoids a clash with getCurrentExerciseIndex(), which would otherwise have
         * the same signature as this getter.
         */
        @JvmName("currentExerciseNumber") get() = getCurrentExerciseIndex()

    fun getCurrentExerciseIndex(): Int {
        // Returns the current exercise's 1-based ordinal among all exercises. The cast requires
        // the current item to be an exercise, so check isExercise() first. Example: in the 10-item
        // list, the exercise at index 3 has playlistIndex 1 and yields 2.
        return getActionableItems()
            .filterIsInstance<WorkoutExerciseItem>()
            .indexOfFirst {
                it.workoutExercise.playlistIndex == (currentItem as WorkoutExerciseItem).workoutExercise.playlistIndex
            } + 1
    }

    fun getExercisesCount(): Int {
        // Equals, summed over groups, the rounds times the total sets of that group's exercises;
        // the 10-item example gives 4.
        return getActionableItems()
            .filterIsInstance<WorkoutExerciseItem>()
            .size
    }

    fun getGtmUserId(): String = accountUtils.getUserId().toMd5()

    fun getNextExercise(): WorkoutExerciseVariation? {
        var targetItem: ListItem? = null
        var targetIndex = currentIndex
        // Looks ahead without moving the cursor. The bounds check makes it return null after the
        // last exercise instead of throwing.
        while (targetItem == null && targetIndex < decomposedWorkout.size) {
            if (++targetIndex < decomposedWorkout.size && decomposedWorkout[targetIndex] is WorkoutExerciseItem) {
                targetItem = decomposedWorkout[targetIndex]
            }
        }
        return (targetItem as? WorkoutExerciseItem)?.workoutExercise
    }

    fun isExercise(): Boolean {
        return currentItem is WorkoutExerciseItem
    }

    fun isLastItem(): Boolean {
        // In a decomposed playlist the last item is the closing section rest, not an exercise.
        return currentIndex == decomposedWorkout.size - 1
    }

    fun isNotFirstExercise(): Boolean {
        val firstExerciseIndex =
            decomposedWorkout.indexOfFirst { listItem ->
                listItem is WorkoutExerciseItem
            }
        // Rest and header positions count too, so a rest right after the first exercise already
        // reports true.
        return currentIndex > firstExerciseIndex
    }

    fun isNotLastExercise(): Boolean {
        val lastExerciseIndex =
            decomposedWorkout.indexOfLast { listItem ->
                listItem is WorkoutExerciseItem
            }
        // On the closing rest, after the last exercise, this is false.
        return currentIndex < lastExerciseIndex
    }

    /**
     * Steps back to the previous exercise, skipping rests and headers. With no earlier exercise,
     * the walk reads index -1, throws and resets to index 0. That header forwards to the first
     * exercise through advanceCurrentItem, which sets fromMediaPreviousOption back to false.
     */
    fun lowerCurrentItem() {
        try {
            var targetItem: ListItem? = null
            fromMediaPreviousOption = true
            var targetIndex = currentIndex
            while (targetItem == null && targetIndex >= 0) {
                if (decomposedWorkout[--targetIndex] is WorkoutExerciseItem) {
                    targetItem = decomposedWorkout[targetIndex]
                    currentIndex = targetIndex
                }
            }
            setCurrentItem(targetItem)
            processCurrentStep()
        } catch (e: IndexOutOfBoundsException) {
            AppLogger.instance.logError(e.message)
            currentIndex = 0
            setCurrentItem(decomposedWorkout[currentIndex])
            processCurrentStep()
        }
    }

    fun startMediaWorkout() {
        // Requires a non-empty playlist. Index 0 is the first header, so processCurrentStep
        // forwards straight to the first exercise.
        currentIndex = 0
        setCurrentItem(decomposedWorkout[0])
        processCurrentStep()
    }
}
