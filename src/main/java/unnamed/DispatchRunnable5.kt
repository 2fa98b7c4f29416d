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
 * types each case expects, so a mismatched pair throws ClassCastException. Any id above 28 falls
 * through to the surface-request cleanup at the end.
 */
class DispatchRunnable5(
	val taskId: Int,
	val target: Any?,
	val argument: Any?,
) : Runnable {
	public override fun run() {
		when (taskId) {
			0 -> {
				val callback = argument as ResultForwarder
				val task = target as DeferredValue
				// A failure in compute() is passed to the completion instead of escaping on the
				// executor thread.
				try {
					callback.setResult(task.compute())
				} catch (e: Exception) {
					callback.completion.setException(e)
				}
			}

			1 -> {
				(target as JobInfoSchedulerService).jobFinished(argument as JobParameters, /* needsReschedule = */false)
			}

			2 -> ((target as LiveDataSource).liveData as MutableLiveData<*>).removeObserver(argument as ActiveObserverAdapter)

			3 -> {
				val task = target as ActiveObserverAdapter
				// Updates that arrive after the adapter went inactive are dropped.
				if (task.active.get()) {
					val state = argument as CameraStateUpdate
					val idle = StreamState.IDLE
					val holder = task.observer
					val closing = CameraState.CLOSING
					val current = state.cameraState

					// Any closing or closed camera state stops streaming. The pending flow is
					// cancelled once and cleared, and the flag is reset so a later open can start
					// a new flow.
					if (current === closing
						|| current === CameraState.CLOSED
						|| current === CameraState.RELEASING
						|| current === CameraState.RELEASED
					) {
						holder.updateState(idle)
						if (holder.streamingStarted) {
							holder.streamingStarted = false
							val pending = holder.flowFuture as ChainedFuture?
							if (pending != null) {
								pending.cancel(/* mayInterruptIfRunning = */false)
								holder.flowFuture = null
							}
						}
					} else if ((current === CameraState.OPENING
								|| current === CameraState.OPEN
								|| current === CameraState.PENDING_OPEN)
						&& !holder.streamingStarted
					) {
						holder.updateState(idle)
						val streamIds = ArrayList<Int>()
						val owner = holder.cameraInfo as CameraInfoHandle
						val chain = ChainedFuture.from(
							FutureAdapter.fromResolver(
								CallbackTask(
									holder,
									owner,
									8,
									streamIds
								)
							)
						)
						val flow = FutureTransforms.transformAsync(
								FutureTransforms.transformAsync(chain, StreamFlowStep(holder), ExecutorProvider.directExecutor()),
								FunctionAdapter(StreamFlowStep(holder), 27),
								ExecutorProvider.directExecutor()
							)
						// The future is stored before its listener is added and before the flag is
						// set, so a close that arrives later can find and cancel it.
						holder.flowFuture = flow
						val completion = CompletionCallback(holder, streamIds, owner, 14, false)
						flow.addListener(FutureCallbackRunnable(0, flow, completion), ExecutorProvider.directExecutor())
						holder.streamingStarted = true
					}
				}
			}

			4 -> {
				val item = target as MentalExerciseItem?
				val activity = argument as MentalBalancePlanDetailActivity
				if (item != null) {
					val presenter = activity.presenterLazy.value as MentalPlanDetailPresenter
					val exercise = item.exercise
					val exerciseName = exercise.exerciseName ?: "-"
					val category = exercise.activityType.code.lowercase(Locale.ROOT)

					// The click is logged before navigation. A missing exercise name is logged as
					// "-".
					presenter.activity.run {
						val bdl = bundle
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
							AnalyticsEvent.PARAMETER_FEATURE_TOPIC.key, presenter.getFeatureTopic()
						)
						bdl.putString(
							AnalyticsEvent.PARAMETER_FEATURE.key, AnalyticsFeature.FEATURE_EXPLORE.label
						)

						presenter.logPlanEvent(AnalyticsEvent.EVENT_PROGRAMS_CLICK, bdl)
					}

					val callManager = activity.callManager
					val subscriptionType = activity.viewModel.data?.type
					start(
						callManager
							.openMentalExerciseStartActivity(
								activity.getSelfActivity(),
								mentalExerciseId = exercise.id,
								exercisesType = exercise.activityType,
								exerciseSource = when (subscriptionType) {
									MentalSubscriptionType.PROGRAM -> ExerciseSource.PROGRAM_DETAIL
									MentalSubscriptionType.CHALLENGE -> ExerciseSource.CHALLENGE_DETAIL
									else -> ExerciseSource.UNKNOWN
								}
							), activity.getSelfActivity()
					)

					// Here the item's own click handler runs after navigation starts, while cases
					// 9 and 10 run it before navigation.
					item.onClick.invoke()
				}
			}

			5 -> {
				val event = target as UpdateEvent
				(argument as UpdateDispatcher).dispatch(event)
			}

			6 -> {
				val config = target as Function0<*>
				val activity = argument as NutritionDayFragment

				// The supplied function runs before the meal-slot screen is opened.
				config.invoke()

				val callManager = activity.callManager
				val activity1 = activity.getMainActivity()
				val bundle = activity.bundle
				bundle.run {
					// The shared bundle is cleared first so keys from an earlier use are not
					// passed along.
					clear()
					putParcelable(
						"OFF_PLAN_MEAL_SLOT_DATA",
						activity.viewModel.nutritionOffPlanData
					)
					putString(
						"SELECTED_DATE",
						(activity.dataBinding as NutritionDayBinding).dateSelector.currentDate
							.format(DatesFormatManager.format_YYYY_MM_DD)
					)
				}
				start(callManager.openMealSlot(activity1, bundle), activity.getMainActivity())
			}


			7 -> {
				val e = (target as IndexProvider).currentIndex()
				(argument as IndexListener).onIndexChanged(e)
			}

			8 -> {
				val mealSlots = target as ArrayList<ExploreMealSlotModel>
				val activity = argument as NutritionPlanDetailActivity
				val sortedSlots = mealSlots.sortedWith(SortComparator(21))

				// Each slot adds two rows, a header and its recipes, so 3 slots give 6 rows. A
				// null recipe count shows as 0.
				val data = arrayListOf<Any>()
				for (model in sortedSlots) {
					data.add(MealSlotHeaderItem(model.type, model.recipesCount ?: 0))
					data.add(MealSlotRecipesItem(model.recipes))
				}

				(activity.mealSlotAdapterLazy.value as MealSlotAdapter).setList(
					(if (data.isEmpty()) {
						ListUtils.emptyList()
					} else {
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
				// A null recipe category is logged as "-".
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

			11 -> {
				(target as ExploreListViewModel).listData.value = argument as List<Any>
			}

			12 -> {
				(target as ExploreListViewModel).listData.value = argument as ArrayList<Any>
			}

			13 -> {
				(target as ExploreListViewModel).itemData.value = argument
			}

			14 -> (target as SurfaceRequestListener).onSurfaceRequested(argument as SurfaceRequestHandle)
			15 -> {
				((target as PreviewViewHolder).previewView as PreviewView).j0.onSurfaceRequested(argument as SurfaceRequestHandle)
			}

			16 -> {
				val registry = target as ListenerRegistry
				val event = argument as RegistryEvent
				// Listeners are notified while holding the registry lock, so the list cannot
				// change during the loop through code that takes the same lock.
				synchronized(registry.lock) {
					for (listener in registry.listeners as ArrayList<RegistryListener>) {
						listener.onEvent(event, false)
					}
				}
			}

			17 -> {
				// Handler.createAsync exists only from API 28; older versions fall back to a plain
				// main-looper handler.
				val handler =
					if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.createAsync(Looper.getMainLooper())
					else Handler(Looper.getMainLooper())
				// max(1000, 1) is 1000, so the delay ranges from 5000 to 5999 ms, e.g. nextInt 312
				// gives 5312 ms.
				val nextInt = Random().nextInt(max(1000, 1))
				handler.postDelayed(
					ProfileInstallRunnable(
						argument as Context,
						2
					),
					(nextInt + 5000).toLong()
				)
			}

			18 -> {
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
						(screen.dataBinding as ProgramCategoryBinding).titleView.text.toString()
							.split(" ")[0].lowercase(Locale.ROOT)
					)
					bdl.putString(AnalyticsEvent.PARAMETER_USER_ID.key, screen.viewModel.gtmUserId)
					bdl.putString(AnalyticsEvent.PARAMETER_SCREEN_AREA.key, AnalyticsFeature.SCREEN_AREA_CONTENT_AREA.label)
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE_TOPIC.key, AnalyticsFeature.FEATURE_TOPIC_PROGRAMS.label)
					bdl.putString(AnalyticsEvent.PARAMETER_FEATURE.key, AnalyticsFeature.FEATURE_EXPLORE.label)

					presenter.logEvent(AnalyticsEvent.EVENT_PROGRAMS_CLICK, bdl)

					val programCategory = activity.programCategory
					// A category matching none of the three keys opens no detail screen, but the
					// event is still logged and the click handler still runs.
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
					item.onClick.invoke()
				}
			}

			19 -> {
				val period = target as ProgressivePeriod
				val headers = period.metadataHeaders
				val seekMapping = argument as SeekMapping
				period.seekMap = if (headers == null) seekMapping else UnseekableSeekMapping(-9223372036854775807L)
				// -9223372036854775807L (Long.MIN_VALUE + 1) marks an unknown duration. When the
				// mapping has none but the period already knows its duration, the known duration
				// is kept by wrapping the chosen mapping.
				if (seekMapping.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
					period.seekMap = DurationOverridingSeekMapping(period, period.seekMap)
				}
				period.durationUs = period.seekMap.getDurationUs()
				// A source counts as live only when its length is unknown and the mapping reports
				// no duration. The listener is told before preparation finishes.
				val live = !period.lengthKnown && seekMapping.getDurationUs() == -9223372036854775807L
				period.live = live
				period.dataType = if (live) 7 else 1
				period.listener.onSourceInfoRefreshed(period.durationUs, seekMapping.isSeekable(), period.live)
				if (!period.prepared) {
					period.maybeFinishPrepare()
				}
			}

			20 -> {
				// The upload is forced to the highest priority for this one call.
				val scheduler = target as TransportScheduler
				try {
					val holder = scheduler.transportHolder
					val priority = DeliveryPriority.HIGHEST
					val context = (holder.transportContext as TransportContextInfo).withPriority(priority)
					TransportRuntimeHolder.getInstance().uploader.upload(context, 1)
				} catch (e: Exception) {
					// Failures are ignored; the latch is released either way.
				}
				(argument as CountDownLatch).countDown()
			}

			21 -> {
				((target as ObserverList).observers as MutableList<RegisteredObserver>).remove(argument as RegisteredObserver)
			}

			22 -> {
				(target as FontRetrievalCallback).onFontRetrieved(argument as Typeface)
			}

			23 -> {
				val controller = target as androidx.fragment.app.d0
				val operation = argument as androidx.fragment.app.c0
				// The operation is removed from both collections.
				controller.b.remove(operation)
				controller.c.remove(operation)
			}

			24 -> {
				val obj: SphericalGLSurfaceView =
					(target as SphericalGLSurfaceView)
				val previousSurfaceTexture: SurfaceTexture? = obj.e0
				val previousSurface: Surface? = obj.f0
				val texture = argument as SurfaceTexture?
				val surface: Surface =
					Surface(texture)
				// The new texture and surface are installed before the old ones are released, so
				// nothing is left holding a surface that is already freed.
				obj.e0 = texture
				obj.f0 = surface
				val iterator = obj.c.iterator()
				if (iterator.hasNext()) {
					// No listener type is expected here, so any registered listener fails.
					UnreachableCast.fail(iterator.next())
					throw NullPointerException()
				}
				previousSurfaceTexture?.release()
				previousSurface?.release()
			}

			25 -> {
				val obj: androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView =
					(target as androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView)
				val previousSurfaceTexture: SurfaceTexture? = obj.e0
				val previousSurface: Surface? = obj.f0
				val texture = argument as SurfaceTexture?
				val surface: Surface =
					Surface(texture)
				obj.e0 = texture
				obj.f0 = surface
				// Each listener attaches the new surface before the previous surface is released
				// below.
				for (listener in obj.c as CopyOnWriteArrayList<SurfaceListenerAdapter>) {
					listener.player.attachSurface(surface)
				}
				previousSurfaceTexture?.release()
				previousSurface?.release()
			}

			26 -> {
				(target as StatefulView<*>).applyState(
					state = (argument as ViewState)
				)
			}

			27 -> {
				// The callback is read from the reference when this runs, not when the task was
				// created.
				val operation = target as PendingOperation
				((argument as AtomicReference<*>).get() as OperationCallback).onComplete(
					OperationResult(operation)
				)
			}

			28 -> {
				val dialog = target as FoodTagPickerDialog
				dialog.selectAnswer(
					(argument as ArrayList<*>).first() as DynamicSurveyAnswerTagCloudModel
				)
				// Dismissing with state loss allowed keeps this from throwing after the host's
				// state has been saved.
				dialog.dismissAllowingStateLoss()
			}

			else -> {
				val tracker = target as SurfaceRequestTracker
				val request = tracker.activeRequest
				// The active request is cleared only when it is this exact instance, so a newer
				// request is left in place.
				if (request != null && request === argument as SurfaceRequestHandle) {
					tracker.activeRequest = null
					tracker.activeSurface = null
				}

				// Any pending release task runs and is cleared whether or not the request matched.
				val releaseTask = tracker.releaseTask
				if (releaseTask != null) {
					releaseTask.release()
					tracker.releaseTask = null
				}
			}
		}
	}

}
