package unnamed

import android.app.Dialog
import android.view.View
import android.widget.ViewFlipper
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionConfirmation
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenModel
import com.valmedex.support.helper.LifecyclessDebounceTimer

/**
 * A survey result screen that ValmedexSurveyBook shows. Like SurveyPage: the book calls the
 * install and inflate members, which hand its callbacks to whichever setter the screen has.
 * Setters a screen does not override do nothing.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
interface ScreenPage {

    // called by the survey book

    fun installDebouncer(timer: LifecyclessDebounceTimer?) {
        setDebounceTimer(timer)
        setDebouncer(timer)
    }

    /**
     * The action callback: what the tapped action does, its title and the target screen.
     */
    fun installCallback(callback: (CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit) {
        setTargetActionCallback(callback)
        setScreenResponseCallback { target: Any, title: Any, data: Any -> callback(target as CallbackTarget, title as String?, data as DynamicSurveyScreenActionTargetData?) }
        // the result screens' action buttons (ActionCallback 13) send untouched actions here, a null title or
        // target screen too (set after the line above, whose lambda takes neither)
        (this as? ActionButtonsController)?.screenResponse = callback
    }

    fun installDialogStrategy(strategy: (BaseDialogFragment<*, *>) -> Any?) {
        setScreenDialogCallback { dialog: BaseDialogFragment<*, *> -> strategy(dialog); Unit }
        // the confirmation sheet of an action button (ActionCallback 13) goes to the strategy as it is
        (this as? ActionButtonsController)?.screenDialog = strategy
    }

    fun installDailyCheckInScreenStrategy(suggestion: ((MentalExerciseModel) -> Any?)?) {
        val dismiss: ((MentalExerciseModel) -> Unit)? = suggestion?.let { s -> { exercise: MentalExerciseModel -> s(exercise); Unit } }
        setDismissCallback(dismiss)
    }

    fun inflate(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View = createView(screenSpec, root)

    fun inflateTarget(screenSpec: DynamicSurveyScreenActionTargetData, root: ViewFlipper): View = createTargetView(screenSpec, root)

    // the screens' own members

    fun createView(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View = createResultsView(screenSpec, root)

    fun createResultsView(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View = createScreen(screenSpec, root)

    fun createScreen(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View =
        throw UnsupportedOperationException("This Survey Screen builds no view.")

    fun createTargetView(screenSpec: DynamicSurveyScreenActionTargetData, root: ViewFlipper): View = createActionTargetView(screenSpec, root)

    fun createActionTargetView(screenSpec: DynamicSurveyScreenActionTargetData, root: ViewFlipper): View = inflateResults(screenSpec, root)

    fun inflateResults(screenSpec: DynamicSurveyScreenActionTargetData, root: ViewFlipper): View = createUnsupportedView(screenSpec, root)

    fun createUnsupportedView(screenSpec: DynamicSurveyScreenActionTargetData, root: ViewFlipper): View =
        throw UnsupportedOperationException("This Survey Screen does not support DynamicSurveyScreenActionTargetData specs.")

    fun setDebounceTimer(timer: LifecyclessDebounceTimer?) {}

    fun setDebouncer(debouncer: LifecyclessDebounceTimer?) {}

    fun setOnScreenResponse(screenResponse: (DynamicSurveyScreenActionTargetData?, String?, DynamicSurveyScreenActionConfirmation?) -> Unit) {}

    @JvmName("setScreenResponseCallbackAny")
    fun setScreenResponseCallback(screenResponse: (Any, Any, Any) -> Unit) {}

    @JvmName("setScreenResponseCallbackValues")
    fun setScreenResponseCallback(screenResponse: (String, Array<Number>?, Boolean) -> Unit) {}

    fun setActionCallback(function: (Any) -> Unit) {}

    fun setTargetActionCallback(callback: (CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit) {}

    @JvmName("setDialogCallbackChoice")
    fun setDialogCallback(screenDialog: (Boolean) -> Unit) {}

    @JvmName("setDialogCallbackFragment")
    fun setDialogCallback(screenDialog: (ScreenDialogType) -> Unit) {}

    @JvmName("setScreenDialogCallbackFragment")
    fun setScreenDialogCallback(screenDialog: (BaseDialogFragment<*, *>) -> Unit) {}

    @JvmName("setScreenDialogCallbackDialog")
    fun setScreenDialogCallback(screenDialog: (Dialog?) -> Unit) {}

    @JvmName("setScreenDialogCallbackTarget")
    fun setScreenDialogCallback(screenDialog: Function1<DynamicSurveyScreenActionTargetData?, Unit>) {}

    fun setCompletionCallback(callback: ((Int) -> Unit)?) {}

    @JvmName("setDismissCallbackAny")
    fun setDismissCallback(dismissItem: ((Any?) -> Unit)?) {}

    @JvmName("setDismissCallbackSome")
    fun setDismissCallback(callback: Function1<*, Unit>?) {}
}

/** The dialog a result screen hands to the book's screen dialog callback. */
typealias ScreenDialogType = BaseDialogFragment<*, *>

/** The weight goal of the profile-ready result. */
typealias GoalType = SurveyProfileGender
