/*
 * Routes one deferred click to the right handler. The class is a Function0 that holds a kind code,
 * a view id and up to three captured objects. invoke switches on the kind, and each handler casts
 * receiver, arg1 and arg2 to the concrete types it expects. The handlers fall into three groups.
 * Card handlers show a loading state on a view holder and forward the item, sometimes wrapped in a
 * card, to a three-argument click listener. Menu handlers compare the clicked title with localized
 * strings, log an analytics click and open a screen through callManager. Post handlers route
 * community actions by ClickType. The four constructors fill the same five fields in different
 * slots, so the kind given must match the constructor's layout.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.FollowingStatusModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.explore.actions.challenges.challenge.ChallengeViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.fitness.FitnessPlanWorkoutItemViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.mental_balance.MentalBalancePlanExerciseItemViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.NutritionProgramPlanRecipeItemViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.meal_slot_recipes.MealSlotRecipeViewHolder
import com.valmedex.section.screens.explore.actions.programs.program.ProgramViewHolder
import com.valmedex.section.screens.more.achievements.list_badges.BadgeItemViewHolder
import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutViewHolder
import com.valmedex.section.screens.standalone.video.playlist.PlaylistWorkoutExerciseViewHolder
import com.valmedex.section.widgets.ToggleImageView
import com.valmedex.support.helper.extensions.formatHumanReadable
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.toEpochMillis
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.DatesFormatManager
import com.valmedex.support.helper.permissions.Permission
import com.valmedex.support.helper.permissions.PermissionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.Locale

/**
 * Each instance runs exactly one handler, chosen by kind, when invoked. Because receiver, arg1 and
 * arg2 are untyped, a kind paired with the wrong objects fails at the cast in that handler, not at
 * construction.
 */
class ClickAction2 : Function0<Any?> {
    /**
     * Selects the handler in invoke. Values 1 through 19 map to specific handlers, and every other
     * value, including 0 and 20, falls through to runSettingsCallback.
     */
    val kind: Int
    /**
     * Holds the first captured object, and its type depends on kind. It can be a view holder, a
     * post or group model, a data binding, an activity or a fragment. Together with arg1, arg2 and
     * viewId, it is fixed at construction and never reassigned.
     */
    val receiver: Any?
    val arg1: Any?
    val arg2: Any?
    val viewId: Int

    /**
     * Handles kind 18. The receiver is a ProfileHealthNutritionActivity, arg1 is the row title and
     * arg2 is the handler that owns the navigation context. Only clicks on the menu-item container
     * id are acted on.
     */
    private fun handleProfileNutritionCta() {
        val self = receiver as ProfileHealthNutritionActivity
        val title = arg1 as String
        val callback = arg2 as HealthNutritionMenuHandler
        // Any other view id is logged as an unmapped CTA, with the title embedded in the message,
        // and nothing else happens.
        if (viewId != ViewIds3.clValmedexMenuItemContainer) {
            val holder = EmptyCache.EMPTY_HOLDER
            holder.log("Unmapped $title CTA found.")
            return
        }
        // Analytics is logged before any title matching, so a click is recorded even when no
        // branch below matches. The title is lowercased with Locale.ROOT, so a row titled "Diet"
        // is logged as "diet" whatever the device locale.
        val tracker = self.itemsLazy.value
        val lower = title.lowercase(Locale.ROOT)
        tracker.logElementClick(
            lower,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )

        val cbContext = callback.activity
        // The title is compared against localized strings fetched from the callback's activity, so
        // matching follows the current app language. Branches are checked in order and the first
        // equal string wins. A title matching none of the five does nothing further.
        val diff = title == cbContext.getString(StringResources.food_preferences_diet)
        val menuItems = cbContext.menuItems
        if (diff) {
            // Each route builds its launcher with menuItems.value and then starts it on that same
            // value, reading the lazy holder twice.
            cbContext.callManager.diets(menuItems.value).start(menuItems.value)
        } else if (title == cbContext.getString(StringResources.food_preferences_allergies_intolerances)) {
            cbContext.callManager.allergiesAndIntolerances(menuItems.value).start(menuItems.value)
        } else if (title == cbContext.getString(StringResources.health_nutrition_dislikes_item)) {
            cbContext.callManager.dislikes(menuItems.value).start(menuItems.value)
        } else if (title == cbContext.getString(StringResources.health_nutrition_injuries_item)) {
            cbContext.callManager.injuries(menuItems.value).start(menuItems.value)
        } else if (title == cbContext.getString(StringResources.health_nutrition_pathologies_item)) {
            cbContext.callManager.pathologies(menuItems.value).start(menuItems.value)
        }
    }

    /**
     * Handles kind 19. Loading is switched on before the listener runs, so the card shows progress
     * at once. The ProgramCard carries the item together with a DispatchingFunctionRef built from
     * the holder, so whoever receives the card can reach back to this holder.
     */
    private fun handleProgramCardClick() {
        val holder = receiver as ProgramViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as ExploreModel
        // Nothing in this method switches loading off again; the card's holder reference is the
        // only link back to the view.
        holder.setLoading(true)
        val deferred = DispatchingFunctionRef(holder, 14)
        val card = ProgramCard(item, deferred)
        callback.invoke(viewId, card, ClickType.CARD)
    }

    /**
     * Handles kind 7, where the receiver is the group model, arg2 its row binding and arg1 the
     * listener. The faving flag guards against repeated taps: while it is true, the click is
     * ignored entirely. This method reads the flag but never sets it.
     */
    private fun handleGroupJoinClick() {
        val groupModel = receiver as CommunityGroupsModel
        val uiHandler = arg2 as ItemCommunityGroupBinding
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        if (!groupModel.faving) {
            // The progress indicator is shown and the action button hidden before the listener is
            // told, so the row swaps to a busy state even if the listener works asynchronously.
            val pb: CircularProgressIndicator = uiHandler.loadingIndicator
            pb.showView()
            val v: MaterialButton = uiHandler.actionButton
            v.stashView()
            callback.invoke(viewId, groupModel, ClickType.ACTION)
        }
    }

    /**
     * Handles kind 11. Unlike the other menu handlers, this one reads arg1 as the callback and
     * arg2 as the title. Four outcomes depend on viewId. The header logo is ignored. The header
     * CTA starts a picture-change permission request. The menu-item container routes by title.
     * Anything else is logged as unmapped.
     */
    private fun handleNewProfileCta() {
        val activity = receiver as NewProfileActivity
        val binding = arg1 as NewProfileCallback
        val title = arg2 as String
        // Returning first on the logo id keeps logo taps out of the unmapped-CTA log.
        if (viewId == ViewIds3.ivValmedexHeaderLogo) {
            return
        }
        if (viewId != ViewIds3.ivValmedexHeaderCta) {
            if (viewId != ViewIds3.clValmedexMenuItemContainer) {
                val holder = EmptyCache.EMPTY_HOLDER
                holder.log("Unmapped $title CTA found.")
                return
            }
            // The menu path logs with the lowercased title as the element name, then compares that
            // title against the five profile strings. The first match starts its screen on the
            // callback's activity, and an unmatched title stops after analytics.
            val callbackHelper = activity.callbackHelper.value
            val lower = title.lowercase(Locale.ROOT)
            callbackHelper.logElementClick(
                lower,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )

            val cbActivity = binding.activity
            if (title == cbActivity.getString(StringResources.profile_goals_item)) {
                cbActivity.callManager.profileGoals(cbActivity.getActivity()).start(cbActivity.getActivity())
            } else if (title == cbActivity.getString(StringResources.profile_health_information_item)) {
                cbActivity.callManager.healthInformation(cbActivity.getActivity()).start(cbActivity.getActivity())
            } else if (title == cbActivity.getString(StringResources.profile_body_measurements)) {
                cbActivity.callManager.bodyMeasurements(cbActivity.getActivity()).start(cbActivity.getActivity())
            } else if (title == cbActivity.getString(StringResources.profile_workout_settings_item)) {
                cbActivity.callManager.workoutSettings(cbActivity.getActivity()).start(cbActivity.getActivity())
            } else if (title == cbActivity.getString(StringResources.profile_community_settings_item)) {
                cbActivity.callManager.communitySettings(cbActivity.getActivity()).start(cbActivity.getActivity())
            }
            // This return keeps the menu path from falling into the picture-change code below.
            return
        }
        // The picture-change path logs a solid-button click whose element name is the
        // change-picture action value rather than a title.
        val callbackHelper = activity.callbackHelper.value
        callbackHelper.logElementClick(
            AnalyticsParameter.PARAMETER_EVENT_ACTION_CHANGE_PICTURE_REQUEST.value,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )

        val cbActivity = binding.activity
        val permissionCtrl = cbActivity.permissionController.value
        // The result of the permission request is handed to this listener, built from the callback
        // and its activity; the boolean from checkPermission is passed straight through.
        val single = DaySelectionListener(8, binding, cbActivity)
        // Devices on SDK 33 and above request the API-33 permission variant, and older ones
        // request the other variant.
        val perm = if (Build.VERSION.SDK_INT >= 33) Permission.ValmedexLogoUpdateAPI33 else Permission.ValmedexLogoUpdate
        val grantedType: PermissionManager = permissionCtrl.permissionManager.request(perm)
        val owner = permissionCtrl.activity
        // The rationale title and message come from the first and second parts of the owner's
        // getPermissionText pair, which is called once for each part.
        val permissionMgr = grantedType.rationale(owner.getPermissionText().first, owner.getPermissionText().second)
        permissionMgr.checkPermission { granted -> single.invoke(granted) }
    }

    /**
     * Handles kind 12. The switch is flipped in code, then its new state is copied into the model
     * before the listener runs. Example: a switch that was off becomes checked, item.value becomes
     * true, and the listener receives the updated model with ClickType.CARD.
     */
    private fun handleNotificationsChannelToggle() {
        val holder = receiver as NotificationsChannelBinding
        val item = arg2 as NotificationsChannelModel
        val call = arg1 as Function3<Any?, Any?, Any?, Any?>
        val sw: SwitchCompat = holder.switchView
        sw.isChecked = !sw.isChecked
        item.value = sw.isChecked
        call.invoke(viewId, item, ClickType.CARD)
    }

    /**
     * Handles kind 13. It mirrors the program card flow, but uses the shimmer state and wraps the
     * recipe in a NutritionRecipeCard with a holder reference.
     */
    private fun handleNutritionRecipeClick() {
        val holder = receiver as NutritionProgramPlanRecipeItemViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as RecipeModel
        holder.setShimmerLoading(true)
        val deferred = DispatchingFunctionRef(holder, 11)
        val card = NutritionRecipeCard(item, deferred)
        callback.invoke(viewId, card, ClickType.CARD)
    }

    /**
     * Handles kind 14. No card wrapper or holder reference is made; the listener receives only the
     * nested workoutExercise of the item, after the shimmer is shown.
     */
    private fun handlePlaylistExerciseClick() {
        val holder = receiver as PlaylistWorkoutExerciseViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as WorkoutExerciseItem
        holder.setShimmerVisible(true)
        callback.invoke(viewId, item.workoutExercise, ClickType.CARD)
    }

    /**
     * Handles kind 15. It updates the like icon and count on screen before the listener is told,
     * so the UI changes immediately. While the post's faving flag is true, taps are ignored. The
     * post handlers further down set that flag on LIKE, which blocks further taps on the same post
     * object until something resets it.
     */
    private fun handlePostLikeClick() {
        val post = receiver as CommunityPostModel
        val holder = arg2 as FeedItemBinding
        val call = arg1 as Function3<Any?, Any?, Any?, Any?>
        if (!post.faving) {
            val pivotToggle: ToggleImageView = holder.like
            pivotToggle.toggle()
            // A missing reaction count counts as 0. After toggling, the count goes up by one if
            // the icon is now checked and down by one otherwise. Example: 41 reactions and a tap
            // that checks the icon shows 42; a tap that unchecks it shows 40.
            val reactions = post.reactionsCount
            val baseCount = if (reactions != null) reactions else 0L
            val newCount = if (pivotToggle.isChecked) baseCount + 1L else baseCount - 1L
            val readable = newCount.formatHumanReadable
            holder.countText.setText(readable)
            call.invoke(viewId, post, ClickType.LIKE)
        }
    }

    /**
     * Handles kind 16. The header logo is ignored, the pending-item button is handed to a runnable
     * on the UI thread, and the menu-item container routes by title. Any other id is logged as an
     * unmapped CTA.
     */
    private fun handleAccountSecurityCta() {
        val activity = receiver as ProfileAccountSecurityActivity
        val security = arg1 as String
        val callback = arg2 as AccountSecurityCallback
        if (viewId == ViewIds3.ivValmedexHeaderLogo) {
            return
        }
        if (viewId != ViewIds3.clValmedexMenuItemContainer) {
            if (viewId != ViewIds3.btnValmedexMenuItemPendingCta) {
                val holder = EmptyCache.EMPTY_HOLDER
                holder.log("Unmapped $security CTA found.")
                return
            }
            // The pending-button action runs inside a SwitchRunnable posted with runOnUiThread. It
            // receives the activity, the title and the callback, so it can act on the row that was
            // tapped.
            activity.runOnUiThread(SwitchRunnable(activity, security, 27, callback))
            return
        }
        val tracker = activity.loadingLazy.value
        val lower = security.lowercase(Locale.ROOT)
        // This tracker is called through a static helper that takes the tracker first and no
        // screen-area argument, unlike the other menu handlers.
        AccountSecurityTracker.trackElementClick(
            tracker,
            lower,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
        )

        val cbActivity = callback.activity
        // Only the password and email rows navigate. Each starts its screen on the callback
        // activity's itemsLazy value and returns early.
        val diff = security == cbActivity.getString(StringResources.account_security_password_label)
        val itemsLazy = cbActivity.itemsLazy
        if (diff) {
            cbActivity.callManager.changePassword(itemsLazy.value).start(itemsLazy.value)
            return
        }
        if (security == cbActivity.getString(StringResources.account_security_email_label)) {
            cbActivity.callManager.changeEmail(itemsLazy.value).start(itemsLazy.value)
            return
        }
        // A title matching neither row is logged with the word "item" instead of "CTA", which
        // tells this case apart from an unknown view id.
        val holder = EmptyCache.EMPTY_HOLDER
        holder.log("Unmapped $security item found.")
    }

    /**
     * Handles kind 17. Menu-item container clicks are logged and then matched against the goal
     * titles in order. Name starts a screen. Birth date opens a date picker. Weight, height,
     * gender, activity level and target weight each open a dialog for a result. Other view ids are
     * logged as unmapped.
     */
    private fun handleProfileGoalsCta() {
        val activity = receiver as ProfileGoalsActivity
        val title = arg1 as String
        val factory = arg2 as ProfileGoalsPresenter
        if (viewId != ViewIds3.clValmedexMenuItemContainer) {
            val holder = EmptyCache.EMPTY_HOLDER
            holder.log("Unmapped $title CTA found.")
            return
        }
        // The lazily provided helper is cast to GoalsTracker, so it must be of that type for this
        // handler to run.
        val tracker2 = activity.dispatchHelper.value as GoalsTracker
        val lower = title.lowercase(Locale.ROOT)
        tracker2.trackElementClick(
            lower,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )

        val factActivity = factory.activity
        if (title == factActivity.getString(StringResources.account_security_name_label)) {
            val callManager: CallManager = factActivity.callManager
            callManager.changeName(factActivity.activity).start(factActivity.activity)
            return
        }
        if (title == factActivity.getString(StringResources.profile_goals_birth_label)) {
            // Preselect and limit the picker to the date 18 years ago, unless a birth date is already set
            val clock = org.threeten.bp.Clock.system(org.threeten.bp.ZoneId.systemDefault())
            // The current instant is turned into a local date-time with the system zone's offset.
            // The date is moved back 18 years with the time of day kept, and the result is read as
            // if it were UTC. Example: 14:30 local on some day becomes the millisecond value of
            // 14:30 UTC on that day 18 years earlier.
            val instant = org.threeten.bp.Instant.ofEpochMilli(System.currentTimeMillis())
            val offset = clock.zone.rules.getOffset(instant)
            val zdt = org.threeten.bp.LocalDateTime.ofEpochSecond(instant.epochSecond, instant.nano, offset)
            var epoch = org.threeten.bp.LocalDateTime.of(zdt.toLocalDate().plusYears(-18L), zdt.toLocalTime()).toEpochSecond(org.threeten.bp.ZoneOffset.UTC) * 1000
            val b2 = com.google.android.material.datepicker.CalendarConstraints.Builder()
            // The constraints are built from the 18-year point before any stored birth date is
            // read, so the selectable range stays fixed even when the preselection changes below.
            b2.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(epoch))
            val constraints = b2.build()
            // A stored birth date in day/month/year slashed form replaces the preselection. If the
            // text is null or cannot be parsed, the 18-year point stays selected.
            val text2 = factActivity.dataBinding.vProfileGoalsBirth.value
            if (text2 != null) {
                val parsed = text2.toEpochMillis(DatesFormatManager.format_DD_MM_YYYY_SLASHED)
                if (parsed != null) {
                    epoch = parsed
                }
            }
            val dateBuilder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker()
            dateBuilder.setTheme(StyleResources.Widget_AppTheme_MaterialDatePicker)
            dateBuilder.setTitleText("")
            // setTitleText("") also leaves the title resource id at 0.
            dateBuilder.setSelection(epoch)
            dateBuilder.setCalendarConstraints(constraints)
            dateBuilder.setPositiveButtonText(StringResources.btn_ok)
            dateBuilder.setNegativeButtonText(StringResources.btn_cancel)
            val picker = dateBuilder.build()
            // A positive-button click reaches ProfileGoalsCallback for the goals activity through
            // a ListenerWrapper. The picker is shown on the activity's support fragment manager
            // without a tag.
            val hh = ProfileGoalsCallback(factActivity, 1)
            picker.addOnPositiveButtonClickListener(ListenerWrapper(4, hh))
            picker.show(factActivity.supportFragmentManager, null)
            return
        }
        if (title == factActivity.getString(StringResources.profile_goals_current_weight_label)) {
            // If the view model yields no weight parameters, the method returns and no sheet
            // appears. The value and its unit symbol go into the sheet's arguments under
            // CURRENT_WEIGHT and WEIGHT_SYMBOL.
            val params = factActivity.viewModel.extractCurrentWeightParameters() ?: return
            val weight = params.first
            val symbol = params.second
            val dialog = CurrentWeightBottomSheet()
            val bargs = Bundle()
            bargs.putString("CURRENT_WEIGHT", weight)
            bargs.putString("WEIGHT_SYMBOL", symbol)
            dialog.arguments = bargs
            dialog.showForResult(factActivity.activity, 6785)
            return
        }
        if (title == factActivity.getString(StringResources.profile_goals_height_label)) {
            // The height sheet is given its value and unit under the same two keys the weight
            // sheet uses, and a different number is passed to showForResult.
            val params = factActivity.viewModel.extractCurrentHeightParameters() ?: return
            val height = params.first
            val symbol = params.second
            val dialog = HeightBottomSheetDialog()
            val margs = Bundle()
            margs.putString("CURRENT_WEIGHT", height)
            margs.putString("WEIGHT_SYMBOL", symbol)
            dialog.arguments = margs
            dialog.showForResult(factActivity.activity, 6786)
            return
        }
        if (title == factActivity.getString(StringResources.profile_goals_gender_label)) {
            // Gender and activity level pass a single value instead of a pair. Each returns
            // silently when the view model has nothing to extract.
            val params = factActivity.viewModel.extractCurrentGenderParameters() ?: return
            val gender = params.value
            val dialog = GenderDialog()
            val margs = Bundle()
            margs.putString("GENDER", gender)
            dialog.arguments = margs
            dialog.showForResult(factActivity.activity, 6788)
            return
        }
        if (title == factActivity.getString(StringResources.profile_goals_activity_level_label)) {
            val params = factActivity.viewModel.extractCurrentActivityLevelParameters() ?: return
            val level = params.value
            val dialog = ActivityLevelBottomSheet()
            val margs = Bundle()
            margs.putString("ACTIVITY_LEVEL", level)
            dialog.arguments = margs
            dialog.showForResult(factActivity.activity, 6789)
            return
        }
        // This is the last branch. A title matching none of the goal strings only produces the
        // analytics event above.
        if (title == factActivity.getString(StringResources.profile_goals_target_weight_label)) {
            val params = factActivity.viewModel.extractTargetWeightParameters() ?: return
            val weight = params.first
            val symbol = params.second
            val dialog = TargetWeightBottomSheet()
            val targs = Bundle()
            targs.putString("TARGET_WEIGHT", weight)
            targs.putString("WEIGHT_SYMBOL", symbol)
            dialog.arguments = targs
            dialog.showForResult(factActivity.activity, 6787)
        }
    }

    /**
     * Handles kind 10. The fragment in receiver supplies the tracker, while the owner held by the
     * ComponentHolder2 in arg2 supplies the localized titles, callManager and main activity used
     * for navigation.
     */
    private fun handleMoreMenuCta() {
        val callback = receiver as MoreFragment
        val title = arg1 as String
        val listener = arg2 as ComponentHolder2
        if (viewId != ViewIds3.clValmedexMenuItemContainer) {
            val holder = EmptyCache.EMPTY_HOLDER
            holder.log("Unmapped $title CTA found.")
            return
        }
        val tracker = callback.settingsLazy.value
        val lower = title.lowercase(Locale.ROOT)
        tracker.logElementClick(
            lower,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )

        val ctxOwner = listener.owner
        if (title == ctxOwner.getString(StringResources.more_appointments_item)) {
            ctxOwner.callManager.openAppointments(ctxOwner.getMainActivity()).start(ctxOwner.getMainActivity())
            return
        }
        if (title == ctxOwner.getString(StringResources.more_achievements_item)) {
            // Achievements is the only route that clears the owner's bundle first. It also
            // launches the built intent with startActivity instead of the start extension used by
            // the other rows.
            ctxOwner.bundle.clear()
            ctxOwner.startActivity(ctxOwner.callManager.achievements(ctxOwner.getMainActivity()))
            return
        }
        if (title == ctxOwner.getString(StringResources.feedback)) {
            ctxOwner.callManager.feedback(ctxOwner.getMainActivity()).start(ctxOwner.getMainActivity())
            return
        }
        if (title == ctxOwner.getString(StringResources.more_progress_item)) {
            ctxOwner.callManager.progress(ctxOwner.getMainActivity()).start(ctxOwner.getMainActivity())
            return
        }
        if (title == ctxOwner.getString(StringResources.more_credits_item)) {
            // Credits is checked last and has no return; an unmatched title ends here after
            // analytics.
            ctxOwner.callManager.credits(ctxOwner.getMainActivity()).start(ctxOwner.getMainActivity())
        }
    }

    /**
     * Handles kind 1. It has the same shape as the program card, but the holder reference inside
     * the ChallengeCard is a ValidationActionFunction rather than a DispatchingFunctionRef.
     */
    private fun handleChallengeCardClick() {
        val challengeHolder = receiver as ChallengeViewHolder
        val uiHandler = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as ExploreModel
        challengeHolder.setLoading(true)
        val deferred = ValidationActionFunction(challengeHolder, 14)
        val md = ChallengeCard(item, deferred)
        uiHandler.invoke(viewId, md, ClickType.CARD)
    }

    /**
     * Handles kind 5. The raw variation is passed on without a card wrapper once the shimmer is
     * visible.
     */
    private fun handleFitnessPlanWorkoutClick() {
        val holder = receiver as FitnessPlanWorkoutViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as WorkoutExerciseVariation
        holder.setShimmerVisible(true)
        callback.invoke(viewId, item, ClickType.CARD)
    }

    /**
     * Handles kind 4. The workout item is wrapped in a FitnessWorkoutCard with a holder reference
     * after loading is shown.
     */
    private fun handleFitnessPlanWorkoutItemClick() {
        val holder = receiver as FitnessPlanWorkoutItemViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as ExploreWorkoutItemModel
        holder.setLoading(true)
        val deferred = DispatchingFunctionRef(holder, 0)
        val card = FitnessWorkoutCard(item, deferred)
        callback.invoke(viewId, card, ClickType.CARD)
    }

    /**
     * Handles kind 8. The recipe is wrapped in a MealSlotRecipeCard with a holder reference after
     * loading is shown.
     */
    private fun handleMealSlotRecipeClick() {
        val holder = receiver as MealSlotRecipeViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as RecipeModel
        holder.setLoading(true)
        val deferred = DispatchingFunctionRef(holder, 4)
        val card = MealSlotRecipeCard(item, deferred)
        callback.invoke(viewId, card, ClickType.CARD)
    }

    /**
     * Dispatches on kind. Each handler reads the captured fields itself and returns nothing, so
     * the result of invoke never depends on the handler.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> handleChallengeCardClick()
            2 -> runCommunityCallback()
            3 -> runCommunityProfileCallback()
            4 -> handleFitnessPlanWorkoutItemClick()
            5 -> handleFitnessPlanWorkoutClick()
            6 -> runGroupFeedCallback()
            7 -> handleGroupJoinClick()
            8 -> handleMealSlotRecipeClick()
            9 -> runMentalBalanceCallback()
            10 -> handleMoreMenuCta()
            11 -> handleNewProfileCta()
            12 -> handleNotificationsChannelToggle()
            13 -> handleNutritionRecipeClick()
            14 -> handlePlaylistExerciseClick()
            15 -> handlePostLikeClick()
            16 -> handleAccountSecurityCta()
            17 -> handleProfileGoalsCta()
            18 -> handleProfileNutritionCta()
            19 -> handleProgramCardClick()
            else -> runSettingsCallback()
        }
        // Unit is returned for every kind, which satisfies the Function0<Any?> contract.
        return Unit
    }

    /**
     * Stores the arguments exactly as named: receiver, then arg1, then arg2. The menu handlers
     * read receiver as the screen, arg1 as the title and arg2 as the callback, except kind 11,
     * which swaps the last two.
     */
    constructor(viewId: Int, receiver: Any?, arg1: Any?, arg2: Any?, kind: Int) {
        this.viewId = viewId
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
        this.kind = kind
    }

    /**
     * Fits the card handlers: the view holder goes to receiver, the click listener to arg1 and the
     * bound item to arg2, the slots kinds 1, 4, 5, 8, 9, 13, 14 and 19 read.
     */
    constructor(holder: BindableRecyclerViewHolder, clickListener: Function3<*, *, *, *>, viewId: Int, item: Any?, kind: Int) {
        this.viewId = viewId
        receiver = holder
        arg1 = clickListener
        arg2 = item
        this.kind = kind
    }

    /**
     * Fits the post handlers for kinds 2, 3 and 6: the post goes to receiver, the ClickType to
     * arg1 and the hosting fragment or activity to arg2.
     */
    constructor(item: Any?, type: Enum<*>, owner: Any?, viewId: Int, kind: Int) {
        receiver = item
        arg1 = type
        arg2 = owner
        this.viewId = viewId
        this.kind = kind
    }

    /**
     * Puts the model in receiver, the listener in arg1 and the row binding in arg2, which is the
     * layout the group-join and post-like handlers (kinds 7 and 15) read.
     */
    constructor(item: Any?, holder: Any?, clickListener: Function3<*, *, *, *>, viewId: Int, kind: Int) {
        receiver = item
        arg2 = holder
        arg1 = clickListener
        this.viewId = viewId
        this.kind = kind
    }

    /**
     * Handles kind 2 on the community feed fragment. SEE_MORE on a post whose author id equals
     * pendingTag opens the own-post sheet. Any other author gets the other sheet, always with
     * UNFOLLOW. SHARE_TABS is ignored, and the remaining types open screens through callManager.
     */
    private fun runCommunityCallback() {
        val post = receiver as CommunityPostModel
        val type = arg1 as Enum<*>
        val fragment = arg2 as CommunityFragment
        if (type == ClickType.SEE_MORE) {
            if (fragment.pendingTag == post.author.id) {
                val hasComments = post.hasComments
                val postId = post.id
                val sheet = ProfileExtrasBottomSheet()
                val args = Bundle()
                // The own-post sheet gets a BUTTON flag equal to hasComments plus the post id. The
                // other sheet gets a follow action, the post id and the author id. The same two
                // numbers are passed to showForResult in the group and profile handlers too.
                args.putBoolean("BUTTON", hasComments)
                args.putString("POST_ID", postId)
                sheet.arguments = args
                sheet.showForResult(fragment, 6793)
            } else {
                val action = FollowAction.UNFOLLOW
                val postId = post.id
                val userId = post.author.id
                val sheet = PostExtrasBottomSheet()
                val args = Bundle()
                args.putEnum("BUTTON", action)
                args.putString("POST_ID", postId)
                args.putString("USER_ID", userId)
                sheet.arguments = args
                sheet.showForResult(fragment, 6792)
            }
        } else if (type != ClickType.SHARE_TABS) {
            if (type == ClickType.LIKE) {
                // faving is set before the UI-thread work is scheduled, and even when the fragment
                // has no activity and nothing is posted.
                post.faving = true
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    activity.runOnUiThread(DispatchRunnable2(22, fragment, post))
                }
            } else if (type == ClickType.IMAGE) {
                // The post's media and images must be present for IMAGE clicks, and the repost's
                // for IMAGE_REPOST, because the !! assertions throw otherwise. The click's viewId
                // is passed through as the third argument to images.
                val item = fragment.callManager.images(
                    fragment.context,
                    post.media!!.images!!,
                    viewId
                )
                fragment.startActivity(item)
            } else if (type == ClickType.IMAGE_REPOST) {
                val item = fragment.callManager.images(
                    fragment.context,
                    post.repost!!.media!!.images!!,
                    viewId
                )
                fragment.startActivity(item)
            } else if (type == ClickType.COMMENT) {
                val item = fragment.callManager.comments(fragment.context, post.id)
                fragment.startActivity(item)
            } else if (type == ClickType.REPOST) {
                val item = fragment.callManager.writePost(fragment.context, post)
                fragment.startActivity(item)
            } else if (type == ClickType.GROUP) {
                val item = fragment.callManager.group(fragment.context, post.group!!.id)
                fragment.startActivity(item)
            } else if (type == ClickType.PROFILE) {
                // Tapping one's own avatar opens the community profile with a null id, and anyone
                // else's passes their author id.
                val profileId = if (fragment.pendingTag == post.author.id) null else post.author.id
                fragment.startActivity(fragment.callManager.communityProfile(fragment.context, profileId))
            }
        }
    }

    /**
     * Handles kind 6 and mirrors runCommunityCallback on a GroupActivity. The own-post test
     * compares groupName with the author id, and the LIKE runnable is posted straight on the
     * activity with no null check.
     */
    private fun runGroupFeedCallback() {
        val post = receiver as CommunityPostModel
        val type = arg1 as Enum<*>
        val activity = arg2 as GroupActivity
        if (type == ClickType.SEE_MORE) {
            if (activity.groupName == post.author.id) {
                val hasComments = post.hasComments
                val postId = post.id
                val sheet = ProfileExtrasBottomSheet()
                val args = Bundle()
                args.putBoolean("BUTTON", hasComments)
                args.putString("POST_ID", postId)
                sheet.arguments = args
                sheet.showForResult(activity, 6793)
            } else {
                val action = FollowAction.UNFOLLOW
                val postId = post.id
                val userId = post.author.id
                val sheet = PostExtrasBottomSheet()
                val args = Bundle()
                args.putEnum("BUTTON", action)
                args.putString("POST_ID", postId)
                args.putString("USER_ID", userId)
                sheet.arguments = args
                sheet.showForResult(activity, 6792)
            }
        } else if (type != ClickType.SHARE_TABS) {
            if (type == ClickType.LIKE) {
                post.faving = true
                activity.runOnUiThread(SwitchRunnable3(28, activity, post))
            } else if (type == ClickType.IMAGE) {
                val item = activity.callManager.images(
                    activity,
                    post.media!!.images!!,
                    viewId
                )
                activity.startActivity(item)
            } else if (type == ClickType.IMAGE_REPOST) {
                val item = activity.callManager.images(
                    activity,
                    post.repost!!.media!!.images!!,
                    viewId
                )
                activity.startActivity(item)
            } else if (type == ClickType.COMMENT) {
                val item = activity.callManager.comments(activity, post.id)
                activity.startActivity(item)
            } else if (type == ClickType.REPOST) {
                val item = activity.callManager.writePost(activity, post)
                activity.startActivity(item)
            } else if (type == ClickType.GROUP) {
                val item = activity.callManager.group(activity, post.group!!.id)
                activity.startActivity(item)
            } else if (type == ClickType.PROFILE) {
                val profileId = if (activity.groupName == post.author.id) null else post.author.id
                activity.startActivity(activity.callManager.communityProfile(activity, profileId))
            }
        }
    }

    /**
     * Handles kind 3 on a community profile screen. A null userId marks the viewer's own profile.
     * Unlike the feed handlers, SHARE_TABS opens a tabs screen, and PROFILE navigates only when
     * the author differs from the profile shown.
     */
    private fun runCommunityProfileCallback() {
        val post = receiver as CommunityPostModel
        val type = arg1 as Enum<*>
        val activity = arg2 as CommunityProfileActivity
        if (type == ClickType.SEE_MORE) {
            if (activity.userId == null) {
                val hasComments = post.hasComments
                val postId = post.id
                val sheet = ProfileExtrasBottomSheet()
                val args = Bundle()
                args.putBoolean("BUTTON", hasComments)
                args.putString("POST_ID", postId)
                sheet.arguments = args
                sheet.showForResult(activity, 6793)
            } else {
                // The sheet offers UNFOLLOW only when the shown user's following status is
                // ACCEPTED. A null status or any other state offers FOLLOW.
                val followingStatus: FollowingStatusModel? = activity.viewModel.user.followingStatus
                val action = if (followingStatus?.status == MembershipState.ACCEPTED) {
                    FollowAction.UNFOLLOW
                } else {
                    FollowAction.FOLLOW
                }
                val postId = post.id
                val userId = post.author.id
                val sheet = PostExtrasBottomSheet()
                val args = Bundle()
                args.putEnum("BUTTON", action)
                args.putString("POST_ID", postId)
                args.putString("USER_ID", userId)
                sheet.arguments = args
                sheet.showForResult(activity, 6792)
            }
        } else if (type == ClickType.SHARE_TABS) {
            // entityType and entityId must both be non-null for SHARE_TABS, because of the !!
            // assertions.
            val item = activity.callManager.tabs(activity, post.entityType!!, post.entityId!!)
            activity.startActivity(item)
        } else if (type == ClickType.LIKE) {
            post.faving = true
            activity.runOnUiThread(DispatchRunnable2(23, activity, post))
        } else if (type == ClickType.IMAGE) {
            val item = activity.callManager.images(
                activity,
                post.media!!.images!!,
                viewId
            )
            activity.startActivity(item)
        } else if (type == ClickType.IMAGE_REPOST) {
            val item = activity.callManager.images(
                activity,
                post.repost!!.media!!.images!!,
                viewId
            )
            activity.startActivity(item)
        } else if (type == ClickType.COMMENT) {
            activity.startActivity(activity.callManager.comments(activity, post.id))
        } else if (type == ClickType.REPOST) {
            activity.startActivity(activity.callManager.writePost(activity, post))
        } else if (type == ClickType.GROUP) {
            activity.startActivity(activity.callManager.group(activity, post.group!!.id))
        } else if (type == ClickType.PROFILE && activity.userId != post.author.id) {
            activity.startActivity(activity.callManager.communityProfile(activity, post.author.id))
        }
    }

    /**
     * Handles kind 9. It shows the shimmer, then sends the exercise wrapped in a
     * MentalExerciseCard with a holder reference.
     */
    private fun runMentalBalanceCallback() {
        val holder = receiver as MentalBalancePlanExerciseItemViewHolder
        val callback = arg1 as Function3<Any?, Any?, Any?, Any?>
        val item = arg2 as MentalExerciseModel
        holder.setShimmerVisible(true)
        val deferred = DispatchingFunctionRef(holder, 7)
        callback.invoke(viewId, MentalExerciseCard(item, deferred), ClickType.CARD)
    }

    /**
     * Handles kind 20 and any kind not listed in invoke. The menu-item container routes nine
     * titles to settings screens or browser links. The logout button logs a logout request and
     * opens the logout dialog. Other ids are logged as unmapped.
     */
    private fun runSettingsCallback() {
        val activity = receiver as SettingsActivity
        val title = arg1 as String
        val callback = arg2 as SettingsCallback
        if (viewId == ViewIds3.clValmedexMenuItemContainer) {
            val tracker = activity.dependencyLazy.value
            val lower = title.lowercase(Locale.ROOT)
            // The menu-row event uses the lowercased row title. The logout event below takes its
            // element name from the screen's title text instead of the title argument.
            tracker.trackElementClick(
                lower,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
            val owner = callback.activity
            if (title == owner.getString(StringResources.profile_account_security_item)) {
                owner.callManager.accountSecurity(owner.getActivity()).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.subscription)) {
                owner.callManager.subscriptionUpdate(owner.getActivity()).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.profile_system_preferences_item)) {
                owner.callManager.systemPreferences(owner.getActivity()).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.notifications_item)) {
                owner.callManager.notificationsSettings(owner.getActivity()).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.data_preferences)) {
                // Data preferences is the only route that passes an extra argument, marking the
                // source as MORE.
                owner.callManager.openDataSettingsActivity(owner.getActivity(), OnboardingSource.MORE)
                    .start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.profile_apps_devices_item)) {
                owner.callManager.appsSettings(owner.getActivity()).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.profile_item_help_center)) {
                val callManager = owner.callManager
                // The help, terms and privacy rows read their links from string resources and open
                // them through openBrowser, started on the callback's activity.
                val link = owner.getString(StringResources.help_link)
                callManager.openBrowser(link).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.profile_item_terms)) {
                val callManager = owner.callManager
                val link = owner.getString(StringResources.terms_link)
                callManager.openBrowser(link).start(owner.getActivity())
                return
            }

            if (title == owner.getString(StringResources.profile_item_privacy)) {
                val callManager = owner.callManager
                val link = owner.getString(StringResources.privacy_link)
                callManager.openBrowser(link).start(owner.getActivity())
                return
            }

            // A menu title matching none of the nine rows ends here, with analytics logged and no
            // navigation.
            return
        }

        if (viewId != ViewIds3.btnLogout) {
            val holder = EmptyCache.EMPTY_HOLDER
            holder.log("Unmapped $title CTA found.")
            return
        }

        val tracker = activity.dependencyLazy.value
        val buttonText = activity.dataBinding.titleText.text.toString().lowercase(Locale.ROOT)
        tracker.trackElementClick(
            buttonText,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_LOGOUT_REQUEST.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )
        // The logout dialog is shown for a result from the callback's activity; this handler does
        // not act on the user's choice.
        val logoutDialog = LogoutDialogFragment()
        val owner = callback.activity.getActivity()
        logoutDialog.showForResult(owner, 6784)
    }
}
