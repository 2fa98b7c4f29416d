/*
 * Inflates a help box with a title row and a contact line, and reports taps on its container
 * through callback. Every constructor goes through initLayout, which inflates the binding, reads
 * the optional XML attributes into the content fields and then calls bindData to show them. The
 * title and contact setters later replace the shown text, and fall back to the XML values when set
 * to null.
 */
package com.valmedex.section.widgets.custom.valmedex_help

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.underline
import unnamed.DrawableResourceIds
import unnamed.ValmedexHelpBinding
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds

class ValmedexHelp : FrameLayout {

    private var contentTitle: String? = null
    private var contentContact: String? = null
    internal var contact: String? = null
        set(value) {
            field = value
            // A non-null value is shown through underline with helpEmail; null falls back to the
            // XML contact, and if that is also null the text is cleared.
            dataBinding.tvHelpContact.text = (value?.underline(helpEmail))
                ?: contentContact?.underline(helpEmail)
        }
    internal var title: String? = null
        set(value) {
            field = value
            // Null restores the title read from XML.
            dataBinding.tvHelpTitle.text = value ?: contentTitle
        }
    internal var titleIcon: Int? = null
        set(value) {
            field = value
            // Null leaves the current icon in place; a non-null id goes in the start slot, and the
            // zeros leave the other three slots empty.
            if (value != null)
                dataBinding.tvHelpTitle.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
        }
    private lateinit var dataBinding: ValmedexHelpBinding
    /**
     * Resolved on first use, which is the bindData call during construction.
     */
    private val helpEmail: String by lazy { context.getString(StringResources.valmedex_email) }
    private var contentTitleIcon: Int = DrawableResourceIds.ic_vector

    /**
     * Called on a tap with the container's view id and the label Help; the default does nothing.
     */
    internal var callback: (
        Int,
        String
    ) -> Unit = { _, _ ->
    }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val layInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the inflated layout its child; the setters above write to
        // this binding, so they must not run before initLayout.
        dataBinding = DataBindingUtil.inflate<ValmedexHelpBinding>(
            layInflater,
            ResourceIds.view_help,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            // Passing 0 for both style arguments reads only values given in the XML attributes; a
            // missing icon keeps ic_vector.
            val array = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexHelp,
                0, 0
            )
            contentTitle = array.getString(StyleableIds.ValmedexHelp_help_title)
            contentContact = array.getString(StyleableIds.ValmedexHelp_help_contact)
            contentTitleIcon =
                array.getResourceId(StyleableIds.ValmedexHelp_help_titleIcon, DrawableResourceIds.ic_vector)

            // The TypedArray is released here and must not be read afterwards.
            array.recycle()
        }

        // Runs after the attributes are read, so the XML values appear first; without attrs both
        // texts stay null and the icon is ic_vector.
        bindData()
    }

    private fun bindData() {
        with(dataBinding) {
            tvHelpTitle.text = contentTitle
            tvHelpTitle.setCompoundDrawablesWithIntrinsicBounds(contentTitleIcon, 0, 0, 0)
            tvHelpContact.text = contentContact?.underline(helpEmail)
            clValmedexHelpContainer.debounceOrClick("Help") {
                // The callback property is read at tap time, so a callback assigned after
                // construction still takes effect.
                callback(clValmedexHelpContainer.id, "Help")
            }
        }
    }

    companion object {
        /**
         * The default help callback: ignores the event.
         */
        fun handleChipSelectionLambda(id: Int?, text: String?) {
        }
    }
}
