/*
 * Builds the survey page that shows a daily check-in result: a title, a subtitle, one selectable
 * card per suggested exercise and a positive button. The host hands over its callbacks through the
 * setters, which store them in fields inherited from ActionButtonsController. createView reads
 * cachedSpec while it builds the cards, so setDismissCallback has to run before createView for the
 * cards to get a callback. Building the page from action target data is not supported and throws.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.enable
import kotlin.NotImplementedError

class DailyCheckInResultsScreen(context: Context): ActionButtonsController(context), ScreenPage {

    /**
     * Assigned only in createView, so reading it before the first createView call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: SuggestionBindingBase

    override fun setScreenResponseCallback(screenResponse: (Any, Any, Any) -> Unit) {
        this.host = screenResponse
    }

    override fun setDebouncer(debouncer: LifecyclessDebounceTimer?) {
        if (debouncer != null) {
            // A null debouncer leaves the value already in fab in place instead of clearing it.
            this.fab = debouncer
        }
    }

    override fun createView(
        screenSpec: DynamicSurveyScreenModel,
        root: ViewFlipper
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The flipper is passed so the layout gets its layout params, but attachToParent is false,
        // so the caller must add the returned root itself.
        dataBinding = DataBindingUtil.inflate<SuggestionBindingBase>(
            inflater,
            Layouts.layout_survey_daily_check_in_results,
            root,
            false
        )
        dataBinding.apply {
            this@DailyCheckInResultsScreen.apply {
                // When dailyCheckInReadyData is null, the title, subtitle and cards keep their
                // inflated state, and only the button below is configured.
                screenSpec.dailyCheckInReadyData?.let {
                    txtSuggestionTitle.text = it.title
                    txtSuggestionSubtitle.text = it.subtitle
                    val activities: List<MentalExerciseModel> = it.activities
                    // The function stored by setDismissCallback is read once here and shared by
                    // every card, so a later setDismissCallback call does not reach cards already
                    // built.
                    val callback = cachedSpec as Function1<DynamicSurveyScreenActionTargetData?, Unit>?
                    val container = dataBinding.activitiesContainer
                    // Removes any children the layout declares, so the container ends up holding
                    // exactly one card per activity.
                    container.removeAllViews()
                    for (model in activities) {
                        val card = ValmedexMindfulnessPlanCard(container.context)
                        card.allowQuickOption = false
                        card.allowSelection = true
                        card.mindfulnessExercise = model
                        card.callback = MindfulnessCardCallback(callback, 0)
                        container.addView(card)
                    }
                }

                btnPositive.apply {
                    text = context.getString(Strings.back_to_my_day)
                    enable(1f)
                    setOnClickListener(ClickCallback(this@DailyCheckInResultsScreen, 27))
                }
            }
        }

        // Returns the inflated page, not yet attached to the flipper.
        return dataBinding.root
    }

    override fun createUnsupportedView(
        screenSpec: DynamicSurveyScreenActionTargetData,
        root: ViewFlipper
    ): View {
        // Always throws, because this page is built only from a DynamicSurveyScreenModel.
        throw NotImplementedError("This Survey Screen does not support DynamicSurveyScreenActionTargetData specs.")
    }

    override fun setScreenDialogCallback(screenDialog: Function1<DynamicSurveyScreenActionTargetData?, Unit>) {
        this.spec = screenDialog
    }

    override fun setDismissCallback(callback: Function1<*, Unit>?) {
        // Stored for createView, which passes it to every exercise card it builds.
        this.cachedSpec = callback
    }
}
