/*
 * Builds the survey results page shown inside a ViewFlipper. It fills a results card from the
 * screen's profile data, then adds the screen's action buttons through the inherited
 * ActionButtonsController. The host wires callbacks first: the response callback and the debounce
 * timer are stored in inherited fields, and the action callback is ignored. Dialog callbacks and
 * action-target specs are refused by throwing NotImplementedError. createResultsView stores the
 * inflated binding, so the lateinit field is only valid after it has run.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.image.loadImage

class SurveyResultsScreen2(context: Context) : ActionButtonsController(context), ScreenPage {

    lateinit var dataBinding: ShapeableBindingBase

    override fun setScreenResponseCallback(screenResponse: (Any, Any, Any) -> Unit) {
        host = screenResponse
    }

    override fun setDebounceTimer(debounceTimer: LifecyclessDebounceTimer?) {
        // A null timer leaves whatever timer fab already holds unchanged.
        if (debounceTimer != null) {
            fab = debounceTimer
        }
    }

    override fun setDialogCallback(screenDialog: (ScreenDialogType) -> Unit) {
        throw NotImplementedError("This Survey Screen does not support Dialog calls.")
    }

    override fun setActionCallback(function: (Any) -> Unit) {
    }

    override fun createResultsView(
        screenSpec: DynamicSurveyScreenModel,
        root: ViewFlipper
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false, so the returned view is not yet added to the flipper.
        val lk = DataBindingUtil.inflate<ShapeableBindingBase>(inflater, Layouts.layout_survey_initial_results, root, false)
        dataBinding = lk
        // buttonContainer is assigned here, ahead of the showActions call at the end of this
        // method.
        buttonContainer = lk.actionsContainer
        val title = context.getString(Strings.results_title)
        lk.tvResultsTitle.text = title
        val subtitle = context.getString(Strings.results_subtitle)
        lk.tvResultsSubtitle.text = subtitle
        // Without profile data the card keeps only its title and subtitle, while the actions below
        // are still shown.
        screenSpec.profileReadyData?.let { results ->
            val errorListener = FitXyFailureListener(lk)
            // Gain and lose fill both the current and goal weight views, and maintain shows only
            // the current weight. Any other goal falls back to the placeholder image with the
            // failure listener.
            when (results.goal) {
                GoalType.GAIN -> {
                    lk.ivResultsGraph.loadImage(Drawables.card_gain_weight)
                    lk.tvGainCurrentWeight.text = results.currentWeight
                    lk.tvGainCurrentWeight.showView()
                    lk.tvGainGoalWeight.text = results.goalWeight
                    lk.tvGainGoalWeight.showView()
                }

                GoalType.LOSE -> {
                    lk.ivResultsGraph.loadImage(Drawables.card_lose_weight)
                    lk.tvLoseCurrentWeight.text = results.currentWeight
                    lk.tvLoseCurrentWeight.showView()
                    lk.tvLoseGoalWeight.text = results.goalWeight
                    lk.tvLoseGoalWeight.showView()
                }

                GoalType.MAINTAIN -> {
                    lk.ivResultsGraph.loadImage(Drawables.card_mantain_weight)
                    lk.tvMaintainCurrentWeight.text = results.currentWeight
                    lk.tvMaintainCurrentWeight.showView()
                }

                else -> lk.ivResultsGraph.loadImage(null, Drawables.ic_placeholder, errorListener)
            }
            // A null tdee is shown as "0", so the format string always receives a value.
            lk.tvResultsTdee.text = String.format(getLocale(),
                context.getString(Strings.results_tdee_format), (results.tdee ?: 0).toString())
        }
        showActions(screenSpec.actions)
        return dataBinding.root
    }

    override fun createActionTargetView(
        screenSpec: DynamicSurveyScreenActionTargetData,
        root: ViewFlipper
    ): View {
        throw NotImplementedError("This Survey Screen does not support DynamicSurveyScreenActionTargetData specs.")
    }
}
