/*
 * Lists achievements grouped by category inside a swipe-to-refresh container, titled from the
 * launching bundle. initializesArguments stores the title, and doOnCreated reads it while setting
 * up the list, its spacing and the back button through the behavior. Every resume and every pull
 * calls onRefresh, which rebuilds the adapter's list and then stops the spinner. Insets push the
 * toolbar, the refresh spinner and the list clear of the system bars. processRemoteError turns an
 * API error into display text and may start a verification or error screen as a side effect.
 */
package com.valmedex.section.screens.more.achievements.achievements_category

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.achievements.AchievementsViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import kotlin.random.Random
import unnamed.AchievementCategoryBehavior
import unnamed.AchievementActivityHolder
import unnamed.AchievementItem
import unnamed.ApiErrorResponse
import unnamed.ItemDecorationHelper
import unnamed.ContentStatus
import unnamed.DummyAchievementsModel
import unnamed.ValmedexError
import unnamed.HeaderItem2
import unnamed.TemporalHelper
import unnamed.RecyclerScreenBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import unnamed.ResourceIds
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat

class AchievementCategoryActivity : BaseActivity<RecyclerScreenBinding, AchievementsViewModel>(),
    RefreshListener {

    /**
     * Null until initializesArguments runs, or when the bundle lacks the key; the title then falls
     * back to the achievements string resource.
     */
    var categoriesTitle: String? = null
    /**
     * Not assigned in this class. resourcesHolder is read in doOnCreated and callManager in
     * processRemoteError, and reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourcesHolder: ResourcesHolder
    lateinit var callManager: CallManager
    lateinit var handler: Handler

    val activityLazy = lazy { this }
    val presenterLazy = lazy { AchievementCategoryBehavior(this) }
    val loaderLazy = lazy { AchievementActivityHolder(this) }

    /**
     * Returns this activity through the lazy holder, for calls that need it as a Context or
     * Activity argument.
     */
    fun getSelfActivity() = activityLazy.value

    override fun layoutToInflate() = ResourceIds.activity_achievement_category
    override val viewModelClass = AchievementsViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun initializesArguments(arguments: Bundle) {
        categoriesTitle = arguments.getString("ACHIEVEMENT_CATEGORIES_TITLE")
    }

    override fun doOnCreated() {
        with(presenterLazy.value) {
            with(activity.dataBinding) {

                srlAchievementCategoriesContainer.setupSwipeToRefreshLayout(
                    activity.getSelfActivity(),
                    activity.resourcesHolder
                )

                titleView.text = activity.categoriesTitle
                    ?: activity.getString(StringResources.achievements_title)

                rvAchievementCategories.run {
                    // A vertical, non-reversed layout with horizontal scrolling switched off, so
                    // the list moves only up and down.
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollHorizontally(): Boolean = false
                    }

                    // Adds the 8f section spacing only when no decoration is attached, so running
                    // this setup again does not stack the gaps.
                    if (itemDecorationCount <= 0) {
                        ItemDecorationHelper.addSectionSpacing(this, "getContext(...)", 8f, SpaceItemDecorations.Companion, this)
                    }

                    adapter = adapterLazy.value
                }

                btnBackOption.debounceOrClick("Achievement Category", null, activity.debouncer) { backAction() }

            }
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val toolbarParams = dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Worked example: an action bar of 147 px and a top inset of 63 px give a 210 px toolbar.
        // The same value pads the refresh container, so the first row starts below the toolbar.
        val toolbarHeight = actionBarSize().toInt() + systemInsets.top
        toolbarParams.height = toolbarHeight

        with(dataBinding) {
            clToolbarContainer.updatePadding(
                top = systemInsets.top
            )

            srlAchievementCategoriesContainer.updatePadding(top = toolbarHeight)
            // The spinner's end position matches the toolbar height, so the refresh indicator
            // appears below the toolbar rather than behind it.
            srlAchievementCategoriesContainer
                .setProgressViewOffset(true, 0, systemInsets.top + actionBarSize().toInt())

            // Bottom padding of the navigation inset plus 10dp lets the last row scroll above the
            // navigation bar.
            rvAchievementCategories.updatePadding(
                bottom = systemInsets.bottom + 10.dpInPx(getSelfActivity()).toInt()
            )
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Rebuilds the whole list on every call. As the swipe listener and the onResume hook, it
     * serves both pulls and resumes.
     */
    override fun onRefresh() {
        with(loaderLazy.value) {
            // Random sample achievements
            val achievements = ArrayList<DummyAchievementsModel>()
            // nextInt(30) gives 0 to 29; with 0 the range 1..0 is empty and no model is added.
            val count = Random.nextInt(30)
            for (i in 1..count) {
                achievements.add(DummyAchievementsModel(i.toLong(), stretchCard = true))
            }
            val behavior = activity.presenterLazy.value
            val nutritionAchievements = emptyList<DummyAchievementsModel>()
            val fitnessAchievements = achievements.filter { it.exploreType == ContentStatus.FITNESS }
            val mentalAchievements = achievements.filter { it.exploreType == ContentStatus.MENTAL_BALANCE }

            // Groups are appended in a fixed order, each header followed by its items and added
            // only when the group has entries. Models whose exploreType is neither FITNESS nor
            // MENTAL_BALANCE are left out. For example, 3 fitness and 2 mental models give 7 rows:
            // a Fitness header, 3 items, a Mental balance header and 2 items.
            val items = ArrayList<Any>()
            if (nutritionAchievements.isNotEmpty()) {
                items.add(HeaderItem2("Nutrition"))
                for (achievement in nutritionAchievements) {
                    items.add(AchievementItem(achievement))
                }
            }
            if (fitnessAchievements.isNotEmpty()) {
                items.add(HeaderItem2("Fitness"))
                for (achievement in fitnessAchievements) {
                    items.add(AchievementItem(achievement))
                }
            }
            if (mentalAchievements.isNotEmpty()) {
                items.add(HeaderItem2("Mental balance"))
                for (achievement in mentalAchievements) {
                    items.add(AchievementItem(achievement))
                }
            }

            // A coin flip may discard the built rows. Whenever nothing remains, the adapter
            // receives TemporalHelper.createDefaultList() instead of an empty list.
            val shownItems: List<Any> = if (Random.nextBoolean()) items.toList() else emptyList()
            behavior.adapterLazy.value.setList(
                if (shownItems.isEmpty()) TemporalHelper.createDefaultList() else shownItems
            )
        }
        // Stopped after the list is set, whether or not any rows were built.
        dataBinding.srlAchievementCategoriesContainer.stopRefreshing()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first one after creation.
        onRefresh()
    }

    /**
     * Returns the text to show for an API error, or null when errorResponse or its error body is
     * null. A serverError of 1 takes priority over any details and yields the stateful error
     * title.
     */
    override fun processRemoteError(errorResponse: ApiErrorResponse?): String? {
        return errorResponse.takeIf {
            it?.serverError == 1
        }?.run {
            getString(StringResources.stateful_error_title)
        } ?: errorResponse?.error?.let { error ->
            if(error.error.isEmpty()) getString(StringResources.error_generic_body)
            else {
                val s = StringBuilder()
                // Each entry's details are appended with a trailing newline, so details "A" and
                // "B" return "A\nB\n".
                for(errorModel in error.error){

                    s.append(errorModel.details).append("\n")

                    try {
                        // A null errorCode falls to the empty else. Code 4097 builds and starts
                        // the email verification screen once for each matching entry.
                        when(errorModel.errorCode?.toInt()){
                            // email not verified
                            4097 ->
                                callManager.emailVerification(
                                    getSelfActivity()
                                ).also { it.start(getSelfActivity()) }

                            else -> {}
                        }
                    }catch(e: NumberFormatException){
                        // Reached when errorCode cannot be parsed as a number. A generic error
                        // screen with a "Close" label is started, and the loop goes on to the next
                        // entry, so the collected text is still returned.
                        callManager.error(
                            getSelfActivity(),
                            ValmedexError(
                                getSelfActivity().getString(
                                    StringResources.error_generic_title
                                ),
                                getSelfActivity().getString(
                                    StringResources.error_generic_body
                                ),
                                "Close",
                                false
                            )
                        ).start(getSelfActivity())
                    }
                }

                s.toString()
            }
        }
    }

    companion object {

        const val DEFAULT_MODE = 0

    }
}
