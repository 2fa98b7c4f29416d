package unnamed

// Held out of the build (see README): branches of the kinds no file constructs (0-2, 4, 6-8, 10-13, 15, 16, 18) that name members their screens no longer have.
// Moved verbatim from ClickHandler2.kt.
internal fun ClickHandler2.libraryBranches(id: Int): Any? = when (id) {

            0 -> {
                val activity = first as PathologiesActivity
                val screen = second as PathologiesScreen
                val tracker = activity.tracker
                // The same save value serves as both element name and event action.
                val save = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SAVE.value
                tracker.trackElementClick(
                    save,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    save,
                    AnalyticsValue.SCREEN_AREA_TOOLBAR.value
                )
                // Items without a remote id are left out; an empty selection still sends an update
                // with an empty list.
                val ids = ArrayList<Long>()
                for (item: SelectionItem in screen.selectedItems) {
                    val remoteId = item.remoteId
                    if (remoteId != null) {
                        ids.add(remoteId.toLong())
                    }
                }
                val owner = screen.owner
                val selectionGroup: ValmedexSelectionGroup =
                    (owner.dataBinding as PathologiesActivityBinding).selectionGroup
                val updater = owner.updater
                val model = UserHealthConditionsUpdateModel(ids)
                val updaterActivity = updater.activity
                LiveDataExt.observe(
                    updaterActivity.viewModel.updateUserHealthConditions(model),
                    updaterActivity.hostActivity,
                    PathologiesResultHandler(updaterActivity, 1)
                )
                Unit
            }
            1 -> {
                val clickListener =
                    first as Function3<Int, CommunityPostModel, PostClickArea, Any?>
                val post = second as CommunityPostModel
                clickListener.invoke(0, post, PostClickArea.IMAGE)
                Unit
            }
            2 -> ProfessionalProfileActivity.bindProfile(
                first as ProfessionalProfileActivity,
                second as ProfessionalProfileModel
            )
            4 -> {
                val activity = first as ProgramCategoryActivity
                val screen = second as ProgramCategoryScreen
                val recyclerView: RecyclerView = activity.dataBinding.rvExploreCategoryItems
                // Item clicks and error views each get their own callback on the same screen.
                val itemClick = CategoryCallback(screen, 9)
                val errorViews = CategoryCallback(screen, 10)
                ProgramCategoryAdapter(recyclerView, itemClick, errorViews)
            }
            6 -> {
                val dialog = first as ExploreOptionsDialog
                val button = second as MaterialButton
                val tracker = dialog.tracker
                val label = (dialog.dataBinding as ExploreOptionsBinding).title.text.toString()
                val locale = Locale.ROOT
                val elementName = label.lowercase(locale)
                val elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                val eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                val screenArea = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                // The event goes out through the tracked dialog's shared bundle, cleared first so
                // no earlier parameters remain.
                val trackedDialog = tracker.dialog
                val bundle: Bundle = trackedDialog.bundle
                bundle.clear()
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(locale))
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                bundle.putString(
                    AnalyticsParameter.PARAMETER_USER_ID.value,
                    (trackedDialog.viewModel as SettingsViewModel).gtmUserId
                )
                bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                val feature = AnalyticsValue.FEATURE_EXPLORE
                // Here feature topic and feature both carry the explore value.
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, feature.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, feature.value)
                val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
                AppLogger.instance.log("Logged event " + event.value + "\n with data: " + bundle)
                trackedDialog.analytics.logEvent(event.value, bundle)
                // The result is delivered only after the click is logged. dismissAllowingStateLoss
                // lets the dialog close even after its state has been saved.
                dialog.deliverResult(Triple(4568, button.id, dialog.selectionFlag))
                dialog.dismissAllowingStateLoss()
                Unit
            }
            7 -> {
                val view = first as IconRadioQuestionView
                val pageSpec = second as DynamicSurveyQuestionModel
                val onAnswer = view.onAnswer
                // Nothing is reported when no listener is set or nothing is selected.
                if (onAnswer != null) {
                    val selected: IconSelectionItem? = view.selectedItem
                    if (selected != null) {
                        // first throws NoSuchElementException when no option label matches the
                        // selected text, ignoring case; null text never matches.
                        val option = view.options.first { option: DynamicSurveyRadioModel ->
                            val text = selected.text
                            text != null && text.compareTo(option.label, ignoreCase = true) == 0
                        }
                        val id = pageSpec.id
                        // A question without an id is reported as -1.
                        val questionId = id ?: -1
                        val title = pageSpec.title ?: missingTitle
                        // Value and label joined by a bar: value 3 with label "Often" gives
                        // "3|Often".
                        val answer = "" + option.value + "|" + option.label
                        onAnswer.invoke(questionId, title, SurveyAnswer(answer, null))
                    }
                }
                Unit
            }
            8 -> {
                val view = first as RadioQuestionView
                val pageSpec = second as DynamicSurveyQuestionModel
                val onAnswer = view.onAnswer
                // Same as the icon branch, for a plain radio question.
                if (onAnswer != null) {
                    val selected: SelectionItem? = view.selectedItem
                    if (selected != null) {
                        val option = view.options.first { option: DynamicSurveyRadioModel ->
                            val text = selected.text
                            text != null && text.compareTo(option.label, ignoreCase = true) == 0
                        }
                        val id = pageSpec.id
                        val questionId = id ?: -1
                        val title = pageSpec.title ?: missingTitle
                        val answer = "" + option.value + "|" + option.label
                        onAnswer.invoke(questionId, title, SurveyAnswer(answer, null))
                    }
                }
                Unit
            }
            10 -> {
                val context = first as Context
                val listener = second as SwipeGestureListener
                GestureDetector(context, listener)
            }
            11 -> {
                val activity = first as SettingsActivity
                val binding = second as LogoutItemBinding
                // The logout button's view id and label go to the activity's item click handler.
                val onItemClick = activity.clickHandlers.onItemClick
                val itemId = binding.logoutButton.id
                val label = activity.getString(R.string.profile_logout_item)
                onItemClick.invoke(itemId, label)
                Unit
            }
            12 -> {
                val activity = first as SubscriptionsActivity
                activity.onButtonClick.invoke((second as View).id)
                Unit
            }
            13 -> {
                val action = first as DynamicSurveyScreenAction
                val handler = second as SurveyActionHandler
                // With a confirmation, nothing runs unless a request can be built, and it then
                // goes to onConfirmation. Without one, the action runs directly. A null handler is
                // skipped either way.
                if (action.confirmation != null) {
                    val request = handler.buildConfirmation(
                        action.target,
                        action.value,
                        action.confirmation,
                        action.targetData
                    )
                    if (request != null) {
                        handler.onConfirmation?.invoke(request)
                    }
                } else {
                    handler.onAction?.invoke(action.target, action.value, action.targetData)
                }
                Unit
            }
            15 -> {
                val activity = first as VideoActivity
                val screen = second as VideoPlaylistScreen
                val playlist: RecyclerView =
                    (activity.dataBinding as VideoActivityBinding).playlistLayout.playlist
                PlaylistAdapter(playlist, ScreenCallback(screen, 1))
            }
            16 -> {
                val context = first as Context
                val listener = second as SwipeGestureListener
                GestureDetector(context, listener)
            }
            18 -> {
                val activity = first as WorkoutCategoryActivity
                val screen = second as WorkoutCategoryScreen
                val recyclerView: RecyclerView = (activity.dataBinding as CategoryActivityBinding).recyclerView
                val itemClick = ScreenCallback(screen, 4)
                val errorViews = ScreenCallback(screen, 5)
                WorkoutCategoryAdapter(recyclerView, itemClick, errorViews)
            }

    else -> null
}
