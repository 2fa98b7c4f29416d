/*
 * Acts as the view model for mental-balance exercise screens: each public method builds a new
 * repository resource or task object and returns its ApiCallHandler for the caller to use. Work
 * outside a plan goes through the explore repository cast to ServiceProvider, and plan ("my day")
 * work goes through the user repository cast to UserRepositoryImpl. The start, track-complete and
 * log methods pass a trailing integer of 1 for breathing, 2 for meditation and 0 for audiobook, so
 * a new variant has to keep that mapping the same in all three groups. Start methods can take
 * startTrackingDate as their date and completion methods read trackingActivityId, so the caller
 * sets those fields before the matching calls.
 */
package com.valmedex.section.screens.my_day.mental_balance

import android.app.Application

import androidx.lifecycle.ViewModel

import com.valmedex.network.models.response.authorized.EmotionModel
import com.valmedex.network.models.response.authorized.MoodModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

import unnamed.ApiCallHandler
import unnamed.ServiceProvider
import unnamed.UserRepository
import unnamed.CustomerFeedback
import unnamed.ExploreRepository
import unnamed.ExploreResource
import unnamed.ExerciseResource
import unnamed.DrawableResourceIds
import unnamed.PlaylistManager
import unnamed.MyDayLogExerciseTask
import unnamed.MyDayStartExerciseTask
import unnamed.MentalBalanceExerciseTrackingResource
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.UserRepositoryImpl
import unnamed.ExerciseType
import unnamed.ExerciseLogSaveResource
import unnamed.StringResources
import unnamed.ApiResourceTask
import unnamed.TrackCompleteExerciseTask

/**
 * Holds no request state of its own apart from the mutable tracking fields below; the two
 * repositories are used only through casts to concrete types, and the Application supplies the
 * PlaylistManager and the mood labels.
 */
class  MentalBalanceViewModel(
    private val userRepository: UserRepository,
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
    private val app: Application
) : ViewModel() {
    var startTrackingAttemptFailed = false
    /**
     * When this is null, every start method that is called without a date falls back to
     * DateTime.now() at the moment of that call, not at the moment the view model was created.
     */
    var startTrackingDate: DateTime? = null
    /**
     * Built once per view model instance from the Application, so it lives as long as the view
     * model rather than as long as a single screen.
     */
    val playlistManager = PlaylistManager(app)
    /**
     * Stays an empty string until the caller assigns it; all six track-complete methods pass the
     * current value unchanged, so it must be set after a start succeeds and before completion is
     * tracked.
     */
    var trackingActivityId = ""

    fun fetchBrowseMindfulnessDetailData(
        planId: Long,
        exerciseId: String,
        type: ExerciseType
    ): ApiCallHandler {
        // Exercises of a plan are loaded through the user repository, all others through explore
        return if (planId != -1L){
            // Requires the injected UserRepository to be a UserRepositoryImpl, because executors
            // are read from the concrete type; a Kotlin as-cast throws ClassCastException for any
            // other implementation.
            val repository = userRepository as UserRepositoryImpl
            // Example: planId 42 with BREATHING builds ExerciseResource with 1, MEDITATION uses 2,
            // and any other ExerciseType value falls to 0.
            when(type) {
                ExerciseType.BREATHING -> {
                    ExerciseResource(
                        repository, planId, exerciseId, repository.executors, 1
                    ).apiCallHandler
                }
                ExerciseType.MEDITATION -> {
                    ExerciseResource(
                        repository, planId, exerciseId, repository.executors, 2
                    ).apiCallHandler
                }
                else -> {
                    ExerciseResource(
                        repository, planId, exerciseId, repository.executors, 0
                    ).apiCallHandler
                }
            }
        }else {
            // Only a planId of exactly -1 reaches this branch; the explore repository must be a
            // ServiceProvider or the cast throws.
            val repository = exploreRepository as ServiceProvider
            // Example: planId -1 with MEDITATION builds ExploreResource with 11, BREATHING uses 7,
            // and any other type uses 3.
            when(type) {
                ExerciseType.BREATHING -> {
                    ExploreResource(
                        repository, exerciseId, repository.executors, 7
                    ).apiCallHandler
                }
                ExerciseType.MEDITATION -> {
                    ExploreResource(
                        repository, exerciseId, repository.executors, 11
                    ).apiCallHandler
                }
                else -> {
                    ExploreResource(
                        repository, exerciseId, repository.executors, 3
                    ).apiCallHandler
                }
            }
        }

    }

    /**
     * The bookmark methods differ only in the integer handed to ExploreResource: 5 for breathing,
     * 6 for meditation and 4 for audiobook. None of them take a planId, so bookmarks always go
     * through the explore repository.
     */
    fun bookmarkBreathingExercise(
        exerciseId: String
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, exerciseId, repository.executors, 5).apiCallHandler
    }

    fun bookmarkMeditationExercise(
        exerciseId: String
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, exerciseId, repository.executors, 6).apiCallHandler
    }

    fun bookmarkAudiobookExercise(
        exerciseId: String
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, exerciseId, repository.executors, 4).apiCallHandler
    }

    /**
     * The delete counterparts use 9 for breathing, 10 for meditation and 8 for audiobook; keep
     * each pair distinct from the add values above.
     */
    fun deleteBookmarkBreathingExercise(
        exerciseId: String
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, exerciseId, repository.executors, 9).apiCallHandler
    }

    fun deleteBookmarkMeditationExercise(
        exerciseId: String
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, exerciseId, repository.executors, 10).apiCallHandler
    }

    fun deleteBookmarkAudiobookExercise(
        exerciseId: String
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, exerciseId, repository.executors, 8).apiCallHandler
    }

    /**
     * Recomputed on every read by hashing the account's userId with the toMd5 extension, so it
     * follows the current account rather than a value cached at construction.
     */
    val gtmUserId: String
        get() = accountUtils.userId.toMd5()

    /**
     * Kotlin evaluates the default date on each call, so a caller that omits it gets
     * startTrackingDate if set, otherwise the time of the call.
     */
    fun startBreathingExercise(exerciseId: String, activityCheckInId: Int?, date: DateTime = startTrackingDate ?: DateTime.now()): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ApiResourceTask(
            repository, exerciseId, activityCheckInId, date, repository.executors, 1
        ).apiCallHandler
    }

    /**
     * The my-day start variants add planId and go through MyDayStartExerciseTask on the user
     * repository, using the same 1/2/0 type integers and the same date fallback as the non-plan
     * starts.
     */
    fun startMyDayBreathingExercise(
        planId: Long,
        activityCheckInId: Int?,
        exerciseId: String,
        date: DateTime = startTrackingDate ?: DateTime.now()
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MyDayStartExerciseTask(
            repository, planId, activityCheckInId, exerciseId, date, repository.executors, 1
        ).apiCallHandler
    }

    /**
     * Same as the breathing start except for the trailing 2.
     */
    fun startMeditationExercise(exerciseId: String, activityCheckInId: Int?, date: DateTime = startTrackingDate ?: DateTime.now()): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ApiResourceTask(
            repository, exerciseId, activityCheckInId, date, repository.executors, 2
        ).apiCallHandler
    }

    fun startMyDayMeditationExercise(
        planId: Long,
        activityCheckInId: Int?,
        exerciseId: String,
        date: DateTime = startTrackingDate ?: DateTime.now()
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MyDayStartExerciseTask(
            repository, planId, activityCheckInId, exerciseId, date, repository.executors, 2
        ).apiCallHandler
    }

    /**
     * Same as the breathing start except for the trailing 0.
     */
    fun startAudiobookExercise(exerciseId: String, activityCheckInId: Int?, date: DateTime = startTrackingDate ?: DateTime.now()): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ApiResourceTask(
            repository, exerciseId, activityCheckInId, date, repository.executors, 0
        ).apiCallHandler
    }

    fun startMyDayAudiobookExercise(
        planId: Long,
        activityCheckInId: Int?,
        exerciseId: String,
        date: DateTime = startTrackingDate ?: DateTime.now()
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MyDayStartExerciseTask(
            repository, planId, activityCheckInId, exerciseId, date, repository.executors, 0
        ).apiCallHandler
    }

    /**
     * Feedback and check-in id are both optional and default to null; the activity id comes from
     * trackingActivityId, not from a parameter.
     */
    fun trackCompleteBreathingExercise(
        customerFeedback: CustomerFeedback? = null,
        checkInId: String? = null
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return TrackCompleteExerciseTask(
            repository, trackingActivityId, customerFeedback, checkInId, repository.executors, 1
        ).apiCallHandler
    }

    fun trackCompleteMeditationExercise(
        customerFeedback: CustomerFeedback? = null,
        checkInId: String? = null
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return TrackCompleteExerciseTask(
            repository, trackingActivityId, customerFeedback, checkInId, repository.executors, 2
        ).apiCallHandler
    }

    fun trackCompleteAudiobookExercise(
        customerFeedback: CustomerFeedback? = null,
        checkInId: String? = null
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return TrackCompleteExerciseTask(
            repository, trackingActivityId, customerFeedback, checkInId, repository.executors, 0
        ).apiCallHandler
    }

    /**
     * The plan version of completion tracking, which sends planId together with trackingActivityId
     * through MentalBalanceExerciseTrackingResource on the user repository.
     */
    fun trackMyDayCompleteBreathingExercise(
        planId: Long,
        customerFeedback: CustomerFeedback? = null,
        checkInId: String? = null
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MentalBalanceExerciseTrackingResource(
            repository, planId, trackingActivityId, customerFeedback, checkInId, repository.executors, 1
        ).apiCallHandler
    }

    fun trackMyDayCompleteMeditationExercise(
        planId: Long,
        customerFeedback: CustomerFeedback? = null,
        checkInId: String? = null
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MentalBalanceExerciseTrackingResource(
            repository, planId, trackingActivityId, customerFeedback, checkInId, repository.executors, 2
        ).apiCallHandler
    }

    fun trackMyDayCompleteAudiobookExercise(
        planId: Long,
        customerFeedback: CustomerFeedback? = null,
        checkInId: String? = null
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MentalBalanceExerciseTrackingResource(
            repository, planId, trackingActivityId, customerFeedback, checkInId, repository.executors, 0
        ).apiCallHandler
    }

    /**
     * Unlike the start methods, the log methods take date and duration explicitly, so
     * startTrackingDate has no effect here.
     */
    fun logBreathingExercise(
        exerciseId: String,
        feedback: CustomerFeedback,
        date: DateTime,
        duration: Int,
        activityCheckInId: Int?
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExerciseLogSaveResource(
            repository, exerciseId, feedback, date, duration, activityCheckInId, repository.executors, 1
        ).apiCallHandler
    }

    fun logMeditationExercise(
        exerciseId: String,
        feedback: CustomerFeedback,
        date: DateTime,
        duration: Int,
        activityCheckInId: Int?
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExerciseLogSaveResource(
            repository, exerciseId, feedback, date, duration, activityCheckInId, repository.executors, 2
        ).apiCallHandler
    }

    fun logAudiobookExercise(
        exerciseId: String,
        feedback: CustomerFeedback,
        date: DateTime,
        duration: Int,
        activityCheckInId: Int?
    ): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExerciseLogSaveResource(
            repository, exerciseId, feedback, date, duration, activityCheckInId, repository.executors, 0
        ).apiCallHandler
    }

    /**
     * Plan version of logging: MyDayLogExerciseTask receives planId first and then the same
     * arguments as ExerciseLogSaveResource, ending with the 1/2/0 type integer.
     */
    fun logMyDayBreathingExercise(
        planId: Long,
        exerciseId: String,
        feedback: CustomerFeedback,
        date: DateTime,
        duration: Int,
        activityCheckInId: Int?
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MyDayLogExerciseTask(
            repository, planId, exerciseId, feedback, date, duration, activityCheckInId, repository.executors, 1
        ).apiCallHandler
    }

    fun logMyDayMeditationExercise(
        planId: Long,
        exerciseId: String,
        feedback: CustomerFeedback,
        date: DateTime,
        duration: Int,
        activityCheckInId: Int?
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MyDayLogExerciseTask(
            repository, planId, exerciseId, feedback, date, duration, activityCheckInId, repository.executors, 2
        ).apiCallHandler
    }

    fun logMyDayAudiobookExercise(
        planId: Long,
        exerciseId: String,
        feedback: CustomerFeedback,
        date: DateTime,
        duration: Int,
        activityCheckInId: Int?
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MyDayLogExerciseTask(
            repository, planId, exerciseId, feedback, date, duration, activityCheckInId, repository.executors, 0
        ).apiCallHandler
    }

    /**
     * Ids run 0 to 4 from best to worst mood; labels are resolved through app.getString once, when
     * the view model is constructed, so they reflect the locale in effect at that moment.
     */
    val moodListMock = listOf(
        MoodModel(0, null, moodLabel = app.getString(StringResources.mood_very_good), moodIconRes = DrawableResourceIds.ic_winking),
        MoodModel(1, null, moodLabel = app.getString(StringResources.mood_good), moodIconRes = DrawableResourceIds.ic_happy),
        MoodModel(2, null, moodLabel = app.getString(StringResources.mood_so_so), moodIconRes = DrawableResourceIds.ic_sad),
        MoodModel(3, null, moodLabel = app.getString(StringResources.mood_bad), moodIconRes = DrawableResourceIds.ic_upset),
        MoodModel(4, null, moodLabel = app.getString(StringResources.mood_very_bad), moodIconRes = DrawableResourceIds.ic_sick_sad)
    )

    /**
     * Ids run 0 to 5 and the names are fixed literals, so unlike the mood labels they do not go
     * through string resources.
     */
    val emotionModelMock = listOf(
            EmotionModel(0, "Happy"),
            EmotionModel(1, "Sad"),
            EmotionModel(2, "Angry"),
            EmotionModel(3, "Melancholy"),
            EmotionModel(4, "Stressed"),
            EmotionModel(5, "Anxious")
    )
}
