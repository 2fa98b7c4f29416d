package unnamed

// Held out of the build (see README): branches of the classIds no file constructs (1, 4-7, 9-11, 13, 19-21, else) that name members their screens no longer have; with the import only branch 11 used.
// Moved verbatim from BodyMeasurementsListener.kt.
internal fun BodyMeasurementsListener.libraryBranches(id: Int): Any? = when (id) {

import com.valmedex.support.helper.extensions.transformAtIndex
            1 -> {
                val observers = first as ObserverState
                val view = capturedOwner as RecyclerView
                val activity = receiver as ChallengeCategoryActivity
                // Only the INITIAL state schedules the task; every other state does nothing. The
                // task runs through the view's handler 100 ms later.
                if (observers == ObserverState.INITIAL) {
                    view.handler.postDelayed(ActivityTask(activity, 13), 100L)
                }
                return Unit
            }
            4 -> {
                val affectedTags = second as List<CloudTagModel>
                val activity = capturedOwner as ExploreBrowseArticlesActivity
                val modal = receiver as ArticlesFiltersModal
                val cloudTag = activity.dataBinding.searchCloudTag
                // The removal works on a copy, and the widget only sees the result through
                // setReplaceTags. removeAll uses equals, so every equal copy of an affected tag
                // goes.
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.setReplaceTags(remainingTags)
                val tuple: NTuple2<ToggleState, ToggleEmptyContent?>
                // This reads the tags after replacement. For example, 3 tags with 1 removed leaves
                // 2 and gives NORMAL; 1 tag with 1 removed gives EMPTY with the filters tip.
                if (cloudTag.tags.isNotEmpty()) {
                    modal.onHasFiltersChanged.invoke(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    modal.onHasFiltersChanged.invoke(false)
                    val state = ToggleState.EMPTY
                    val icon = R.drawable.ic_vector
                    val tip = cloudTag.context.getString(R.string.explore_search_filters_tip)
                    tuple = state then ToggleEmptyContent(icon, tip)
                }
                cloudTag.setToggleViewState(tuple)
                // Drop every selected filter that belongs to a removed tag
                for (model in affectedTags) {
                    // selectedFilters is read again for each tag. When it is null the widget still
                    // loses the tags, but no filter list changes.
                    val selectedFilters = activity.viewModel.selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val categories = selectedFilters.categories
                        // filter builds a separate list first, so categories is not modified while
                        // it is being scanned. Every entry whose second equals the tag value is
                        // removed.
                        categories.removeAll(categories.filter { it.second == tagValue })
                        val topics = selectedFilters.topics
                        topics.removeAll(topics.filter { it.second == tagValue })
                    }
                }
                // The refresh runs only after both the widget tags and the filter lists are
                // updated.
                activity.filterController().refresh()
                return Unit
            }
            5 -> {
                val affectedTags = second as List<CloudTagModel>
                val activity = capturedOwner as ExploreBrowseRecipesActivity
                val modal = receiver as RecipesFiltersModal
                val cloudTag = activity.dataBinding.searchCloudTag
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.setReplaceTags(remainingTags)
                val tuple: NTuple2<ToggleState, ToggleEmptyContent?>
                if (cloudTag.tags.isNotEmpty()) {
                    modal.onHasFiltersChanged.invoke(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    modal.onHasFiltersChanged.invoke(false)
                    val state = ToggleState.EMPTY
                    val icon = R.drawable.ic_vector
                    val tip = cloudTag.context.getString(R.string.explore_search_filters_tip)
                    tuple = state then ToggleEmptyContent(icon, tip)
                }
                cloudTag.setToggleViewState(tuple)
                // Drop every selected filter that belongs to a removed tag
                for (model in affectedTags) {
                    val selectedFilters = activity.viewModel.selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val categories = selectedFilters.categories
                        // Recipes also clear levels and durations, which the articles branch does
                        // not hold.
                        categories.removeAll(categories.filter { it.second == tagValue })
                        val levels = selectedFilters.levels
                        levels.removeAll(levels.filter { it.second == tagValue })
                        val topics = selectedFilters.topics
                        topics.removeAll(topics.filter { it.second == tagValue })
                        val durations = selectedFilters.durations
                        durations.removeAll(durations.filter { it.second == tagValue })
                    }
                }
                activity.filterController().refresh()
                return Unit
            }
            6 -> {
                val affectedTags = second as List<CloudTagModel>
                val activity = capturedOwner as ExploreBrowseWorkoutsActivity
                val modal = receiver as WorkoutsFiltersModal
                val cloudTag = activity.dataBinding.searchCloudTag
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.setReplaceTags(remainingTags)
                val tuple: NTuple2<ToggleState, ToggleEmptyContent?>
                if (cloudTag.tags.isNotEmpty()) {
                    modal.onHasFiltersChanged.invoke(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    modal.onHasFiltersChanged.invoke(false)
                    val state = ToggleState.EMPTY
                    val icon = R.drawable.ic_vector
                    val tip = cloudTag.context.getString(R.string.explore_search_filters_tip)
                    tuple = state then ToggleEmptyContent(icon, tip)
                }
                cloudTag.setToggleViewState(tuple)
                // Drop the first selected filter of each group that belongs to a removed tag
                for (model in affectedTags) {
                    val selectedFilters = activity.viewModel.selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val categories = selectedFilters.categories
                        // firstOrNull yields null when nothing matches, and that null is passed to
                        // removeFilter as is.
                        WorkoutFilters.removeFilter(categories, categories.firstOrNull { it.second == tagValue })
                        val levels = selectedFilters.levels
                        WorkoutFilters.removeFilter(levels, levels.firstOrNull { it.second == tagValue })
                        val topics = selectedFilters.topics
                        WorkoutFilters.removeFilter(topics, topics.firstOrNull { it.second == tagValue })
                        val durations = selectedFilters.durations
                        WorkoutFilters.removeFilter(durations, durations.firstOrNull { it.second == tagValue })
                        val equipment = selectedFilters.equipment
                        WorkoutFilters.removeFilter(equipment, equipment.firstOrNull { it.second == tagValue })
                    }
                }
                activity.filterController().refresh()
                return Unit
            }
            7 -> {
                val options = first as HeaderOptions?
                val card = second as ValmedexNutritionHeaderCard
                val activity = capturedOwner as FitnessDetailActivity
                val content = receiver as FitnessDetailContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 4, card).invoke() }
                return Unit
            }
            9 -> {
                val options = first as HeaderOptions?
                val card = second as ValmedexNutritionHeaderCard
                val activity = capturedOwner as MentalDetailActivity
                val content = receiver as MentalDetailContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 8, card).invoke() }
                return Unit
            }
            10 -> {
                val intValue = first as Int
                val title = second as String
                val sheet = capturedOwner as ProductSelectionSheet
                val content = receiver as ProductSelectionContent
                sheet.debouncer.debounceRunLast { CtaClickAction(intValue, sheet, title, content, 10).invoke() }
                return Unit
            }
            11 -> {
                val intValue = first as Int
                // This is the only branch that returns something other than Unit. The index comes
                // from first, and second is passed through unchanged.
                return transformAtIndex(capturedOwner as List<Any?>, receiver as (Any?) -> Any?, intValue, second)
            }
            13 -> {
                val options = first as HeaderOptions?
                val card = second as ValmedexNutritionHeaderCard
                val activity = capturedOwner as NutritionDetailActivity
                val content = receiver as NutritionDetailContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 11, card).invoke() }
                return Unit
            }
            19 -> {
                val position = first as Long
                val finished = second as Boolean
                val activity = capturedOwner as RecipeMediaActivity
                val content = receiver as RecipeMediaContent
                val videoView = activity.dataBinding.videoView
                // A finished signal stops playback and ignores position. Otherwise position is
                // passed to the video view.
                if (finished) {
                    content.setPlaybackState(PlaybackState.STOPPED)
                } else {
                    videoView.j(position)
                }
                return Unit
            }
            20 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as SettingsActivity
                val content = receiver as SettingsContent
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, title, content, 20).invoke() }
                return Unit
            }
            21 -> {
                val isUserInitiated = first as Boolean
                val model = second as UserSubscriptionPlanModel?
                val manager = receiver as BillingManager
                val callback = capturedOwner as SubscriptionResultCallback
                // A backend record from any vendor other than "google_in_app_subscription" decides
                // the result directly. A null model or a Google record falls through to a
                // purchases query.
                if (model != null && model.vendor != "google_in_app_subscription") {
                    var endsAt = model.endsAt
                    // A missing end date is replaced by the current time, so the later check
                    // against a fresh DateProvider.now() does not count it as a running
                    // subscription.
                    if (endsAt == null) {
                        endsAt = DateProvider.now()
                    }
                    // isValid is only logged. The decision below compares against a new now() and
                    // also requires isActive, so the log and the outcome can differ.
                    val isValid = endsAt.compareWith(DateProvider.now()) > 0
                    Log.d("BILLING", "subscription exist in backend ($endsAt - $isValid)")
                    // Both conditions are needed. For example, isActive with an end date already
                    // passed gives false, and so does a future end date with isActive false.
                    if (model.isActive && endsAt.compareWith(DateProvider.now()) > 0) {
                        Log.d("BILLING", "subscription exist in backend and is valid")
                        callback.invoke(true)
                    } else {
                        Log.d("BILLING", "subscription exist in backend but is not valid anymore")
                        callback.invoke(false)
                    }
                } else {
                    Log.d("BILLING", "subscription don't exist at backend or is not a google subscription")
                    // The query carries isUserInitiated, the manager, the callback and the model,
                    // which may be null here.
                    val queryAction = PurchasesQueryAction(isUserInitiated, manager, callback, model)
                    // When the manager is not connected, the query is not run in this call. It is
                    // handed to BillingConnectionListener together with the manager.
                    if (manager.isConnected) {
                        queryAction.invoke()
                    } else {
                        // Connect first, then run the query
                        manager.billingClient.c(BillingConnectionListener(21, manager, queryAction))
                    }
                }
                return Unit
            }
            else -> {
                // The else branch handles every classId outside 0–22, not only the next number.
                val options = first as HeaderOptions?
                val card = second as ValmedexFitnessHeaderCard
                val activity = capturedOwner as WorkoutsActivity
                val content = receiver as WorkoutsContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 16, card).invoke() }
                return Unit
            }

    else -> null
}
