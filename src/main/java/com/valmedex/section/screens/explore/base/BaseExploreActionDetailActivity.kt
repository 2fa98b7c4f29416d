package com.valmedex.section.screens.explore.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.getEnum
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.ExploreActionType
import unnamed.NutritionDetailBinding
import unnamed.ResourceIds

/**
 * A fitness, nutrition or mental balance plan's detail screen, opened with the plan's id, cover and
 * the explore area it came from (CallManager.fitnessDetail and the like). The plan is loaded once
 * the screen is created; each screen fills the shared layout itself.
 */
abstract class BaseExploreActionDetailActivity<VM : ViewModel> : BaseActivity<NutritionDetailBinding, VM>() {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    var planId: String? = null

    var coverImageUrl: String? = null

    var exploreArea: ExploreActionType = ExploreActionType.PROGRAMS

    /** Whether the user already follows a custom plan (set from My Day). */
    var hasLoaded = false

    abstract fun loadActionDetail(planId: String)

    abstract fun refreshDetail()

    override fun layoutToInflate(): Int = ResourceIds.activity_explore_action_detail_base

    override val viewContainer: View? get() = dataBinding.root

    override fun initializesArguments(arguments: Bundle) {
        planId = arguments.getString("ACTION_DETAIL_ID")
        coverImageUrl = arguments.getString("ACTION_DETAIL_COVER")
        arguments.getEnum("ACTION_DETAIL_AREA", ExploreActionType.PROGRAMS)?.let { exploreArea = it }
    }

    override fun doOnCreated() {
        dataBinding.btnBackOption.onClickDebounce(debouncer) { finish() }
        planId?.let { loadActionDetail(it) }
    }

    fun setShowLoadingIndicator(show: Boolean) {
        dataBinding.loadingIndicator.showCondition(show, false)
    }

    /** Shows the plan's duration and difficulty block when the plan has both. */
    fun setShowDetailContent(show: Boolean) {
        dataBinding.flActionDetailTopHeader.showCondition(show)
    }
}
