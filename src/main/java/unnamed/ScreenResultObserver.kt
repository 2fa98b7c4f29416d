/*
 * Routes LiveData emissions to screen-specific UI updates. Each observer is bound to one screen or
 * helper object and an integer kind, and onChanged switches on that kind. Each branch casts both
 * the target and the emitted value to the types it expects. Most branches take a CallResult and
 * split on its status into loading, success and failure handling. Search branches instead take a
 * MetaModel, use its total to set a results label or tab state, and may log a search event through
 * a tracker reached via the screen. Analytics branches reuse a bundle held on the screen, clearing
 * it before filling it, so each event carries only the keys put for it.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Observer
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.UserMeDeletionModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.network.models.response.authorized.UserMeSummaryModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity
import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity
import com.valmedex.section.screens.more.feedback.FeedbackActivity
import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent
import com.valmedex.support.helper.tuples.then

/**
 * The pairing of target type and kind is fixed at construction. A target of the wrong type throws
 * ClassCastException on the first emission. Kinds 0 to 27, except 3, 4, 8 and 23, have their own
 * branch or helper. Every other value, those four included, falls to the NewProfileActivity
 * picture branch.
 */
class ScreenResultObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Handles kind 18 for the recipes browse screen. When the value is a MetaModel with a non-null
     * total, it writes the results label. When the search text also has at least three characters,
     * it logs a recipe search event carrying the query, the count, the selected filter labels and
     * the user id.
     */
    private fun handleRecipeSearchResult(it: Any?) {
        val activity = target as ExploreBrowseRecipesActivity
        // The safe cast turns any non-MetaModel value into null, so such emissions are ignored
        // here rather than throwing.
        val meta = it as? MetaModel
        if (meta != null) {
            if (meta.total != null) {
                val total = meta.total!!
                // The total is truncated to Int for both the label argument and the visibility
                // check. A total of 0 still sets the text, but the next line hides it.
                activity.dataBinding.countText.text = activity.getString(StringResources.explore_search_results_label, total.toInt())
                activity.dataBinding.countText.showCondition(total.toInt() > 0)
                // Queries shorter than three characters still update the label, but they produce
                // no analytics event.
                if (activity.dataBinding.searchInput.text.length >= 3) {
                    // The event is built through the tracker's own activity reference. The bundle
                    // is state kept on that activity, so it is cleared first to drop keys left by
                    // any earlier event.
                    val tracker = activity.emptyStateBehavior
                    val totalCount = total.toInt().toString()
                    val searchActivity = tracker.activity
                    val bundle = searchActivity.bundle
                    bundle.clear()
                    bundle.putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.key, searchActivity.dataBinding.searchInput.text)
                    bundle.putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.key, totalCount)
                    bundle.putString(
                            AnalyticsParameter.PARAMETER_QUERY_FILTERS.key,
                            searchActivity.viewModel.selectedFilters?.let { selectedFilters ->
                                val selectedFiltersHolder = mutableListOf<SurveySingleValueModel>()
                                // The selection lists hold only the chosen options, and the label
                                // is reported. The categories are appended in the order written
                                // here, so that order fixes the order of labels in the joined
                                // string.
                                selectedFiltersHolder.addAll(selectedFilters.selectedMealFilters)
                                selectedFiltersHolder.addAll(selectedFilters.selectedPreparationFilters)
                                selectedFiltersHolder.addAll(selectedFilters.selectedDietFilters)
                                selectedFiltersHolder.addAll(selectedFilters.selectedCaloriesFilters)
                                // Example: a selected meal label "Breakfast" and diet label
                                // "Vegan" give "Breakfast, Vegan". With no selections the joined
                                // string is empty and the next line turns it into "-". A null
                                // selectedFilters also ends as "-" through the elvis below.
                                val displayFilters = selectedFiltersHolder.mapTo(mutableListOf<String>()) { holder ->
                                    holder.label
                                }.joinToString(separator = ", ")
                                if (displayFilters.isBlank()) "-" else displayFilters
                            } ?: "-"
                    )
                    // The user id comes from the view model reached through the tracker's
                    // activity, the same object the query text was read from.
                    bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, searchActivity.viewModel.gtmUserId)
                    bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_RECIPES_SEARCH.key)
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
                    // The bundle passed here is the shared one just filled. Later events on the
                    // same screen clear it again before reuse.
                    tracker.logEvent(AnalyticsParameter.EVENT_RECIPE_SEARCH, bundle)
                }
            }
        }
    }

    /**
     * Handles kind 20 for the workouts browse screen, with the same label, three-character and
     * logging steps as the recipe handler. Here the filters are triples: the third element marks
     * an option as selected and the first is the text reported.
     */
    private fun handleWorkoutSearchResult(it: Any?) {
        val activity = target as ExploreBrowseWorkoutsActivity
        val meta = it as? MetaModel
        if (meta != null) {
            if (meta.total != null) {
                val total = meta.total!!
                activity.dataBinding.tvSearchResults.text = activity.getString(StringResources.explore_search_results_label, total.toInt())
                activity.dataBinding.tvSearchResults.showCondition(total.toInt() > 0)
                if (activity.dataBinding.tfSearchEdit.text.length >= 3) {
                    // Reading the lazy value creates it on first access. The cast requires that
                    // the value be an ExploreWorkoutsTracker, otherwise it throws.
                    val tracker = activity.overlayBehaviorLazy.value as ExploreWorkoutsTracker
                    val totalCount = total.toInt().toString()
                    val searchActivity = tracker.activity
                    val bundle = searchActivity.bundle
                    bundle.clear()
                    bundle.putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.key, searchActivity.dataBinding.tfSearchEdit.text)
                    bundle.putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.key, totalCount)
                    bundle.putString(
                            AnalyticsParameter.PARAMETER_QUERY_FILTERS.key,
                            searchActivity.viewModel.selectedFilters?.let { selectedFilters ->
                                val selectedFiltersHolder = mutableListOf<Triple<String, String, Boolean>>()
                                // Each filter list holds every option, so only triples whose third
                                // flag is true are kept. They are appended in the order intensity,
                                // duration, type, equipment, target area, which fixes the order in
                                // the reported string.
                                selectedFiltersHolder.addAll(selectedFilters.intensityFilters.filter { filter ->
                                    filter.third
                                })
                                selectedFiltersHolder.addAll(selectedFilters.durationFilters.filter { filter ->
                                    filter.third
                                })
                                selectedFiltersHolder.addAll(selectedFilters.typeFilters.filter { filter ->
                                    filter.third
                                })
                                selectedFiltersHolder.addAll(selectedFilters.equipmentFilters.filter { filter ->
                                    filter.third
                                })
                                selectedFiltersHolder.addAll(selectedFilters.targetAreaFilters.filter { filter ->
                                    filter.third
                                })
                                // Example: selected triples whose first elements are "High" and
                                // "30 min" give "High, 30 min". If none are selected the result is
                                // blank and is reported as "-".
                                val displayFilters = selectedFiltersHolder.mapTo(mutableListOf<String>()) { holder ->
                                    holder.first
                                }.joinToString(separator = ", ")
                                if (displayFilters.isBlank()) "-" else displayFilters
                            } ?: "-"
                    )
                    bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, searchActivity.viewModel.gtmUserId)
                    bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
                    // The feature topic is the only difference from the other explore search
                    // events. It marks this event as coming from the workouts search.
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_WORKOUTS_SEARCH.key)
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
                    tracker.logEvent(AnalyticsParameter.EVENT_WORKOUT_SEARCH, bundle)
                }
            }
        }
    }

    /**
     * Handles kind 21 for the feedback screen. A loading status shows the loading indicator.
     * Success hides it and shows a success dialog tied to finishing the screen. Any other status
     * hides the indicator and shows the processed remote error in a snackbar.
     */
    private fun handleFeedbackResult(it: Any?) {
        (it as CallResult<*>).let { callResult ->
            val activity = target as FeedbackActivity
            when {
                callResult.status.isLoading -> activity.showLoading()
                callResult.status.isSuccess -> {
                    activity.hideLoading()
                    // A fresh Bundle is used here, not a shared screen bundle. The dialog's title,
                    // text and button label are resolved from string resources and passed under
                    // plain string keys.
                    val args = Bundle()
                    args.putString("TITLE", activity.getString(StringResources.feedback_sent_title))
                    args.putString("TEXT", activity.getString(StringResources.feedback_sent_text))
                    args.putString("BUTTON_TEXT", activity.getString(StringResources.btn_continue))
                    // The dialog runs this action when it is dismissed, which its button does.
                    val action = activity::finish
                    val dialog = SuccessDialogFragment()
                    dialog.arguments = args
                    dialog.onDismissCallback = action
                    // The dialog is attached to the activity's fragment manager with no tag.
                    dialog.show(activity.supportFragmentManager, null)
                }
                else -> {
                    activity.hideLoading()
                    // Every status that is neither loading nor success takes this path, so the
                    // indicator is always hidden before the error is shown.
                    activity.showSnackBar(activity.processRemoteError(callResult.status.payload))
                }
            }
        }
    }

    /**
     * Handles kind 22 for the fitness plan detail screen. The adapter list is always replaced.
     * Loading gives one placeholder list and failure gives a fallback list built from the status.
     * Success gives the processed workouts, or a default list when processing yields nothing.
     */
    private fun handleFitnessPlanResult(it: Any?) {
        (it as CallResult<*>).let { callResult ->
            val activity = target as FitnessPlanDetailActivity
            when {
                callResult.status.isLoading -> activity.adapterLazy.value.setList(TemporalHelper.createOtherList())
                callResult.status.isSuccess -> {
                    // The cast is unchecked, so element types are not verified here. A mismatch
                    // would only surface where the view model reads the list.
                    @Suppress("UNCHECKED_CAST") val workouts = callResult.data as List<Nothing>
                    // As an expression with no else branch, this when must cover every
                    // DurationType value, so adding a value requires a new branch here.
                    val items = when (activity.durationType) {
                        // When the screen has no fitnessDurationLabel, the day label resource is
                        // used in its place.
                        DurationType.DAY -> activity.viewModel.processDailyWorkouts(
                                activity.fitnessDurationLabel ?: activity.getString(StringResources.duration_type_day),
                                workouts
                        )
                        // Weekly processing also receives maxWeek. The label falls back to the
                        // week label resource when fitnessDurationLabel is null.
                        DurationType.WEEK -> activity.viewModel.processWeeklyWorkouts(
                                activity.fitnessDurationLabel ?: activity.getString(StringResources.duration_type_week),
                                activity.maxWeek,
                                workouts
                        )
                    }
                    // An empty processed list shows the default list instead of an empty adapter.
                    activity.adapterLazy.value.setList(if (items.isEmpty()) TemporalHelper.createDefaultList() else items)
                }
                else -> activity.adapterLazy.value.setList(TemporalHelper.createListWithFallback(callResult.status))
            }
        }
    }


    /**
     * Handles kind 24 for the injuries screen. On success it stores the impairment catalogue from
     * the response meta and gives each returned injury the catalogue name with the same slug. It
     * then logs a profile update event and fills the adapter, or shows the default list when there
     * are none.
     */
    private fun handleInjuriesResult(it: Any?) {
        (it as CallResult<*>).let { result ->
            val activity = target as InjuriesActivity
            when {
                result.status.isLoading -> {
                    activity.setShowLoadingIndicator(true)
                    activity.adapter.setList(TemporalHelper.createOtherList())
                }
                result.status.isSuccess -> {
                    activity.setShowLoadingIndicator(false)
                    // A null payload returns after the loading indicator is hidden. In that case
                    // the adapter keeps whatever list it already had, such as the loading
                    // placeholder.
                    val data = result.data as DataModel<*>? ?: return
                    //Populate injuries
                    val meta = data.meta ?: return
                    // A missing impairments list becomes empty, so every lookup below finds
                    // nothing.
                    activity.injuries = meta.impairments ?: listOf()
                    // These model objects are changed in place. Each injury's name is overwritten
                    // with the matching catalogue name, or with null when no catalogue entry has
                    // that slug.
                    @Suppress("UNCHECKED_CAST") val injuries = data.data as List<InjuryModel>
                    injuries.forEach {
                        val injury = activity.injuries.find { i -> i.slug == it.slug }
                        it.name = injury?.name
                    }
                    // placeholderItems must be set before the tracker runs, because the setting
                    // value below is read back from it through the tracker's activity.
                    activity.placeholderItems = injuries
                    val tracker = activity.loadingLazy.value as InjuriesAnalytics
                    // Names are lowercased and null names are dropped. An injury whose slug had no
                    // catalogue match is therefore left out of the reported value.
                    val itemNames = tracker.activity.placeholderItems?.map { (it as InjuryModel).name?.lowercase() }?.filterNotNull()
                    val params = tracker.activity.bundle.apply {
                        clear()
                        putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, AnalyticsParameter.PARAMETER_ELEMENT_NAME_UPDATE.key)
                        putString(AnalyticsParameter.PARAMETER_SETTING.key, AnalyticsParameter.PARAMETER_SETTING_INJURIES.key)
                        // joinToString uses its default separator ", ". Example: names "Knee" and
                        // "Lower back" give "knee, lower back". An empty or null list is reported
                        // as "-".
                        putString(AnalyticsParameter.PARAMETER_SETTING_VALUE.key, itemNames?.takeIf { list -> list.isNotEmpty() }?.joinToString(transform = { name -> name }) ?: "-")
                        putString(AnalyticsParameter.PARAMETER_USER_ID.key, tracker.activity.viewModel.gtmUserId)
                        putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_TOOLBAR.key)
                        putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_INJURIES.key)
                        putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_MORE.key)
                    }
                    // The event is logged on every successful load, including one that returns no
                    // injuries.
                    tracker.logEvent(AnalyticsParameter.EVENT_PROFILE_UPDATE, params)
                    // A non-empty list is shown as returned. Otherwise the default list stands in.
                    if (injuries.isNotEmpty()) {
                        activity.adapter.setList(injuries)
                    }
                    else activity.adapter.setList(TemporalHelper.createDefaultList())
                }
                else -> {
                    // The failure path hides the indicator and replaces the list with a fallback
                    // built from the status.
                    activity.setShowLoadingIndicator(false)
                    val errorTitle = activity.getString(StringResources.stateful_error_title)
                    val errorBody = activity.processRemoteError(result.status.payload) ?: activity.getString(StringResources.stateful_error_message)
                    activity.adapter.setList(TemporalHelper.createListWithFallback(result.status))
                }
            }
        }
    }

    /**
     * Handles kind 26 for the mental exercise detail screen. On success it stores the exercise
     * with the screen's check-in ids copied onto it. It then fills the header, the texts and the
     * bookmark state through the presenter. Failure hides loading and shows the processed remote
     * error in a snackbar.
     */
    private fun handleMentalExerciseResult(it: Any?) {
        (it as CallResult<*>).let { callResult ->
            val activity = target as MentalExerciseDetailActivity
            when {
                callResult.status.isLoading -> MentalExerciseDetailActivity.showLoading(activity, true)
                callResult.status.isSuccess -> {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    // The success data may be null. In that case the screen's exercise is set to
                    // null and the binding block below is skipped.
                    val exercise = callResult.data as MentalExerciseModel?
                    activity.exercise = if (exercise != null) {
                        // An activityCheckInId of -1 is stored on the copy as null. Any other
                        // value is kept as it is.
                        val sourceIndex = activity.activityCheckInId
                        // copy makes a new model carrying the screen's dailyCheckInId and
                        // activityCheckInId, and that copy is what the screen keeps.
                        exercise.copy(
                                dailyCheckInId = activity.dailyCheckInId,
                                activityCheckInId = if (sourceIndex == -1) null else sourceIndex
                        )
                    } else null
                    // Binding goes through the presenter's activity and reads the exercise back
                    // from it. The assignment above must therefore come first, or the views would
                    // show the previous exercise.
                    val binder = activity.presenter
                    val detailActivity = binder.activity
                    val dataBinding = detailActivity.dataBinding
                    val model = detailActivity.exercise
                    // With no exercise, every view keeps its earlier content.
                    if (model != null) {
                        // The title comes from the screen's exerciseType, not from the model, so
                        // it stays the same for any exercise of that type.
                        dataBinding.tvTitle.text = detailActivity.getString(detailActivity.exerciseType.titleRes)
                        // When the model has no image, the empty-state header drawable is passed
                        // instead.
                        dataBinding.sivMentalExerciseCover.loadImage(
                                model.image?.fetchPicture(detailActivity.activity),
                                DrawableResources.img_header_background_empty_state
                        )
                        // Only breathing and meditation exercises show a category label
                        val categoryLabel = when (detailActivity.exerciseType) {
                            // A missing category falls back to the exercise type's own title.
                            ExerciseType.BREATHING, ExerciseType.MEDITATION ->
                                detailActivity.getString(model.category?.titleRes ?: detailActivity.exerciseType.titleRes)
                            else -> null
                        }
                        dataBinding.tvMentalExerciseCollection.text = categoryLabel
                        // The collection label is hidden whenever it ended up null or empty, which
                        // includes every exercise type other than breathing and meditation.
                        dataBinding.tvMentalExerciseCollection.showCondition(!dataBinding.tvMentalExerciseCollection.text.isNullOrEmpty())
                        dataBinding.tvMentalExerciseTitle.text = model.exerciseName
                        // The text is set even when there is no author, using "-", but the next
                        // line hides it in that case.
                        dataBinding.tvMentalExerciseAuthor.text = detailActivity.getString(StringResources.workout_author_info, model.authorName ?: "-")
                        dataBinding.tvMentalExerciseAuthor.showCondition(model.authorName != null)
                        dataBinding.tvMentalExerciseDescription.text = model.description ?: "-"
                        dataBinding.tvMentalExerciseDescription.showCondition(model.description != null)
                        // The label and the value are joined with a space. makeBold then styles
                        // only the label part of that string. Example: a pattern "4-7-8" gives
                        // "<pattern label> 4-7-8" with the label in bold.
                        dataBinding.tvMentalExerciseInstructionTempo.text = detailActivity.getString(StringResources.mental_exercise_pattern_label) + " " +
                                (model.breathingPatternLabel ?: "-")
                        dataBinding.tvMentalExerciseInstructionTempo.makeBold(
                                FontResources.archivo_bold,
                                ColorResources.background01,
                                *arrayOf(detailActivity.getString(StringResources.mental_exercise_pattern_label))
                        )
                        dataBinding.tvMentalExerciseInstructionTempo.showCondition(model.breathingPatternLabel != null)
                        // The difficulty line follows the same label, value and bold pattern,
                        // reading its text from the difficulty level's label resource.
                        dataBinding.tvMentalExerciseDifficulty.text = detailActivity.getString(StringResources.mental_exercise_difficulty_label) + " " +
                                detailActivity.getString(model.difficultyLevel.labelRes)
                        dataBinding.tvMentalExerciseDifficulty.makeBold(
                                FontResources.archivo_bold,
                                ColorResources.background01,
                                *arrayOf(detailActivity.getString(StringResources.mental_exercise_difficulty_label))
                        )
                        dataBinding.tvMentalExerciseDifficulty.showCondition(model.difficultyLevel != null)
                        // durationHuman is preferred, then the raw duration, then "-". Visibility
                        // depends only on duration. Example: durationHuman null and duration 5
                        // give "<duration label> 5", shown. Duration null hides the line even when
                        // durationHuman is set.
                        dataBinding.tvMentalExerciseDuration.text = detailActivity.getString(StringResources.mental_exercise_duration_label) + " " +
                                (model.durationHuman ?: model.duration?.toString() ?: "-")
                        dataBinding.tvMentalExerciseDuration.makeBold(
                                FontResources.archivo_bold,
                                ColorResources.background01,
                                *arrayOf(detailActivity.getString(StringResources.mental_exercise_duration_label))
                        )
                        dataBinding.tvMentalExerciseDuration.showCondition(model.duration != null)
                        // A missing bookmark flag is treated as not bookmarked.
                        binder.setBookmarked(model.isBookmarked ?: false)
                    }
                }
                else -> {
                    // The indicator is hidden before the error message is shown.
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(callResult.status.payload))
                }
            }
        }
    }

    /**
     * Handles kind 27 for the More screen's summary view. It records the request connection on the
     * view model, then switches the view between loading, normal and error states. On success it
     * also sets the summary data and the gender info callback.
     */
    private fun handleSummaryResult(it: Any?) {
        (it as CallResult<*>).let { result ->
            val host = target as MoreFragment
            // The connection is saved whenever it is present, for every status, and before the
            // status is examined.
            result.connection?.let {
                host.viewModel.summaryRequest = it
            }
            when {
                result.status.isLoading -> {
                    // The state is passed together with a null model, since loading needs no
                    // empty-state content.
                    host.dataBinding.summaryView.setToggleViewState(
                        ViewState.LOADING.then(null)
                    )
                }
                result.status.isSuccess -> {
                    // A null summary still switches the view to NORMAL, leaving whatever metadata
                    // it held before.
                    val summary = result.data as UserMeSummaryModel?
                    if (summary != null) {
                        AppLogger.logDebug("Got Summary Data: $summary")
                        host.dataBinding.summaryView.metadata = summary
                        // The lambda builds a new MoreFragmentAction on each selection, so nothing
                        // is held between taps.
                        host.dataBinding.summaryView.onGenderOptionInfoSelection = { MoreFragmentAction(host, 7).invoke() }
                    }
                    host.dataBinding.summaryView.setToggleViewState(
                        ViewState.NORMAL.then(null)
                    )
                }
                else -> {
                    // The error model carries the sync-error icon, the error title and the main
                    // activity's processed message. When that message is null, the generic error
                    // message is used.
                    host.dataBinding.summaryView.setToggleViewState(
                        ViewState.ERROR.then(
                            EmptyStateModel(
                                DrawableResources.ic_error_sync,
                                host.getString(StringResources.stateful_error_title),
                                host.getMainActivity().processRemoteError(result.status.payload)
                                    ?: host.getString(StringResources.stateful_error_message)
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * Dispatches each emission by kind. Most branches cast the value to CallResult without a safe
     * cast, so the LiveData each observer is registered on must emit the type its kind expects.
     * The MetaModel branches use a safe cast and ignore other values.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            // Kind 0 passes the booking result unchanged to the standalone appointment screen's
            // handler.
            0 -> {
                (it as CallResult<*>).let { result ->
                    AppointmentStandaloneActivity.onBookingResult(target as AppointmentStandaloneActivity, result)
                }
            }
            // Kind 1 passes the profile picture result to the video call networking behaviour,
            // with the video call screen as its host.
            1 -> {
                (it as CallResult<*>).let { result ->
                    AppointmentVideoCallActivity.VideoCallNetworkingBehavior.onProfilePictureResult(target as AppointmentVideoCallActivity, result)
                }
            }
            // Kind 2 handles the article detail screen. Loading shows the indicator. Success
            // stores the article on the view model, binds it, then hides the indicator. Failure
            // only hides the indicator and shows no message.
            2 -> {
                (it as CallResult<*>).let { result ->
                    val activity = target as ArticleActivity
                    when {
                        result.status.isLoading -> activity.showLoading()
                        result.status.isSuccess -> {
                            // The cast is non-null, so a success status must carry an ArticleModel
                            // for this branch to complete.
                            activity.viewModel.article = result.data as ArticleModel
                            activity.bindArticleDetails()
                            activity.hideLoading()
                        }
                        else -> activity.hideLoading()
                    }
                }
            }
            // Kind 5 handles the current weight bottom sheet. While loading, the action button is
            // disabled. On success, a non-null profile sends the typed weight and its symbol back,
            // then closes the sheet. On failure, the button is re-enabled and an error is shown
            // under the input.
            5 -> {
                (it as CallResult<*>).let { result ->
                    val sheet = target as CurrentWeightBottomSheet
                    when {
                        result.status.isLoading -> {
                            // The button is re-enabled only on failure. After success the sheet is
                            // dismissed instead.
                            sheet.dataBinding.actionButton.disable()
                        }
                        result.status.isSuccess -> {
                            // If success carries no profile, the sheet stays open with its button
                            // still disabled.
                            val userData = result.data as UserMeProfileModel?
                            if (userData != null) {
                                AppLogger.logDebug("Got New Profile Data: $userData")
                                // Result code 6785 is the weight counterpart of the height sheet's
                                // 6786. The suffix here comes from `weightSymbol` instead of the
                                // input field.
                                sheet.sendResult(
                                        Pair(6785, concatThree(sheet.dataBinding.inputLayout.text, " ", sheet.weightSymbol.toString()))
                                )
                                // dismissAllowingStateLoss lets the dismissal go ahead even if the
                                // host's state has already been saved, which a plain dismiss would
                                // not allow.
                                sheet.dismissAllowingStateLoss()
                            }
                        }
                        else -> {
                            // The payload may be null, and every branch below handles that by
                            // falling back to the generic body.
                            val payload = result.status.payload
                            sheet.dataBinding.actionButton.enable()
                            sheet.dataBinding.inputLayout.isErrorEnabled = true
                            sheet.dataBinding.inputLayout.error = when {
                                // When the payload's serverError is 1, the generic stateful error
                                // title is shown instead of any details.
                                payload?.serverError == 1 -> {
                                    sheet.getString(StringResources.stateful_error_title)
                                }
                                else -> payload?.error?.let { model ->
                                    when {
                                        // A payload error model with an empty list still gets the
                                        // generic body, so the field is never left blank.
                                        model.error.isEmpty() -> sheet.getString(StringResources.error_generic_body)
                                        else -> {
                                            // Each detail is followed by a newline. Example:
                                            // details "too low" and "not a number" give "too
                                            // low\nnot a number\n", trailing newline included.
                                            val msgBuilder = StringBuilder()
                                            model.error.forEach { item ->
                                                msgBuilder.append("${item.details}\n")
                                            }
                                            msgBuilder.toString()
                                        }
                                    }
                                } ?: sheet.getString(StringResources.error_generic_body)
                            }
                        }
                    }
                }
            }
            // Kind 6 handles account deletion. Loading toggles the indicator. Success with data
            // shows the purge message, moves to the finish step and logs an account change event.
            // Failure routes the error either to the form field or to a snackbar.
            6 -> {
                (it as CallResult<*>).let { result ->
                    val activity = target as DeleteAccountActivity
                    when {
                        result.status.isLoading -> DeleteAccountActivity.toggleLoading(activity, true)
                        result.status.isSuccess -> {
                            DeleteAccountActivity.toggleLoading(activity, false)
                            // With null success data, only the loading indicator is turned off,
                            // and the screen stays on its current step.
                            val deletion = result.data as UserMeDeletionModel?
                            if (deletion != null) {
                                activity.dataBinding.successLayout.purgeMessageText.text = deletion.purgeMessage
                                // The purge message text is set before the step changes to FINISH,
                                // so it is already filled when that step appears.
                                activity.stepHandler().onStep(Pair(DeleteStep.FINISH, false))
                                // The lazy value must be a DeleteAccountAnalytics. Its activity's
                                // shared bundle is cleared and refilled for this event only.
                                val tracker = activity.analyticsLazy.value as DeleteAccountAnalytics
                                val params = tracker.activity.bundle.apply {
                                    clear()
                                    putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, AnalyticsParameter.PARAMETER_ELEMENT_NAME_ACCOUNT_CHANGE.key)
                                    putString(AnalyticsParameter.PARAMETER_CHANGE_TYPE.key, AnalyticsParameter.PARAMETER_CHANGE_TYPE_DELETION.key)
                                    putString(AnalyticsParameter.PARAMETER_USER_ID.key, tracker.activity.viewModel.gtmUserId)
                                    putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_ACCOUNT_DELETE_ACCOUNT.key)
                                    putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_MORE.key)
                                }
                                tracker.logEvent(AnalyticsParameter.EVENT_ACCOUNT_CHANGE, params)
                            }
                        }
                        else -> {
                            DeleteAccountActivity.toggleLoading(activity, false)
                            val payload = result.status.payload
                            // The message is resolved once and used by both branches below.
                            val errorMessage = activity.processRemoteError(payload)
                            // An errorCode of 422 shows the message under the form input, falling
                            // back to the generic body when it is null. Every other failure,
                            // including one with a null payload, goes to a snackbar.
                            if (payload != null && payload.errorCode == 422) {
                                activity.dataBinding.formLayout.inputLayout.error =
                                        errorMessage ?: activity.getString(StringResources.error_generic_body)
                            } else {
                                activity.showSnackBar(errorMessage)
                            }
                        }
                    }
                }
            }
            // Kind 7 handles the diets screen. Success hides the indicator, logs a profile update
            // with the chosen diet, and then invokes the presenter's onSelect callback. Failure
            // hides the indicator and shows the remote error.
            7 -> {
                (it as CallResult<*>).let { result ->
                    val activity = target as DietsActivity
                    when {
                        result.status.isLoading -> DietsActivity.showLoadingIndicator(activity, true)
                        result.status.isSuccess -> {
                            DietsActivity.showLoadingIndicator(activity, false)
                            // The lazy value must be a DietsAnalytics. Its activity bundle is
                            // shared, hence the clear below.
                            val tracker = activity.dispatchHelper.value as DietsAnalytics
                            val params = tracker.activity.bundle.apply {
                                clear()
                                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, AnalyticsParameter.PARAMETER_ELEMENT_NAME_UPDATE.key)
                                putString(AnalyticsParameter.PARAMETER_SETTING.key, AnalyticsParameter.PARAMETER_SETTING_DIETS.key)
                                // The selected item's text is lowercased. No selection, null text
                                // or empty text are all reported as "-".
                                putString(AnalyticsParameter.PARAMETER_SETTING_VALUE.key, tracker.activity.dataBinding.selectionGroup.fetchSelectedItem()?.text?.lowercase()?.takeIf { str -> str.isNotEmpty() } ?: "-")
                                putString(AnalyticsParameter.PARAMETER_USER_ID.key, tracker.activity.viewModel.gtmUserId)
                                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_TOOLBAR.key)
                                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_DIETS.key)
                                putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_MORE.key)
                            }
                            // The event is logged before the selection callback runs, so it
                            // reflects the selection as it was when the result arrived.
                            tracker.logEvent(AnalyticsParameter.EVENT_PROFILE_UPDATE, params)
                            (activity.createPresenter.value as DietSelectionScreen).onSelect.invoke()
                        }
                        else -> {
                            DietsActivity.showLoadingIndicator(activity, false)
                            activity.showSnackBar(activity.processRemoteError(result.status.payload))
                        }
                    }
                }
            }
            // Kind 9 stores whether an articles search returned any results on the presenter, then
            // passes that same flag to updateState. A missing total changes nothing.
            9 -> {
                val adapter = target as ArticlesPresenter
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        adapter.hasResults = total.toInt() > 0
                        adapter.updateState(adapter.hasResults)
                    }
                }
            }
            // Kind 10 handles the articles browse screen, following the recipe handler's label,
            // three-character and logging steps. For these filter triples, the second element is
            // the reported text, and the first may be null.
            10 -> {
                val activity = target as ExploreBrowseArticlesActivity
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        activity.dataBinding.subtitleText.text = activity.getString(StringResources.explore_search_results_label, total.toInt())
                        activity.dataBinding.subtitleText.showCondition(total.toInt() > 0)
                        if (activity.dataBinding.inputLayout.text.length >= 3) {
                            // The lazy value must be an ExploreArticlesTracker. Reading it creates
                            // it if it was not yet created.
                            val tracker = activity.viewStateLazy.value as ExploreArticlesTracker
                            val totalCount = total.toInt().toString()
                            val searchActivity = tracker.activity
                            val bundle = searchActivity.bundle
                            bundle.clear()
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.key, searchActivity.dataBinding.inputLayout.text)
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.key, totalCount)
                            bundle.putString(
                                    AnalyticsParameter.PARAMETER_QUERY_FILTERS.key,
                                    searchActivity.viewModel.selectedFilters?.let { selectedFilters ->
                                        val selectedFiltersHolder = mutableListOf<Triple<String?, String, Boolean>>()
                                        // Selected category, tag and reading-time filters are
                                        // appended in that order.
                                        selectedFiltersHolder.addAll(selectedFilters.selectedCategoryFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.selectedTagsFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.selectedReadingTimeFilters.filter { filter ->
                                            filter.third
                                        })
                                        // Example: selected triples whose second elements are
                                        // "Sleep" and "5 min" give "Sleep, 5 min". Nothing
                                        // selected gives "-".
                                        val displayFilters = selectedFiltersHolder.mapTo(mutableListOf<String>()) { holder ->
                                            holder.second
                                        }.joinToString(separator = ", ")
                                        if (displayFilters.isBlank()) "-" else displayFilters
                                    } ?: "-"
                            )
                            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, searchActivity.viewModel.gtmUserId)
                            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_ARTICLES_SEARCH.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
                            tracker.logEvent(AnalyticsParameter.EVENT_ARTICLES_SEARCH, bundle)
                        }
                    }
                }
            }
            // Kind 11 records whether there are results, then posts a tab update to the tab layout
            // rather than applying it at once.
            11 -> {
                val holder = (target as ExploreBrowseItemHandler)
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        holder.tabsVisible = total.toInt() > 0
                        // The updater is given isLoading and tabsVisible as they are at posting
                        // time. Changes made to them before it runs are not seen by it.
                        holder.activity.dataBinding.tabLayout.post(TabEnableUpdater(holder.activity.dataBinding.tabLayout, holder, holder.isLoading, holder.tabsVisible))
                    }
                }
            }
            // Kind 12 handles the audiobooks browse screen, with the same label and search logging
            // steps. Only duration filters exist here, and their first element is converted with
            // toString.
            12 -> {
                val activity = target as ExploreBrowseAudioBooksActivity
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        activity.dataBinding.titleText.text = activity.getString(StringResources.explore_search_results_label, total.toInt())
                        activity.dataBinding.titleText.showCondition(total.toInt() > 0)
                        if (activity.dataBinding.inputLayout.text.length >= 3) {
                            // The lazy value must be an AudioBooksAnalytics, whose activity holds
                            // the bundle and the view model read below.
                            val tracker = activity.bookmarksBehaviorLazy.value as AudioBooksAnalytics
                            val resultsCount = total.toInt().toString()
                            val searchActivity = tracker.activity
                            val bundle = searchActivity.bundle
                            bundle.clear()
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.key, searchActivity.dataBinding.inputLayout.text)
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.key, resultsCount)
                            bundle.putString(
                                    AnalyticsParameter.PARAMETER_QUERY_FILTERS.key,
                                    searchActivity.viewModel.selectedFilters?.let { selectedFilters ->
                                        val selectedFiltersHolder = mutableListOf<Triple<Any, Any?, Boolean>>()
                                        selectedFiltersHolder.addAll(selectedFilters.selectedDurationFilters.filter { filter ->
                                            filter.third
                                        })
                                        // Example: selected duration triples whose first elements
                                        // are 10 and 20 give "10, 20".
                                        val displayFilters = selectedFiltersHolder.mapTo(mutableListOf<String>()) { holder ->
                                            holder.first.toString()
                                        }.joinToString(separator = ", ")
                                        if (displayFilters.isBlank()) "-" else displayFilters
                                    } ?: "-"
                            )
                            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, searchActivity.viewModel.gtmUserId)
                            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_AUDIOBOOKS_SEARCH.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
                            tracker.logEvent(AnalyticsParameter.EVENT_AUDIOBOOKS_SEARCH, bundle)
                        }
                    }
                }
            }
            // Kind 13 stores total > 0 in the controller's isLoading field, then passes that same
            // value to updateTabsVisibility.
            13 -> {
                val holder = (target as BreathingBrowseController)
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        holder.isLoading = total.toInt() > 0
                        holder.updateTabsVisibility(holder.isLoading)
                    }
                }
            }
            // Kind 14 handles the breathing browse screen, with the same label and search logging
            // steps as the other explore searches.
            14 -> {
                val activity = target as ExploreBrowseBreathingActivity
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        activity.dataBinding.tvSearchResults.text = activity.getString(StringResources.explore_search_results_label, total.toInt())
                        activity.dataBinding.tvSearchResults.showCondition(total.toInt() > 0)
                        if (activity.dataBinding.tfSearchEdit.text.length >= 3) {
                            // The lazy value must be a BreathingAnalytics. The search text and
                            // filters are read through its activity.
                            val tracker = activity.contentController.value as BreathingAnalytics
                            val resultsCount = total.toInt().toString()
                            val searchActivity = tracker.activity
                            val bundle = searchActivity.bundle
                            bundle.clear()
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.key, searchActivity.dataBinding.tfSearchEdit.text)
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.key, resultsCount)
                            bundle.putString(
                                    AnalyticsParameter.PARAMETER_QUERY_FILTERS.key,
                                    searchActivity.viewModel.selectedFilters?.let { selectedFilters ->
                                        val selectedFiltersHolder = mutableListOf<Triple<String, String, Boolean>>()
                                        // Category, difficulty, breathing pattern and duration
                                        // selections are appended in that order, and each
                                        // contributes its first element.
                                        selectedFiltersHolder.addAll(selectedFilters.selectedCategoryFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.selectedDifficultyFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.selectedBreathingPatternFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.selectedDurationFilters.filter { filter ->
                                            filter.third
                                        })
                                        val displayFilters = selectedFiltersHolder.mapTo(mutableListOf<String>()) { holder ->
                                            holder.first
                                        }.joinToString(separator = ", ")
                                        if (displayFilters.isBlank()) "-" else displayFilters
                                    } ?: "-"
                            )
                            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, searchActivity.viewModel.getGtmUserId())
                            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_BREATHING_SEARCH.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
                            tracker.logEvent(AnalyticsParameter.EVENT_BREATHING_SEARCH, bundle)
                        }
                    }
                }
            }
            // Kind 15 stores whether meditation results exist in tabsVisible, then applies that
            // value to the tabs.
            15 -> {
                val holder = (target as MeditationBrowseController)
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        holder.tabsVisible = total.toInt() > 0
                        holder.updateTabsVisibility(holder.tabsVisible)
                    }
                }
            }
            // Kind 16 handles the meditation browse screen, with the same label and search logging
            // steps as the other explore searches.
            16 -> {
                val activity = target as ExploreBrowseMeditationActivity
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        activity.dataBinding.tvSearchResults.text = activity.getString(StringResources.explore_search_results_label, total.toInt())
                        activity.dataBinding.tvSearchResults.showCondition(total.toInt() > 0)
                        if (activity.dataBinding.tfSearchEdit.text.length >= 3) {
                            // The lazy value must be a MeditationAnalyticsTracker, reached through
                            // the screen's top behaviour.
                            val tracker = activity.topBehaviorLazy.value as MeditationAnalyticsTracker
                            val resultsCount = total.toInt().toString()
                            val searchActivity = tracker.activity
                            val bundle = searchActivity.bundle
                            bundle.clear()
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.key, searchActivity.dataBinding.tfSearchEdit.text)
                            bundle.putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.key, resultsCount)
                            bundle.putString(
                                    AnalyticsParameter.PARAMETER_QUERY_FILTERS.key,
                                    searchActivity.viewModel.selectedFilters?.let { selectedFilters ->
                                        val selectedFiltersHolder = mutableListOf<Triple<String, String, Boolean>>()
                                        // Category, difficulty and duration selections are
                                        // appended in that order, and each contributes its first
                                        // element.
                                        selectedFiltersHolder.addAll(selectedFilters.categoryFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.difficultyFilters.filter { filter ->
                                            filter.third
                                        })
                                        selectedFiltersHolder.addAll(selectedFilters.durationFilters.filter { filter ->
                                            filter.third
                                        })
                                        val displayFilters = selectedFiltersHolder.mapTo(mutableListOf<String>()) { holder ->
                                            holder.first
                                        }.joinToString(separator = ", ")
                                        if (displayFilters.isBlank()) "-" else displayFilters
                                    } ?: "-"
                            )
                            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, searchActivity.viewModel.gtmUserId)
                            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_MEDITATION_SEARCH.key)
                            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
                            tracker.logEvent(AnalyticsParameter.EVENT_MEDITATION_SEARCH, bundle)
                        }
                    }
                }
            }
            // Kind 17 stores whether recipe results exist on the behaviour, then passes that flag
            // to updateState.
            17 -> {
                val holder = target as RecipesBehavior
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        holder.hasResults = total.toInt() > 0
                        holder.updateState(holder.hasResults)
                    }
                }
            }
            // Kind 18 reads the same recipe MetaModel stream, but updates the search screen and
            // its analytics instead.
            18 -> handleRecipeSearchResult(it)
            // Kind 19 stores total > 0 in isLoaded, then refreshes the workout tabs with it.
            19 -> {
                val presenter = target as BrowseWorkoutsHolder
                val meta = it as? MetaModel
                if (meta != null) {
                    if (meta.total != null) {
                        val total = meta.total!!
                        presenter.isLoaded = total.toInt() > 0
                        presenter.refreshTabs(presenter.isLoaded)
                    }
                }
            }
            // Kinds 20, 21, 22, 24, 26 and 27 delegate to the private handlers above. Each of them
            // casts target to its own screen type.
            20 -> handleWorkoutSearchResult(it)
            21 -> handleFeedbackResult(it)
            22 -> handleFitnessPlanResult(it)
            24 -> handleInjuriesResult(it)
            // Kind 25 expects a ListConsumableEvent. It hands the event's runAndClear a
            // MainNavigationAction built over the main navigation screen.
            25 -> (it as ListConsumableEvent).runAndClear(MainNavigationAction(target as MainNavigationActivity, 1))
            26 -> handleMentalExerciseResult(it)
            27 -> handleSummaryResult(it)
            else -> {
                (it as CallResult<*>).let { result ->
                    val activity = target as NewProfileActivity
                    // The fallback branch updates the profile header logo. While loading it shows
                    // the indicator. On success it sets a big text placeholder, the user name and
                    // the fetched picture. On failure it hides the indicator and shows the remote
                    // error.
                    when {
                        result.status.isLoading -> NewProfileActivity.showLoading(activity, true)
                        result.status.isSuccess -> {
                            NewProfileActivity.showLoading(activity, false)
                            // The placeholder size and the user name are set on every success,
                            // even when no picture comes back.
                            val logo = activity.dataBinding.headerLogo
                            logo.textPlaceholderSize = ValmedexHeaderLogo.TextPlaceholderSize.BIG
                            logo.userName = activity.viewModel.getUserName()
                            // A null picture leaves the logo null, so only the name-based
                            // placeholder can show.
                            val picture = result.data as PictureModel?
                            logo.logo = picture?.fetchPicture(activity.dataBinding.headerLogo.context)
                        }
                        else -> {
                            // Any failure status hides the indicator before the snackbar with the
                            // processed remote error is shown.
                            NewProfileActivity.showLoading(activity, false)
                            activity.showSnackBar(activity.processRemoteError(result.status.payload))
                        }
                    }
                }
            }
        }
    }
}
