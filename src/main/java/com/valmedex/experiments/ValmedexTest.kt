/*
 * Supplies a concrete state view whose content is a summary binding with fixed text. The error and
 * empty layouts built by the base class get fixed subtitles, a retry label and a debounced click
 * action. All of this setup happens in initChildBinding, which the base constructor calls after it
 * has inflated the state layouts.
 */
package com.valmedex.experiments

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.ButtonCardBinding
import unnamed.ButtonClickAction2
import unnamed.ResourceIds
import unnamed.StatefulEmptyBinding
import unnamed.StringResources
import unnamed.UserSummaryBinding

class ValmedexTest : StatefulView<UserSummaryBinding> {

    companion object {
        const val DEFAULT_STATE_INDEX = 0
    }

    /**
     * These getters have no backing fields, so they return these ids even while the base
     * constructor reads them.
     */
    override val emptyLayoutToInflate: Int
        get() = ResourceIds.layout_stateful_widget_empty
    override val errorLayoutToInflate: Int
        get() = ResourceIds.layout_stateful_widget_error
    override val loadingLayoutToInflate: Int
        get() = ResourceIds.layout_stateful_widget_loading
    lateinit var dataBinding: UserSummaryBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun initChildBinding(): ViewDataBinding {
        // Inflated without attaching; the base class adds the root to its flipper at index 0.
        dataBinding = UserSummaryBinding.inflate(inflater, this, false)
        with(dataBinding) {
            summaryText.text = "ESTOU AQUIII"
        }
        // The safe casts and ?.apply skip this setup when the state layouts were not built or have
        // another binding type.
        with(getErrorBinding() as? ButtonCardBinding) {
            this?.apply {
                subtitleText.text = "ERROR"
                button.text = button.context.getString(StringResources.btn_retry)
                button.isClickable = true

                button.debounceOrClick(pageName = "Acmefitt Test", action = { ButtonClickAction2(button, 5)() })
            }
        }
        with(getEmptyBinding() as? StatefulEmptyBinding) {
            this?.apply {
                subtitleText.text = "EMPTY"
                button.text = button.context.getString(StringResources.btn_retry)
                button.isClickable = true

                button.debounceOrClick(pageName = "Acmefit Test", action = { ButtonClickAction2(button, 4)() })
            }
        }
        return dataBinding
    }


    /**
     * No attributes are read, so allowStateChanges keeps its default and the state layouts are
     * always built.
     */
    override fun initStyleable(context: Context, attrs: AttributeSet) {
    }

}
