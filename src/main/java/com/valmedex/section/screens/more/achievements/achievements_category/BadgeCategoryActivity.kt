/*
 * Screen that lists badges in four RecyclerViews (all, nutrition, fitness, mental balance) under a
 * scrollable tab row, inside a swipe-to-refresh container. doOnCreated sets up the refresh layout,
 * the toolbar and the back button, binds each list to one of the four lazy adapters held by
 * BadgeCategoryBinder, and adds the tabs with a ScreenTabListener. onRefresh implements the
 * swipe-refresh callback and also runs on every onResume: it builds a random batch of
 * DummyBadgesModel, splits it by exploreType, gives each adapter its share or a default list, and
 * stops the spinner. insetRules pads the views for window insets, and processRemoteError turns an
 * API error response into a message and may start follow-up screens.
 */
package com.valmedex.section.screens.more.achievements.achievements_category

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.valmedex.network.models.response.ApiError
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.achievements.AchievementsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import com.google.android.material.tabs.TabLayout
import kotlin.random.Random
import unnamed.ApiErrorResponse
import unnamed.BadgeCategoriesBinding
import unnamed.BadgeCategoryBinder
import unnamed.ContentStatus
import unnamed.DummyBadgesModel
import unnamed.ValmedexError
import unnamed.LayoutResources
import unnamed.ScreenTabListener
import unnamed.StringResources
import unnamed.TemporalHelper
import androidx.core.view.WindowInsetsCompat as gz6
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as p06

class BadgeCategoryActivity : BaseActivity<BadgeCategoriesBinding, AchievementsViewModel>(),
    p06 {
    /**
     * Both are lateinit; doOnCreated reads resourcesHolder and processRemoteError reads
     * callManager, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourcesHolder: ResourcesHolder
    lateinit var callManager: CallManager

    /**
     * Lazily resolves to this same instance and is passed where helpers take the activity as a
     * context.
     */
    val hostActivity: BadgeCategoryActivity by lazy { this }
    /**
     * Created on first access with this activity, so doOnCreated and onRefresh work on one binder,
     * and the adapters bound in one are the ones filled in the other.
     */
    val behavior: BadgeCategoryBinder by lazy { BadgeCategoryBinder(this) }
    @JvmField
    var handler: Handler? = null

    override val viewContainer: View get() = dataBinding.container

    /**
     * Closes the screen directly, without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override val viewModelClass: Class<AchievementsViewModel> = AchievementsViewModel::class.java

    override fun layoutToInflate(): Int = LayoutResources.activity_badge_category

    /**
     * Pads the toolbar, refresh spinner and lists for the insets. Example: rootInsets.bottom = 48 and
     * 10dp = 30px at 3x density give a bottom padding of 78px.
     */
    override fun insetRules(v: View, insets: gz6) {
        // The mask goes as-is to getInsets; rootInsets holds the combined insets of those types.
        val typeMask = 7
        val rootInsets = insets.getInsets(typeMask)
        val bottomExtraPadding = 10.dpInPx(hostActivity).toInt()
        val bottomRecyclerShadowHeight = rootInsets.bottom + bottomExtraPadding

        val toolbarHeight = actionBarSize().toInt()

        (dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The toolbar grows by rootInsets.top and takes the same amount as top padding below.
            // This keeps its content at action bar height.
            height = toolbarHeight + rootInsets.top
        }
        dataBinding.apply {
            clToolbarContainer.setPadding(
                /* left = */ clToolbarContainer.paddingLeft,
                /* top = */ rootInsets.top,
                /* right = */ clToolbarContainer.paddingRight,
                /* bottom = */ clToolbarContainer.paddingBottom
            )

            // The spinner moves from 0 down to just below the enlarged toolbar; for example,
            // toolbarHeight 168px plus rootInsets.top 72px gives an end offset of 240px.
            srlBadgeCategoriesContainer.setProgressViewOffset(
                /* scale = */ true,
                /* start = */ 0,
                /* end = */ toolbarHeight + rootInsets.top
            )

            // All four lists get the same bottom padding so their last items can scroll clear of
            // the bottom inset, while their top and side padding stay as they were.
            rvBadgeCategoriesAll.setPadding(
                /* left = */ rvBadgeCategoriesAll.paddingLeft,
                /* top = */ rvBadgeCategoriesAll.paddingTop,
                /* right = */ rvBadgeCategoriesAll.paddingRight,
                /* bottom = */ bottomRecyclerShadowHeight
            )
            rvBadgeCategoriesNutrition.setPadding(
                /* left = */ rvBadgeCategoriesNutrition.paddingLeft,
                /* top = */ rvBadgeCategoriesNutrition.paddingTop,
                /* right = */ rvBadgeCategoriesNutrition.paddingRight,
                /* bottom = */ bottomRecyclerShadowHeight
            )
            rvBadgeCategoriesFitness.setPadding(
                /* left = */ rvBadgeCategoriesFitness.paddingLeft,
                /* top = */ rvBadgeCategoriesFitness.paddingTop,
                /* right = */ rvBadgeCategoriesFitness.paddingRight,
                /* bottom = */ bottomRecyclerShadowHeight
            )

            rvBadgeCategoriesMindfulness.setPadding(
                /* left = */ rvBadgeCategoriesMindfulness.paddingLeft,
                /* top = */ rvBadgeCategoriesMindfulness.paddingTop,
                /* right = */ rvBadgeCategoriesMindfulness.paddingRight,
                /* bottom = */ bottomRecyclerShadowHeight
            )
        }
    }

    override fun doOnCreated() {
        // behavior is already declared as a BadgeCategoryBinder, so this cast always succeeds;
        // with(behaviour) lets the block read the binder's activity and its lazy adapters.
        val behaviour = behavior as BadgeCategoryBinder
        with(behaviour) {
            val host = activity
            host.dataBinding.run {
                // Uses resourcesHolder, so that field must be assigned before doOnCreated runs.
                srlBadgeCategoriesContainer.setupSwipeToRefreshLayout(
                    host.hostActivity,
                    host.resourcesHolder
                )
                toolbarTitle.text = host.getString(StringResources.badges_title)

                // The back button finishes the screen through the activity's debouncer under the
                // "Badge Category" tag.
                btnBackOption.debounceOrClick(
                    "Badge Category",
                    null,
                    host.debouncer,
                ) { host.finish() }
                // This list-to-adapter pairing must match onRefresh: adapterLazy gets all models,
                // layoutLazy nutrition, spanLazy fitness and decorationLazy mental balance.
                BadgeCategoryBinder.bindRecyclerView(rvBadgeCategoriesAll, adapterLazy.value)
                BadgeCategoryBinder.bindRecyclerView(rvBadgeCategoriesNutrition, layoutLazy.value)
                BadgeCategoryBinder.bindRecyclerView(rvBadgeCategoriesFitness, spanLazy.value)
                BadgeCategoryBinder.bindRecyclerView(rvBadgeCategoriesMindfulness, decorationLazy.value)
            }
            host.dataBinding.tblBadgeCategoriesTabs.apply {
                // Fill gravity with scrollable mode; the four tabs are added in the same order as
                // the four lists are bound above.
                tabGravity = TabLayout.GRAVITY_FILL
                tabMode = TabLayout.MODE_SCROLLABLE
                // Only this first tab is selected at creation.
                addTab(
                    newTab().apply { setText(host.getString(StringResources.general_all_label)) },
                    /* setSelected = */ true
                )
                addTab(
                    newTab().apply { setText(host.getString(StringResources.nutrition)) },
                    /* setSelected = */ false
                )
                addTab(
                    newTab().apply { setText(host.getString(StringResources.fitness)) },
                    /* setSelected = */ false
                )
                addTab(
                    newTab().apply { setText(host.getString(StringResources.progress_widget_mental_balance)) },
                    /* setSelected = */ false
                )
                addOnTabSelectedListener(
                    ScreenTabListener(0, behaviour, host)
                )

            }
        }
    }

    /**
     * Random.nextInt(100) returns 0 to 99. With 5, the range 1..5 yields five models with ids 1 to
     * 5. With 0, the range is empty and every list falls back to the default list.
     */
    override fun onRefresh() {
        val categorizedModels = mutableListOf<DummyBadgesModel>()
        (Random.nextInt(100).let { (1..it) }).forEach {
            categorizedModels.add(DummyBadgesModel(it.toLong()))
        }
        val behaviour = behavior

        // The nutrition list holds only nutrition-type models; an empty result gets the default list.
        val nutritionModels = categorizedModels.filter { it.exploreType == ContentStatus.NUTRITION }
        val fitnessModels = categorizedModels.filter { it.exploreType == ContentStatus.FITNESS }
        val balanceModels =
            categorizedModels.filter { it.exploreType == ContentStatus.MENTAL_BALANCE }

        //Set item list or fallback
        behaviour.adapterLazy.value.setList(categorizedModels.ifEmpty { TemporalHelper.createDefaultList() })
        behaviour.layoutLazy.value.setList(nutritionModels.ifEmpty { TemporalHelper.createDefaultList() })
        behaviour.spanLazy.value.setList(fitnessModels.ifEmpty { TemporalHelper.createDefaultList() })
        behaviour.decorationLazy.value.setList(balanceModels.ifEmpty { TemporalHelper.createDefaultList() })


        // The spinner stops only after all four lists are set, and also on the calls that come
        // from onResume.
        dataBinding.srlBadgeCategoriesContainer.stopRefreshing()
    }

    /**
     * Each resume refills the lists with a new random batch, so the content changes whenever the
     * screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Returns null when error is null or has neither serverError 1 nor an error object. For
     * example, two entries with details "A" and "B" give "A\nB\n".
     */
    override fun processRemoteError(error: ApiErrorResponse?): String? {
        var resMessage: String? = null
        // serverError 1 takes precedence, and any error list is then ignored.
        if (error?.serverError == 1) {
            resMessage = getString(StringResources.stateful_error_title)
        } else if (error?.error != null) {
            val apiError: ApiError = error.error
            // An error object with an empty list gives the generic body text instead of an empty
            // string.
            resMessage = if (apiError.error.isEmpty()) {
                getString(StringResources.error_generic_body)
            } else {
                val builder = StringBuilder()
                for (model in apiError.error) {
                    // Details are appended before the code check, so every entry appears in the
                    // message whether or not its code matches.
                    builder.append(model.details)
                    builder.append("\n")
                    try {
                        val errorCode = model.errorCode?.toInt()
                        // A null code or any code other than 4097 moves on to the next entry; each
                        // matching entry starts the email verification screen, once per match.
                        if (errorCode == null || errorCode != 4097) {
                            continue
                        }
                        callManager.emailVerification(hostActivity).start(hostActivity)
                    } catch (e: NumberFormatException) {
                        callManager.error(
                            hostActivity,
                            ValmedexError(
                                hostActivity.getString(StringResources.error_generic_title),
                                hostActivity.getString(StringResources.error_generic_body),
                                "Close",
                                false
                            )
                        ).start(hostActivity)
                    }
                }
                builder.toString()
            }
        }
        return resMessage
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
