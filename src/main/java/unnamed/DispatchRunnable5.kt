/*
 * Carries out one of several small actions chosen by an integer id, each reading its inputs by
 * casting two untyped slots to the types that branch expects. Most branches follow a card tap.
 * They clear a shared analytics bundle, fill it with the card's name, category, user id and screen
 * context, and log it through a presenter. They then open the next screen through the screen's
 * call manager and run the card's own click callback. The other branches finish a scheduled job,
 * push data into a view model or view, or resolve a picker dialog.
 */
package unnamed

import unnamed.AnalyticsParameter as AnalyticsEvent
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface

import androidx.camera.view.PreviewView
import androidx.lifecycle.MutableLiveData
import androidx.profileinstaller.ProfileInstallerInitializer

import com.valmedex.experiments.StatefulView
import com.valmedex.network.models.response.explore.ExploreMealSlotModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.DatesFormatManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max

/**
 * Runs one of several unrelated actions chosen by taskId; target and argument are cast to the
 * types each case expects, so a mismatched pair throws ClassCastException.
 */
class DispatchRunnable5(
	val taskId: Int,
	val target: Any?,
	val argument: Any?,
) : Runnable {
	public override fun run() {
		// The when has no else branch, so an id with no branch here, such as 2 or 7, returns
		// without doing anything.
		when (taskId) {
			1 -> {
				(target as JobInfoSchedulerService).jobFinished(argument as JobParameters, /* needsReschedule = */false)
			}

			4 -> {
				// A null target passes this nullable cast, and the branch is then skipped. The
				// argument cast on the next line still runs first, so it must already be the
				// activity.
				val item = target as MentalExerciseCard?
				val activity = argument as MentalBalancePlanDetailActivity
				if (item != null) {
					val presenter = activity.adapterLazy.value as MentalBalancePlanDetailPresenter
					val exercise = item.exercise
					val exerciseName = exercise.exerciseName ?: "-"
					val category = exercise.activityType.type.lowercase(Locale.ROOT)

					presenter.activity.run {
						val bdl = bundle
						// The presenter's screen reuses one bundle for every event, so it is
						// cleared first to keep keys from an earlier event out of this one.
						bdl.clear()
						bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_NAME.key, exerciseName)
						bdl.putString(
							AnalyticsEvent.PARAMETER_ELEMENT_TYPE.key, AnalyticsEvent.PARAMETER_ELEMENT_TYPE_CARD.key
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_ELEMENT_PARENT.key, AnalyticsEvent.EVENT_PROGRAMS_INACTIVE.key
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_EVENT_CATEGORY.key, category.lowercase(Locale.ROOT)
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_USER_ID.key, viewModel.gtmUserId
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_SCREEN_AREA.key, AnalyticsFeature.SCREEN_AREA_CONTENT_AREA.label
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_FEATURE_TOPIC.key, presenter.featureTopic
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_FEATURE.key, AnalyticsFeature.FEATURE_EXPLORE.label
						)

						presenter.logPlanEvent(AnalyticsEvent.EVENT_PROGRAMS_CLICK, bdl)
					}

					// Throws NullPointerException when the call manager is unset, which happens
					// after the click event has already been logged.
					val callManager = activity.callManager!!
					// This picks the navigatedFrom source for the opened screen. PROGRAM maps to
					// PROGRAM_DETAIL and CHALLENGE to CHALLENGE_DETAIL. Null data, a null type or
					// any other type falls back to UNKNOWN.
					val subscriptionType = activity.viewModel.data?.type
					start(
						callManager
							.openMentalExerciseStartActivity(
								activity.getSelfActivity(),
								exerciseId = exercise.id,
								type = exercise.activityType,
								navigatedFrom = when (subscriptionType) {
									FitnessPlanType.PROGRAM -> ExerciseSource.PROGRAM_DETAIL
									FitnessPlanType.CHALLENGE -> ExerciseSource.CHALLENGE_DETAIL
									else -> ExerciseSource.UNKNOWN
								}
							), activity.getSelfActivity()
					)

					// In this branch the card's callback runs only after navigation has been
					// started.
					item.onClick.invoke()
				}
			}

			6 -> {
				val config = target as Function0<*>
				val activity = argument as MyDayFragment

				// The passed-in function runs before the bundle is built or the meal slot screen
				// is opened.
				config.invoke()

				val callManager = activity.callManager
				val activity1 = activity.navigationActivity()
				// The fragment's shared bundle is cleared before use, so it holds only the
				// off-plan meal data and the selected date.
				val bundle = activity.bundle
				bundle.run {
					clear()
					putParcelable(
						"OFF_PLAN_MEAL_SLOT_DATA",
						activity.viewModel.nutritionOffPlanData
					)
					// The date shown in the timeline toolbar is written as a string in the
					// manager's year-month-day format.
					putString(
						"SELECTED_DATE",
						(activity.dataBinding as DashboardBinding).toolbarTimelineNav.currentDate
							.format(DatesFormatManager.format_YYYY_MM_DD)
					)
				}
				start(callManager.openMealSlot(activity1, bundle), activity.navigationActivity())
			}


			8 -> {
				val mealSlots = target as ArrayList<ExploreMealSlotModel>
				val activity = argument as NutritionPlanDetailActivity
				// Slots are ordered by orderIndex; for example, indexes 3, 1 and 2 come out as 1,
				// 2, 3 before any rows are built.
				val sortedSlots = mealSlots.sortedBy { it.orderIndex }

				val data = arrayListOf<Any>()
				for (model in sortedSlots) {
					// Each slot adds two rows, a header and then its recipes. Two slots give four
					// rows: header1, recipes1, header2, recipes2. A null recipe count is shown as
					// 0.
					data.add(MealSlotHeaderItem(model.type, model.recipesCount ?: 0))
					data.add(MealSlotRecipesItem(model.recipes))
				}

				(activity.mealSlotAdapterLazy.value as NutritionPlanAdapter).setList(
					(if (data.isEmpty()) {
						// An empty input list leads to ListUtils.emptyList() being set instead of
						// the freshly built empty list.
						ListUtils.emptyList()
					} else {
						// The list is set, and the scroll view is then moved back to the top, so a
						// new plan starts unscrolled.
						data
					})
				)
				(activity.dataBinding as NutritionPlanDetailBinding).scrollView.scrollY = 0
			}

			9 -> {
				val activity = target as NutritionPlanDetailActivity
				val item = argument as RecipeCardItem
				val presenter = activity.presenterLazy.value as NutritionPlanDetailPresenter

				val exploreName = item.recipe.name ?: "-"
				val model = item.recipe
				// A recipe with no category is logged with the category "-".
				val category = model.category?.lowercase(Locale.ROOT) ?: "-"

				presenter.activity.run {
					val bdl = bundle
					bdl.clear()
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_NAME.key, exploreName)
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_TYPE.key, AnalyticsEvent.PARAMETER_ELEMENT_TYPE_CARD.key)
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_PARENT.key, AnalyticsEvent.EVENT_PROGRAMS_INACTIVE.key)
					bdl.putString(AnalyticsEvent.PARAMETER_EVENT_CATEGORY.key, category.lowercase(Locale.ROOT))
					bdl.putString(AnalyticsEvent.PARAMETER_USER_ID.key, viewModel.gtmUserId)
					bdl.putString(AnalyticsEvent.PARAMETER_SCREEN_AREA.key, AnalyticsFeature.SCREEN_AREA_CONTENT_AREA.label)
					bdl.putString(
						AnalyticsEvent.PARAMETER_FEATURE_TOPIC.key,
						presenter.featureTopic
					)
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE.key, AnalyticsFeature.FEATURE_EXPLORE.label)

					presenter.logPlanEvent(AnalyticsEvent.EVENT_PROGRAMS_CLICK, bdl)
				}

				// Unlike branches 4 and 18, the recipe card's callback runs before the recipe
				// screen is opened.
				item.onClick.invoke()

				val callManager = activity.callManager
				start(
					callManager.openRecipe(
						activity,
						model.id,
						MealSlotType.PLANS
					),
					activity
				)
			}

			10 -> {
				val activity = target as NutritionPlanDetailCategoryActivity
				val item = argument as CategoryRecipeItem
				val presenter = activity.presenterLazy.value as NutritionPlanCategoryPresenter

				val exploreName = item.recipe.name ?: "-"
				val model = item.recipe
				val category = model.category?.lowercase(Locale.ROOT) ?: "-"

				presenter.activity.run {
					val bdl = bundle
					bdl.clear()
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_NAME.key, exploreName)
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_TYPE.key, AnalyticsEvent.PARAMETER_ELEMENT_TYPE_CARD.key)
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_PARENT.key, AnalyticsEvent.EVENT_PROGRAMS_INACTIVE.key)
					bdl.putString(AnalyticsEvent.PARAMETER_EVENT_CATEGORY.key, category.lowercase(Locale.ROOT))
					bdl.putString(AnalyticsEvent.PARAMETER_USER_ID.key, viewModel.gtmUserId)
					bdl.putString(AnalyticsEvent.PARAMETER_SCREEN_AREA.key, AnalyticsFeature.SCREEN_AREA_CONTENT_AREA.label)
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE_TOPIC.key, presenter.getFeatureTopic())
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE.key, AnalyticsFeature.FEATURE_EXPLORE.label)

					// The same event as branch 9, but logged through the category presenter, whose
					// feature topic comes from getFeatureTopic().
					presenter.logEvent(AnalyticsEvent.EVENT_PROGRAMS_CLICK, bdl)
				}

				item.onClick.invoke()

				val callManager = activity.callManager
				start(
					callManager.openRecipe(
						activity,
						model.id,
						MealSlotType.PLANS
					),
					activity
				)
			}

			// Branches 11 and 12 differ only in the cast. Here any List is accepted, while 12
			// throws unless the value is an ArrayList.
			11 -> {
				(target as ExploreListViewModel).listData.value = argument as List<Any>
			}

			12 -> {
				(target as ExploreListViewModel).listData.value = argument as ArrayList<Any>
			}

			// The argument is stored uncast, so null or any type reaches itemData.
			13 -> {
				(target as ExploreListViewModel).itemData.value = argument
			}

			18 -> {
				// This safe cast turns a null target, or a target of any other type, into a skip.
				// The argument cast below still runs and can throw.
				val item = target as? ProgramItem
				val activity = argument as ProgramCategoryActivity
				if (item != null) {
					val presenter = activity.presenterLazy.value as ProgramCategoryPresenter
					val program = item.program
					val programTitle = program.programTitle ?: "-"

					val screen = presenter.activity
					val bdl = screen.bundle
					bdl.clear()
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_NAME.key, programTitle)
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_TYPE.key, AnalyticsEvent.PARAMETER_ELEMENT_TYPE_CARD.key)
					bdl.putString(AnalyticsEvent.PARAMETER_ELEMENT_PARENT.key, AnalyticsEvent.EVENT_PROGRAMS_INACTIVE.key)
					// The category is the first word of the screen title.
					bdl.putString(
						AnalyticsEvent.PARAMETER_EVENT_CATEGORY.key,
						screen.dataBinding.tvTitle.text.toString()
							.split(" ")[0].lowercase(Locale.ROOT)
					)
					// Reads the user id, screen area and feature from the presenter's screen, the
					// same screen whose title gave the category.
					bdl.putString(AnalyticsEvent.PARAMETER_USER_ID.key, screen.viewModel.gtmUserId)
					bdl.putString(AnalyticsEvent.PARAMETER_SCREEN_AREA.key, AnalyticsFeature.SCREEN_AREA_CONTENT_AREA.label)
					// The topic is always the fixed programs label here, not a value read from the
					// presenter as in branches 4 and 9.
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE_TOPIC.key, AnalyticsFeature.FEATURE_TOPIC_PROGRAMS.label)
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE.key, AnalyticsFeature.FEATURE_EXPLORE.label)

					presenter.logEvent(AnalyticsEvent.EVENT_PROGRAMS_CLICK, bdl)

					// The category key selects nutrition, fitness or mental balance detail. A key
					// matching none of the three opens nothing.
					val programCategory = activity.programCategory
					if (programCategory == ProgramCategory.NUTRITION.key) {
						start(
							activity.callManager.nutritionDetail(
								activity.activityLazy.value as ProgramCategoryActivity, DetailSource.PROGRAMS,
								program.programId, program.programImage
							), activity.activityLazy.value as ProgramCategoryActivity
						)
					} else if (programCategory == ProgramCategory.FITNESS.key) {
						start(
							activity.callManager.fitnessDetail(
								activity.activityLazy.value as ProgramCategoryActivity, DetailSource.PROGRAMS,
								program.programId, program.programImage
							), activity.activityLazy.value as ProgramCategoryActivity
						)
					} else if (programCategory == ProgramCategory.MENTAL_BALANCE.key) {
						start(
							activity.callManager.mentalBalanceDetail(
								activity.activityLazy.value as ProgramCategoryActivity, DetailSource.PROGRAMS,
								program.programId, program.programImage
							), activity.activityLazy.value as ProgramCategoryActivity
						)
					}
					// The card callback runs whether or not a detail screen was opened.
					item.onClick.invoke()
				}
			}

			// The argument must be a ViewState, or the cast throws before applyState is reached.
			26 -> {
				(target as StatefulView<*>).applyState(
					state = (argument as ViewState)
				)
			}

			28 -> {
				val dialog = target as FoodTagPickerDialog
				// Only the first list element is used. An empty list makes first() throw
				// NoSuchElementException, and the dialog then stays open.
				dialog.selectAnswer(
					(argument as ArrayList<*>).first() as DynamicSurveyAnswerTagCloudModel
				)
				// Dismisses with state loss allowed, so the dialog can be closed even after its
				// host has saved instance state.
				dialog.dismissAllowingStateLoss()
			}

		}
	}

}

/** Starts [intent] from [context]; the Java-style form of Intent.start. */
private fun start(intent: android.content.Intent, context: Context?) = intent.start(context)
