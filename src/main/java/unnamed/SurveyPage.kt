/*
 * Defines the contract between the survey book and its question pages as an interface in which
 * every member has a default body. The book hands a page its timer and callbacks through the
 * install members, and each install member adapts them to several setter overloads. A page keeps
 * only what the setters it overrides store, and the rest do nothing. inflate reaches
 * createPageView through createView, whose default throws, so a page that shows a view must
 * override one of them.
 */
package unnamed

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.support.helper.LifecyclessDebounceTimer

/**
 * A survey question page that ValmedexSurveyBook shows. The book calls the install and inflate
 * members; each page overrides its own setters, and the install members hand the book's callbacks
 * to whichever setter the page has. Setters a page does not override do nothing.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
interface SurveyPage {

    // called by the survey book

    fun installDebouncer(timer: LifecyclessDebounceTimer?) {
        // Both setters get the same timer, possibly null, so a page may override either name.
        setDebounceTimer(timer)
        bindDebounceTimer(timer)
    }

    /**
     * The answer callback: question id, question title and the answer.
     */
    fun installCallback(callback: (Int, String, BasePair) -> Unit) {
        setPageResponse(callback)
        // The untyped variant casts its arguments, so a non-Int id, non-String title or
        // non-BasePair answer throws ClassCastException here.
        bindPageResponse { id, title, answer -> callback(id as Int, title as String, answer as BasePair) }
        // the intro page answers with ObjectPair2, which the book routes to its intro callback
        setPageResponse { _: List<DynamicSurveyAnswerModel>, _: Boolean, _: Boolean -> callback(-1, "", ObjectPair2(null, null)) }
        // A non-numeric id becomes -1. For example, id "12", text "70" and unit "kg" reach the
        // book as 12, "" and NumericResponse("70", "kg").
        setPageResponse { id: String, text: String, unit: String? -> callback(id.toIntOrNull() ?: -1, "", NumericResponse(text, unit)) }
        // A model page's id and title come from its question spec, with -1 and "" where they are
        // null.
        setPageResponse { answer: DynamicSurveyAnswerModel?, spec: DynamicSurveyQuestionModel, _: Boolean ->
            callback(spec.id ?: -1, spec.title ?: "", SingleChoiceResponse(answer?.choice, null))
        }
        // A null choices argument becomes an empty list, so the response never carries null
        // choices.
        setPageResponse { tag: String, _: Any, choices: Any? -> callback(tag.toIntOrNull() ?: -1, "", MultiChoiceResponse(choices ?: emptyList<String>(), null)) }
        // The tag cloud handler sends its chosen tags, or an empty list when the answer or its
        // tags are null.
        setResponseHandler { spec, answer, _ ->
            callback(spec?.id ?: -1, spec?.title ?: "", ObjectPair3(answer?.tagCloud ?: emptyList<DynamicSurveyAnswerTagCloudModel>(), null))
        }
    }

    fun installBackCallback(callback: (() -> Any?)?) {
        // Wrapping drops the callback's return value to fit the Unit setters, and a null callback
        // stays null, so every setter then receives null.
        val back: (() -> Unit)? = callback?.let { c -> { c(); Unit } }
        setDismissCallback(back)
        bindCompletionCallback(back)
        setPageCallback(back)
        setOnCompleted(back)
        setOnDismiss(back)
    }

    fun installDialogStrategy(strategy: (MaterialDatePicker<*>) -> Any?) {
        // The strategy's result is discarded so the lambda matches the picker overload of
        // setPageDialog.
        setPageDialog { picker: MaterialDatePicker<*> -> strategy(picker); Unit }
    }

    fun installBottomSheetStrategy(strategy: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit) {
        setPageBottomSheet(strategy)
    }

    /**
     * With neither createView nor createPageView overridden, this call ends in createPageView's
     * exception.
     */
    fun inflate(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View =
        createView(pageSpec, model, root)

    // the pages' own members

    fun createView(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View =
        createPageView(pageSpec, model, root)

    /**
     * The default throws UnsupportedOperationException, so a page the book inflates must override
     * this, createView or inflate.
     */
    fun createPageView(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View =
        throw UnsupportedOperationException("This Survey Page builds no view.")

    fun setDebounceTimer(timer: LifecyclessDebounceTimer?) {}

    fun bindDebounceTimer(debounceTimer: LifecyclessDebounceTimer?) {}

    /**
     * Each overload has its own JvmName because these function types all erase to Function3 on the
     * JVM and the signatures would otherwise clash.
     */
    @JvmName("setPageResponseAnswer")
    fun setPageResponse(pageResponse: (Int, String, BasePair) -> Unit) {}

    @JvmName("setPageResponseList")
    fun setPageResponse(pageResponse: (List<DynamicSurveyAnswerModel>, Boolean, Boolean) -> Unit) {}

    @JvmName("setPageResponseText")
    fun setPageResponse(pageResponse: (String, String, String?) -> Unit) {}

    @JvmName("setPageResponseModel")
    fun setPageResponse(pageResponse: (DynamicSurveyAnswerModel?, DynamicSurveyQuestionModel, Boolean) -> Unit) {}

    @JvmName("setPageResponseTag")
    fun setPageResponse(pageResponse: (String, Any, Any?) -> Unit) {}

    fun bindPageResponse(pageResponse: (Any?, Any?, Any?) -> Unit) {}

    fun setPageResponseHandler(pageResponse: Function3<Uri, Bundle, String, Unit>) {}

    fun setResponseHandler(pageResponse: (DynamicSurveyQuestionModel?, DynamicSurveyAnswerModel?, Boolean?) -> Unit) {}

    /**
     * The setPageDialog overloads get distinct JvmNames because their function types all erase to
     * Function1.
     */
    @JvmName("setPageDialogPicker")
    fun setPageDialog(pageDialog: (MaterialDatePicker<*>) -> Unit) {}

    @JvmName("setPageDialogText")
    fun setPageDialog(pageDialog: (String?) -> Unit) {}

    @JvmName("setPageDialogLayout")
    fun setPageDialog(pageDialog: (RecyclerView.LayoutManager) -> Unit) {}

    @JvmName("setPageDialogDialog")
    fun setPageDialog(pageDialog: (Dialog) -> Dialog) {}

    fun bindPageDialog(pageDialog: (Any?) -> Unit) {}

    fun showPageDialog(pageDialog: Function1<String, Unit>) {}

    @JvmName("setPageBottomSheetTags")
    fun setPageBottomSheet(pageBottomSheet: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit) {}

    @JvmName("setPageBottomSheetText")
    fun setPageBottomSheet(pageBottomSheet: (String, String, String?) -> Unit) {}

    fun bindPageBottomSheet(pageBottomSheet: (Any?, Any?, Any?) -> Unit) {}

    fun showPageBottomSheet(pageBottomSheet: Function3<Uri, Bundle, String, Unit>) {}

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {}

    fun bindCompletionCallback(callback: (() -> Unit)?) {}

    fun setPageCallback(pageCallback: (() -> Unit)?) {}

    fun setOnCompleted(function: (() -> Unit)?) {}

    /**
     * An (() -> Unit)? value satisfies (() -> Any)?, so installBackCallback can pass the same
     * wrapper here as to the other setters.
     */
    fun setOnDismiss(onDismiss: (() -> Any)?) {}

    fun setPageFinishCallback(function: () -> Unit) {}
}

/** Runs [action] now unless a run happened within the debounce window (the pages' click guard). */
fun LifecyclessDebounceTimer.clickDebounce(action: () -> Unit) = debounceRunFirst(action = action)

/** Same guard as [clickDebounce], for the pages' "next" buttons. */
fun LifecyclessDebounceTimer.debounce(action: () -> Unit) = debounceRunFirst(action = action)
