package unnamed

// Held out of the build (see README): handlers of the kinds no file constructs (0-2, 7, 10, 11, 13, 15-19, 21, 22: those screens now observe through other classes) that name members their screens no longer have.
// Moved verbatim from NetworkResultObserver.kt.
internal fun NetworkResultObserver.libraryBranches(id: Int): Any? = when (id) {

    /**
     * Loading puts loading placeholders in the list. An error puts in error placeholders and shows
     * a snackbar. A success without data only hides the indicator and leaves the list as it was.
     */
    private fun handleChallengesResult(it: Any?) {
        val result = it as CallResult<ExploreSubscriptionsModel>
        val parent = owner as ActionChallengesActivity
        val behaviour = argument as ChallengesNetworkingBehaviour

        when {
            result.status.isLoading -> {
                parent.setShowLoadingIndicator(true)
                parent.challengesBinder().adapter.value.setList(StatefulItems.loading())
            }
            result.status.isSuccess -> {
                parent.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    val activity = behaviour.activity
                    val viewModel = activity.viewModel
                    // The active list is emptied before the three category setters run. The count
                    // and items below are read from it only after they have run.
                    viewModel.activeChallenges.clear()
                    // A missing category is passed as an empty list, so all three setters always
                    // run.
                    viewModel.setActiveNutritionChallenges(data.nutrition?.subscribed ?: emptyList())
                    viewModel.setActiveFitnessChallenges(data.fitness?.subscribed ?: emptyList())
                    viewModel.setActiveMentalChallenges(data.mental?.subscribed ?: emptyList())
                    val activeBinder = activity.challengesBinder()
                    val activeChallenges = viewModel.activeChallenges
                    val item = activeBinder.activity.screenBinding.value.activeChallengesItem
                    item.setCallback(activeBinder.callback)
                    val label = ResourceStrings.string(StringResources.explore_challenges_title, item)
                        .lowercase(getLocale())
                    // The label is the lowercased title paired with the count; three active
                    // challenges give (label, 3).
                    item.setLabel(Pair(label, activeChallenges.size))
                    item.setActiveItems(activeChallenges)
                    // The active section is shown only when at least one challenge is subscribed.
                    item.showCondition(activeChallenges.isNotEmpty())
                    val unsubscribedViewModel = activity.viewModel
                    unsubscribedViewModel.setUnsubscribedNutritionChallenges(data.nutrition?.unsubscribed ?: emptyList())
                    unsubscribedViewModel.setUnsubscribedFitnessChallenges(data.fitness?.unsubscribed ?: emptyList())
                    unsubscribedViewModel.setUnsubscribedMentalChallenges(data.mental?.unsubscribed ?: emptyList())
                    val listBinder = activity.challengesBinder()
                    // Sections follow the order CategoryComparator(0) gives, not the iteration
                    // order of the map.
                    val sorted = unsubscribedViewModel.unsubscribedChallenges.toSortedMap(CategoryComparator(0))
                    val challenges = ArrayList<ChallengeListItem>()
                    // Each category adds a header, which carries whether the category is empty,
                    // followed by one row. Three categories give six items even when they hold no
                    // challenges.
                    for ((key, value) in sorted) {
                        val empty = value.isEmpty()
                        val section = mutableListOf<ChallengeListItem>(ChallengeHeaderItem(key, empty))
                        challenges.addAll(section + ChallengeItemsRow(value))
                    }
                    // The list is therefore empty only when the unsubscribed map has no keys at
                    // all.
                    val empty = challenges.isEmpty()
                    val binding = listBinder.activity.screenBinding.value
                    binding.clChallengesContentContainer.showCondition(!empty)
                    // Both empty containers are always shown together, and always the opposite of
                    // the content container.
                    for (layout in listOf(binding.emptyContainer, binding.emptyLayout.container)) {
                        layout.showCondition(empty)
                    }
                    listBinder.adapter.value.setList(if (challenges.isEmpty()) StatefulItems.empty() else challenges)
                }
            }
            else -> {
                parent.setShowLoadingIndicator(false)
                parent.challengesBinder().adapter.value.setList(StatefulItems.error(null, 3))
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }
    /**
     * This works like the challenges handler, but with program setters, the programs binder and
     * CategoryComparator(1).
     */
    private fun handleProgramsResult(it: Any?) {
        val result = it as CallResult<ExploreSubscriptionsModel>
        val parent = owner as ActionProgramsActivity
        val behaviour = argument as ProgramsNetworkingBehaviour

        when {
            result.status.isLoading -> {
                parent.setShowLoadingIndicator(true)
                parent.programsBinder().adapter.value.setList(StatefulItems.loading())
            }
            result.status.isSuccess -> {
                parent.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    val activity = behaviour.activity
                    val viewModel = activity.viewModel
                    viewModel.activePrograms.clear()
                    viewModel.setActiveNutritionPrograms(data.nutrition?.subscribed ?: emptyList())
                    viewModel.setActiveFitnessPrograms(data.fitness?.subscribed ?: emptyList())
                    viewModel.setActiveMentalPrograms(data.mental?.subscribed ?: emptyList())
                    val activeBinder = activity.programsBinder()
                    val activePrograms = viewModel.activePrograms
                    val programsActivity = activeBinder.activity
                    val item = programsActivity.screenBinding.value.activeProgramsItem
                    item.setCallback(activeBinder.callback)
                    val label = programsActivity.getString(StringResources.explore_programs_title)
                        .lowercase(getLocale())
                    // The label is the lowercased title paired with the number of active programs.
                    item.setLabel(Pair(label, activePrograms.size))
                    item.setActiveItems(activePrograms)
                    item.showCondition(activePrograms.isNotEmpty())
                    val unsubscribedViewModel = activity.viewModel
                    unsubscribedViewModel.setUnsubscribedNutritionPrograms(data.nutrition?.unsubscribed ?: emptyList())
                    unsubscribedViewModel.setUnsubscribedFitnessPrograms(data.fitness?.unsubscribed ?: emptyList())
                    unsubscribedViewModel.setUnsubscribedMentalPrograms(data.mental?.unsubscribed ?: emptyList())
                    val listBinder = activity.programsBinder()
                    val sorted = unsubscribedViewModel.unsubscribedPrograms.toSortedMap(CategoryComparator(1))
                    val programs = ArrayList<ProgramListItem>()
                    // Each category adds a header and one row, so the list is empty only when the
                    // unsubscribed map has no keys.
                    for ((key, value) in sorted) {
                        val empty = value.isEmpty()
                        val section = mutableListOf<ProgramListItem>(ProgramHeaderItem(key, empty))
                        programs.addAll(section + ProgramItemsRow(value))
                    }
                    val empty = programs.isEmpty()
                    val binding = listBinder.activity.screenBinding.value
                    binding.clProgramsContentContainer.showCondition(!empty)
                    for (layout in listOf(binding.emptyContainer, binding.emptyLayout.container)) {
                        layout.showCondition(empty)
                    }
                    listBinder.adapter.value.setList(if (programs.isEmpty()) StatefulItems.empty() else programs)
                }
            }
            else -> {
                parent.setShowLoadingIndicator(false)
                parent.programsBinder().adapter.value.setList(StatefulItems.error(null, 3))
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }
    /**
     * The first load, when readyToLoad is false, shows the intro page if there is one, otherwise
     * the first question. Later loads clear the ended state and show the next question.
     */
    private fun handleDynamicSurveyResult(it: Any?) {
        val result = it as CallResult<DynamicSurveyModel>
        val parent = owner as DynamicSurveysActivity
        val key = argument as SurveyKey

        when {
            result.status.isLoading -> {
                parent.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    LoggerHolder.AppLogger.e("Got Dynamic Survey with slug ${data.slug} and revision ${data.revisionName}")
                    if (!parent.readyToLoad) {
                        val introScreen = data.introScreen
                        if (introScreen != null) {
                            // While the intro page is shown, the first question is kept in the
                            // view model.
                            parent.viewModel.setFirstQuestionAfterIntro(data.nextQuestion)
                            (parent.dataBinding as DynamicSurveysBinding).surveyContainer.setIntroPageSpec(introScreen)
                            // The survey name is the key's slug with hyphens replaced by
                            // underscores and lowercased in the invariant locale; for example
                            // "My-Survey" becomes "my_survey".
                            parent.surveyTracker().trackSurveyScreen(
                                surveyName = key.slug.replace("-", "_").lowercase(),
                                screenTitle = introScreen.title,
                                screenBody = introScreen.body,
                                status = AnalyticsParameter.EVENT_SURVEY_STATUS_START.value
                            )
                        } else {
                            (parent.dataBinding as DynamicSurveysBinding).surveyContainer.setNextPageSpec(data.nextQuestion)
                            parent.surveyTracker().trackSurveyScreen(
                                surveyName = key.slug.replace("-", "_").lowercase(),
                                screenTitle = data.nextQuestion.title ?: "-",
                                screenBody = data.nextQuestion.subtitle ?: "-",
                                status = AnalyticsParameter.EVENT_SURVEY_STATUS_START.value
                            )
                        }
                    } else {
                        // The ended state is hidden before the next page is set, so a survey that
                        // reloads after ending shows its question again.
                        parent.showSurveyEnded(false)
                        (parent.dataBinding as DynamicSurveysBinding).surveyContainer.setNextPageSpec(data.nextQuestion)
                        parent.surveyTracker().trackSurveyScreen(
                            surveyName = key.slug.replace("-", "_").lowercase(),
                            screenTitle = data.nextQuestion.title ?: "-",
                            screenBody = data.nextQuestion.subtitle ?: "-",
                            status = AnalyticsParameter.EVENT_SURVEY_STATUS_START.value
                        )
                    }
                }
            }
            else -> {
                parent.setShowLoadingIndicator(false)
                // A 404 while a survey key is set shows the ended screen instead of an error. A
                // null payload only hides the indicator.
                result.status.payload?.let { error ->
                    if (error.errorCode == 404 && parent.surveyKey != null) {
                        parent.showSurveyEnded(true)
                    } else {
                        parent.showSnackBar(parent.processRemoteError(error))
                    }
                }
            }
        }
    }
    /**
     * A returned screen takes precedence over a next question. If both are null, only the loading
     * indicator changes.
     */
    private fun handleDynamicSurveyAnswerResult(it: Any?) {
        val result = it as CallResult<DynamicSurveyAnswerResultModel>
        val parent = owner as DynamicSurveysActivity
        val ins = argument as SurveyAnswerHolder

        when {
            result.status.isLoading -> {
                parent.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    val screen = data.screen
                    val activity = ins.activity
                    if (screen != null) {
                        LoggerHolder.AppLogger.e("Got Dynamic Survey Screen with layout ${screen.layout}")
                        (activity.dataBinding as DynamicSurveysBinding).surveyContainer.setNextScreenSpec(screen)
                        // Screens are tracked as COMPLETED, with the lowercased layout value used
                        // as both title and body. A null survey key or layout becomes "-".
                        activity.surveyTracker().trackSurveyScreen(
                            surveyName = activity.surveyKey?.slug?.replace("-", "_")?.lowercase() ?: "-",
                            screenTitle = screen.layout?.value?.lowercase() ?: "-",
                            screenBody = screen.layout?.value?.lowercase() ?: "-",
                            status = AnalyticsParameter.EVENT_SURVEY_STATUS_COMPLETED.value
                        )
                    } else if (data.nextQuestion != null) {
                        LoggerHolder.AppLogger.e("Got Dynamic Survey Next Question with title " + data.nextQuestion.title)
                        (activity.dataBinding as DynamicSurveysBinding).surveyContainer.setNextAnswer(null)
                        (activity.dataBinding as DynamicSurveysBinding).surveyContainer.setNextPageSpec(data.nextQuestion)
                    }
                }
            }
            else -> {
                parent.setShowLoadingIndicator(false)
                result.status.payload?.let { error ->
                    if (error.errorCode == 404 && parent.surveyKey != null) {
                        parent.showSurveyEnded(true)
                    } else {
                        parent.showSnackBar(parent.processRemoteError(error))
                    }
                }
            }
        }
    }
    /**
     * This handler receives a MetaModel directly, not a CallResult<*>. Anything else, including
     * null, counts as a total of 0: the controls are hidden and nothing more happens.
     */
    private fun handleExploreBrowseAudioDurations(it: Any?) {
        val parent = owner as ExploreBrowseItemHandler
        val that = argument as ExploreBrowseAudioBooksActivity
        val isMeta = it is MetaModel
        val model = if (isMeta) it as MetaModel else null
        val total = model?.total ?: 0
        parent.setControlsVisible(total > 0)
        val model1 = if (isMeta) it as MetaModel else null
        if (model1 != null) {
            val total1 = model1.total
            // With a null total the controls stay hidden, but hasResults and the tabs are left as
            // they were.
            if (total1 != null) {
                val hasResults = total1 > 0
                parent.hasResults = hasResults
                val filtersApplied = parent.filtersApplied
                val tabs = (parent.activity.dataBinding as BrowseAudioBooksBinding).tabLayout
                // filtersApplied is read now and handed to the runnable, so the posted update uses
                // the value from this emission even if it changes before the post runs.
                tabs.post(TabEnableUpdater(tabs, parent, hasResults, filtersApplied))
            }
        }
        val model2 = if (isMeta) it as MetaModel else null
        if (model2 != null) {
            val viewModel = that.viewModel as BrowseAudioBooksViewModel
            // Filters are initialised before the duration filters are set. A missing durations
            // list becomes an empty list.
            viewModel.initFilters()
            viewModel.setDurationFilters(model2.durations ?: emptyList())
        }
    }
    /**
     * Membership comes from the group passed in, not from the response: ACCEPTED when the group is
     * public, PENDING otherwise.
     */
    private fun handleCommunityGroupResult(it: Any?) {
        val result = it as CallResult<*>
        val parent = owner as GroupActivity
        val group = argument as CommunityGroupsModel

        when {
            result.status.isLoading -> {
                parent.showLoading()
            }
            result.status.isSuccess -> {
                parent.hideLoading()
                parent.viewModel.group = parent.viewModel.group.copy(
                    membership = MembershipStatusModel(
                        if (group.isPublic) MembershipState.ACCEPTED else MembershipState.PENDING
                    )
                )
                val tracker = parent.communityTracker.value
                val groupActivity = tracker.activity
                val bundle = groupActivity.bundle
                // The shared bundle is cleared first, so keys from an earlier event are not sent
                // with this one.
                bundle.clear()
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, AnalyticsParameter.PARAMETER_ELEMENT_JOIN.value)
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_JOIN_REQUEST.value)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_TARGET.value, groupActivity.viewModel.group.name)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE.value, AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE_GROUP.value)
                bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, groupActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_COMMUNITY_GROUPS.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)
                tracker.logEvent(AnalyticsParameter.EVENT_COMMUNITY_ELEMENT_CLICK, bundle)
                // The group is rebound only after the event has been logged.
                parent.bindGroup(parent.viewModel.group)
            }
            else -> {
                parent.hideLoading()
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }
    /**
     * Following is ACCEPTED for a public profile and PENDING otherwise. It is taken from the
     * profile passed in, and the profile is rebound before the event is logged.
     */
    private fun handleCommunityProfileFollowResult(it: Any?) {
        val result = it as CallResult<*>
        val parent = owner as CommunityProfileActivity
        val profile = argument as CommunityProfileModel

        when {
            result.status.isLoading -> {
                parent.showLoading()
            }
            result.status.isSuccess -> {
                parent.hideLoading()
                val viewModel = parent.viewModel
                val user = parent.viewModel.user
                val state = if (profile.isPublic) MembershipState.ACCEPTED else MembershipState.PENDING
                viewModel.user = user.copy(following = FollowingStatusModel(state))
                parent.bindProfile(parent.viewModel.user)
                val tracker = parent.profileTracker.value
                val profileActivity = tracker.activity
                val bundle = profileActivity.bundle
                bundle.clear()
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, AnalyticsParameter.PARAMETER_ELEMENT_FOLLOW.value)
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_FOLLOW_REQUEST.value)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_TARGET.value, profileActivity.viewModel.user.name)
                // The target type is professional or user, depending on the activity's
                // isProfessional flag.
                bundle.putString(
                    AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE.value,
                    (if (profileActivity.isProfessional) AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL
                    else AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE_USER).value
                )
                bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, profileActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)
                tracker.logEvent(AnalyticsParameter.EVENT_COMMUNITY_ELEMENT_CLICK, bundle)
            }
            else -> {
                parent.hideLoading()
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }
    /**
     * Every non-loading emission, success or error, applies the locale and dismisses the dialog.
     * Dismissing with state loss allowed avoids an exception when the state has already been
     * saved.
     */
    private fun handleChangeLanguageResult(it: Any?) {
        val result = it as CallResult<*>
        val parent = owner as LanguageDialogFragment
        val locale = argument as String

        if (result.status.isLoading) {
            val loading = (parent.dataBinding as DialogLanguageBinding).loading
            loading.showView()
        } else {
            locale.setLocale()
            parent.dismissAllowingStateLoss()
        }
    }
    /**
     * The selection update is posted with the delay_selection delay. The nullable activity makes
     * the indicator calls no-ops when it is absent. Errors are only logged.
     */
    private fun handleGenderResult(it: Any?) {
        val result = it as CallResult<UserMeProfileModel>
        val parent = owner as ProfileGoalsPresenter
        val gender = argument as String
        when {
            result.status.isLoading -> {
                parent.profileGoalsActivity.value?.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.profileGoalsActivity.value?.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    LoggerHolder.AppLogger.e("Got New Profile Data: $data")
                    parent.handler.postDelayed(
                        SwitchRunnable3(27, parent, gender),
                        parent.baseActivity.value.fetchDelay(IntegerResources.delay_selection))
                }
            }
            else -> {
                parent.profileGoalsActivity.value?.setShowLoadingIndicator(false)
                LoggerHolder.AppLogger.e("Service is unavailable!")
            }
        }
    }
    /**
     * The profile is refreshed from the response, but the item shows the string passed as
     * argument.
     */
    private fun handleBirthDateResult(it: Any?) {
        val result = it as CallResult<UserMeProfileModel>
        val parent = owner as ProfileGoalsActivity
        val that = argument as String

        when {
            result.status.isLoading -> {
                parent.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    LoggerHolder.AppLogger.e("Got New Profile Data: $data")
                    parent.viewModel.updateUserProfile(data)
                    val binder = parent.goalsBinder()
                    val activity = binder.activity
                    val item = (activity.dataBinding as ProfileGoalsBinding).vProfileGoalsBirth
                    val label = activity.getString(StringResources.profile_goals_birth_label)
                    binder.setItemValue(item, that, label)
                }
            }
            else -> {
                parent.setShowLoadingIndicator(false)
                LoggerHolder.AppLogger.e("Service is unavailable!")
            }
        }
    }
    /**
     * The label comes from the level passed in and is posted with the delay_selection delay.
     */
    private fun handleProfileGoalsProfileResult(it: Any?) {
        val result = it as CallResult<UserMeProfileModel>
        val parent = owner as ProfileFragmentHolder
        val that = argument as ProfileLevel

        when {
            result.status.isLoading -> {
                parent.profileGoalsActivity.value?.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.profileGoalsActivity.value?.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    LoggerHolder.AppLogger.e("Got New Profile Data: $data")
                    val label = parent.getString(that.labelRes)
                    parent.handler.postDelayed(NotifyListenersTask(7, parent, label),
                        parent.baseActivity.value.fetchDelay(IntegerResources.delay_selection))
                }
            }
            else -> {
                parent.profileGoalsActivity.value?.setShowLoadingIndicator(false)
                LoggerHolder.AppLogger.e("Service is unavailable!")
            }
        }
    }
    /**
     * Both activities' indicators are toggled; either may be null. Ingredients whose ids are
     * already selected are filtered out.
     */
    private fun handleFoodPreferencesSearchResult(it: Any?) {
        val result = it as CallResult<List<IngredientsModel>>
        val parent = owner as FoodPreferencesFragment
        val that = argument as FoodPreferencesHost

        when {
            result.status.isLoading -> {
                parent.foodPreferencesActivity.value?.setShowLoadingIndicator(true)
                parent.dislikesActivity.value?.setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                parent.foodPreferencesActivity.value?.setShowLoadingIndicator(false)
                parent.dislikesActivity.value?.setShowLoadingIndicator(false)
                result.data?.let { data ->
                    val fragment = that.fragment
                    val controller = fragment.ingredientTagsController.value
                    controller.setIngredients(data.filter { model -> !fragment.selectedItemIds.contains(model.id) })
                    (fragment.dataBinding as SearchCloudBinding).cloudTag.setToggleViewState(ViewState.NORMAL.then(null))
                }
            }
            else -> {
                parent.foodPreferencesActivity.value?.setShowLoadingIndicator(false)
                parent.dislikesActivity.value?.setShowLoadingIndicator(false)
                parent.baseActivity().showSnackBar(parent.baseActivity().processRemoteError(result.status.payload))
            }
        }
    }
    /**
     * Every success is treated as a removal. The bookmark is cleared, BOOKMARK_DELETE is tracked,
     * and the snackbar uses the failure icon, with the argument put into the message.
     */
    private fun handleRecipeBookmarkResult(it: Any?) {
        val result = it as CallResult<*>
        val parent = owner as RecipeActivity
        val that = argument as String
        when {
            result.status.isLoading -> {
                RecipeActivity.resolveActivity(parent).setShowLoadingIndicator(true)
            }
            result.status.isSuccess -> {
                val analytics = parent.analytics.value
                val name = (parent.dataBinding as RecipeBinding).recipeTitle.text.toString().lowercase()
                analytics.trackElementClick(
                    name,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                )
                parent.hostActivity.value.setShowLoadingIndicator(false)
                parent.bookmarkBehaviour.value.setBookmarked(false)
                parent.viewModel.recipe.bookmarked = false
                parent.showSnackBar(
                    parent.getString(StringResources.profile_goals_value_changed, that),
                    iconRes = IconResources.bg_snackbar_failure)
            }
            else -> {
                RecipeActivity.resolveActivity(parent).setShowLoadingIndicator(false)
                parent.showSnackBar(parent.processRemoteError(result.status.payload))
            }
        }
    }
            0 -> handleChallengesResult(it)
            1 -> handleProgramsResult(it)
            2 -> handleProfileGoalsProfileResult(it)
            7 -> handleCommunityProfileFollowResult(it)
            10 -> handleDynamicSurveyResult(it)
            11 -> handleDynamicSurveyAnswerResult(it)
            13 -> handleExploreBrowseAudioDurations(it)
            15 -> handleFoodPreferencesSearchResult(it)
            16 -> handleGenderResult(it)
            17 -> handleCommunityGroupResult(it)
            18 -> handleChangeLanguageResult(it)
            21 -> handleBirthDateResult(it)
            22 -> handleRecipeBookmarkResult(it)

    else -> null
}
