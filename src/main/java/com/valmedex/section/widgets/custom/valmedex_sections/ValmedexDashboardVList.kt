/*
 * Compound dashboard view that inflates a data-bound layout into itself and drives a title row, a
 * header card, a rest-day card and an item list through property setters. Each setter stores its
 * value and pushes it straight into the binding, so every constructor inflates through initLayout
 * before any setter can run. Header visibility depends on both state and listHeaderData, so both
 * setters recompute it. The header and rest-day cards appear 500 ms later through the view's
 * handler when attached, and at once otherwise, since the handler is then null.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import unnamed.DashboardVListBinding
import unnamed.EmptyStateModel
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewState

class ValmedexDashboardVList<T : Any?, V : Any?> : ConstraintLayout {

    /**
     * Assigned only in initLayout; every setter and the empty-text accessors read it, so using
     * them earlier throws for an uninitialised lateinit property.
     */
    private lateinit var dataBinding: DashboardVListBinding

    internal var showTitle: Boolean = true
        set(value) {
            field = value
            dataBinding.tvDashboardVListCardTitle.showCondition(value)
            dataBinding.clDashboardVListCardTitleContainer.showCondition(value)
        }

    /**
     * A non-null title forces showTitle to true and null hides the row, so showTitle must be set
     * after cardTitle to hide a titled row.
     */
    internal var cardTitle: String? = null
        set(value) {
            field = value
            dataBinding.tvDashboardVListCardTitle.text = value
            showTitle = value != null
        }

    /**
     * Every assignment hands the new callback to the info icon's onClick helper.
     */
    internal var cardTitleOptionCallback: () -> Unit = {}
        set(value) {
            field = value
            dataBinding.ivInfoIcon.onClick(value)
        }

    internal var listHeaderData: VListHeaderData? = null
        set(value) {
            // The delayed check reads state and listHeaderData when it runs, not when posted, so a
            // null header or EMPTY state set within the 500 ms keeps the card hidden.
            field = value
            dataBinding.vDashboardVListHeaderItem.cardData = value
            // setPadding takes pixels, so the top padding is 10 px whatever the screen density;
            // the other sides are kept.
            dataBinding.vDashboardVListHeaderItem.setPadding(dataBinding.vDashboardVListHeaderItem.paddingLeft, 10, dataBinding.vDashboardVListHeaderItem.paddingRight, dataBinding.vDashboardVListHeaderItem.paddingBottom)
            // Shows the header card with a short delay once the card is attached
            dataBinding.vDashboardVListHeaderItem.handler?.postDelayed(
                { dataBinding.vDashboardVListHeaderItem.showCondition(state?.t1 != ViewState.EMPTY && listHeaderData != null) },
                500L
            ) ?: dataBinding.vDashboardVListHeaderItem.showCondition(state?.t1 != ViewState.EMPTY && listHeaderData != null)
        }

    internal var restDay: VListRestDayData? = null
        set(value) {
            // Null clears the field and stashes the card, but leaves in place the top padding set
            // for an earlier non-null value.
            if (null != (value)) {
                field = value

                // Pads this whole view, not the card, to 16 px at the top.
                setPadding(paddingLeft, 16, paddingRight, paddingBottom)

                dataBinding.mcvValmedexDashboardRestDayContainer.tvRestDayCardLabel.text = value.type
                dataBinding.mcvValmedexDashboardRestDayContainer.tvRestDayCardTitle.text = value.title
                dataBinding.mcvValmedexDashboardRestDayContainer.tvRestDayCardDescription.text = value.subtitle

                dataBinding.mcvValmedexDashboardRestDayContainer.clRestDayCard.debounceOrClick("Dashboard") { value.action() }

                // The posted block re-checks restDay, so a null assigned before it runs leaves the
                // card stashed.
                handler?.postDelayed(
                    { if (restDay != null) dataBinding.mcvValmedexDashboardRestDayContainer.root.showView() },
                    500L
                ) ?: dataBinding.mcvValmedexDashboardRestDayContainer.root.showView()
            } else {
                field = null

                dataBinding.mcvValmedexDashboardRestDayContainer.root.stashView()
            }
        }

    /**
     * First is the item list, second a function of (V, T, () -> Unit); both reach the items view
     * as one pair.
     */
    internal var cardItems: Pair<List<T>, (V, T, () -> Unit) -> Unit> = Pair(emptyList(), { _, _, _ -> })
        set(value) {
            field = value

            dataBinding.vDashboardVListCardItems.items = value
            dataBinding.vDashboardVListCardItems.setPadding(dataBinding.vDashboardVListCardItems.paddingLeft, 10, dataBinding.vDashboardVListCardItems.paddingRight, dataBinding.vDashboardVListCardItems.paddingBottom)
            // Whichever of cardItems and state is set last decides the items view's visibility: an
            // empty list hides it here, while any non-null state shows it again.
            dataBinding.vDashboardVListCardItems.showCondition(value.first.isNotEmpty())
        }

    internal var state: NTuple2<ViewState, EmptyStateModel?>? = ViewState.NORMAL then null
        set(value) {
            field = value

            // A null state is stored but changes no view. Example: EMPTY with header data present
            // hides the header yet still shows the items view.
            if (null != value) {
                dataBinding.vDashboardVListHeaderItem.showCondition(value.t1 != ViewState.EMPTY && listHeaderData != null)

                dataBinding.vDashboardVListCardItems.state = value
                dataBinding.vDashboardVListCardItems.setPadding(dataBinding.vDashboardVListCardItems.paddingLeft, 10, dataBinding.vDashboardVListCardItems.paddingRight, dataBinding.vDashboardVListCardItems.paddingBottom)

                dataBinding.vDashboardVListCardItems.showView()
            }
        }

    /**
     * No backing field; reads and writes go straight to the items view.
     */
    internal var cardEmptyTitle: String?
        get() = dataBinding.vDashboardVListCardItems.cardEmptyTitle
        set(value) { dataBinding.vDashboardVListCardItems.cardEmptyTitle = value }

    internal var cardEmptyDesc: String?
        get() = dataBinding.vDashboardVListCardItems.cardEmptyDesc
        set(value) { dataBinding.vDashboardVListCardItems.cardEmptyDesc = value }

    internal var isToday: Boolean = true
        set(value) {
            field = value

            dataBinding.vDashboardVListCardItems.isToday = value
        }

    //region Component Lifecycle

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.dataBinding = DataBindingUtil.inflate<DashboardVListBinding>(
            layoutInflater,
            ResourceIds.view_section_dashboard_v_list,
            this,
            true
        )

        // Without attrs nothing is read, so the title stays null and showTitle's setter never
        // runs, leaving the layout's own visibility.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexDashboardVList, 0, 0)

            // A missing title falls back to "-", which sets showTitle to true until the read below
            // overrides it.
            cardTitle = typedArray.getString(StyleableIds.ValmedexDashboardVList_vList_title) ?: "-"

            dataBinding.vDashboardVListCardItems.cardEmptyTitle = typedArray.getString(StyleableIds.ValmedexDashboardVList_vList_emptyTitle)
            dataBinding.vDashboardVListCardItems.cardEmptyDesc = typedArray.getString(StyleableIds.ValmedexDashboardVList_vList_emptyDesc)

            // Defaults to false, so a view declared in XML hides its title row unless
            // vList_showTitle is true.
            showTitle = typedArray.getBoolean(StyleableIds.ValmedexDashboardVList_vList_showTitle, false)

            // The TypedArray must not be read after recycling.
            typedArray.recycle()
        }
    }

    //endregion

    companion object {
        /** No-op default of the title option callback, until the host assigns one. */
        @JvmStatic
        fun emptyCardTitleCallback(): () -> Unit = {}
    }
}
