/*
 * Shows achievements in a swipe-to-refresh RecyclerView. doOnCreated wires the refresh layout,
 * title, layout manager, spacing and back button, and takes the adapter from a lazily built
 * BrowseAchievementsBehavior. Every resume and every pull-to-refresh runs onRefresh, which fills
 * that same adapter with randomly generated sample sections and falls back to
 * TemporalHelper.createDefaultList when nothing was generated. insetRules keeps content clear of
 * the system bars. processRemoteError turns API errors into a message and may start the email
 * verification or error screen.
 */
package com.valmedex.section.screens.more.achievements

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import kotlin.random.Random
import unnamed.AchievementBase
import unnamed.AchievementGroup
import unnamed.AchievementSectionType
import unnamed.ApiErrorResponse
import unnamed.AppbarRecyclerScreenBinding
import unnamed.BadgeList
import unnamed.BrowseAchievementsBehavior
import unnamed.DummyAchievementsModel
import unnamed.DummyBadgesModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.FitnessPlanType
import unnamed.ValmedexError
import unnamed.ItemDecorationHelper
import unnamed.TemporalHelper
import unnamed.RefreshAchievementsBehavior
import unnamed.ResourceIds
import unnamed.HeaderItem5
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import java.lang.StringBuilder

class AchievementsActivity : BaseActivity<AppbarRecyclerScreenBinding, AchievementsViewModel>(), ErrorHandler {

    private val activityLazy = lazy { this }

    /**
     * Built once on first access, so doOnCreated and onRefresh both reach the same behavior and
     * therefore the same adapter.
     */
    private val binderLazy = lazy { BrowseAchievementsBehavior(this) }

    private val refreshLazy = lazy { RefreshAchievementsBehavior(this) }

    /**
     * Must be assigned before doOnCreated runs; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourcesHolder: ResourcesHolder
    lateinit var callManager: CallManager

    companion object {
        /**
         * Used as the spinner's start offset in insetRules.
         */
        const val INITIAL_STATE = 0
    }

    lateinit var handler: Handler

    val activity: AchievementsActivity
        get() = activityLazy.value

    override val viewModelClass = AchievementsViewModel::class.java
    override fun layoutToInflate() = ResourceIds.activity_achievements

    override val viewContainer: View get() = dataBinding.container

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val system = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Container padding takes the system bars; the refresh layout is pushed below the action
        // bar by its top margin.
        dataBinding.container.updatePadding(top = system.top, bottom = system.bottom)
        (dataBinding.srlAchievements.layoutParams as ViewGroup.MarginLayoutParams).topMargin = actionBarSize().toInt()
        // The spinner ends at status bar height plus action bar height, so it appears just under
        // the toolbar.
        dataBinding.srlAchievements.setProgressViewOffset(true, INITIAL_STATE, system.top + actionBarSize().toInt())
        // Bottom padding lets the last item scroll clear of the navigation bar.
        dataBinding.rvAchievements.updatePadding(bottom = system.bottom)
    }

    override fun doOnCreated() {
        val behavior = binderLazy.value
        val owner = behavior.activity
        val binding = owner.dataBinding
        binding.srlAchievements.setupSwipeToRefreshLayout(owner.activity, owner.resourcesHolder)
        binding.tvTitle.text = owner.getString(StringResources.achievements_title)
        val recyclerView = binding.rvAchievements
        recyclerView.layoutManager = AchievementsLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // The decoration is added only when none exists, so running this again does not stack
        // spacing.
        if (recyclerView.itemDecorationCount <= 0) {
            ItemDecorationHelper.addSpaceDecoration(
                recyclerView,
                "getContext(...)",
                16.0f,
                SpaceItemDecorations.Companion,
                recyclerView
            )
        }
        // The adapter is itself lazy inside the behavior and is created on this first access.
        recyclerView.adapter = behavior.adapter.value
        binding.btnBackOption.debounceOrClick("Achievements", null, owner.debouncer) {
            owner.onBackPressed()
        }
    }

    // Fills the list with randomly generated sample items
    override fun onRefresh() {
        val refreshBehavior = refreshLazy.value
        val badges = ArrayList<DummyBadgesModel>()
        // nextInt(10) gives 0 to 9; with 0, the range 1..0 is empty and no badges are made.
        val badgeCount = Random.nextInt(10)
        for (i in 1..badgeCount) {
            badges.add(DummyBadgesModel(i.toLong()))
        }
        val achievements = ArrayList<DummyAchievementsModel>()
        val achievementCount = Random.nextInt(20)
        for (i in 1..achievementCount) {
            achievements.add(DummyAchievementsModel(i.toLong()))
        }
        val browseBehavior = refreshBehavior.activity.binderLazy.value
        // Half of the refreshes produce no items at all, and each group is independently emptied
        // half of the time.
        val items: List<AchievementBase> = if (Random.nextBoolean()) {
            listOf(
                HeaderItem5("Badges", AchievementSectionType.BADGE),
                BadgeList(badges),
                HeaderItem5("Challenges completed", AchievementSectionType.CHALLENGE),
                AchievementGroup(
                    if (Random.nextBoolean()) {
                        // Only items whose type matches the section are kept, so a group can be
                        // empty even on the non-empty branch.
                        achievements.filter { it.type == FitnessPlanType.CHALLENGE }
                    } else {
                        emptyList()
                    },
                    "Challenges"
                ),
                HeaderItem5("Programs completed", AchievementSectionType.PROGRAM),
                AchievementGroup(
                    if (Random.nextBoolean()) {
                        achievements.filter { it.type == FitnessPlanType.PROGRAM }
                    } else {
                        emptyList()
                    },
                    "Programs"
                )
            )
        } else {
            emptyList()
        }
        // An empty result never reaches the adapter as-is; the default list takes its place.
        browseBehavior.adapter.value.setList(if (items.isEmpty()) TemporalHelper.createDefaultList() else items)
        // The data is built synchronously, so the spinner can stop straight away.
        dataBinding.srlAchievements.stopRefreshing()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground produces new random content.
        onRefresh()
    }

    /**
     * serverError 1 gives the error title; a null response or null error gives null; an empty list
     * gives the generic body. Otherwise each detail is followed by a newline, so details "A" and
     * "B" give "A\nB\n".
     */
    override fun processRemoteError(errorResponse: ApiErrorResponse?): String? =
        if (errorResponse?.serverError == 1) {
            getString(StringResources.stateful_error_title)
        } else {
            errorResponse?.error?.let {
                if (it.error.isEmpty()) {
                    getString(StringResources.error_generic_body)
                } else {
                    val error = StringBuilder()
                    it.error.forEach { model ->
                        error.append(model.details)
                        error.append("\n")
                        try {
                            // A null errorCode skips this check; details were already appended
                            // before the try, so the message still includes them.
                            if (model.errorCode?.toInt() == 4097) {
                                val intent = callManager.emailVerification(
                                    activity
                                )
                                intent.start(activity)
                            }
                        } catch (e: NumberFormatException) {
                            val intent = callManager.error(
                                activity,
                                ValmedexError(
                                    getString(StringResources.error_generic_title),
                                    getString(StringResources.error_generic_body),
                                    "Close",
                                    false
                                )
                            )
                            intent.start(activity)
                        }
                    }
                    error.toString()
                }
            }
        }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
