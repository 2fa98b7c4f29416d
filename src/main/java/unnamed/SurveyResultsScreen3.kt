/*
 * Builds the results page of a dynamic survey from an action target spec. It inflates the layout,
 * fills in the title and subtitle, adds one checklist card per feature with a staggered appear
 * animation, and sets up the action buttons. Feature rows and a final action are posted to a
 * handler at growing delays, so cards appear one cascade step apart after inflateResults has
 * returned. Callbacks and the debouncer from the host are stored in fields of the
 * ActionButtonsController base. createScreen always throws, so only inflateResults builds a page.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.animation.LayoutTransition
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexChecklistCard
import com.valmedex.support.helper.LifecyclessDebounceTimer
import kotlin.jvm.internal.Ref

class SurveyResultsScreen3(context: Context) :
    ActionButtonsController(context),
    ScreenPage {

    lateinit var dataBinding: LayoutSurveyDynamicResultsBinding
    /**
     * Handler() binds to the looper of the thread that first uses this property, so that thread
     * must have a looper.
     */
    private val handler by lazy { Handler() }

    override fun createScreen(
        screenSpec: DynamicSurveyScreenModel,
        root: ViewFlipper
    ): View {
        // This screen renders only action target results; plain screen specs must be built by a
        // different screen.
        throw NotImplementedError("This Survey Screen does not support DynamicSurveyScreenModel specs.")
    }

    override fun inflateResults(
        screenSpec: DynamicSurveyScreenActionTargetData,
        root: ViewFlipper
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is not attached here; root only supplies the layout parameters.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.layout_survey_dynamic_results,
            root,
            false
        )
        // Assigned before setupActions runs at the end of this method.
        actionButtonsContainer = dataBinding.llActionsContainer

        val data = screenSpec.title
        dataBinding.tvTitle.text = data
        dataBinding.tvSubtitle.text = screenSpec.subtitle

        val features = screenSpec.features

        val container: LinearLayoutCompat = dataBinding.llChecklistCardContainer

        // Shared between the posted feature rows
        val itemRef = Ref.ObjectRef<ValmedexChecklistCard?>()

        container.run {
            // The container must already have a LayoutTransition from its layout. APPEARING is
            // enabled with one cascade step as its duration, so each card's animation fills the
            // gap before the next card.
            val layoutTransition = layoutTransition
            layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            layoutTransition.setDuration(
                LayoutTransition.APPEARING,
                this@SurveyResultsScreen3.context.resources.getInteger(R.integer.animation_list_cascade_step_duration)
                    .toLong()
            )
        }

        // Each feature row is posted one cascade step after the previous one
        var delay = 0.toLong()
        // For example, with three features and a step of 100 ms, rows are posted at 0, 100 and 200
        // ms, and delay ends at 300.
        features.forEachIndexed { index, feature ->
            handler.postDelayed(
                ChecklistCardAdder(
                    itemRef,
                    this,
                    feature,
                    index,
                    container
                ), delay
            )
            delay += context.resources.getInteger(R.integer.animation_list_cascade_step_duration)
                .toLong()
        }

        // The end action runs one step after the last row; with no features, it is posted with a
        // delay of 0.
        handler.postDelayed(
            CascadeEndAction(
                this,
                28
            ), delay
        )

        setupActions(screenSpec.actions)

        return dataBinding.root
    }

    override fun setScreenResponseCallback(screenResponse: (String, Array<Number>?, Boolean) -> Unit) {
        // Kept in the base class field for the action buttons set up above.
        this.screenResponse = screenResponse
    }

    override fun setScreenDialogCallback(screenDialog: (Dialog?) -> Unit) {
        this.screenDialog = screenDialog
    }

    override fun setDebouncer(debouncer: LifecyclessDebounceTimer?) {
        // A null debouncer leaves any existing debounceTimer in place.
        debouncer?.run {
            debounceTimer = this
        }
    }

    /**
     * This screen ignores dismiss callbacks.
     */
    override fun setDismissCallback(dismissItem: ((Any?) -> Unit)?) {
    }
}
