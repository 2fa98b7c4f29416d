/*
 * Lets the user edit disliked ingredients as a cloud of chips, with back, save and add-item
 * buttons and a loading bar. doOnCreated sets up the chips and buttons around the
 * DislikesSaveController from createPresenter and marks its items as not loaded. Each onResume
 * asks HealthNutritionViewModel for the user's dislikes through ApiCallHandler and observes them
 * with a new DislikesObserver. onResult, the ResultListener callback, turns a non-null ingredient
 * list into tags for the cloud view and merges every ingredient by id into the same controller's
 * ingredientEntries. That call also marks the controller's items as loaded.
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
import unnamed.CallbackDispatcher
import unnamed.DislikesActivityFunction
import unnamed.DislikesBinding
import unnamed.DislikesObserver
import unnamed.DislikesSaveController
import unnamed.DislikesSubmitHandler
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.StringResources
import unnamed.ToggleViewState

class DislikesActivity : BaseActivity<DislikesBinding, HealthNutritionViewModel>(), ResultListener<List<IngredientsModel>> {

    override fun layoutToInflate(): Int = ResourceIds.activity_health_nutrition_dislikes

    override val viewModelClass = HealthNutritionViewModel::class.java

    override val viewContainer: View
        get() {
            val container: ConstraintLayout = dataBinding.container
            return container
        }

    companion object{
        const val DEFAULT_MODE = 0
    }

    /**
     * Horizontal insets are ignored: if the system reports top 63 and bottom 0, the container's
     * padding becomes top 63 and bottom 0, and its sides stay unchanged.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // System bar insets (status, navigation and caption bars)
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        val top = systemInsets.top
        container.setPadding(container.paddingLeft, top, container.paddingRight, systemInsets.bottom)
    }

    /**
     * Calls finish without super, which bypasses any back handling in the base class.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The lazy's value is cast to DislikesObserver, and the cast throws ClassCastException if
        // it holds any other type; the dislikes are fetched again on each resume.
        val presenter = resumePresenter.value as DislikesObserver
        val activity = presenter.activity
        ApiCallHandler.observe(
            activity.viewModel.fetchUserDislikes(),
            activity.activityRef.value as DislikesActivity,
            DislikesObserver(activity, 0)
        )
    }

    @JvmField
    var handler: Handler? = null

    @JvmField
    var savedState : Bundle?= null

    fun setShowLoadingIndicator(show: Boolean) {
        val loadingIndicator: LinearProgressIndicator = dataBinding.loadingIndicator
        loadingIndicator.showCondition(show, false)
    }

    // Resolves to this activity
    val activityRef = lazy(DislikesActivityFunction(this, 0))

    // Resolves to the DislikesSaveController used in doOnCreated and onResult
    val createPresenter = lazy(DislikesActivityFunction(this, 1))

    // Resolves to the DislikesObserver used in onResume
    val resumePresenter = lazy(DislikesActivityFunction(this, 2))

    val dispatchHelper = lazy(DislikesActivityFunction(this, 3))

    /**
     * A null list is ignored, so the tags and the loaded flag stay as they were. An empty list
     * still marks the items as loaded and assigns an empty tag list.
     */
    override fun onResult(value: List<IngredientsModel>?) {
        if (value != null) {
            val presenter = createPresenter.value as DislikesSaveController
            presenter.setItemsLoaded(true)
            val activity: BaseActivity<*, *> = presenter.activity
            val cloudTag: ValmedexCloudTag = (activity.dataBinding as DislikesBinding).cloudTagView
            val tags = ArrayList<CloudTagModel>()
            // Each model yields exactly one tag, keyed by its id as text, so two models with the
            // same id give two tags. For example, {id 7, name "Milk", isSelected true} becomes
            // CloudTagModel("Milk", "7", isSelected = true).
            for (model in value) {
                tags.add(CloudTagModel(model.name, model.id.toString(), isSelected = model.isSelected))
                // The matcher accepts entries whose id equals the model's id, and the producer
                // ignores its argument and returns the model. For id 7, replaceOrAdd therefore
                // compares the existing ingredientEntries against id 7.
                val matcher = { item: IngredientsModel -> item.id == model.id }
                val entry = { _: IngredientsModel? -> model }
                presenter.ingredientEntries.replaceOrAdd(matcher, entry)
            }
            // The tags are handed to the view once, after the loop. The view's toggle state is
            // then set from the tuple that then builds from NORMAL and null.
            cloudTag.newTags = tags
            (activity.dataBinding as DislikesBinding).cloudTagView.toggleViewState = then(ToggleViewState.NORMAL, null)
        }
    }

    override fun doOnCreated() {
        val presenter = createPresenter.value as DislikesSaveController
        val activity = presenter.activity
        val dataBinding = activity.dataBinding
        // The flag is set to false here and becomes true only when onResult receives a non-null
        // list.
        presenter.setItemsLoaded(false)
        dataBinding.titleText.text = activity.getString(StringResources.health_nutrition_dislikes_item)
        val backButton: AppCompatImageButton = dataBinding.btnBackOption
        backButton.debounceOrClick(debouncer = activity.debouncer, action = DislikesActivityFunction(activity, 4))
        val saveButton: AppCompatImageButton = dataBinding.btnSaveOption
        saveButton.debounceOrClick(debouncer = activity.debouncer, action = CallbackDispatcher(23, activity, presenter))
        // Chip selection and chip closing go to the same controller whose ingredientEntries
        // onResult fills.
        val chipSelectionBlock = presenter.onChipSelectionBlock
        val cloudTag: ValmedexCloudTag = dataBinding.cloudTagView
        cloudTag.onChipSelectionBlock = chipSelectionBlock
        cloudTag.onChipCloseBlock = presenter.onChipCloseBlock
        cloudTag.tryAgainCallback = DislikesSubmitHandler(activity, 0)
        val addButton: MaterialButton = dataBinding.btnDislikesAddItem
        addButton.debounceOrClick(debouncer = activity.debouncer, action = CallbackDispatcher(24, presenter, dataBinding))
    }
}
