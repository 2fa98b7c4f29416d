/*
 * Dispatches one zero-argument callback to one of several behaviours chosen by the integer kind,
 * casting the captured target and argument to the types that branch expects. A mismatched or null
 * value makes the cast throw. Some branches build RecyclerView adapters. Others pass a button's
 * view id to a stored handler, set a flag before a back press, log analytics before a save, or
 * start a network request. Kinds with no branch do nothing and return Unit.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageButton
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyCloudToggleChoiceModel
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.base.BaseExploreActionActivity
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity
import com.valmedex.section.screens.more.achievements.AchievementsActivity
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity
import com.valmedex.section.widgets.custom.valmedex_button_deck.ValmedexButtonDeck
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle
import com.valmedex.support.helper.extensions.android.start
import com.google.android.material.button.MaterialButton

/**
 * Zero-argument callback whose behaviour is selected by [kind],
 * acting on the captured [target] and [argument].
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {


    /**
     * Kinds 2, 3, 4 and 7 return a newly built adapter and kind 6 returns whatever endCall
     * returns. Every other kind runs for its side effects and returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            2 -> {
                val activity = target as AchievementsActivity
                val holder = argument as AchievementsLazyHolder
                // Each adapter gets two ExploreCallbackReference instances on the same holder but
                // with different codes. The pairs are (2,3), (6,7), (8,9) and (13,14) across the
                // adapter branches, so adding a branch means picking codes that the reference
                // class handles.
                return AchievementsAdapter(
                    activity.dataBinding.rvAchievements,
                    ExploreCallbackReference(holder, 2),
                    ExploreCallbackReference(holder, 3)
                )
            }
            3 -> {
                val activity = target as ActionChallengesActivity
                val binding = argument as ActionChallengesBehavior
                return ChallengesCategoriesAdapter(
                    activity.viewBinding.value.recyclerView,
                    ExploreCallbackReference(binding, 6),
                    ExploreCallbackReference(binding, 7)
                )
            }
            4 -> {
                val activity = target as ActionProgramsActivity
                val binder = argument as ActionProgramsBinder
                return ProgramsCategoriesAdapter(
                    activity.bindingLazy.value.recyclerView,
                    ExploreCallbackReference(binder, 8),
                    ExploreCallbackReference(binder, 9)
                )
            }
            // The behaviour object and the activity are both captured, so endCall acts on that
            // exact pair.
            6 -> {
                return AppointmentVideoCallActivity.VideoCallBehavior.endCall(
                    target as AppointmentVideoCallActivity.VideoCallBehavior,
                    argument as AppointmentVideoCallActivity
                )
            }
            7 -> {
                val activity = target as ArticleCategoryActivity
                val holder = argument as ArticleCategoryVmHolder
                return ArticleCategoryAdapter(
                    activity.dataBinding.rvExploreCategoryItems,
                    ExploreCallbackReference(holder, 13),
                    ExploreCallbackReference(holder, 14)
                )
            }
            9 -> {
                val activity = target as BaseExploreActionActivity<*>
                val binding = argument as ProgressScreenBinding
                // The back press is reported as the back button's view id through the activity's
                // clickListener, so the activity's own click handling decides what happens.
                activity.clickListener.invoke(binding.backButton.id)
                return Unit
            }
            // Kinds 13 and 14 call the same ChangeEmailController handler but read the back button
            // from different step bindings, so each step reports its own button id.
            13 -> {
                val controller = target as ChangeEmailController
                (argument as ChangeEmailPasswordStepBinding).backButton.id.let(controller.handler::invoke)
                return Unit
            }
            14 -> {
                val controller = target as ChangeEmailController
                (argument as ChangeEmailEmailStepBinding).backButton.id.let(controller.handler::invoke)
                return Unit
            }
            15 -> {
                val guard = target as EmailBackGuard
                val activity = argument as ChangeEmailActivity
                // The flag is set before onBackPressed, so any check of bypassed made during that
                // back press already sees true.
                guard.bypassed = true
                activity.onBackPressed()
                return Unit
            }
            16 -> {
                val handler = target as ChangePasswordToolbarCallback
                val binding = argument as HelpFormBinding
                handler.onSubmit.invoke(binding.btnChangePasswordSave.id)
                return Unit
            }
            17 -> {
                val page = target as CloudToggleSurveyPage
                val question = argument as DynamicSurveyQuestionModel
                // Nothing is reported when the page has no parent callback.
                page.parent?.let { cb ->
                    val id = question.id ?: -1
                    val text = question.title ?: "-"
                    val checked = ArrayList<DynamicSurveyCloudToggleChoiceModel>()
                    for (choice in page.selectedChoices) {
                        // Only choices whose isSelected is exactly true are kept. A null or false
                        // value excludes the choice.
                        if (choice.isSelected == true) {
                            checked.add(choice)
                        }
                    }
                    val labels = ArrayList<String>(checked.size)
                    for (choice in checked) {
                        // Each answer is encoded as value and label joined by a pipe. For example,
                        // a selected choice with value "2" and label "Often" becomes "2|Often".
                        // Two selected choices give two strings, in the order of selectedChoices.
                        labels.add(choice.value + "|" + choice.label)
                    }
                    // The second MultiChoiceResponse argument is always null on this path.
                    cb.invoke(id, text, MultiChoiceResponse(labels, null))
                }
                return Unit
            }
            19 -> {
                val activity = target as CommunityProfileActivity
                val profile = argument as CommunityProfileModel
                val vm = activity.viewModel
                // The `!!` throws if the activity has no userId, before any request is made.
                val id = activity.userId!!
                // The follow request's result is handled by a ChallengesObserver of kind 7, which
                // holds the activity and the profile that was tapped.
                ApiCallHandler.handle(
                    vm.followUser(id, activity.isPublic), activity, ChallengesObserver(7, activity, profile)
                )
                return Unit
            }
            21 -> {
                val activity = target as DeleteAccountActivity
                val navigator = argument as DeleteAccountNavigator
                // The navigator's work is posted to the UI thread as a SwitchRunnable3 of kind 9
                // rather than run directly.
                activity.runOnUiThread(SwitchRunnable3(9, navigator, activity))
                return Unit
            }
            22 -> {
                val activity = target as DietsActivity
                val selectionScreen = argument as DietSelectionScreen
                val helper = activity.dispatchHelper.value as DietsAnalytics
                // The save click is logged before the update is sent, so it is recorded even if
                // the update later fails.
                helper.logElementClick(AnalyticsKey.PARAMETER_ELEMENT_LABEL_SAVE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_ELEMENT_ACTION_SAVE.value, AnalyticsValue.SCREEN_AREA_TOOLBAR.value)

                val factory = activity.resumePresenter.value
                val dietUpdate = selectionScreen.dietUpdate
                val dietsActivity = factory.activity
                // The update is sent through the activity held by resumePresenter, and its result
                // is observed against that activity's activityRef lifecycle owner by a
                // ScreenResultObserver of kind 7.
                dietsActivity.viewModel.updateUserDiet(dietUpdate).observe(
                    dietsActivity.activityRef.value, ScreenResultObserver(dietsActivity, 7)
                )
                return Unit
            }
            23 -> {
                val activity = target as DislikesActivity
                val saveController = argument as DislikesSaveController
                val analytics = activity.dispatchHelper.value as DislikesAnalytics
                val action = AnalyticsKey.PARAMETER_ELEMENT_ACTION_SAVE.value
                analytics.trackElementClick(AnalyticsKey.PARAMETER_ELEMENT_LABEL_SAVE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, action, AnalyticsValue.SCREEN_AREA_TOOLBAR.value)
                // After the click is logged, the controller's current items are handed to its
                // textWatcher function.
                saveController.textWatcher.invoke(saveController.items)
                return Unit
            }
            24 -> {
                val controller = target as DislikesSaveController
                val binding = argument as DislikesBinding
                val cb = controller.callback
                val button = binding.btnDislikesAddItem
                // Passes both the add button's id and its current text at click time.
                cb.invoke(button.id, button.text.toString())
                return Unit
            }
            25 -> {
                val host = target as ChangeEmailPasswordHost
                (argument as ChangeEmailPasswordStepBinding).backButton.id.let(host.onBackClick::invoke)
                return Unit
            }
            26 -> {
                val controller = target as DownloadStepController
                // As in kind 15, the flag is raised before the back press so that anything reading
                // transitioning during onBackPressed sees true.
                controller.transitioning = true
                (argument as DownloadAccountDataActivity).onBackPressed()
                return Unit
            }
        }
        // Unknown kinds fall through to here and have no effect.
        return Unit
    }
}
