/*
 * Routes the results of several screens' network calls to the screen that started them, with one
 * branch per integer kind fixed at construction. Each branch casts target and argument to the
 * types it expects, so a kind paired with the wrong objects fails with ClassCastException on the
 * first emission, not when the observer is built. Most branches read a CallResult in three states:
 * loading shows the loading indicator, success updates the screen, and anything else hides the
 * indicator and shows a snackbar built from the error payload. Kind 13 receives a meta model
 * directly instead, and an unknown kind throws IllegalArgumentException on the first emission.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.valmedex.network.models.response.explore.ExploreSubscriptionsModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.DynamicSurveyModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.support.helper.extensions.android.fetchDelay
import com.valmedex.support.helper.extensions.android.setLocale
import com.valmedex.support.helper.extensions.showCondition

/**
 * Observer of one call's results, the branch chosen by [kind], acting on [target] with the
 * captured [argument].
 */
class ChallengesObserver(val kind: Int, val target: Any?, val argument: Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Activity level sheet: on success the chosen level goes back to the caller after the
            // selection delay, and the sheet closes.
            2 -> {
                val result = value as CallResult<*>
                val sheet = target as ActivityLevelBottomSheet
                val option = argument as ActivityLevelOption
                // The host is read from the sheet's labels value. The loading indicator only moves
                // when that host is a ProfileGoalsActivity; any other host still gets the error
                // snackbar.
                val host = sheet.labels.value as BaseActivity<*, *>
                when {
                    result.status.isLoading -> (host as? ProfileGoalsActivity)?.setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        (host as? ProfileGoalsActivity)?.setShowLoadingIndicator(false)
                        // The handler is created on the main looper the first time and stored on
                        // the sheet, so later successes reuse it. The runnable is delayed by
                        // fetchDelay(delay_selection).
                        val handler = sheet.handler ?: Handler(Looper.getMainLooper()).also { sheet.handler = it }
                        handler.postDelayed(DispatchRunnable2(7, sheet, option.value), host.fetchDelay(AnimationIntegers.delay_selection))
                    }
                    else -> {
                        (host as? ProfileGoalsActivity)?.setShowLoadingIndicator(false)
                        // processRemoteError turns the status payload into the snackbar text; the
                        // sheet stays open on failure.
                        host.showSnackBar(host.processRemoteError(result.status.payload))
                    }
                }
            }
            // Gender sheet: on success the gender value goes back to the caller and the sheet closes.
            16 -> {
                val result = value as CallResult<*>
                val sheet = target as GenderDialog
                val gender = argument as String
                val host = sheet.requireActivity() as BaseActivity<*, *>
                when {
                    result.status.isLoading -> (host as? ProfileGoalsActivity)?.setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        (host as? ProfileGoalsActivity)?.setShowLoadingIndicator(false)
                        // The result goes back under code 6788 with the gender lowercased, so
                        // "Female" is sent as "female".
                        sheet.sendResult(Pair(6788, gender.lowercase()))
                        // dismissAllowingStateLoss lets the sheet close even after its host's
                        // state has been saved.
                        sheet.dismissAllowingStateLoss()
                    }
                    else -> {
                        (host as? ProfileGoalsActivity)?.setShowLoadingIndicator(false)
                        host.showSnackBar(host.processRemoteError(result.status.payload))
                    }
                }
            }
            // Language sheet: on success the picked language tag is applied and the sheet closes.
            18 -> {
                val result = value as CallResult<*>
                val sheet = target as LanguageSelectionScreen
                val languageTag = argument as String
                when {
                    // Unlike the other sheets, loading changes nothing here and no indicator is
                    // shown.
                    result.status.isLoading -> Unit
                    result.status.isSuccess -> {
                        // The locale is applied before the sheet closes.
                        setLocale(languageTag)
                        sheet.dismissAllowingStateLoss()
                    }
                    else -> {
                        // The host activity is looked up only on failure. requireActivity throws
                        // IllegalStateException if the sheet is no longer attached.
                        val host = sheet.requireActivity() as BaseActivity<*, *>
                        host.showSnackBar(host.processRemoteError(result.status.payload))
                    }
                }
            }
            // Birth date of the profile goals screen: on success the row shows the picked date.
            21 -> {
                val result = value as CallResult<*>
                val activity = target as ProfileGoalsActivity
                val uiDateValue = argument as String
                when {
                    result.status.isLoading -> activity.setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        activity.setShowLoadingIndicator(false)
                        // The birth row is rewritten with the date string captured when the call
                        // was made, not with anything from the response.
                        activity.presenter.updateMenuItem(
                            activity.dataBinding.vProfileGoalsBirth,
                            uiDateValue,
                            activity.getString(StringResources.profile_goals_birth_label)
                        )
                    }
                    else -> {
                        activity.setShowLoadingIndicator(false)
                        activity.showSnackBar(activity.processRemoteError(result.status.payload))
                    }
                }
            }
            // Explore challenges: the subscribed ones fill the active strip; the others a header
            // and a carousel per area, in area order.
            0 -> {
                val result = value as CallResult<*>
                // This kind takes its activity from the argument holder; target is not read.
                val activity = (argument as ActionChallengesDataHolder).activity
                val adapter = activity.actionBinding.adapter
                when {
                    // While loading, the adapter shows the list built by createOtherList.
                    result.status.isLoading -> adapter.setList(TemporalHelper.createOtherList())
                    // A success whose data is not an ExploreSubscriptionsModel leaves the loading
                    // list in place.
                    result.status.isSuccess -> (result.data as? ExploreSubscriptionsModel)?.let { data ->
                        val viewModel = activity.viewModel
                        viewModel.activeChallenges.clear()
                        // A missing nutrition, fitness or mental section yields empty lists rather
                        // than null, for both subscribed and unsubscribed.
                        viewModel.activeNutritionChallenges = data.nutrition?.subscribed ?: emptyList()
                        viewModel.activeFitnessChallenges = data.fitness?.subscribed ?: emptyList()
                        viewModel.activeMentalChallenges = data.mental?.subscribed ?: emptyList()
                        viewModel.unsubscribedNutritionChallenges = data.nutrition?.unsubscribed ?: emptyList()
                        viewModel.unsubscribedFitnessChallenges = data.fitness?.unsubscribed ?: emptyList()
                        viewModel.unsubscribedMentalChallenges = data.mental?.unsubscribed ?: emptyList()
                        val activeItem = activity.viewBinding.value.exploreItem
                        // A tapped card runs DispatchRunnable2 kind 4 right away on the calling
                        // thread, with the activity and the card.
                        activeItem.callback = { _, card -> DispatchRunnable2(4, activity, card).run() }
                        val label = activity.getString(StringResources.explore_challenges_title).lowercase()
                        // The label pairs the lowercased title with the active count, for example
                        // ("challenges", 3).
                        activeItem.label = Pair(label, viewModel.activeChallenges.size)
                        activeItem.activeItems = viewModel.activeChallenges
                        // The active strip is hidden while there are no active challenges.
                        activeItem.showCondition(viewModel.activeChallenges.isNotEmpty())
                        val challenges = ArrayList<ChallengeListItem>()
                        // Areas are sorted by enum ordinal, so their order does not depend on the
                        // map. Each area adds two items, a header and then a row. For example,
                        // areas with 3 and 0 challenges give four items, and the empty area's
                        // header has hasDivider true.
                        for ((area, items) in viewModel.unsubscribedChallenges.toSortedMap(compareBy { it.ordinal })) {
                            challenges.add(ChallengeHeaderItem(area, items.isEmpty()))
                            challenges.add(ChallengeItemsRow(items))
                        }
                        // With no areas at all, the list from createDefaultList is shown instead
                        // of an empty list.
                        adapter.setList(if (challenges.isEmpty()) TemporalHelper.createDefaultList() else challenges)
                    }
                    else -> {
                        // The failure list is built from the status before the snackbar appears.
                        adapter.setList(TemporalHelper.createListWithFallback(result.status))
                        activity.showSnackBar(activity.processRemoteError(result.status.payload))
                    }
                }
            }
            // Dynamic survey loaded (or its previous question): the first load shows the intro
            // page when there is one, the first question waiting in the view model; otherwise the
            // question shows, prefilled with its answer.
            10 -> {
                val result = value as CallResult<*>
                val activity = target as DynamicSurveysActivity
                when {
                    result.status.isLoading -> activity.setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        activity.setShowLoadingIndicator(false)
                        (result.data as? DynamicSurveyModel)?.let { data ->
                            val introScreen = data.introScreen
                            // Once readyToLoad is true, an intro in the response is ignored and
                            // the question shows directly.
                            if (!activity.readyToLoad && introScreen != null) {
                                activity.viewModel.firstQuestionAfterIntro = data.nextQuestion
                                activity.dataBinding.surveyBook.introPageSpec = introScreen
                            } else {
                                activity.dataBinding.surveyBook.nextAnswer = data.answer
                                activity.dataBinding.surveyBook.nextPageSpec = data.nextQuestion
                            }
                        }
                    }
                    else -> {
                        activity.setShowLoadingIndicator(false)
                        activity.showSnackBar(activity.processRemoteError(result.status.payload))
                    }
                }
            }
            // Survey answer sent: a returned screen takes precedence over a next question.
            11 -> {
                val result = value as CallResult<*>
                val activity = target as DynamicSurveysActivity
                when {
                    result.status.isLoading -> activity.setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        activity.setShowLoadingIndicator(false)
                        (result.data as? DynamicSurveyAnswerResultModel)?.let { data ->
                            val screen = data.screen
                            val nextQuestion = data.nextQuestion
                            // When both screen and nextQuestion are null, nothing changes after
                            // the indicator hides.
                            if (screen != null) {
                                activity.dataBinding.surveyBook.nextScreenSpec = screen
                            } else if (nextQuestion != null) {
                                activity.dataBinding.surveyBook.nextAnswer = data.answer
                                activity.dataBinding.surveyBook.nextPageSpec = nextQuestion
                            }
                        }
                    }
                    else -> {
                        activity.setShowLoadingIndicator(false)
                        activity.showSnackBar(activity.processRemoteError(result.status.payload))
                    }
                }
            }
            // Audiobooks All list meta (ExploreBrowseAudioBooksActivity): the controls show while
            // there are audiobooks, and the duration filters come from the meta.
            13 -> {
                // Here the emitted value is meta, not a CallResult, and there are no loading or
                // error states.
                val handler = target as ExploreBrowseItemHandler
                val activity = argument as com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
                // The safe cast turns a null or non-MetaModel emission into null, which hides the
                // controls and leaves the filters untouched.
                val meta = value as? com.valmedex.network.models.response.MetaModel
                // A null or zero total hides the controls.
                handler.setControlsVisible((meta?.total ?: 0) > 0)
                if (meta != null) {
                    activity.viewModel.initFilters()
                    // The filters are reset before the durations are assigned; null durations
                    // become an empty list.
                    activity.viewModel.durationFilters = meta.durations ?: emptyList()
                }
            }
            else -> throw IllegalArgumentException("Unknown ChallengesObserver kind $kind")
        }
    }
}
