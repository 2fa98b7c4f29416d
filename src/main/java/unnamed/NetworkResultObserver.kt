/*
 * Routes each LiveData emission to the result handling chosen by the integer type code. Every
 * handler casts owner and argument to the concrete types its code expects, so the observer must be
 * built with matching values. Most handlers read a CallResult and branch on loading, success or
 * failure. In those branches they toggle loading indicators, fill views or view models, and show
 * snackbar errors. Some handlers start follow-up work: the diets result (8) observes the user's
 * diet with a new type-9 observer, and the article and recipe results post a SwitchRunnable3 and
 * fetch bookmarks. The appointment codes hand the raw emission to activity callbacks without
 * looking at it.
 */
package unnamed

import org.threeten.bp.LocalDate
import androidx.lifecycle.Observer

import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.authorized.DietOptionModel
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.community.FollowingStatusModel
import com.valmedex.network.models.response.community.MembershipStatusModel
import com.valmedex.network.models.response.explore.ArticleSummaryModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.DynamicSurveyModel
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.audiobooks.BrowseAudioBooksViewModel
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.recipes.BrowseRecipesViewModel
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity
import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.android.fetchDelay
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.android.setLocale
import com.valmedex.support.helper.tuples.then
import unnamed.DashboardDataController as MyDayFragment
import unnamed.MyDaySection as SectionKey


/**
 * Observer for network results; [type] selects which screen's result handling runs,
 * [owner] and [argument] are the values the handling works on.
 */
class NetworkResultObserver(
    val type: Int,
    val owner: Any,
    val argument: Any
) : Observer<Any?> {

    /**
     * Generic erasure means this cast checks nothing at runtime, so a value of the wrong type only
     * fails later, with a ClassCastException, where the receiving handler uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T





    /**
     * These adapters pass the emitted value on without checking it, so the LiveData for each type
     * must emit exactly the result type the static handler expects. Types 3, 24 and 27 take a
     * Function0 argument, and types 4, 23 and 26 take the day as a LocalDate.
     */
    private fun handleStandaloneCalendarResult(it: Any?) {
        // The handler is a static member on the activity, so the owner is passed in explicitly.
        // The callback argument is handed on without being invoked here.
        AppointmentStandaloneActivity.onCalendarSlotsFetched(
            owner as AppointmentStandaloneActivity, argument as Function0<Unit>, uncheckedCast(it))
    }

    private fun handleStandaloneDaySlotsResult(it: Any?) {
        // Same static route as the calendar case, but the argument is the day whose slots were
        // requested.
        AppointmentStandaloneActivity.onDayAvailableSlotsFetched(
            owner as AppointmentStandaloneActivity, argument as LocalDate, uncheckedCast(it))
    }

    /**
     * Unlike the standalone screen, this screen handles results through its
     * requestAppointmentNetworkOwner instance rather than a static method.
     */
    private fun handleRequestAppointmentDaySlotsResult(it: Any?) {
        (owner as RequestAppointmentActivity).requestAppointmentNetworkOwner.onDayAvailableSlotsFetched(
            argument as LocalDate, uncheckedCast(it))
    }

    private fun handleRequestAppointmentSlotsResult(it: Any?) {
        (owner as RequestAppointmentActivity).requestAppointmentNetworkOwner.onSlotsForCalendarFetched(
            argument as Function0<Unit>, uncheckedCast(it))
    }

    /**
     * Only the argument is used here; the owner is ignored, so any value can be passed for it.
     */
    private fun handleRequestAppointmentBook(it: Any?) {
        (argument as RequestAppointmentActivity.RequestAppointmentNetworkingBehaviour).onBookingResult(
            uncheckedCast(it))
    }

    /**
     * Besides review posts, this is also the fallback for every type code that onChanged does not
     * list.
     */
    private fun handleReviewResult(it: Any?) {
        (argument as ReviewAppointmentActivity.MyReviewNetworkBehaviour).onPostReviewResult(
            uncheckedCast(it))
    }




    /**
     * Type 8: the owner is the DietsActivity and the argument is the holder whose activity starts
     * the follow-up user-diet request.
     */
    private fun handleDietsResult(it: Any?) {
        val result = it as CallResult<List<DietOptionModel>>
        val parent = owner as DietsActivity
        val behaviour = argument as DietsHolder

        // The request handle is stored before branching, so the view model gets it on every
        // emission that carries one, including loading and failure.
        result.connection?.let { request ->
            parent.viewModel.dietsRequest = request
        }
        when {
            result.status.isLoading -> {
                DietsActivity.showLoadingIndicator(parent, true)
            }
            result.status.isSuccess -> {
                DietsActivity.showLoadingIndicator(parent, false)
                // A null diet list ends handling with the indicator already hidden. A non-null
                // list is passed as the argument of a type-9 observer, so the user-diet result can
                // be matched against it. Each successful emission registers one more such
                // observer.
                result.data?.let { diets ->
                    val activity = behaviour.activity
                    activity.viewModel.fetchUserDiet().observe(
                        activity.activityRef.value,
                        NetworkResultObserver(9, activity, diets)
                    )
                }
            }
            else -> {
                DietsActivity.showLoadingIndicator(parent, false)
                val title = parent.getString(StringResources.stateful_error_title)
                // If processRemoteError gives null for the payload, the generic stateful error
                // message is shown instead.
                val message = parent.processRemoteError(result.status.payload)
                    ?: parent.getString(StringResources.stateful_error_message)
                parent.showSnackBar(message)
            }
        }
    }

    /**
     * Type 9, created only by the diets handler: the argument is the diet list captured from the
     * type-8 result.
     */
    private fun handleUserDietResult(it: Any?) {
        val result = it as CallResult<DietOptionModel>
        val parent = owner as DietsActivity
        val diets = argument as List<DietOptionModel>

        when {
            // No indicator is shown for this request; the type-8 success branch has already hidden
            // it.
            result.status.isLoading -> Unit
            result.status.isSuccess -> {
                val userDiet = result.data
                // When the user has a diet, its id is passed to toSelectionItems along with the
                // list. When the data is null, the list is converted alone. Either way the
                // selection group's items are replaced.
                if (userDiet != null) {
                    val presenter = parent.createPresenter.value
                    presenter.activity.dataBinding.selectionGroup.selectionItems =
                        DietSelectionScreen.toSelectionItems(diets, userDiet.id)
                } else {
                    val presenter = parent.createPresenter.value
                    presenter.activity.dataBinding.selectionGroup.selectionItems =
                        DietSelectionScreen.toSelectionItems(diets)
                }
            }
            else -> {
                // Same message fallback as the diets failure branch.
                val title = parent.getString(StringResources.stateful_error_title)
                val message = parent.processRemoteError(result.status.payload)
                    ?: parent.getString(StringResources.stateful_error_message)
                parent.showSnackBar(message)
            }
        }
    }

    /**
     * Type 12: the owner is the bookmark controller that shows loading, and the argument is the
     * browse-articles activity that receives the data.
     */
    private fun handleBookmarkedArticlesResult(it: Any?) {
        val result = it as CallResult<List<ArticleSummaryModel>>
        val parent = owner as ExploreArticlesBookmarkController
        val that = argument as ExploreBrowseArticlesActivity

        when {
            result.status.isLoading -> {
                parent.showLoading()
            }
            result.status.isSuccess -> {
                parent.showLoading(false)
                result.data?.let { data ->
                    that.articlesBehavior().setControlsVisible(data.isNotEmpty())
                    // Controls are shown or hidden by whether the list has items. For example,
                    // three articles show the controls, store the articles, post the runnable and
                    // fetch bookmarks. An empty list hides the controls and does nothing more.
                    if (data.isNotEmpty()) {
                        // Each article is copied before it is stored, so the view model holds its
                        // own instances rather than the ones in the emitted list.
                        that.viewModel.setArticles(data.map { item -> item.copy() })
                        val behavior = that.articlesBehavior()
                        val activity = behavior.activity
                        // Posted with code 18 through runOnUiThread, so it runs on the main thread
                        // even if this callback did not.
                        activity.runOnUiThread(SwitchRunnable3(18, activity, behavior))
                        // Bookmarks are fetched only after the articles are stored and the
                        // runnable is posted.
                        that.viewModel.fetchBookmarkedArticles()
                    }
                }
            }
            else -> {
                parent.showLoading(false)
                // The processed error is passed on as is, with no generic fallback like the one in
                // the diets handlers.
                that.showSnackBar(that.processRemoteError(result.status.payload))
            }
        }
    }

    /**
     * Type 5: the owner drives the loading indicator, and the argument holder supplies the
     * activity and the dismiss callback.
     */
    private fun handleChangeNameResult(it: Any?) {
        val result = it as CallResult<*>
        val parent = owner as ChangeNameActivity
        val parcel = argument as ChangeNameHolder

        when {
            result.status.isLoading -> {
                parent.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.setShowLoadingIndicator(false)
                parcel.activity.apply {
                    // Back press is turned off before the confirmation snackbar appears. The
                    // holder's onDismiss is passed as the snackbar's dismiss callback.
                    backPressEnabled = false
                    val string = getString(StringResources.profile_goals_value_changed)
                    showSnackBar(
                        String.format(string, getString(StringResources.account_security_name_label)),
                        dismissCallback = parcel.onDismiss
                    )
                }
            }
            else -> {
                parent.setShowLoadingIndicator(false)
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }

    /**
     * Type 6: same shape as the name change, but failures are shown on the individual input
     * fields.
     */
    private fun handleChangePasswordResult(it: Any?) {
        val result = it as CallResult<*>
        val parent = owner as ChangePasswordActivity
        val parcel = argument as ChangePasswordHolder

        when {
            result.status.isLoading -> {
                ChangePasswordActivity.showLoading(parent, true)
            }
            result.status.isSuccess -> {
                ChangePasswordActivity.showLoading(parent, false)
                parcel.activity.apply {
                    isBackAllowed = false
                    val string = getString(StringResources.profile_goals_value_changed)
                    showSnackBar(
                        String.format(string, parcel.activity.getString(StringResources.account_security_password_label)),
                        dismissCallback = parcel.onDismiss
                    )
                }
            }
            else -> {
                ChangePasswordActivity.showLoading(parent, false)
                // A null payload or a null error object shows the generic body in a snackbar.
                // Otherwise no snackbar is shown.
                val serverError = result.status.payload?.error
                if (serverError == null) {
                    parent.showSnackBar(parent.getString(StringResources.error_generic_body))
                } else {
                    // Each server error is matched to an input by its source param. For example,
                    // errors for current_password and an unknown param set only the
                    // current-password field error. A null details value sets an empty string. If
                    // no param matches, nothing is displayed.
                    for (localError in serverError.error) {
                        when (localError.source?.param) {
                            "current_password" ->
                                (parent.dataBinding as ChangePasswordBinding).currentPasswordInput.error = localError.details ?: ""
                            "new_password" ->
                                (parent.dataBinding as ChangePasswordBinding).newPasswordInput.error = localError.details ?: ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 20: the owner shows the loading state, and the argument's activity receives the new
     * picture.
     */
    private fun handleProfilePictureResult(it: Any?) {
        val result = it as CallResult<PictureModel>
        val parent = owner as NewProfileActivity
        val parcel = argument as ProfileViewModelHelper

        when {
            result.status.isLoading -> {
                NewProfileActivity.showLoading(parent, true)
            }
            result.status.isSuccess -> {
                NewProfileActivity.showLoading(parent, false)
                val picture = result.data
                val activity = parcel.activity
                (activity.dataBinding as NewProfileBinding).headerLogo.logo = picture?.fetchPicture(activity)
                val string = activity.getString(StringResources.profile_goals_value_changed)
                activity.showSnackBar(
                    String.format(string, activity.getString(StringResources.account_security_profile_picture_label))
                )
            }
            else -> {
                NewProfileActivity.showLoading(parent, false)
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }

    /**
     * Type 19: the owner receives the state codes and section errors, and the holder supplies the
     * binding, view model, navigation and survey launcher.
     */
    private fun handleDashboardDataResult(it: Any?) {
        val result = it as CallResult<UserMeMyDayModel>
        val parent = owner as MyDayFragment
        val parcel = argument as MyDayHolder

        when {
            result.status.isLoading -> {
                // The state code is 3 while loading, and 2 after both success and failure.
                MyDayFragment.setState(parent, 3)
                val dataBinding = parent.host.dataBinding
                val loading = ViewState.LOADING
                // All four sections are put in the LOADING state, each paired with null through
                // then.
                dataBinding.progressWidgets.setState(loading.then(null))
                dataBinding.todaySection.setState(loading.then(null))
                dataBinding.upperSection.setState(loading.then(null))
                dataBinding.lowerSection.setState(loading.then(null))
            }
            result.status.isSuccess -> {
                MyDayFragment.setState(parent, 2)
                result.data?.let { data ->
                    data.mindfulness?.date = data.date
                    data.move?.date = data.date
                    (parcel.dataBinding as DashboardBinding).todaySection.setToday(org.threeten.bp.LocalDate.now() == data.date)
                    data.progressWidgets?.forEach { widget -> widget.date = data.date }
                    val planId = data.eat?.nutritionPlan?.id
                    // The nutrition plan id is overwritten only when the response has one.
                    // Otherwise the view model keeps its previous value.
                    if (planId != null) {
                        parcel.viewModel.nutritionPlanId = planId
                    }
                    val binder = parcel.sectionsBinder()
                    val fragment = binder.fragment
                    // The sections are filled only while the fragment is active. When it is not,
                    // the data is dropped after the dates and plan id above have been applied.
                    if (fragment.isActive) {
                        binder.handleGoal(data.goal, data.progressWidgets)
                        binder.handleWater(data.water)
                        binder.handleEat(data.eat)
                        binder.handleMove(data.move)
                        binder.handleMindfulness(data.mindfulness)
                        data.tips
                        val dataBinding = fragment.dataBinding as DashboardBinding
                    }
                }
            }
            else -> {
                MyDayFragment.setState(parent, 2)
                val activity = parcel.navigationActivity()
                val error = result.status.payload
                val description = activity.processRemoteError(error)
                // Only errorCode 412 with a nested code 8195 takes this path. It clears the
                // selected section, launches the initial survey, and returns before any snackbar
                // or section error.
                if (error != null && error.errorCode == 412) {
                    val errors = error.error?.error
                    // 8195 means the initial survey has to be completed first
                    if (errors != null && errors.any { model -> model.errorCode == "8195" }) {
                        parcel.viewModel.selectedSection = null
                        parcel.initialSurveyResult.launch(parcel.callManager.dynamicSurvey(
                            parcel.navigation().currentActivity(),
                            SurveyKey.INITIAL_SURVEY
                        ))
                        return
                    }
                }
                // When processRemoteError returns ERROR_STATES, the generic body is shown inside
                // four sections. Any other result is shown as a snackbar on the navigation
                // activity.
                when (description) {
                    "ERROR_STATES" -> {
                        parent.showSectionError(SectionKey.PROGRESS_WIDGETS, parcel.getString(StringResources.error_generic_body))
                        parent.showSectionError(SectionKey.EAT, parcel.getString(StringResources.error_generic_body))
                        parent.showSectionError(SectionKey.MOVE, parcel.getString(StringResources.error_generic_body))
                        parent.showSectionError(SectionKey.MINDFULNESS, parcel.getString(StringResources.error_generic_body))
                    }
                    else -> parcel.navigationActivity().showSnackBar(description)
                }
            }
        }
    }







    /**
     * Type 14: the owner is the recipes controller that shows loading, and the argument is the
     * browse-recipes activity.
     */
    private fun handleRecipeSearchResult(it: Any?) {
        val result = it as CallResult<*>
        val that = owner as ExploreRecipesController
        val explore = argument as ExploreBrowseRecipesActivity
        when {
            result.status.isLoading -> {
                that.setLoading()
            }
            result.status.isSuccess -> {
                that.setLoading(false)
                (result.data as HashMap<*, *>?)?.let { data ->
                    explore.recipesBehavior.showAppbarViewState(data.isNotEmpty())
                    if (data.isNotEmpty()) {
                        (explore.viewModel as BrowseRecipesViewModel).recipesMap = uncheckedCast(data)
                        val behavior = explore.recipesBehavior
                        val activity = behavior.host
                        // Code 21 is posted to the UI thread, and bookmarked recipes are then
                        // fetched through the search behaviour's host view model.
                        activity.runOnUiThread(SwitchRunnable3(21, activity, behavior))
                        val searchBehavior = explore.searchBehavior
                        searchBehavior.host.viewModel.fetchBrowseBookmarkedRecipesData()
                    }
                }
            }
            else -> {
                that.setLoading(false)
                explore.showSnackBar(explore.processRemoteError(result.status.payload))
            }
        }
    }


    /**
     * Same forwarding as the request-appointment day slots, through
     * RescheduleAppointmentActivity's network owner.
     */
    private fun handleRescheduleAppointmentSlotsResult(it: Any?) {
        (owner as RescheduleAppointmentActivity).requestAppointmentNetworkOwner.onDayAvailableSlotsFetched(
            argument as LocalDate, uncheckedCast(it))
    }

    /**
     * The calendar variant for rescheduling. The argument must be a Function0, as in the other
     * calendar codes.
     */
    private fun handleRescheduleAppointmentCalendarResult(it: Any?) {
        (owner as RescheduleAppointmentActivity).requestAppointmentNetworkOwner.onCalendarSlotsFetched(
            argument as Function0<Unit>, uncheckedCast(it))
    }

    override fun onChanged(it: Any?) {
        // Codes that are not listed, such as 7 or 10, reach the review handler. Their argument
        // must therefore be a MyReviewNetworkBehaviour.
        when (type) {
            3 -> handleStandaloneCalendarResult(it)
            4 -> handleStandaloneDaySlotsResult(it)
            5 -> handleChangeNameResult(it)
            6 -> handleChangePasswordResult(it)
            8 -> handleDietsResult(it)
            9 -> handleUserDietResult(it)
            12 -> handleBookmarkedArticlesResult(it)
            14 -> handleRecipeSearchResult(it)
            19 -> handleDashboardDataResult(it)
            20 -> handleProfilePictureResult(it)
            23 -> handleRequestAppointmentDaySlotsResult(it)
            24 -> handleRequestAppointmentSlotsResult(it)
            25 -> handleRequestAppointmentBook(it)
            26 -> handleRescheduleAppointmentSlotsResult(it)
            27 -> handleRescheduleAppointmentCalendarResult(it)
            else -> handleReviewResult(it)
        }
    }
}
