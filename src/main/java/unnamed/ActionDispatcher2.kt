/*
 * ActionDispatcher lets one object act as a callback of type (Any?) -> Any?, so it can be handed
 * to any listener that delivers a single value. The kind fixed at construction selects one branch;
 * that branch casts target to one specific screen type and casts the argument to what that
 * screen's callback delivers: a clicked view id, a list of SelectionItem, a View or an
 * epoch-millisecond Long. Branches close screens, log analytics, start profile or token requests
 * through ApiCallHandler.observe with a follow-up observer, or open further UI. A kind that does
 * not match its target type only fails when the callback fires, as a ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.valmedex.network.models.request.UserDietUpdateModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.dialog.bottom_dialogs.activity_level.ActivityLevelViewModel
import com.valmedex.section.dialog.bottom_dialogs.gender.GenderViewModel
import com.valmedex.section.dialog.bottom_dialogs.languages.LanguagesViewModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
import com.valmedex.section.screens.explore.base.BaseExploreActionActivity
import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.screens.more.appointments.AppointmentsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountViewModel
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity
import com.valmedex.section.widgets.InputLayout
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.community.share.CategoryType
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardIntake
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.extensions.runVerifications
import com.valmedex.support.helper.extensions.android.fetchDelay
import com.valmedex.support.helper.extensions.android.hideKeyboard
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.android.start
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The name the Kotlin callers use for [ActionDispatcher]. */
typealias ActionDispatcher2 = ActionDispatcher

/*
 * Shared callback: [kind] selects which screen handler runs against [target].
 */
class ActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the List<SelectionItem> casts: generics are erased, so only the List
     * type is checked here, and a wrong element type surfaces later when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // The when has no else branch, so a kind outside the handled set does nothing and still
        // returns Unit.
        when (kind) {
            0 -> {
                // A null or non-Int argument makes this cast throw before the target is touched;
                // the same holds for the casts in every other branch.
                val p = p0 as Int
                (target as AchievementCategoryActivity).apply {
                    if (p == ViewIds3.btnBackOption) {
                        finish()
                    }
                }
            }
            1 -> {
                val p = p0 as Int
                (target as AchievementDetailActivity).apply {
                    when (p) {
                        ViewIds3.btnShareOption -> {
                            showSnackBar(this.getString(StringIds.dev_not_supported_frontend))
                        }
                        ViewIds3.btnBackOption -> {
                            finish()
                        }
                    }
                }
            }
            // Only the first entry of the selection list is used; an empty list or a null remoteId
            // leaves the profile unchanged.
            2 -> {
                val result = p0 as List<SelectionItem>
                (target as ActivityLevelBottomSheet).apply {
                    if (result.isNotEmpty()) {
                        val item = result.first()
                        item.remoteId?.let { rid ->
                            var found: ActivityLevelOption? = null
                            // A linear search for the option whose value equals the remote id; if
                            // none matches, found stays null and no request is sent.
                            for (v in ActivityLevelOption.options) {
                                if (v.value == rid) { found = v; break }
                            }
                            // The request result is observed with the activity held by labels, and
                            // ChallengesObserver receives the chosen option so it can act on the
                            // outcome.
                            found?.let { option ->
                                ApiCallHandler.observe(
                                    (viewModel as ActivityLevelViewModel).updateUserProfileData(
                                        UserMeProfileUpdateModel(
                                            activityLevel = option.value
                                        )
                                    ),
                                    labels.value as BaseActivity<*, *>,
                                    ChallengesObserver(2, this, option)
                                )
                            }
                        }
                    }
                }
            }
            4 -> {
                val p = p0 as Int
                (target as BadgeCategoryActivity).apply {
                    if (p == ViewIds3.btnBackOption) {
                        finish()
                    }
                }
            }
            5 -> {
                val p = p0 as Int
                (target as BadgeDetailActivity).apply {
                    when (p) {
                        ViewIds3.btnShareOption -> {
                            showSnackBar(this.getString(StringIds.dev_not_supported_frontend))
                        }
                        ViewIds3.btnBackOption -> {
                            finish()
                        }
                    }
                }
            }
            // Back is the only id handled here; loadContent runs before finish, so it executes
            // while the activity is still alive.
            7 -> {
                val p = p0 as Int
                BaseExploreActionActivity.DEFAULT_ACTION_CODE
                (target as BaseExploreActionActivity<*>).apply {
                    if (p == ViewIds3.btnBackOption) {
                        loadContent()
                        finish()
                    }
                }
            }
            // Focus is cleared from the free-text reason before the selection is evaluated, so the
            // keyboard-bound input does not keep focus while the state changes.
            14 -> {
                val result = p0 as List<SelectionItem>
                (target as DeleteAccountCallback).apply {
                    DeleteAccountActivity.DEFAULT_INDEX
                    val act = activity
                    (act.dataBinding as DeleteAccountBinding).reasonLayout.reasonInput.clearFocus()
                    if (result.isNotEmpty()) {
                        val selection = result.first()
                        // selected is true only when the first reported item has the same text as
                        // the last entry of step2Reasons and is checked; for any other reason it
                        // is false.
                        val selected = selection.text == (act.viewModel as DeleteAccountViewModel).step2Reasons.last().t2 && selection.checked
                        with(act.dataBinding as DeleteAccountBinding) {
                            val allowedToFill = selected
                            // The free-text input is enabled only for that last reason; choosing
                            // any other reason disables it.
                            reasonLayout.reasonInput.isDisabled = allowedToFill.not()
                            // The delete button is enabled if any list item is checked, or if free
                            // text is allowed and not empty. For example, a checked non-last
                            // reason enables it through the first condition, and in that case the
                            // input is disabled.
                            reasonLayout.btnDeleteAccountStep2DeleteFinish.enableCondition(
                                reasonLayout.reasonList.fetchSelectionItems().any { item -> item.checked } || (
                                        allowedToFill && reasonLayout.reasonInput.text.isNotEmpty()
                                        )
                            )
                        }
                        selection.text?.let {
                            AppLogger.info("onReasonSelected: $it")
                        }
                    }
                }
            }
            // dietUpdate is first reset to a null diet id, so an empty list or an unchecked first
            // item leaves a null update rather than an earlier choice.
            15 -> {
                val result = p0 as List<SelectionItem>
                (target as DietSelectionScreen).apply {
                    dietUpdate = UserDietUpdateModel(null)
                    if (result.isNotEmpty() && result.first().checked) {
                        val diet = result.first()
                        // A remoteId that is not a valid Long, or is null, also produces a null
                        // diet id.
                        dietUpdate = UserDietUpdateModel(
                            diet.remoteId?.toLongOrNull()
                        )
                        DietsActivity.DEFAULT_MODE
                        val btn = (activity.dataBinding as SelectionLayoutBinding).btnSaveOption
                        // The save button is enabled only on this checked path; this branch does
                        // not disable it otherwise.
                        btn.enableCondition(true, 1.0f, 0.4f)
                    }
                }
            }
            // Focus leaves the password field first, then only the submit id is handled and any
            // other id is logged as an error.
            16 -> {
                val id = p0 as Int
                (target as DownloadAccountDataActivity).apply {
                    DownloadAccountDataActivity.DEFAULT_INDEX
                    (dataBinding as DownloadAccountBinding)
                        .credentials.passwordInput.clearFocus()

                    if (id == ViewIds3.btnChangeEmailPasswordSubmit) {
                        // The click is logged with the button's visible label, lowercased, as the
                        // element name.
                        DownloadAccountDataAnalytics.logContentAreaClick(
                            eventLogger.value,
                            (dataBinding as DownloadAccountBinding)
                                .credentials.btnChangeEmailPasswordSubmit.text.toString().lowercase(),
                            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                        )

                        // The token request is sent only when the validator passes; if it fails,
                        // nothing further happens in this branch.
                        if (listOf(VerificationCheck(validator.value)).runVerifications()) {
                            // The upgraded-token request sends the typed password from the owner's
                            // binding, and DownloadAccountDataObserver with 0 handles the
                            // response.
                            val owner = tokenHolder.value.activity
                            ApiCallHandler.observe(
                                owner.viewModel
                                    .requestUpgradedToken(
                                        (owner.dataBinding as DownloadAccountBinding)
                                            .credentials.passwordInput.text
                                    ),
                                owner.activityLazy.value,
                                DownloadAccountDataObserver(owner, 0)
                            )
                        }
                    } else {
                        AppLogger.error("Unmapped CTA found.")
                    }
                }
            }
            // Only the first selection's text is used. It is handed to SwitchRunnable3 after the
            // selection-animation delay, so the sheet reacts after the selection feedback plays.
            18 -> {
                val result = p0 as List<SelectionItem>
                (target as IntensityLevelBottomSheet).apply {
                    if (result.isNotEmpty()) {
                        val sel = result.first()
                        // If handler is null, the safe call skips the post and the text is
                        // dropped.
                        sel.text?.let { txt ->
                            handler?.postDelayed(
                                SwitchRunnable3(15, this, txt),
                                activity.fetchDelay(AnimationIntegers.delay_selection)
                            )
                        }
                    }
                }
            }
            // Each known section id sets the adapter title from that section's title in the
            // binding, then builds the matching browse navigation.
            21 -> {
                val id = p0 as Int
                (target as ExploreFragment).apply {
                    with(callManager) {
                        // An unknown id maps to null, and the safe call below skips navigation.
                        val nav = when (id) {
                            ViewIds3.ebcChallenges -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).challenges.title.toString())
                                browseChallenges(mainActivity)
                            }
                            ViewIds3.ebcPrograms -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).programs.title.toString())
                                browsePrograms(mainActivity)
                            }
                            ViewIds3.ebcWorkouts -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).workouts.title.toString())
                                exploreBrowseWorkouts(mainActivity)
                            }
                            ViewIds3.ebcArticles -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).articles.title.toString())
                                exploreBrowseArticles(mainActivity)
                            }
                            ViewIds3.ebcRecipes -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).recipes.title.toString())
                                exploreBrowseRecipes(mainActivity)
                            }
                            ViewIds3.ebcBreathing -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).breathing.title.toString())
                                exploreBrowseBreathing(mainActivity)
                            }
                            ViewIds3.ebcAudiobooks -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).audiobooks.title.toString())
                                exploreBrowseAudioBooks(mainActivity)
                            }
                            ViewIds3.ebcMeditation -> {
                                adapter.setTitle((dataBinding as FragmentExploreBinding).meditation.title.toString())
                                exploreBrowseMeditation(mainActivity)
                            }
                            else -> null
                        }
                        // The built navigation is started from mainActivity only after its title
                        // has been set above.
                        nav?.start(mainActivity)
                    }
                }
            }
            // The search text in the input layout is cleared.
            22 -> {
                val view = p0 as View
                (target as FoodPreferencesFragment).apply {
                    with(dataBinding as SearchCloudBinding) {
                        inputLayout.text = ""
                    }
                }
            }
            // Only the first selected entry is sent, and only when it has a remote id.
            23 -> {
                val result = p0 as List<SelectionItem>
                (target as GenderDialog).apply {
                    if (result.isNotEmpty()) {
                        val g = result.first()
                        // Lowercasing with Locale.ROOT keeps the value independent of the device
                        // language, where a locale-specific rule could change letters such as I.
                        // ChallengesObserver still receives the original id.
                        g.remoteId?.let { gid ->
                            ApiCallHandler.observe(
                                (viewModel as GenderViewModel).updateUserProfileData(
                                    UserMeProfileUpdateModel(
                                        gender = gid.lowercase(Locale.ROOT)
                                    )
                                ),
                                requireActivity() as BaseActivity<*, *>,
                                ChallengesObserver(16, this, gid)
                            )
                        }
                    }
                }
            }
            // The remote id is parsed as a language-tag list, and its first locale becomes the
            // profile update.
            24 -> {
                val result = p0 as List<SelectionItem>
                (target as LanguageSelectionScreen).apply {
                    if (result.isNotEmpty()) {
                        val s = result.first()
                        s.remoteId?.let { rid ->
                            ApiCallHandler.observe(
                                (viewModel as LanguagesViewModel).updateUserProfileData(
                                    androidx.core.os.LocaleListCompat.forLanguageTags(rid).get(0)
                                ),
                                requireActivity(),
                                ChallengesObserver(18, this, rid)
                            )
                        }
                    }
                }
            }
            // Only the back id is handled; any other click does nothing.
            25 -> {
                val id = p0 as Int
                (target as MentalBalancePlanDetailActivity).apply {
                    when (id) {
                        ViewIds3.btnBackOption -> {
                            adapterLazy.value.apply {
                                // The analytics event is logged before finish so it is recorded
                                // while the screen is still alive.
                                logPlanEvent(
                                    AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK,
                                    activity.bundle.apply {
                                        // The activity's bundle is reused across events, so it is
                                        // cleared first; otherwise keys from an earlier event
                                        // would be sent with this one.
                                        clear()
                                        putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value)
                                        putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                                        putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value)
                                        putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
                                        putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                                        putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, featureTopic)
                                        putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
                                    }
                                )
                            }
                            finish()
                        }
                    }
                }
            }
            // The screen@ label lets the nested Bundle block reach the activity's planId, planName
            // and navigatedFrom; there, plain this is the Bundle.
            27 -> {
                val code = p0 as Int
                (target as MentalExerciseFinishActivity).apply screen@{
                    when (code) {
                        ViewIds3.btnShareOption -> {
                            MentalExerciseFinishActivity.DEFAULT_REQUEST_CODE
                            // Sharing runs only when exercise data is present; otherwise the click
                            // is ignored without a message.
                            viewModel.exerciseData?.apply {
                                callManager.writePost(
                                    ctaHelper.value as MentalExerciseFinishActivity,
                                    share = ShareableModel(
                                        this.image?.fetchBiggerImage() ?: "",
                                        when (this.activityType) {
                                            // The when is used as a value, so it must cover every
                                            // ExerciseType; each exercise type maps to the share
                                            // category of the same name.
                                            ExerciseType.BREATHING -> CategoryType.BREATHING
                                            ExerciseType.MEDITATION -> CategoryType.MEDITATION
                                            ExerciseType.AUDIOBOOK -> CategoryType.AUDIOBOOK
                                            ExerciseType.ARTICLE -> CategoryType.ARTICLE
                                        },
                                        this.exerciseName?.capitalizeWord() ?: "",
                                        getString(
                                            StringIds.mental_exercise_completed_format,
                                            viewModel.username.capitalizeWords()
                                        ),
                                        this.id
                                    )
                                ).apply {
                                    startActivity(this)
                                }
                            }
                        }
                        ViewIds3.btnContinueOption -> {
                            MentalExerciseFinishActivity.DEFAULT_REQUEST_CODE
                            // exercise@ names the exercise data so it can be stored as a
                            // parcelable and as an enum inside the bundle block.
                            viewModel.exerciseData?.apply exercise@{
                                val trackingActivityId = viewModel.trackingActivityId
                                MentalFeedbackBottomSheet().apply {
                                    // The feedback sheet receives the plan, tracking id, exercise,
                                    // its type and the analytics topic and feature under fixed
                                    // keys, which it reads back by the same names.
                                    arguments = Bundle().apply {
                                        putLong("EXERCISE_PLAN_ID", this@screen.planId)
                                        putString("EXERCISE_PLAN_NAME", this@screen.planName)
                                        putString("EXERCISE_TRACKING_ID", trackingActivityId)
                                        putParcelable("EXERCISE_DATA", this@exercise)
                                        putEnum("EXERCISE_TYPE", this@exercise.activityType)
                                        putString("ANALYTICS_TOPIC", this@screen.navigatedFrom.topic)
                                        putString("ANALYTICS_FEATURE", this@screen.navigatedFrom.feature)
                                    }
                                }.showForResult(
                                    ctaHelper.value as MentalExerciseFinishActivity,
                                    4562
                                )
                            } ?: showSnackBar(getString(StringIds.error_generic_body))
                        }
                    }
                }
            }
            // The picked day in epoch milliseconds is stored first, then formatted in the screen's
            // locale for display before the time is chosen.
            28 -> {
                val result = p0 as Long
                (target as MentalTrackBottomSheet).apply {
                    startEpochMillis = result
                    // The pattern gives the abbreviated month, the day without padding and the
                    // four-digit year, for example a month name, a day such as 5, and a four-digit
                    // year.
                    formattedDate = Calendar.getInstance(locale).also {
                        it.timeInMillis = result
                    }.time.let { time ->
                        SimpleDateFormat("MMM d, yyyy", locale).format(time)
                    }
                    // The time picker starts at hour 0 in input mode 0, with OK and Cancel labels
                    // from resources.
                    TimePickerBuilder(3).apply {
                        setHour(0)
                        inputMode = 0
                        titleText = getString(StringIds.mental_balance_complete_time_label)
                        positiveButtonTextResId = StringIds.btn_ok
                        negativeButtonTextResId = StringIds.btn_cancel
                    }.build().let {
                        // TimePickerClickListener gets the built picker so that, on confirm, it
                        // can read the chosen time, and mode 1 selects its handling; the picker is
                        // shown with no tag.
                        val b = TimePickerClickListener(it, this, 1)
                        it.addOnPositiveButtonClickListener(b)
                        it
                    }.show(childFragmentManager, null)
                }
            }
        }
        // Unit is returned on every path, so callers get no result from any branch.
        return Unit
    }
}
