/*
 * Builds a dashboard section that shows a titled mindfulness card, a survey-result panel and two
 * card lists, one for custom cards and one for explore cards. Each property setter writes its
 * value into the inflated binding at the moment it is assigned. For that reason `dataBinding` must
 * be inflated in `initLayout` before any setter runs. Property defaults are stored directly in the
 * backing field, so they reach the views only once something assigns the property. Both lists
 * share the empty-state texts read from XML and the `state` value.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.network.models.response.authorized.MyDayMindfulnessSurveyModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import unnamed.EmptyStateModel
import unnamed.StyleableIds
import unnamed.ToggleViewState
import unnamed.ViewSectionDashboardMindfulnessBinding

/**
 *
 * @property T : type of what model the vertical list holds
 *
 *
 * */
@Deprecated("To remove later")
class ValmedexDashboardMindfulnessSection<T, V> : ConstraintLayout {
    /**
     * Created in `initLayout` from every constructor; any setter that runs before that would
     * throw, because the property is still uninitialized.
     */
    private lateinit var dataBinding: ViewSectionDashboardMindfulnessBinding


    internal var cardTitleOptionCallback: (() -> Unit)? = null
        set(value) {
            field = value
            // The new value is captured in the listener. Assigning null still registers a
            // listener, and that listener invokes nothing.
            dataBinding.ivInfoIcon.debounceOrClick("Dashboard") { value?.invoke() }
        }

    internal var openCheckInCallback: (() -> Unit)? = null
        set(value) {
            field = value
            // Tapping the plan card runs whichever check-in callback was captured at the most
            // recent assignment.
            dataBinding.clPlanCard.debounceOrClick("Dashboard") { value?.invoke() }
        }


    internal var cardTitle: String = "-"
        set(value) {
            field = value
            dataBinding.tvCardTitle.text = value
        }

    /*
    * Custom Cards*/
    internal var customCardItems: Pair<List<T>, (V, T, () -> Unit) -> Unit> = listOf<T>() to { _, _, _ -> }
        set(value) {
            field = value
            // The list of items and the per-item callback are handed on as one pair. The callback
            // receives a `V`, the item and a function with no arguments.
            dataBinding.customCardsList.cardItems = value

        }

    /*
    * Explore Cards*/
    internal var exploreCardItems: Pair<List<T>, (V, T, () -> Unit) -> Unit> = listOf<T>() to { _, _, _ -> }
        set(value) {
            field = value
            dataBinding.exploreCardsList.cardItems = value

        }

    /**
     * Assigning this runs `setSurveyData`, which picks which panel to show. The default value
     * never does, because an initializer bypasses the setter.
     */
    internal var surveyResult: MyDayMindfulnessSurveyModel = MyDayMindfulnessSurveyModel(null,null,null)
        set(value) {
            field = value
            setSurveyData()
        }

    internal var state: NTuple2<ToggleViewState, EmptyStateModel?>? = ToggleViewState.NORMAL then null
        set(value) {
            field = value
            // A null state is stored but not forwarded, so both lists keep the state they last
            // received.
            value?.let {
                dataBinding.customCardsList.state = it
                dataBinding.exploreCardsList.state = it
            }
        }


    /**************************** Initializations - Start ********************************/

    constructor(context: Context): super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must come first, since assigning `cardTitle` and the list empty texts below
        // goes through the binding.
        dataBinding = ViewSectionDashboardMindfulnessBinding.inflate(inflater, this, true)

        attrs?.let {

            val attributes = this.context.obtainStyledAttributes(it, StyleableIds.ValmedexDashboardVList, 0, 0)

            // Assigning the property rather than its field runs the setter, so the XML title, or
            // "-" when it is absent, appears in `tvCardTitle` straight away.
            cardTitle = attributes.getString(StyleableIds.ValmedexDashboardVList_vList_title) ?: "-"

            with(dataBinding.customCardsList) {
                // Both lists read the same two styleable attributes, so they always start with
                // identical empty-state texts.
                cardEmptyTitle = attributes.getString(StyleableIds.ValmedexDashboardVList_vList_emptyTitle) ?: "-"
                cardEmptyDesc = attributes.getString(StyleableIds.ValmedexDashboardVList_vList_emptyDesc) ?: "-"
            }

            with(dataBinding.exploreCardsList) {
                cardEmptyTitle = attributes.getString(StyleableIds.ValmedexDashboardVList_vList_emptyTitle) ?: "-"
                cardEmptyDesc = attributes.getString(StyleableIds.ValmedexDashboardVList_vList_emptyDesc) ?: "-"
            }

            // The typed array is released only after all reads are done; reading from it after
            // `recycle` is not allowed.
            attributes.recycle()
        }
    }
    /**************************** Initializations - End ********************************/



    /**************************** Core Logics - Start ********************************/
    private fun setSurveyData() {
        // `surveyResult` has a non-null type, so this block runs on every call.
        surveyResult?.let {
            // Only `result` decides the layout. A model that has other fields set but a null
            // `result`, such as the default (null, null, null), shows the empty container.
            if (it.result != null) {
                dataBinding.clSurveyResult.showView()
                dataBinding.tvSurveyResult.showView()
                dataBinding.mcvValmedexDashboardEmptyContainer.stashView()
            }
            else {
                dataBinding.clSurveyResult.stashView()
                dataBinding.tvSurveyResult.stashView()
                dataBinding.mcvValmedexDashboardEmptyContainer.showView()
            }
        }
    }
    /**************************** Core Logics - End ********************************/

}
