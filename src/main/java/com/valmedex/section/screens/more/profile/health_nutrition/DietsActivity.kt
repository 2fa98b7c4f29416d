/*
 * Shows a single-choice list of diet options with back and save buttons and a loading bar.
 * doOnCreated sets up the buttons and the selection group using the DietSelectionScreen from
 * createPresenter. onResume asks HealthNutritionViewModel for the diet options and observes the
 * result with a NetworkResultObserver built from the DietsHolder in resumePresenter. Each lazy
 * presenter is created on its first read and then reused. Both setup paths reach the views through
 * the presenter's activity.
 */
package com.valmedex.section.screens.more.profile.health_nutrition

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.DietsAnalytics
import unnamed.CallbackDispatcher
import unnamed.DietSelectionScreen
import unnamed.DietsHolder
import unnamed.DietsScreenLambda
import unnamed.NetworkResultObserver
import unnamed.ResourceIds
import unnamed.SelectionLayoutBinding
import unnamed.StringResources

class DietsActivity : BaseActivity<SelectionLayoutBinding, HealthNutritionViewModel>(){

    override fun layoutToInflate(): Int = ResourceIds.activity_health_nutrition_diets

    override val viewModelClass = HealthNutritionViewModel::class.java

    override fun onResume() {
        super.onResume()
        // fetchDietOptions is requested on every resume, not just the first one, and its result is
        // observed with activityRef.value as the lifecycle owner.
        val presenter = resumePresenter.value
        val activity = presenter.activity
        activity.viewModel.fetchDietOptions().observe(
            activity.activityRef.value,
            NetworkResultObserver(8, activity, presenter)
        )
    }

    /**
     * Calls finish directly instead of super, so the base class's own back handling is skipped.
     */
    override fun onBackPressed() {
        finish()
    }

    override val viewContainer: View get() = dataBinding.container

    companion object{
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun showLoadingIndicator(activity: DietsActivity, show: Boolean) {
            val loadingIndicator: LinearProgressIndicator = activity.dataBinding.loadingIndicator
            loadingIndicator.showCondition(show, false)
        }
    }

    /**
     * Only the vertical system bar insets are applied: with a 24 px status bar and a 48 px
     * navigation bar, the container gets top 24 and bottom 48 and keeps its own left and right
     * padding.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // System bar insets (status, navigation and caption bars)
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        val top = systemInsets.top
        container.setPadding(container.paddingLeft, top, container.paddingRight, systemInsets.bottom)
    }

    @JvmField
    var handler: Handler? = null

    /**
     * Reading bundle before it is assigned throws UninitializedPropertyAccessException, because
     * lateinit has no default value.
     */
    lateinit var bundle: Bundle

    // Resolves to this activity
    val activityRef = lazy { DietsScreenLambda(this, 0).invoke() as DietsActivity }

    // Resolves to the DietSelectionScreen used in doOnCreated
    val createPresenter = lazy { DietsScreenLambda(this, 1).invoke() as DietSelectionScreen }

    // Resolves to the DietsHolder used in onResume
    val resumePresenter = lazy { DietsScreenLambda(this, 2).invoke() as DietsHolder }

    val dispatchHelper = lazy { DietsScreenLambda(this, 3).invoke() as DietsAnalytics }

    override fun doOnCreated() {
        val presenter = createPresenter.value
        val activity = presenter.activity
        val dataBinding = activity.dataBinding
        val saveButton: AppCompatImageButton = activity.dataBinding.btnSaveOption
        // The save button starts in the false state of enableCondition.
        saveButton.enableCondition(false, 1.0f, 0.4f)
        dataBinding.titleText.text = activity.getString(StringResources.food_preferences_diet)
        val backButton: AppCompatImageButton = dataBinding.btnBackOption
        backButton.debounceOrClick(debouncer = activity.debouncer) { DietsScreenLambda(activity, 5).invoke() }
        val saveOptionButton: AppCompatImageButton = dataBinding.btnSaveOption
        saveOptionButton.debounceOrClick(debouncer = activity.debouncer) { CallbackDispatcher(22, activity, presenter).invoke() }
        val behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
        val selectionGroup: ValmedexSelectionGroup = dataBinding.selectionGroup
        selectionGroup.behavior = behavior
        selectionGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
        selectionGroup.callback = presenter.selectionCallback
        // selectionItems is assigned last, so the behaviour, feedback type and callback are
        // already set when the items built from the presenter's dietOptions arrive.
        selectionGroup.selectionItems = DietSelectionScreen.toSelectionItems(presenter.dietOptions)
    }
}
