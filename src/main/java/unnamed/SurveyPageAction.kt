package unnamed

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel

/** The cloud tag survey page, as its button listeners name it. */
typealias TagCloudSurveyHandler = SurveyCloudTagPage

/**
 * A survey page button's action, run through the page's debouncer; [kind] picks the branch.
 * 0 and 1 are the cloud tag page: 0 (Next) answers the question with the chosen tags, 1 opens the
 * sheet that adds tags, which hands each picked answer to the page's add-tag callback.
 */
class SurveyPageAction private constructor(
    val owner: Any,
    val page: DynamicSurveyQuestionModel?,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : () -> Unit {

    constructor(owner: TagCloudSurveyHandler, page: DynamicSurveyQuestionModel, kind: Int) : this(owner, page, kind, Unit)

    /** ClickCallback's form: 7 the radio icon page's back arrow, 13 the cloud tag page's close button. */
    constructor(owner: Any, kind: Int) : this(owner, null, kind, Unit)

    override fun invoke() {
        when (kind) {
            0 -> (owner as TagCloudSurveyHandler).pageResponse?.invoke(page, DynamicSurveyAnswerModel(tagCloud = owner.selectedTags.toList()), true)
            1 -> (owner as TagCloudSurveyHandler).bottomSheet?.invoke(page?.id ?: -1, owner.closeTagCallback, owner.selectedTags.map { it.value })
            7 -> (owner as RadioIconSurveyPage).dismissCallback?.invoke()
            13 -> (owner as TagCloudSurveyHandler).pageCallback?.invoke()
            else -> error("SurveyPageAction: no branch for kind $kind")
        }
    }
}

/** The radio icon page, as ClickCallback 18 (its back arrow) names it. */
internal typealias SurveyInputPage = RadioIconSurveyPage
