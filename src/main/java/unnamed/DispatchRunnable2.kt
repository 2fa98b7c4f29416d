/*
 * Packs many small deferred actions into one Runnable whose integer selector picks the branch that
 * run executes, so a single class can be handed wherever a task is expected. Each branch casts
 * first and second to the types it needs, and a mismatched pair fails with ClassCastException. The
 * card branches open a detail screen through the host's callManager and invoke the item's loading
 * callback, and some of them log an analytics event first. The other branches release a surface
 * and its texture, chain serial-executor tasks, notify constraint listeners, deliver a
 * bottom-sheet result, toggle a post like, or prepare a worker thread before running a task.
 */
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
import androidx.work.impl.constraints.ConstraintListener as StateListener
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.UUID

/**
 * first and second have no fixed type, because each branch decides what they must hold. The same
 * slot can carry the host in one branch and the item in another: branches 4 and 5 take the host
 * first, while branches 3 and 6 take it second.
 */
class DispatchRunnable2(val selector: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Every branch ends in return, so at most one branch runs per call. The when has no else, so a
     * selector with no branch, such as 10, does nothing.
     */
    override fun run() {
        when (selector) {
            0 -> {
                // Branch 0 fires the entry's callback before it starts the achievement detail
                // screen, using the category activity's self reference both to build and to launch
                // it.
                val holder = first as AchievementEntry
                val parent = second as AchievementCategoryActivity
                holder.callback.invoke()
                parent.callManager.achievementDetail(parent.self).start(parent.self)
                return
            }
            1 -> {
                // Branches 1 and 2 differ only in the item type and in which detail builder
                // AchievementsActivity's callManager uses. Both notify the item first and then
                // navigate.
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
                // If first is not a ChallengeItem, the branch ends silently, with no analytics, no
                // navigation and no loading callback.
                val holder = item as? ChallengeItem ?: return
                ActionChallengesActivity.INITIAL_STATE
                // The card is logged as inactive (active = false), and a null title or area is
                // sent as "-" so the tracker never receives null.
                parent.analyticsTrackerLazy.value
                    .logChallengeCardClick(
                        holder.item.challengeTitle ?: "-",
                        holder.item.challengeArea?.code ?: "-",
                        active = false
                    )
                // The challenge area picks the detail builder. A null or unlisted area opens
                // nothing, but the loading callback below still runs.
                when (holder.item.challengeArea) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.challengeId,
                                cover = holder.item.challengeImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.challengeId,
                                cover = holder.item.challengeImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.challengeId,
                                cover = holder.item.challengeImage
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                // Here the callback runs after navigation, while branches 0, 1, 2 and 12 invoke it
                // before.
                holder.loadingCallback.invoke()
                return
            }
            4 -> {
                // Branch 4 mirrors branch 3 for an ActiveItemCard, with the host first and the
                // item second. The event uses the item's name and exploreType and is logged with
                // active = true.
                val parent = first as ActionChallengesActivity
                val holder = second as ActiveItemCard
                ActionChallengesActivity.INITIAL_STATE
                parent.analyticsTrackerLazy.value
                    .logChallengeCardClick(
                        holder.item.name ?: "-",
                        holder.item.exploreType?.code ?: "-",
                        active = true
                    )
                // The routing matches branch 3 but is keyed on exploreType and passes the item's
                // id and image.
                when (holder.item.exploreType) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.id,
                                cover = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.id,
                                cover = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.CHALLENGES,
                                id = holder.item.id,
                                cover = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                holder.loadingCallback.invoke()
                return
            }
            5 -> {
                // Branch 5 is branch 4 for programs: logProgramCard replaces
                // logChallengeCardClick, and ExploreActionType.PROGRAMS is passed to every detail
                // builder.
                val parent = first as ActionProgramsActivity
                val holder = second as ActiveItemCard
                ActionProgramsActivity.DEFAULT_POSITION
                parent.analyticsTrackerLazy.value
                    .logProgramCard(
                        holder.item.name ?: "-",
                        holder.item.exploreType?.code ?: "-",
                        active = true
                    )
                when (holder.item.exploreType) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.id,
                                cover = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.id,
                                cover = holder.item.image
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.id,
                                cover = holder.item.image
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
                // As in branch 3, a first argument that is not a ProgramCard makes the branch
                // return before anything is logged.
                val holder = item as? ProgramCard ?: return
                ActionProgramsActivity.DEFAULT_POSITION
                // An inactive program card is logged, with its title and area falling back to "-"
                // when null.
                parent.analyticsTrackerLazy.value
                    .logProgramCard(
                        holder.item.programTitle ?: "-",
                        holder.item.programArea?.code ?: "-",
                        active = false
                    )
                when (holder.item.programArea) {
                    ContentStatus.NUTRITION -> {
                        parent.callManager
                            .nutritionDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.programId,
                                cover = holder.item.programImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.FITNESS -> {
                        parent.callManager
                            .fitnessDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.programId,
                                cover = holder.item.programImage
                            )
                            .start(parent.activityRef.value)
                    }
                    ContentStatus.MENTAL_BALANCE -> {
                        parent.callManager
                            .mentalBalanceDetail(
                                parent.activityRef.value,
                                ExploreActionType.PROGRAMS,
                                id = holder.item.programId,
                                cover = holder.item.programImage
                            )
                            .start(parent.activityRef.value)
                    }
                    else -> null
                }
                holder.loadingCallback.invoke()
                return
            }
            7 -> {
                // Branch 7 sends the chosen level string as the second element of the result pair,
                // then closes the sheet. dismissAllowingStateLoss does not throw if the host's
                // state is already saved, but the dismissal can then be lost when that state is
                // restored.
                val parent = first as ActivityLevelBottomSheet
                val level = second as String
                parent.sendResult(Pair(6789, level))
                parent.dismissAllowingStateLoss()
                return
            }
            // kind 8 (built by no file): moved verbatim to DispatchRunnable2LibraryBranches.kt
            9 -> {
                // Both values are cast before the try, so a cast failure here throws without
                // calling scheduleNext.
                val parent2 = second as Runnable
                val parent = first as SerialExecutor
                // Because scheduleNext sits in finally, it runs whether the task returns or
                // throws, so the executor is asked for its next task even after a failure. An
                // exception from the task still propagates once scheduleNext has run.
                try {
                    parent2.run()
                    return
                } finally {
                    parent.scheduleNext()
                }
            }
            12 -> {
                // Branch 12 matches branch 1 but uses BadgeCategoryActivity's hostActivity both to
                // build and to launch the badge screen.
                val holder = first as BadgeCard
                val parent = second as BadgeCategoryActivity
                holder.loadingCallback.invoke()
                parent.callManager.badgeDetail(parent.hostActivity, "").start(parent.hostActivity)
                return
            }
            17 -> {
                val holder = first as Surface
                holder?.release()
                val parent = second as SurfaceTexture
                parent?.release()
                return
            }
            21 -> {
                val item = first
                val parent = second as ChallengeCategoryActivity
                // As in branch 3, a non-ChallengeItem ends the branch before any event is built.
                val holder = item as? ChallengeItem ?: return
                ChallengeCategoryActivity.DEFAULT_VALUE
                // Here the event is assembled by hand instead of through a log helper: keys are
                // written into the tracked activity's bundle and then sent with logEvent.
                val tracker = parent.analyticsBehavior
                val elementName = holder.item.challengeTitle ?: "-"
                val trackedActivity = tracker.activity
                val bundle = trackedActivity.bundle
                // The bundle belongs to the tracked activity and is reused across events, so it is
                // cleared first. Without the clear, keys from an earlier event would be sent
                // again.
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementName)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_CARD.value)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_PARENT.value, AnalyticsKey.EVENT_PROGRAMS_INACTIVE.value)
                // For example, a title of "Fitness Challenges" gives the value "fitness", and a
                // title with no space is used whole, lowercased.
                val eventCategory = AnalyticsKey.PARAMETER_EVENT_CATEGORY.value
                // The event category is the lowercased first word of the screen title
                bundle.putString(
                    eventCategory,
                    trackedActivity.dataBinding.tvTitle.text
                        .toString()
                        .split(" ")[0]
                        .lowercase(Locale.ROOT)
                )
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, trackedActivity.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_CHALLENGES.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_CHALLENGES_CLICK, bundle)
                // Routing here compares the screen's categorySlug with each ContentStatus code
                // rather than using the item's own area. A slug that matches none of the three
                // opens nothing, but the loading callback still fires.
                if (parent.categorySlug == ContentStatus.NUTRITION.code) {
                    parent.callManager
                        .nutritionDetail(
                            parent.activityRef,
                            ExploreActionType.CHALLENGES,
                            id = holder.item.challengeId,
                            cover = holder.item.challengeImage
                        )
                        .start(parent.activityRef)
                } else if (parent.categorySlug == ContentStatus.FITNESS.code) {
                    parent.callManager
                        .fitnessDetail(
                            parent.activityRef,
                            ExploreActionType.CHALLENGES,
                            id = holder.item.challengeId,
                            cover = holder.item.challengeImage
                        )
                        .start(parent.activityRef)
                } else if (parent.categorySlug == ContentStatus.MENTAL_BALANCE.code) {
                    parent.callManager
                        .mentalBalanceDetail(
                            parent.activityRef,
                            ExploreActionType.CHALLENGES,
                            id = holder.item.challengeId,
                            cover = holder.item.challengeImage
                        )
                        .start(parent.activityRef)
                }
                holder.loadingCallback.invoke()
                return
            }
            22 -> {
                val parent = first as CommunityFragment
                val parent2 = second
                // The like toggle's second argument is true exactly when the post has no
                // reactingStatus. The result is observed on the fragment's viewLifecycleOwner, so
                // the observation follows the view's lifecycle rather than the fragment's.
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
                // Branch 23 is branch 22 for the profile screen: viewModel is cast to
                // CommunityProfileViewModel, and the activity itself serves as the lifecycle
                // owner.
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
            27 -> {
                // The generic cast on the list is unchecked, so a wrong element type fails when an
                // element is used, not at this line.
                val parent = first as List<StateListener<Any?>>
                val parent2 = second as StateTracker
                // Listeners are notified in list order, and currentState is read again for each
                // one. A listener that throws stops the remaining listeners from being notified.
                for (listener in parent) {
                    listener.onConstraintChanged(parent2.currentState)
                }
                return
            }
            28 -> {
                // Branch 28 acts on the thread executing this Runnable, because
                // Process.setThreadPriority without a thread id changes the calling thread. The
                // priority and policy are applied before the wrapped task in second runs, so that
                // task runs under them.
                val holder = first as NamedThreadFactory2
                android.os.Process.setThreadPriority(holder.priority)
                val threadPolicy = holder.threadPolicy
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (second as Runnable).run()
                return
            }
        }
    }
}

/**
 * This alias lets branches 22 and 23 call ApiCallHandler's observe under the name
 * ObservableResult.
 */
typealias ObservableResult = ApiCallHandler
