/*
 * Packs a click or menu event into one deferred call. Each constructor stores its arguments in
 * four generic fields, and invoke later switches on the stored kind to decide how to read them
 * back. For list item kinds, target is a three-argument listener and payload is the clicked model,
 * so invoke casts both and calls the listener with the index and a ClickType. For menu kinds,
 * target is a screen and payload is a row label; invoke compares the label with string resources,
 * then logs analytics and opens date or time pickers, intents or a snackbar. Kind 12 instead
 * launches a stored intent for a result.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmedex.network.models.common.BodyMeasurementItemModel
import com.valmedex.network.models.common.MetricModel
import com.valmedex.network.models.common.MetricsModel
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.AvailableHour
import com.valmedex.network.models.response.authorized.EmotionModel
import com.valmedex.network.models.response.authorized.MoodModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.section.screens.more.appointments.adapter.AppointmentViewHolder
import com.valmedex.section.screens.more.appointments.request_appointment.AvailableHourViewHolder
import com.valmedex.support.helper.extensions.android.launchForResult
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.time.toEpochUTCMillis
import java.io.File
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

/**
 * Implementing () -> Any? lets an instance be handed wherever a parameterless lambda is expected.
 * All inputs are captured up front, so invoke takes no arguments and repeats the same work each
 * time it runs.
 */
class ItemClickAction : () -> Any? {
	@JvmField
	val target: Any
	/**
	 * Data handed to target: a model, File, label String or Intent. Its runtime class must match
	 * the cast in the branch chosen by kind, or invoke throws ClassCastException.
	 */
	@JvmField
	val payload: Any
	/**
	 * Holds the adapter position for listener kinds, a view ID compared with
	 * IdResources.clValmedexMenuItemContainer for menu kinds, and the request code for kind 12.
	 */
	@JvmField
	val index: Int
	/**
	 * Selects the branch in invoke. Any value without a branch of its own falls into the else
	 * branch, which casts target to WorkoutCompleteBottomSheet.
	 */
	@JvmField
	val kind: Int

	/**
	 * The listener is stored only as a Function3 with erased parameter types, so invoke's cast
	 * cannot check them and a mismatch surfaces only when the listener runs. Example: (listener,
	 * 3, file, 21) later calls listener(3, file, ClickType.IMAGE).
	 */
	constructor(clickListener: Function3<*, *, *, *>, index: Int, item: Any, viewType: Int) {
		this.kind = viewType
		this.target = clickListener
		this.index = index
		this.payload = item
	}

	/**
	 * Fields are filled crosswise: file becomes kind, line becomes index, depth becomes target and
	 * action becomes payload. Callers must therefore pass the label as action and the screen as
	 * depth.
	 */
	constructor(action: String, line: Int, file: Int, depth: Any) {
		this.kind = file
		this.index = line
		this.target = depth
		this.payload = action
	}

	/**
	 * Fixes kind to 12, so invoke always takes the launchForResult branch with requestCode as
	 * index.
	 */
	constructor(activity: FragmentActivity, intent: Intent, requestCode: Int) {
		this.kind = 12
		this.target = activity
		this.payload = intent
		this.index = requestCode
	}

	/**
	 * Each branch reads only the fields its kind needs. Listener branches return the listener's
	 * Unit, menu branches end with an explicit Unit, and kind 12 returns whatever launchForResult
	 * returns.
	 */
	override fun invoke(): Any? {
		return when (kind) {
			// Kinds 22 and 21 both report ClickType.IMAGE; 22 passes a String payload, while 21
			// passes a File.
			22 -> {
				val function = target as (Int, String, ClickType) -> Unit
				function(index, payload as String, ClickType.IMAGE)
			}
			// Only the header of the CategoryHeaderItem reaches the listener, typed as Any?, and
			// it is tagged SEE_MORE.
			2 -> {
				val function = target as (Int, Any?, ClickType) -> Unit
				val model = payload as CategoryHeaderItem
				function(index, model.header, ClickType.SEE_MORE)
			}
			// Kinds 6, 15 and 26 each rebuild the header and slug into the content type their
			// listener expects. The listener gets a new wrapper object, not the list item itself.
			6 -> {
				val function = target as (Int, BreathingHeaderContent, ClickType) -> Unit
				val model = payload as SlugHeaderItem
				function(
					index, BreathingHeaderContent(
						model.header,
						model.slug
					), ClickType.SEE_MORE
				)
			}
			15 -> {
				val function = target as (Int, MeditationHeaderContent, ClickType) -> Unit
				val model = payload as MeditationHeaderItem
				function(
					index, MeditationHeaderContent(
						model.header,
						model.slug
					), ClickType.SEE_MORE
				)
			}
			26 -> {
				val function = target as (Int, WorkoutHeaderContent, ClickType) -> Unit
				val model = payload as WorkoutHeaderItem
				function(
					index, WorkoutHeaderContent(
						model.header,
						model.slug
					), ClickType.SEE_MORE
				)
			}
			21 -> {
				val function = target as (Int, File, ClickType) -> Unit
				val model = payload as File
				function(index, model, ClickType.IMAGE)
			}
			// Kinds 23, 14, 13, 11, 10, 17, 19, 18, 4 and 8 share one shape: the model goes to the
			// listener unchanged, tagged ClickType.CARD.
			23 -> {
				val function = target as (Int, CommunityProfileModel, ClickType) -> Unit
				val model = payload as CommunityProfileModel
				function(index, model, ClickType.CARD)
			}
			14 -> {
				val function = target as (Int, PictureModel, ClickType) -> Unit
				val model = payload as PictureModel
				function(index, model, ClickType.CARD)
			}
			13 -> {
				val function = target as (Int, CommunityGroupsModel, ClickType) -> Unit
				val model = payload as CommunityGroupsModel
				function(index, model, ClickType.CARD)
			}
			11 -> {
				val function = target as (Int, WorkoutExerciseVariation, ClickType) -> Unit
				val model = payload as WorkoutExerciseVariation
				function(index, model, ClickType.CARD)
			}
			10 -> {
				val function = target as (Int, EmotionModel, ClickType) -> Unit
				val model = payload as EmotionModel
				function(index, model, ClickType.CARD)
			}
			17 -> {
				val function = target as (Int, MoodModel, ClickType) -> Unit
				val model = payload as MoodModel
				function(index, model, ClickType.CARD)
			}
			19 -> {
				val function = target as (Int, NotificationModel, ClickType) -> Unit
				val model = payload as NotificationModel
				function(index, model, ClickType.CARD)
			}
			18 -> {
				val function = target as (Int, NotificationsSettingsModel, ClickType) -> Unit
				val model = payload as NotificationsSettingsModel
				function(index, model, ClickType.CARD)
			}
			4 -> {
				val function = target as (Int, BodyMeasurementItemModel, ClickType) -> Unit
				val model = payload as BodyMeasurementItemModel
				function(index, model, ClickType.CARD)
			}
			8 -> {
				val function = target as (Int, PackageModel, ClickType) -> Unit
				val model = payload as PackageModel
				function(index, model, ClickType.CARD)
			}
			// Handles menu rows for MentalTrackBottomSheet. A click counts only when index equals
			// the menu item container ID, and the row is then identified by comparing its label
			// text with localized strings.
			16 -> {
				val view = target as MentalTrackBottomSheet

				val msg = payload as String
				if (index == IdResources.clValmedexMenuItemContainer) {
					if (msg == view.getString(StringResources.dashboard_workout_complete_datetime)) {
						view.dialogLazy.value.logElementClick(
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_START_DATE_TIME.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)
						// The same instant feeds both the validator and the preselected date, so
						// the default selection sits exactly at the edge of the allowed range.
						val now = DateTime.now()

						val constraintsBuilder = CalendarConstraints.Builder()
						// Limits choosable dates to those before the millisecond value of now.
						constraintsBuilder.setValidator(DateValidatorPointBackward.before(now.toEpochUTCMillis()))
						val constraints = constraintsBuilder.build()

						val selection = now.toEpochUTCMillis()
						val pickerBuilder = MaterialDatePicker.Builder.datePicker()
						pickerBuilder.setTheme(StyleRes.Widget_AppTheme_MaterialDatePicker)
						pickerBuilder.setTitleText(view.getString(StringResources.mental_balance_complete_date_label))
						pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
						pickerBuilder.setSelection(selection)
						pickerBuilder.setCalendarConstraints(constraints)
						pickerBuilder.setPositiveButtonText(StringResources.btn_ok)
						pickerBuilder.setNegativeButtonText(StringResources.btn_cancel)
						val datePicker = pickerBuilder.build()
						// The confirmed selection, a Long, goes to ActionDispatcher2 built with
						// 28. No listener is attached for cancel.
						datePicker.addOnPositiveButtonClickListener { ActionDispatcher2(view, 28).invoke(it) }
						datePicker.show(view.childFragmentManager, null)
					} else if (msg == view.getString(StringResources.dashboard_workout_complete_duration)) {
						view.dialogLazy.value.logElementClick(
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_DURATION.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)
						val builder = MaterialTimePicker.Builder()
						builder.setTimeFormat(TimeFormat.CLOCK_24H)
						builder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)

						// Here the time picker serves as a duration entry in 24-hour keyboard
						// mode. A null initialTime opens it at 0:00, while an initialTime of (1,
						// 30) opens it at 1:30.
						val hour = view.initialTime?.first ?: 0
						builder.setHour(hour)
						val minute = view.initialTime?.second ?: 0
						builder.setMinute(minute)

						builder.setTitleText(view.getString(StringResources.mental_balance_complete_duration_label))
						builder.setPositiveButtonText(StringResources.btn_ok)
						builder.setNegativeButtonText(StringResources.btn_cancel)
						val timePicker = builder.build()
						timePicker.addOnPositiveButtonClickListener(
							TimePickerClickListener(
								timePicker,
								view,
								0
							)
						)
						timePicker.show(view.childFragmentManager, null)
					}
				} else {
					// Reached only when index is not the container ID. A matching ID whose label
					// fits neither string does nothing and logs nothing.
					AppLogger.log("Unmapped $msg CTA found.")
				}
				Unit
			}
			// Handles account deletion options. Each of the three labels logs a content area click
			// with its own element label, then starts the intent built by callManager with the
			// context value. A label matching none of the three is ignored without a log.
			9 -> {
				val inputText = target as DeleteAccountCallback
				val stringRes = payload as String
				if (index == IdResources.clValmedexMenuItemContainer) {
					val activity = inputText.contextHolder
					if (stringRes == activity.getString(StringResources.account_deletion_step1_option1)) {
						DeleteAccountEventLogger.logContentAreaClick(
							activity.loadingController.value,
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_CHANGE_USERNAME.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)

						activity.callManager.newProfile(activity.context.value)
							.start(activity.context.value)
					} else if (stringRes == activity.getString(StringResources.account_deletion_step1_option2)) {
						DeleteAccountEventLogger.logContentAreaClick(
							activity.loadingController.value,
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_HELP.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)

						// Builds an email intent from the localized subject and address strings,
						// both read through context.value.
						activity.callManager.openEmail(
							activity.context.value.getString(StringResources.help_valmedex_email_subject),
							activity
								.context.value
								.getString(StringResources.valmedex_email)
						).start(activity.context.value)
					} else if (stringRes == activity.getString(StringResources.account_deletion_step1_option3)) {
						DeleteAccountEventLogger.logContentAreaClick(
							activity.loadingController.value,
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_ACCOUNT_DOWNLOAD.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)

						activity.callManager.accountDownload(
							activity
								.context.value
						).start(activity.context.value)
					}
				} else {
					AppLogger.log("Unmapped $stringRes CTA found.")
				}
				Unit
			}
			// Launches the stored intent through launchForResult, with index passed as the request
			// code.
			12 -> (target as FragmentActivity).launchForResult(
				payload as Intent,
				index
			)
			// Handles the body measurements row. The bundle is cleared first so that no keys from
			// an earlier click remain, then refilled with the title, a metric ID and a default
			// metric in centimeters.
			5 -> {
				val value = target as BodyMeasurementsHolder

				val height = payload as String
				if (index == IdResources.clValmedexMenuItemContainer) {
					val activity = value.activity
					activity.bundle.clear()
					activity.bundle.putString("TITLE", height)
					activity.bundle.putString("METRIC_ID", "weight")
					val model = MetricModel("cm", 100.0, "centimeters")
					activity.bundle.putParcelable("METRIC_DATA", MetricsModel(model, null, null, null))
					// Editing this metric is not supported yet, so only a notice is shown
					val devNotSupported = StringResources.dev_not_supported_frontend
					value.activity.showSnackBar(value.activity.getString(devNotSupported))
				} else {
					AppLogger.log("Unmapped $height CTA found.")
				}
				Unit
			}
			else -> {
				// Any kind without its own branch lands here, so target must be a
				// WorkoutCompleteBottomSheet. The flow mirrors kind 16, with different analytics
				// calls, labels and callbacks.
				val function = target as WorkoutCompleteBottomSheet
				val widgetId = payload as String
				if (index == IdResources.clValmedexMenuItemContainer) {
					if (widgetId == function.getString(StringResources.dashboard_workout_complete_datetime)) {
						AnalyticsTracker2.trackElementClick(
							function.debouncerLazy.value,
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_START_DATE_TIME.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)

						val now = DateTime.now()
						// Preselect the workout's own date when it has one
						val selection =
							function.workout?.date?.atStartOfDay(org.threeten.bp.ZoneId.systemDefault()) ?: now

						// Unlike kind 16, the selection can differ from the validator point. A
						// workout with a date preselects the start of that day in the system zone,
						// while now still bounds the range.
						val constraintsBuilder = CalendarConstraints.Builder()
						constraintsBuilder.setValidator(DateValidatorPointBackward.before(now.toEpochUTCMillis()))
						val constraints = constraintsBuilder.build()

						val pickerBuilder = MaterialDatePicker.Builder.datePicker()
						pickerBuilder.setTheme(StyleRes.Widget_AppTheme_MaterialDatePicker)
						pickerBuilder.setTitleText(function.getString(StringResources.dashboard_workout_complete_date_label))
						pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
						pickerBuilder.setSelection(selection.toEpochUTCMillis())
						pickerBuilder.setCalendarConstraints(constraints)
						pickerBuilder.setPositiveButtonText(StringResources.btn_ok)
						pickerBuilder.setNegativeButtonText(StringResources.btn_cancel)
						val datePicker = pickerBuilder.build()
						// The confirmed Long selection goes to MultiCaseFunction1 built with 16.
						datePicker.addOnPositiveButtonClickListener { MultiCaseFunction1(function, 16).invoke(it) }
						datePicker.show(function.childFragmentManager, null)
					} else if (widgetId == function.getString(StringResources.dashboard_workout_complete_duration)) {
						AnalyticsTracker2.trackElementClick(
							function.debouncerLazy.value,
							AnalyticsParameter.PARAMETER_ELEMENT_LABEL_DURATION.value,
							AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
							AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
						)

						val builder = MaterialTimePicker.Builder()
						builder.setTimeFormat(TimeFormat.CLOCK_24H)
						builder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)

						// pendingPair seeds the duration picker in the same way: null opens it at
						// 0:00, while (0, 45) opens it at 0:45.
						val hour = function.pendingPair?.first ?: 0
						builder.setHour(hour)
						val minute = function.pendingPair?.second ?: 0
						builder.setMinute(minute)

						builder.setTitleText(function.getString(StringResources.dashboard_workout_complete_duration_label))
						builder.setPositiveButtonText(StringResources.btn_ok)
						builder.setNegativeButtonText(StringResources.btn_cancel)
						val timePicker = builder.build()
						timePicker.addOnPositiveButtonClickListener(
							TimePickerConfirmListener(
								timePicker,
								function,
								0
							)
						)
						timePicker.show(function.childFragmentManager, null)
					}
				} else {
					// As in kind 16, only a click on another view ID is logged. Unknown labels
					// under the container ID pass silently.
					AppLogger.log("Unmapped $widgetId CTA found.")
				}
				Unit
			}
		}
	}
}
