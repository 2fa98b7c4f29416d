package unnamed

// Held out of the build (see README): kinds no file constructs (0, 1 with its constructor, 5, 8, 10-12, 18, 27, 28, else; 20, built only by the orphaned DateRangeClickListener) that name members their screens no longer have, with the import only kind 10 used.
// Moved verbatim from CallbackDispatcher.kt.
internal fun CallbackDispatcher.libraryBranches(id: Int): Any? = when (id) {

import com.valmedex.section.screens.explore.base.BaseExploreBrowseActivity
    /**
     * This is fixed to kind 1. Note the order: the callbacks become target and the activity
     * becomes argument, the reverse of the activity-first kinds below.
     */
    constructor(activity: AchievementCategoryActivity, callbacks: AchievementCategoryCallbacks) : this(1, callbacks, activity)
            0 -> {
                (target as AchievementCategoryCallbacks).onSelected.invoke((argument as RecyclerScreenBinding).btnBackOption.id)
                return Unit
            }
            1 -> {
                val activity = argument as AchievementCategoryActivity
                val callbacks = target as AchievementCategoryCallbacks
                // The two indices choose which callback of the captured object each reference
                // forwards to. Each kind uses its own pair (0/1, 2/3, 6/7, 8/9, 13/14, 28/29).
                return AchievementCategoryAdapter(
                    activity.dataBinding.rvAchievementCategories,
                    ExploreCallbackReference(callbacks, 0),
                    ExploreCallbackReference(callbacks, 1)
                )
            }
            5 -> {
                return AppointmentDetailActivity.onProfessionalClicked(
                    target as AppointmentDetailActivity,
                    argument as AppointmentModel
                )
            }
            8 -> {
                (target as BadgeCategoryBinder).helper.invoke(
                    (argument as BadgeCategoriesBinding).backButton.id
                )
                return Unit
            }
            10 -> {
                val activity = target as BaseExploreBrowseActivity
                val button = argument as AppCompatImageButton
                activity.clickListener.invoke(button.id)
                return Unit
            }
            11 -> {
                val activity = target as BreathingCategoryActivity
                val holder = argument as BreathingCategoryPresenter
                return BreathingCategoryAdapter(
                    activity.dataBinding.recyclerView,
                    ExploreCallbackReference(holder, 28),
                    ExploreCallbackReference(holder, 29)
                )
            }
            12 -> {
                val activity = target as ChallengeCategoryActivity
                val holder = argument as ChallengeCategoryLazyHolder
                // This kind routes through AdapterEventRouter rather than
                // ExploreCallbackReference, with indices 0 and 1.
                return ChallengeCategoryAdapter(
                    activity.dataBinding.recyclerView,
                    AdapterEventRouter(holder, 0),
                    AdapterEventRouter(holder, 1)
                )
            }
            18 -> {
                val activity = target as CommunityProfileActivity
                val professional = argument as ProfessionalProfileModel
                val analytics = activity.analytics.value
                val profileActivity = analytics.activity
                val bundle = profileActivity.bundle
                // The bundle is a property of the profile activity, so it is cleared first to keep
                // keys from an earlier event out of this one.
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, AnalyticsKey.PARAMETER_ELEMENT_BOOK_APPOINTMENT.value)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                bundle.putString(AnalyticsKey.PARAMETER_EVENT_ACTION.value, AnalyticsKey.PARAMETER_EVENT_ACTION_BOOK_APPOINTMENT.value)
                bundle.putString(AnalyticsKey.PARAMETER_EVENT_TARGET.value, profileActivity.viewModel.user.name)
                bundle.putString(AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE.value, AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL.value)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, profileActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)
                analytics.logEvent(AnalyticsKey.EVENT_COMMUNITY_ELEMENT_CLICK, bundle)
                // The click event is logged before the appointment screen is started.
                activity.callManager.openAppointmentStandaloneActivity(activity, professional).start(activity)
                return Unit
            }
            27 -> {
                return ValmedexButtonDeck.notifyButtonClicked(
                    target as ValmedexButtonDeck,
                    argument as MaterialButton
                )
            }
            28 -> {
                return ValmedexCompactTitle.onCtaClick(
                    target as ValmedexCompactTitle,
                    argument as MaterialButton
                )
            }
            else -> {
                // Every kind not matched above lands here, including values above 28 and negative
                // values.
                return ValmedexHelp.onContainerClick(
                    target as ValmedexHelp,
                    argument as ValmedexHelpBinding
                )
            }

            20 -> {
                val dialog = target as BaseDialog
                val question = argument as DynamicSurveyQuestionModel
                dialog.callback?.let { cb ->
                    (dialog.selection.first as String?)?.let { value ->
                        val id = question.id ?: -1
                        val text = question.title ?: "-"
                        cb.invoke(id, text, TextResponse(value, null))
                    }
                }
                return Unit
            }

    else -> null
}
