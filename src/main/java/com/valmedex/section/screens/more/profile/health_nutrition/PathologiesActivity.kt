package com.valmedex.section.screens.more.profile.health_nutrition

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ApiCallHandler
import unnamed.PathologiesBinding
import unnamed.PathologiesLazyFactory
import unnamed.PathologiesListManager
import unnamed.PathologiesObserver
import unnamed.PathologiesResumeHandler
import unnamed.PathologiesSaveClick
import unnamed.ResourceIds
import unnamed.StringResources

/**
 * This class manages the current health conditions that a user may have.
 *
 * Reference: [com.valmedex.section.base.BaseActivity]
 * */
class PathologiesActivity : BaseActivity<PathologiesBinding, HealthNutritionViewModel>() {
    var handler: Handler? = null
    var arguments: Bundle? = null

    /**
     * Lazily created helpers; each one is built on the first access to .value.
     * */
    val optionsController = lazy(PathologiesLazyFactory(this, 0))
    val selectionController = lazy(PathologiesLazyFactory(this, 1))
    val resumeController = lazy(PathologiesLazyFactory(this, 2))
    val callbackController = lazy(PathologiesLazyFactory(this, 3))

    override fun doOnCreated() {
        //-- Setup the selection component: the UI itself and the kind of selection to use --//
        with (selectionController.value as PathologiesListManager) {
            val activity = activity
            val activityDataBinding = activity.dataBinding
            // The save button starts disabled until a selection enables it.
            activity.dataBinding.btnSaveOption.enableCondition(false, 1f, 0.4f)
            activityDataBinding.toolbarTitle.text = activity.getString(StringResources.health_nutrition_pathologies_item)
            // The back button gets its own debounced handler, separate from the save handler.
            activityDataBinding.btnBackOption.debounceOrClick(debouncer = activity.debouncer) { PathologiesLazyFactory(activity, 5).invoke() }
            activityDataBinding.btnSaveOption.debounceOrClick(debouncer = activity.debouncer) { PathologiesSaveClick(0, activity, this@with).invoke() }
            with (activityDataBinding.selectionGroup) {
                // Several health conditions can be chosen at once.
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                // The listener is attached before the items are assigned.
                callback = selectionListener
                // The items come from selectionController, which is built on its first .value
                // access at the start of doOnCreated.
                selectionItems = PathologiesListManager.mapToTuples(items)
            }
        }
    }

    override val viewContainer: View get() = dataBinding.container

    /** Reference to the corresponding provider referenced by this activity. */
    override val viewModelClass = HealthNutritionViewModel::class.java

    /** Applies the system bar insets as top and bottom padding of the container. */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        val top = systemBars.top
        container.setPadding(container.paddingLeft, top, container.paddingRight, systemBars.bottom)
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_health_nutrition_pathologies

    /**
     * Back closes the screen directly with finish().
     */
    override fun onBackPressed() = finish()

    /** Fetches the health condition options each time the activity is resumed. */
    override fun onResume() {
        super.onResume()
        // The options are fetched again on every resume, not only at creation, so the list is
        // refreshed after returning to this screen.
        with (resumeController.value as PathologiesResumeHandler) {
            val activity = activity
            // optionsController's value is cast to PathologiesActivity and passed as the second
            // argument. The cast throws if it yields anything else.
            ApiCallHandler.observe(activity.viewModel.fetchHealthConditionOptions(), activity.optionsController.value as PathologiesActivity, PathologiesObserver(activity, 0))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /** Shows or hides the loading indicator. */
        fun setLoading(activity: PathologiesActivity, loading: Boolean) = activity.dataBinding.loadingIndicator.showCondition(loading, false)
    }
}
