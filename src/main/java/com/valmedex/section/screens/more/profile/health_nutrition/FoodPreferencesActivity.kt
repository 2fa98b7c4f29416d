/*
 * Lets the user edit allergies and intolerances as a cloud of ingredient chips, with back, save
 * and add-item buttons and a loading bar. doOnCreated marks the FoodPreferencesCallback's items as
 * not loaded and sets up the buttons and chip handlers around it. It then starts the allergy
 * options request through ApiCallHandler with a FoodPreferencesObserver. onResult, the
 * ResultListener callback, turns a non-null list into tags and merges each ingredient by id into
 * the callback's ingredientEntries. It also marks the items as loaded. The cloud view's retry goes
 * to the view model's allergiesRequest, and allergiesHelper gives typed access to the same
 * callback.
 */
package com.valmedex.section.screens.more.profile.health_nutrition

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.ApiCallHandler
import unnamed.ButtonClickHandler
import unnamed.FoodPreferencesBinding
import unnamed.FoodPreferencesCallback
import unnamed.FoodPreferencesHolder
import unnamed.FoodPreferencesLambda
import unnamed.FoodPreferencesObserver
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.StringResources
import unnamed.ToggleViewState

class FoodPreferencesActivity : BaseActivity<FoodPreferencesBinding, HealthNutritionViewModel>(), ResultListener<List<IngredientsModel>> {

    override fun layoutToInflate(): Int = ResourceIds.activity_health_nutrition_food_preferences

    override val viewModelClass = HealthNutritionViewModel::class.java

    override val viewContainer: View
        get() {
            val container: ConstraintLayout = dataBinding.container
            return container
        }

    companion object{
        const val DEFAULT_MODE = 0
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // System bar insets (status, navigation and caption bars)
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        val top = systemInsets.top
        container.setPadding(container.paddingLeft, top, container.paddingRight, systemInsets.bottom)
    }

    override fun onBackPressed() {
        finish()
    }

    @JvmField
    var handler: Handler? = null

    // Resolves to the FoodPreferencesCallback used in doOnCreated and onResult
    val createPresenter = lazy(FoodPreferencesLambda(this, 1))

    @JvmField
    var savedState : Bundle?= null

    override fun doOnCreated() {

        val presenter = createPresenter.value as FoodPreferencesCallback
        val activity = presenter.activity
        val dataBinding = activity.dataBinding
        // Setting the flag to false before the request below starts keeps it false until a
        // non-null list reaches onResult.
        presenter.setItemsLoaded(false)

        dataBinding.titleText.text = activity.getString(StringResources.food_preferences_allergies_intolerances)
        val backButton: AppCompatImageButton = dataBinding.btnBackOption
        backButton.debounceOrClick(debouncer = activity.debouncer, action = FoodPreferencesLambda(activity, 4))
        val saveButton: AppCompatImageButton = dataBinding.btnSaveOption
        saveButton.debounceOrClick(debouncer = activity.debouncer, action = ButtonClickHandler(15, activity, presenter))
        val chipSelectionBlock = presenter.onChipSelectionBlock
        val cloudTag: ValmedexCloudTag = dataBinding.cloudTagView
        cloudTag.onChipSelectionBlock = chipSelectionBlock
        cloudTag.onChipCloseBlock = presenter.onChipCloseBlock
        // When allergiesRequest is null, the safe call makes try again do nothing. Otherwise retry
        // is called on the existing request.
        cloudTag.tryAgainCallback = { activity.viewModel.allergiesRequest?.retry() }
        val addButton: MaterialButton = dataBinding.btnFoodPreferencesAddItem
        addButton.debounceOrClick(debouncer = activity.debouncer, action = ButtonClickHandler(16, presenter, dataBinding))

        // The allergy options are fetched once, when the screen is created
        val fetchPresenter = resumePresenter.value as FoodPreferencesHolder
        val fetchActivity = fetchPresenter.activity
        ApiCallHandler.observe(
            fetchActivity.viewModel.fetchAllergiesOptions(),
            fetchActivity.activityRef.value as FoodPreferencesActivity,
            FoodPreferencesObserver(fetchActivity, 0)
        )
    }

    /**
     * A null list changes nothing. An empty list marks the items as loaded and assigns no tags.
     * For example, {id 12, name "Peanuts", isSelected false} gives CloudTagModel("Peanuts", "12",
     * isSelected = false), and replaceOrAdd matches existing entries with id 12 against that
     * model.
     */
    override fun onResult(value: List<IngredientsModel>?) {
        if (value != null) {
            val presenter = createPresenter.value as FoodPreferencesCallback
            presenter.setItemsLoaded(true)
            val activity: BaseActivity<*, *> = presenter.activity
            val cloudTag: ValmedexCloudTag = (activity.dataBinding as FoodPreferencesBinding).cloudTagView
            val tags = ArrayList<CloudTagModel>()
            for (model in value) {
                tags.add(CloudTagModel(model.name, model.id.toString(), isSelected = model.isSelected))
                val matcher = { item: IngredientsModel -> item.id == model.id }
                val entry = { _: IngredientsModel? -> model }
                presenter.ingredientEntries.replaceOrAdd(matcher, entry)
            }
            // The tags are assigned once, after every ingredient has been merged. The view's
            // toggle state then comes from the tuple of NORMAL and null.
            cloudTag.newTags = tags
            (activity.dataBinding as FoodPreferencesBinding).cloudTagView.toggleViewState = then(ToggleViewState.NORMAL, null)
        }
    }

    fun setShowLoadingIndicator(show: Boolean) {
        val loadingIndicator: LinearProgressIndicator = dataBinding.loadingIndicator
        loadingIndicator.showCondition(show, false)
    }

    // Resolves to the FoodPreferencesHolder that fetches the allergy options
    val resumePresenter = lazy(FoodPreferencesLambda(this, 2))

    // Resolves to this activity
    val activityRef = lazy(FoodPreferencesLambda(this, 0))

    val dispatchHelper = lazy(FoodPreferencesLambda(this, 3))

    /**
     * Each read casts the same lazily created value, so this returns the instance that
     * createPresenter holds and throws ClassCastException if that instance is not a
     * FoodPreferencesCallback.
     */
    val allergiesHelper get() = createPresenter.value as FoodPreferencesCallback
}
