/*
 * Dispatches selection and state callbacks by kind id. Each branch casts the receiver to the
 * screen it serves and the untyped arguments (position or binding, item, click type or network
 * state) to what that screen needs. Meditation item clicks either toggle a bookmark and observe
 * the request, or log an analytics event and open the exercise. Grid holders pass clicks to their
 * listener, stateful layouts get their empty and error texts and icons, plan cards open after a
 * delay, and notification clicks go through the fragment's debouncer. The final rows map kinds to
 * the receiver class they expect.
 */
package unnamed

// Held out of the build (see README): branches of the kinds no file constructs (1, 21-25, 28, 29) that name screens/members no file has (MeditationCategoryHandler, MentalBalancePlanHandler, NotificationsFragment ...); the ownerOf rows 23-26/28-29 with them.
// Moved verbatim from SelectionCallback.kt.
internal fun SelectionCallback.libraryBranches(id: Int): Any? = when (id) {

    // Handles kind 23. p2 must be non-null or the !! throws, and p3 is the click type. An item
    // that is not a MeditationExerciseItem is skipped by both the FAV and CARD branches, and p0 is
    // not read.
    private fun onMeditationCategoryItemSelection(p0: Any, p1: Any, p2: Any?, p3: Any) {
        val item = p2!!
        val type = p3 as Enum<*>
        val handler = receiver as MeditationCategoryHandler
        val exerciseItem = item as? MeditationExerciseItem
        val activity = handler.activity
        // A FAV click toggles the bookmark from its current state: an unbookmarked item is added
        // and a bookmarked one is deleted. If isBookmarked is null, nothing happens.
        if (type == ClickType.FAV) {
            // Both adding and deleting go through this holder's activity, whose view model issues
            // the request and whose owner value scopes the observation.
            val bookmarks = activity.bookmarkActions.value
            if (exerciseItem != null) {
                val model = exerciseItem.model
                val bookmarked = model.isBookmarked
                if (bookmarked != null) {
                    // The cast throws ClassCastException if refresh is not a no-argument function.
                    val refresh = exerciseItem.refresh
                    if (!bookmarked) {
                        val id = model.id
                        val name = model.name
                        val categoryActivity = bookmarks.activity
                        // BookmarkCallback's last argument is 0 here for adding and 1 in the
                        // delete branch.
                        ObserveHelper.observe(
                            categoryActivity.viewModel.bookmarkMeditationExercise(id),
                            categoryActivity.owner.value,
                            BookmarkCallback(bookmarks, categoryActivity, name, refresh as () -> Unit, 0)
                        )
                    } else {
                        val id = model.id
                        val name = model.name
                        val categoryActivity = bookmarks.activity
                        ObserveHelper.observe(
                            categoryActivity.viewModel.deleteBookmarkMeditationExercise(id),
                            categoryActivity.owner.value,
                            BookmarkCallback(bookmarks, categoryActivity, name, refresh as () -> Unit, 1)
                        )
                    }
                }
            }
        } else if (type == ClickType.CARD && exerciseItem != null) {
            // The click is logged before navigation starts, so the event is sent even if opening
            // the exercise fails.
            val analytics = activity.analytics.value
            val model = exerciseItem.model
            // A missing name is reported as "-".
            val name = model.name ?: "-"
            val categoryActivity = analytics.activity
            val bundle = categoryActivity.bundle
            // This bundle is shared across events and is cleared so that only this click's
            // parameters are logged.
            bundle.clear()
            bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, name)
            bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_CARD.value)
            val parentKey = AnalyticsKey.PARAMETER_ELEMENT_PARENT.value
            // The screen title is logged lower-cased with Locale.ROOT as the element parent.
            BundleHelper.putLowercase(
                (categoryActivity.dataBinding as ActivityMeditationCategoryBinding).title.text.toString(),
                Locale.ROOT, "toLowerCase(...)", bundle, parentKey
            )
            // Every card click from this branch is logged with the All event category.
            bundle.putString(AnalyticsKey.PARAMETER_EVENT_CATEGORY.value, AnalyticsKey.PARAMETER_EVENT_CATEGORY_ALL.value)
            bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, categoryActivity.viewModel.gtmUserId)
            bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_MEDITATION.value)
            bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            analytics.logEvent(AnalyticsKey.EVENT_MEDITATION_CLICK, bundle)
            val bookmarks = activity.bookmarkActions.value
            val id = model.id
            // The item's refresh callback is handed to the bookmark holder, with the false flag,
            // before the exercise opens.
            bookmarks.setRefreshCallback(false, exerciseItem.refresh as () -> Unit)
            val bookmarksActivity = bookmarks.activity
            val callManager = bookmarksActivity.callManager
            val owner = bookmarksActivity.owner
            // The exercise is built and started against the same owner value, with type MEDITATION
            // and origin MEDITATION_CATEGORY.
            callManager.openMentalExerciseStartActivity(
                owner.value,
                exerciseId = id,
                exerciseType = MentalExerciseType.MEDITATION,
                origin = MentalExerciseOrigin.MEDITATION_CATEGORY
            ).start(owner.value)
        }
        return Unit
    }
    // Handles kind 28. The item must be non-null, and it is wrapped with the fragment in an
    // ItemAction that goes to the fragment's debouncer through debounceRunLast.
    private fun onNotificationsClickItem(p0: Any, p1: Any, p2: Any?, p3: Any) {
        val item = p2!!
        val fragment: BaseFragment = receiver as NotificationsFragment
        // The click type is not forwarded. Only the item and the fragment reach the action.
        fragment.debouncer.debounceRunLast(action = ItemAction(29, item, fragment))
        return Unit
    }
            // Kind 1 follows the same FAV and CARD split as kind 23. Here bookmarking goes through
            // activity.actions(), and the card event goes through ExploreMeditationAnalytics
            // together with the item's category.
            1 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val handler = receiver as ExploreMeditationSearchHandler
                val exerciseItem = item as? MeditationExerciseItem
                val activity = handler.activity
                // This toggles the bookmark from the current state. A null isBookmarked leaves it
                // unchanged.
                if (type == ClickType.FAV) {
                    val actions = activity.actions()
                    if (exerciseItem != null) {
                        val model = exerciseItem.model
                        val bookmarked = model.isBookmarked
                        if (bookmarked != null) {
                            val refresh = exerciseItem.refresh
                            if (!bookmarked) {
                                // Adding and removing both pass the item's id, name, refresh
                                // callback and the same true flag, so the only difference is which
                                // action runs.
                                actions.bookmark(model.id, model.name, refresh as () -> Unit, true)
                            } else {
                                actions.removeBookmark(model.id, model.name, refresh as () -> Unit, true)
                            }
                        }
                    }
                } else if (type == ClickType.CARD && exerciseItem != null) {
                    val analytics = ExploreBrowseMeditationActivity.analyticsOf(activity)
                    val model = exerciseItem.model
                    val name = model.name
                    // A missing name or category is reported as "-", so the event always carries
                    // both.
                    val cardName = name ?: "-"
                    val category = model.category.value
                    ExploreMeditationAnalytics.logCardClick(analytics, cardName, category ?: "-")
                    // The refresh callback goes straight to openExercise, whereas kind 23 first
                    // registers it on the bookmark holder.
                    activity.actions().openExercise(model.id, exerciseItem.refresh as () -> Unit)
                }
            }
            21 -> {
                // p1 must be a Number, and any numeric type is narrowed to Int before it reaches
                // the listener.
                val position = (p1 as Number).toInt()
                val item = p2!!
                val type = p3 as Enum<*>
                val holder = receiver as MeditationCategoriesGridViewHolder
                val listener = holder.listener
                // A holder with no listener drops the click.
                listener?.invoke(position, item, type)
            }
            // Kind 22 styles a StatefulGridBinding's empty and error states, and any other binding
            // is left untouched. Titles use archivo_bold at button text size and bodies use
            // archivo_medium at caption size, all in the textButton color.
            22 -> {
                val binding = p1 as ViewDataBinding
                val stateful = binding as? StatefulGridBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(Drawables.ic_exclamation)
                    val emptyTitle = stateful.emptyTitle
                    // The helpers nest, so the font is applied first, then the size, then the
                    // color. The outermost call's result supplies getString for the text.
                    emptyTitle.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(emptyTitle.context, Fonts.archivo_bold, emptyTitle),
                            Dimens.text_size_button, emptyTitle, 0, false
                        ), Colors.textButton, emptyTitle
                    ).getString(Strings.stateful_empty_title)
                    val emptyText = stateful.emptyText
                    emptyText.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(emptyText.context, Fonts.archivo_medium, emptyText),
                            Dimens.text_size_caption, emptyText, 0, false
                        ), Colors.textButton, emptyText
                    ).getString(Strings.stateful_empty_message)
                    stateful.errorIcon.setImageResource(Drawables.ic_error)
                    val errorTitle = stateful.errorTitle
                    errorTitle.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(errorTitle.context, Fonts.archivo_bold, errorTitle),
                            Dimens.text_size_button, errorTitle, 0, false
                        ), Colors.textButton, errorTitle
                    ).getString(Strings.stateful_empty_title)
                    val errorText = stateful.errorText
                    errorText.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(errorText.context, Fonts.archivo_medium, errorText),
                            Dimens.text_size_caption, errorText, 0, false
                        ), Colors.textButton, errorText
                    ).getString(Strings.stateful_empty_message)
                    // Only the error button gets stashView in this kind; the empty state's button
                    // stays as the layout defines it.
                    stateful.errorBtn.stashView()
                }
            }
            // Kind 23 is handled in its own method, which returns Unit like the rest of invoke.
            23 -> return onMeditationCategoryItemSelection(p0, p1, p2, p3)
            // Kind 24 fills a StateLayoutBinding for the meditation category screen. Both states
            // use the search-empty icon and the generic error title, and both buttons get
            // stashView. Any other binding type is left untouched.
            24 -> {
                val binding = p1 as ViewDataBinding
                val state = p2 as NetworkState?
                val handler = receiver as MeditationCategoryHandler
                val stateful = binding as? StateLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(Drawables.ic_search_empty)
                    val activity = handler.activity
                    stateful.emptyTitle.text = activity.getString(Strings.error_generic_title)
                    stateful.emptyText.text = activity.getString(Strings.generic_no_content_text)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(Drawables.ic_search_empty)
                    stateful.errorTitle.text = activity.getString(Strings.error_generic_title)
                    // When the network state is null, processRemoteError receives null as the
                    // error.
                    stateful.errorText.text = activity.processRemoteError(state?.error)
                    stateful.errorBtn.stashView()
                }
            }
            // Kind 25 acts only on CARD clicks; other click types do nothing.
            25 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val handler = receiver as MentalBalancePlanHandler
                val planItem = item as? MentalBalancePlanItem
                if (type == ClickType.CARD) {
                    val activity = handler.activity
                    // This opens the item after the same 800 ms delay as kind 11. A null planItem,
                    // meaning the item is not a MentalBalancePlanItem, is still handed over.
                    activity.handler.postDelayed(DelayedPlanAction(4, planItem, activity), 800L)
                }
            }
            28 -> return onNotificationsClickItem(p0, p1, p2, p3)
            else -> {
                // This branch fills the notifications screen's state views. A StateLayoutBinding
                // gets its titles, texts and icons, an ErrorLayoutBinding gets its error views
                // plus a click on its content, and any other binding is left alone. p3 must be a
                // ClickType here, because the cast is not optional.
                val binding = p1 as ViewDataBinding
                val type = p3 as ClickType
                val fragment: BaseFragment = receiver as NotificationsFragment
                if (binding is StateLayoutBinding) {
                    binding.emptyTitle.setText(Strings.empty_notifications_title)
                    // The notifications empty state hides its description and shows only the title
                    // and image.
                    val emptyText = binding.emptyText
                    emptyText.stashView()
                    binding.emptyIcon.setImageResource(Drawables.img_community_empty)
                    binding.errorTitle.setText(Strings.error_generic_title)
                    binding.errorText.setText(Strings.error_generic_body)
                    binding.errorIcon.setImageResource(Drawables.img_community_empty)
                } else if (binding is ErrorLayoutBinding) {
                    binding.errorTitle.setText(Strings.error_generic_title)
                    binding.errorText.setText(Strings.error_generic_body)
                    binding.errorImage.setImageResource(Drawables.img_community_empty)
                    val errorContent = binding.errorContent
                    // Tapping the error content runs, through the fragment's debouncer, an
                    // ItemAction built from the fragment and this callback's click type.
                    errorContent.onClickDebounce(fragment.debouncer, action = ItemAction(28, fragment, type))
                }
            }
            // Each row names the class that receiver is cast to for those kinds. 23 and 24 match
            // the MeditationCategoryHandler casts above, and 25 matches the
            // MentalBalancePlanHandler cast.
            23, 24 -> MeditationCategoryHandler::class.java
            25, 26 -> MentalBalancePlanHandler::class.java
            28, 29 -> NotificationsFragment::class.java

    else -> null
}
