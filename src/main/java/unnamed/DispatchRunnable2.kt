package unnamed

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.StrictMode
import android.util.ArrayMap
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.community.profile.CommunityProfileViewModel
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.more.achievements.AchievementsActivity
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ActiveItemCard
import com.valmedex.support.helper.extensions.android.start
import com.google.android.material.R
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.UUID

/**
 * One Runnable type covers many actions: selector picks the branch, and first and second are cast
 * to the types that branch expects. A selector paired with the wrong argument types fails with
 * ClassCastException when run() executes, not when the object is built.
 */
class DispatchRunnable2(val selector: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (selector) {
            0 -> {
                val holder = first as AchievementEntry
                val parent = second as AchievementCategoryActivity
                holder.callback.invoke()
                // The loading callback fires before the detail screen is started.
                parent.callManager.achievementDetail(parent.self).start(parent.self)
                return
            }
            1 -> {
                val holder = first as BadgeCard
                val parent = second as AchievementsActivity
                holder.loadingCallback.invoke()
                parent.callManager.badgeDetail(parent.activity, "").start(parent.activity)
                return
            }
            2 -> {
                val holder = first as AchievementCard
                val parent = second as AchievementsActivity
                holder.loadingCallback.invoke()
                parent.callManager.achievementDetail(parent.activity).start(parent.activity)
                return
            }
            3 -> {
                val item = first
                val parent = second as ActionChallengesActivity
                // Items that are not ChallengeItem are ignored: no analytics event, no navigation
                // and no loading callback.
                val holder = item as? ChallengeItem ?: return
                ActionChallengesActivity.INITIAL_STATE
                // A missing title or area code is logged as "-" so the event never carries a null
                // value.
                parent.analyticsTrackerLazy.value
                    .logChallengeCardClick(
                        holder.item.challengeTitle ?: "-",
                        holder.item.challengeArea?.code ?: "-",
                        isInProgress = false
                    )
                // An area other than the three handled ones launches nothing, but the loading
                // callback below still runs.
                when (holder.item.challengeArea) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.challengeId,
                                image = holder.item.challengeImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.challengeId,
                                image = holder.item.challengeImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.challengeId,
                                image = holder.item.challengeImage
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                // Here the loading callback runs after the detail screen is started, whereas the
                // achievement and badge branches call it first.
                holder.loadingCallback.invoke()
                return
            }
            4 -> {
                val parent = first as ActionChallengesActivity
                val holder = second as ActiveItemCard
                // This branch logs the card as in progress, unlike the catalog card branch, which
                // passes false.
                ActionChallengesActivity.INITIAL_STATE
                parent.analyticsTrackerLazy.value
                    .logChallengeCardClick(
                        holder.item.name ?: "-",
                        holder.item.exploreType?.code ?: "-",
                        isInProgress = true
                    )
                when (holder.item.exploreType) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.id,
                                image = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.id,
                                image = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.id,
                                image = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                holder.loadingCallback.invoke()
                return
            }
            5 -> {
                val parent = first as ActionProgramsActivity
                val holder = second as ActiveItemCard
                ActionProgramsActivity.DEFAULT_POSITION
                parent.analyticsTrackerLazy.value
                    .logProgramCard(
                        holder.item.name ?: "-",
                        holder.item.exploreType?.code ?: "-",
                        isInProgress = true
                    )
                when (holder.item.exploreType) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.id,
                                image = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.id,
                                image = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.id,
                                image = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                holder.loadingCallback.invoke()
                return
            }
            6 -> {
                val item = first
                val parent = second as ActionProgramsActivity
                // Only ProgramCard items are handled, and any other item returns before logging.
                val holder = item as? ProgramCard ?: return
                ActionProgramsActivity.DEFAULT_POSITION
                parent.analyticsTrackerLazy.value
                    .logProgramCard(
                        holder.item.programTitle ?: "-",
                        holder.item.programArea?.code ?: "-",
                        isInProgress = false
                    )
                when (holder.item.programArea) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.programId,
                                image = holder.item.programImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.programId,
                                image = holder.item.programImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.programId,
                                image = holder.item.programImage
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                holder.loadingCallback.invoke()
                return
            }
            7 -> {
                val parent = first as ActivityLevelBottomSheet
                val level = second as String
                // The result is sent before dismissal so the receiver gets it even if the sheet is
                // gone right after.
                parent.sendResult(Pair(6789, level))
                // Allowing state loss lets the dismissal go through after the host has saved its
                // instance state, instead of throwing.
                parent.dismissAllowingStateLoss()
                return
            }
            8 -> {
                val holder = first as SynchronizedImageReader
                val parent = second as ResultCallback2
                parent.onResult(holder)
                return
            }
            9 -> {
                val parent2 = second as Runnable
                val parent = first as SerialExecutor
                // The finally block calls scheduleNext even when the task throws, so one failing
                // task does not stall the serial queue. The exception still reaches the caller
                // after the next task is scheduled.
                try {
                    parent2.run()
                    return
                } finally {
                    parent.scheduleNext()
                }
            }
            10 -> {
                val holder = AppStartTrace.q0
                val parent = first as AppStartTrace
                val parent2 = second as ProtoMessageBuilder
                // The trace message is built here and handed to the executor, so sending it stays
                // off the calling thread.
                val y = parent2.build() as ProtoMessage2
                val ck = AppState.FOREGROUND_BACKGROUND
                val v = parent.v
                val taskRunnable2 = TaskRunnable2(v, y, 2, ck)
                v.executor.execute(taskRunnable2)
                return
            }
            11 -> {
                val parent = first as EventDispatcher
                val a = MathUtils.value
                val messageQueue = parent.listener.component.messageQueue
                val flags = messageQueue.obtainFlags()
                // Flags are obtained from the same queue the task is enqueued on, and the task
                // carries the given string.
                val messageTask = MessageTask(flags, second as String, 0)
                messageQueue.enqueue(flags, 1012, messageTask)
                return
            }
            12 -> {
                val holder = first as BadgeCard
                val parent = second as BadgeCategoryActivity
                holder.loadingCallback.invoke()
                // The badge detail is opened with an empty string as its second argument, the same
                // as the achievements screen branch.
                parent.callManager.badgeDetail(parent.hostActivity, "").start(parent.hostActivity)
                return
            }
            13 -> {
                val holder = first as CameraControlSession
                val parent = holder.registry
                val parent2 = second as CaptureCallbackBase
                val callbacks = parent.callbacks as HashSet<CaptureCallbackBase>
                // The callback is removed from both the set and the map so the two collections
                // keep the same members.
                callbacks.remove(parent2)
                val callbackMap = parent.callbackMap as ArrayMap<CaptureCallbackBase, *>
                callbackMap.remove(parent2)
                return
            }
            14 -> {
                val fd = first as CameraControlSession
                // The timestamp is taken before the capture task is built, so the task is measured
                // against the moment of the request.
                val nowNanos = fd.nowNanos()
                FuturePropagation.propagate(
                    true,
                    Spline.execute(CaptureTask(fd, nowNanos)),
                    second as Completer,
                    Executors2.defaultExecutor()
                )
                return
            }
            15 -> {
                val fd = first as CameraCallbackHolder
                // Matches are collected first and removed afterwards, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException. Each matcher
                // satisfied by this result is dropped, so it fires at most once.
                val parent = HashSet<CaptureResultMatcher>()
                val matchers = fd.matchers as HashSet<CaptureResultMatcher>
                for (parent2 in matchers) {
                    if (parent2.matchesResult(second as TotalCaptureResult)) {
                        parent.add(parent2)
                    }
                }
                if (parent.isNotEmpty()) {
                    matchers.removeAll(parent)
                    return
                }
                return
            }
            16 -> {
                val holder = first as CameraControllerState
                val parent = holder.eglCore
                val parent2 = second as Completer
                // With no eglCore there is nothing to look up, so the completer finishes with
                // false instead of staying pending.
                if (parent == null) {
                    parent2.set(false)
                    return
                }
                val key = CameraControllerState.describe(parent)
                parent2.set(holder.useCaseRegistry.lookup(key))
                return
            }
            17 -> {
                val holder = first as Surface
                holder?.release()
                val parent = second as SurfaceTexture
                parent?.release()
                return
            }
            18 -> {
                val holder = first as CameraControllerState
                val parent = second as String
                holder.log("Use case $parent INACTIVE", null)
                val useCases = holder.useCaseRegistry.useCases as LinkedHashMap<String, UseCaseAttachInfo>
                // An unknown use case id changes nothing, but updateState still runs. A known one
                // is marked inactive and removed only when it is not retained.
                if (useCases.containsKey(parent)) {
                    val parent2 = useCases.get(parent)!!
                    parent2.active = false
                    if (!parent2.retained) {
                        useCases.remove(parent)
                    }
                }
                holder.updateState()
                return
            }
            19 -> {
                val holder = first as WorkManagerImpl
                val parent = second as UUID
                val uuid = parent.toString()
                // The cancel call takes the work id in its string form.
                WorkCanceller.cancel(holder, uuid)
                return
            }
            20 -> {
                val holder = first as Disposable
                // second may be null, while first is always disposed.
                val parent = second as Disposable?
                holder.dispose()
                parent?.dispose()
                return
            }
            21 -> {
                val item = first
                val parent = second as ChallengeCategoryActivity
                val holder = item as? ChallengeItem ?: return
                ChallengeCategoryActivity.DEFAULT_VALUE
                val tracker = parent.analyticsBehavior.value
                val elementName = holder.item.challengeTitle ?: "-"
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                // The bundle belongs to the tracked activity and is reused between events, so it
                // is cleared to keep keys from an earlier event out of this one.
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementName)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_CARD.value)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_PARENT.value, AnalyticsKey.EVENT_PROGRAMS_INACTIVE.value)
                val eventCategory = AnalyticsKey.PARAMETER_EVENT_CATEGORY.value
                // The event category is the lowercased first word of the screen title
                bundle.putString(
                    eventCategory,
                    (trackedActivity.dataBinding as ChallengeCategoryBinding).categoryTitle.text
                        .toString()
                        .split(" ")[0]
                        .lowercase(Locale.ROOT)
                )
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_CHALLENGES.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsKey.EVENT_CHALLENGES_CLICK, bundle)
                // Navigation follows the screen's category slug, not the item's own area. A slug
                // matching none of the three codes starts nothing but still clears the loading
                // state.
                if (parent.categorySlug == ContentStatus.NUTRITION.code) {
                    parent.callManager
                        .nutritionDetail(
                            parent.activityRef.value,
                            ExploreActionType.CHALLENGES,
                            id = holder.item.challengeId,
                            image = holder.item.challengeImage
                        )
                        .start(parent.activityRef.value)
                } else if (parent.categorySlug == ContentStatus.FITNESS.code) {
                    parent.callManager
                        .fitnessDetail(
                            parent.activityRef.value,
                            ExploreActionType.CHALLENGES,
                            id = holder.item.challengeId,
                            image = holder.item.challengeImage
                        )
                        .start(parent.activityRef.value)
                } else if (parent.categorySlug == ContentStatus.MENTAL_BALANCE.code) {
                    parent.callManager
                        .mentalBalanceDetail(
                            parent.activityRef.value,
                            ExploreActionType.CHALLENGES,
                            id = holder.item.challengeId,
                            image = holder.item.challengeImage
                        )
                        .start(parent.activityRef.value)
                }
                holder.loadingCallback.invoke()
                return
            }
            22 -> {
                val parent = first as CommunityFragment
                val parent2 = second
                // The second argument is true when the post has no current reaction, so the same
                // tap adds a like or removes it.
                ObservableResult.observe(
                    parent.viewModel.toggleLike(
                        (parent2 as CommunityPostModel).id,
                        parent2.reactingStatus == null
                    ),
                    parent.viewLifecycleOwner,
                    ScreenEventObserver(3)
                )
                return
            }
            23 -> {
                val parent = first as CommunityProfileActivity
                val parent2 = second
                ObservableResult.observe(
                    (parent.viewModel as CommunityProfileViewModel).toggleLike(
                        (parent2 as CommunityPostModel).id,
                        parent2.reactingStatus == null
                    ),
                    parent,
                    ScreenEventObserver(5)
                )
                return
            }
            24 -> {
                val parent = first as ComponentActivity
                val parent2 = second
                // The back dispatcher is registered as an observer on the activity it belongs to.
                parent.addObserverForBackInvoker(parent2 as OnBackPressedDispatcher)
                return
            }
            25 -> {
                val parent2 = second as Callback4
                val parent = first as SingletonProvider
                // The check runs outside the lock, so a second provide() call is rejected only
                // once the first has already set the delegate.
                if (parent.delegate !== SingletonProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var parent3: EventListener4? = null
                // The pending callbacks are taken and cleared, and the delegate is set, in one
                // locked step. A concurrent registration then either lands in the list taken here
                // or sees the delegate, never neither.
                synchronized(parent) {
                    parent3 = parent.pendingCallbacks
                    parent.pendingCallbacks = null
                    parent.delegate = parent2
                }
                // The pending callbacks are notified after the lock is released, so their code
                // never runs while this monitor is held.
                parent3!!.onValue(parent2)
                return
            }
            26 -> {
                val parent2 = second as Callback4
                val parent = first as ListenerRegistry2
                // While values is null, callbacks are parked in pending for later. Once values
                // exists, each callback is resolved at once with get() and its result stored.
                synchronized(parent) {
                    val values = parent.values
                    if (values == null) {
                        parent.pending.add(parent2)
                    } else {
                        values.add(parent2.get())
                    }
                    Unit
                }
                return
            }
            27 -> {
                val parent = first as List<StateListener>
                val parent2 = second as StateTracker
                for (listener in parent) {
                    listener.onStateChanged(parent2.currentState)
                }
                return
            }
            28 -> {
                val holder = first as NamedThreadFactory2
                // Priority and StrictMode policy are set on the running thread before the task
                // starts, so the task runs under them. A null policy leaves the thread's current
                // policy in place.
                android.os.Process.setThreadPriority(holder.priority)
                val threadPolicy = holder.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (second as Runnable).run()
                return
            }
            else -> {
                val holder = first as DatePickerInput
                val textInputLayout = holder.inputLayout
                val context = textInputLayout.context
                val string = context.getString(R.string.mtrl_picker_invalid_format)
                val string2 =
                    String.format(
                        context.getString(R.string.mtrl_picker_invalid_format_use),
                        (second as String).replace(' ', 160.toChar())
                    )
                val string3 =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                val arrayOfFormat =
                    arrayOfNulls<Any>(1)
                // The example date is the current time from CalendarProvider, shown in the same
                // dateFormat the input expects. This keeps the hint consistent with what parsing
                // accepts.
                val time = CalendarProvider.now().timeInMillis
                val value1 = Date(time)
                arrayOfFormat[0] = holder.dateFormat.format(value1).replace(' ', 160.toChar())
                // The error shows three lines: the invalid-format message, the pattern to use, and
                // today's date written in that pattern.
                textInputLayout.error =
                    "$string\n$string2\n${String.format(string3, *arrayOfFormat)}"
                val validator = holder.validator.config.strict
                holder.callback!!
                // The listener is told about the invalid input only after the error text has been
                // set on the layout.
                holder.listener.onInvalid()
                return
            }
        }
    }
}
