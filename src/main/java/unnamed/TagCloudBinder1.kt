package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.tuples.then

/**
 * The food search sheet's cloud: typed text searches the survey question's foods, the results
 * (less the ones already chosen) become tags, and a picked tag is the sheet's result.
 */
class TagCloudBinder1(val fragment: SurveyFoodSearchBottomSheet) {
    @set:JvmName("assignChoices")
    var choices: List<DynamicSurveyAnswerTagCloudModel> = emptyList()

    val bottomSheet: SurveyFoodSearchBottomSheet get() = fragment

    val cloudAdapter = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val query = s?.toString().orEmpty()
            val surveyKey = fragment.searchTag ?: return
            if (query.isBlank()) return
            ApiCallHandler.observe(
                fragment.viewModel.searchFood(surveyKey, fragment.searchQuestion, query),
                fragment.viewLifecycleOwner,
                ResultObserver4(0, fragment, this@TagCloudBinder1)
            )
        }
    }

    val changeListener: (Sequence<View>, Boolean) -> Unit = { chips, _ ->
        chips.firstNotNullOfOrNull { chip -> choices.firstOrNull { it.value == chip.tag } }?.let { choice ->
            fragment.sendResult(choice)
            fragment.dismissAllowingStateLoss()
        }
    }

    fun setChoices(value: List<DynamicSurveyAnswerTagCloudModel>) {
        choices = value.filter { !fragment.excludedItems.contains(it.value) }
        fragment.dataBinding.cloudTag.replaceTags = choices.map { CloudTagModel(it.label, it.value, isSelected = false) }
    }
}

typealias FoodSearchViewModelHolder = TagCloudBinder1

typealias TagCloudAdapter = TagCloudBinder1

/** The food search sheet's lazy parts: 1 the cloud binder; 2 the sheet's handler. */
class SurveyFoodSearchInitializer(val sheet: SurveyFoodSearchBottomSheet, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> TagCloudBinder1(sheet)
        else -> android.os.Handler(android.os.Looper.getMainLooper())
    }
}

/** Sets a stateful view's state and its empty-state model. */
fun com.valmedex.experiments.StatefulView<*>.setToggleViewState(state: com.valmedex.support.helper.tuples.NTuple2<ViewState, EmptyStateModel?>) {
    toggleViewState = state
}
