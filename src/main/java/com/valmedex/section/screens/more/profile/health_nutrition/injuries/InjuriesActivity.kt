/*
 * Shows the user's injuries in a vertical list that reloads from the view model on
 * swipe-to-refresh and each time the screen resumes. doOnCreated wires the header buttons, the
 * list and the new-injury button. onRefresh starts fetchMyInjuries and observes it through a
 * ScreenResultObserver. The activity is also a ResultListener, and in onResult an error starts
 * another fetch. The adapter and helpers are built lazily from this activity, so placeholderItems
 * must be set before the adapter is first read.
 */
package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import com.valmedex.network.models.response.authorized.PhysicalImpairmentModel
import androidx.core.view.WindowInsetsCompat
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import unnamed.ApiCallHandler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.InjuriesActivityRef2
import unnamed.InjuriesAdapter
import unnamed.InjuriesAnalytics
import com.valmedex.section.screens.more.appointments.AppointmentsActivity
import unnamed.ActivityHealthNutritionInjuriesBinding as ListScreenBinding
import unnamed.MyInjuriesBehaviour
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.ScreenResultObserver
import unnamed.StringResources

class InjuriesActivity : BaseActivity<ListScreenBinding, HealthNutritionViewModel>(), ResultListener<Pair<*, *>>,
    ErrorHandler {

    /**
     * The adapter receives this value only when adapter is first read in doOnCreated, so later
     * assignments don't reach it through the constructor.
     */
    var placeholderItems: List<Any>? = null

    /**
     * Starts empty and is read when the new-injury button is tapped, so the extra holds whatever
     * list is here at that moment.
     */
    var injuries: List<PhysicalImpairmentModel> = listOf()

    lateinit var resourcesHolder: ResourcesHolder

    lateinit var bundle: Bundle

    private val activity: InjuriesActivity by lazy { this }

    val adapter: InjuriesAdapter by lazy { InjuriesAdapter(activity, placeholderItems) }

    private val createHelper: MyInjuriesBehaviour by lazy { MyInjuriesBehaviour(this) }

    private val refreshHelper: InjuriesActivityRef2 by lazy { InjuriesActivityRef2(this) }

    /** The screen's analytics, read by the item click callback (SelectionCallback kind 18). */
    val loadingLazy = lazy { InjuriesAnalytics(this) }

    override fun doOnCreated() {
        // All setup goes through host, the activity that createHelper exposes, rather than through
        // this directly.
        val host = createHelper.activity
        val binding = host.dataBinding
        setupSwipeToRefreshLayout(
            binding.srlInjuriesContainer,
            host.activity,
            host.resourcesHolder
        )
        binding.titleText.text = host.getString(StringResources.health_nutrition_injuries_item)
        binding.btnBackOption.debounceOrClick(debouncer = host.debouncer) {
            host.finish()
        }
        binding.btnAppointmentsOption.debounceOrClick(debouncer = host.debouncer) {
            host.startActivity(Intent(host, AppointmentsActivity::class.java))
        }
        with(binding.listView) {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the subclass also refuses
            // horizontal scrolling.
            layoutManager = InjuriesLayoutManager(context, 1, false)
            // The guard keeps the two 4dp spacing decorations from stacking up if this setup runs
            // again on the same RecyclerView.
            if (itemDecorationCount <= 0) {
                addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 4.0F.dpInPx(context)))
                addItemDecoration(SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 4.0F.dpInPx(context)))
            }
            clipChildren = false
            adapter = host.adapter
        }
        binding.btnNewInjury.debounceOrClick(debouncer = host.debouncer) {
            // The body parts the list loaded go along for the new injury's first step.
            host.startActivity(Intent(host, InjuryActivity::class.java).putExtra("PHYSICAL_IMPAIRMENTS", host.injuries.toTypedArray()))
        }
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass = HealthNutritionViewModel::class.java

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // system bar insets
        val combinedInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = dataBinding.container
        // Only the top and bottom take the system bar insets, and the side padding keeps its
        // current values.
        container.setPadding(
            container.paddingLeft,
            combinedInsets.top,
            container.paddingRight,
            combinedInsets.bottom
        )
        // The pull-to-refresh spinner comes to rest below the status bar plus a toolbar-height
        // gap. With a 24px top inset and a 56px action bar, it ends at 80px.
        dataBinding.srlInjuriesContainer.setProgressViewOffset(
            true,
            0,
            combinedInsets.top + actionBarSize().toInt()
        )
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_health_nutrition_injuries
    }

    /**
     * Finishes without calling super, so back always closes this screen.
     */
    override fun onBackPressed() {
        this.finish()
    }

    override fun onRefresh() {
        val host = refreshHelper.activity
        ApiCallHandler.observe(host.viewModel.fetchMyInjuries(), host.activity, ScreenResultObserver(host, 24))
        // The swipe spinner is stopped right after the fetch is observed, not when its result
        // arrives. loadingIndicator is a separate progress view.
        dataBinding.srlInjuriesContainer.stopRefreshing()
    }

    /** Opens the appointments history (InjuriesLambda kind 7). */
    fun clickHandler() = startActivity(Intent(this, AppointmentsActivity::class.java))

    fun setShowLoadingIndicator(showIndicator: Boolean) {
        this.dataBinding.loadingIndicator.showCondition(showIndicator, false)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground, including the first one after creation, starts a fresh
        // fetch.
        onRefresh()
    }

    override fun onResult(result: Pair<*, *>) {
        val (_, error) = result
        // Only the second element of the pair is checked. Any non-null error starts a new fetch,
        // and a result without an error is ignored here.
        if (error != null) {
            onRefresh()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
