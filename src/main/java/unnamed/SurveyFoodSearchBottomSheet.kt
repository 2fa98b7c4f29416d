/*
 * Bottom-sheet dialog that reads a survey tag, a question number and an item list from its
 * arguments and, once created, sets up a chip cloud fed by a search field. The lazily built
 * TagCloudBinder1 supplies both the text watcher for inputLayout and the chip selection listener.
 * A chosen answer leaves through selectAnswer, which hands it to sendResult, and the getters
 * expose the read state and the lazy binder to other code.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler

import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.dialog.bottom_dialogs.survey_food_search.SurveyFoodSearchViewModel
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.tuples.then

class SurveyFoodSearchBottomSheet : BaseBottomSheetDialog<DynamicSurveyAnswerTagCloudModel, SurveyFoodSearchBinding, SurveyFoodSearchViewModel>() {

    val hostActivity by lazy { requireActivity() }
    private val cloudBinderLazy = lazy(SurveyFoodSearchInitializer(this, 1))
    private val deferredInit = lazy(SurveyFoodSearchInitializer(this, 2))
    private var surveyTag: SurveyKey? = null
    private var surveyQuestion = -1
    private var surveyItems: List<String> = ArrayList()
    private var handler: Handler? = null

    val searchTag: SurveyKey? get() = surveyTag
    val searchQuestion: Int get() = surveyQuestion
    val excludedItems: List<String> get() = surveyItems
    val tagAdapterDelegate: Lazy<Any?> get() = cloudBinderLazy

    fun bottomSheetBehavior() = modalBottomSheetBehavior

    fun selectAnswer(answer: DynamicSurveyAnswerTagCloudModel) = sendResult(answer)

    //region Lifecycle

    /**
     * Reads the survey tag, question and items passed to this dialog.
     */
    override fun getArguments(arguments: Bundle) {
        // Each key is read only when present, so absent keys keep null, -1 and an empty list; a
        // null string array also leaves the list empty.
        if (arguments.containsKey(ARG_SURVEY_TAG)) surveyTag = androidx.core.os.BundleCompat.getParcelable(arguments, ARG_SURVEY_TAG, SurveyKey::class.java)
        if (arguments.containsKey(ARG_SURVEY_QUESTION)) surveyQuestion = arguments.getInt(ARG_SURVEY_QUESTION)
        if (arguments.containsKey(ARG_SURVEY_ITEMS)) arguments.getStringArray(ARG_SURVEY_ITEMS)?.let { surveyItems = it.toList() }
    }

    override fun doOnCreated() {
        setCancelable(true)
        // 620 dp is converted for the host activity and truncated to whole pixels.
        bottomSheetBehavior().setPeekHeight(620.dpInPx(baseActivity()).toInt())
        // Reading the lazy value builds the binder on first use; the cast throws if the value is
        // not a TagCloudBinder1.
        val cloudBinder = cloudBinderLazy.value as TagCloudBinder1
        val fragment = cloudBinder.fragment
        val binding = fragment.dataBinding
        binding.inputLayout.addTextChangedListener(cloudBinder.cloudAdapter)
        binding.cloudTag.apply {
            singleLine = true
            onChipSelectionBlock = (fragment.cloudBinderLazy.value as TagCloudBinder1).changeListener
            val hint = fragment.dataBinding.cloudTag.context.getString(R.string.food_search_add_tip_short)
            setToggleViewState(ToggleViewState.EMPTY then EmptyStateModel(R.drawable.ic_vector, hint, null, null, 28))
        }
    }
    //endregion


    //region Constructors / Destructors

    override fun getStyle() = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    override fun getViewModelClass(): Class<SurveyFoodSearchViewModel> {
        return SurveyFoodSearchViewModel::class.java
    }

    override fun onDismiss(dialog: DialogInterface) {
        dataBinding.inputLayout.clearFocus()
        super.onDismiss(dialog)
    }

    override fun layoutToInflate() = R.layout.bottomsheet_food_search

    /**
     * hostActivity is resolved on the first call, so this requires an attached fragment, and the
     * cast throws if the host is not a BaseActivity.
     */
    fun baseActivity(): BaseActivity<*, *> = hostActivity as BaseActivity<*, *>

    //endregion
}

/**
 * Senders must put values under these exact keys for getArguments to see them.
 */
private const val ARG_SURVEY_TAG = "SURVEY_TAG"
private const val ARG_SURVEY_QUESTION = "SURVEY_QUESTION"
private const val ARG_SURVEY_ITEMS = "SURVEY_ITEMS"

typealias FoodTagPickerDialog = SurveyFoodSearchBottomSheet
