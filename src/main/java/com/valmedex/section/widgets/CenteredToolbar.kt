/*
 * Replaces the toolbar's built-in title and logo with its own children that are centered through
 * Toolbar.LayoutParams gravity. A title text, a group title binding, a logo image and a search
 * input can each be added. Each child is created by a private getter the first time it is needed,
 * added to the toolbar once, and reused after that. Children that are never requested are never
 * added. Reading the title also goes through that getter, so calling getTitle adds an empty title
 * view if none exists yet.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getDimen
import unnamed.CommunityGroupToolbarTitleBinding
import unnamed.ContextColors
import unnamed.ColorResources
import unnamed.DimenIds
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleRes

class CenteredToolbar : Toolbar {

    /**
     * This is initialized only inside getGroupTitle, which checks isInitialized first, so read it
     * through that getter.
     */
    private lateinit var groupTitle: CommunityGroupToolbarTitleBinding

    /**
     * These stay null until their getter first runs; a null value means the view has not been
     * added to the toolbar.
     */
    private var centeredLogoImageView: ImageView? = null
    private var centeredTitleTextView: TextView? = null
    private var centeredSearchInput: InputLayout? = null

    private val centeredTitle get() = getCenteredTitleTextView().text.toString()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the text of the centered view, not the base Toolbar title, which these overrides
     * never set.
     */
    override fun getTitle() = centeredTitle

    override fun setTitle(resId: Int) = setCenteredTitle(resources.getString(resId))

    override fun setTitle(title: CharSequence) = setCenteredTitle(title)

    /**
     * The logo goes into the centered image view, so the base Toolbar logo stays unset.
     */
    override fun setLogo(resId: Int) = setCenteredLogo(resId)

    // Child views are built and added to the toolbar on first access
    private fun getCenteredTitleTextView(): TextView {
        if ((centeredTitleTextView == null)) {
            centeredTitleTextView = buildCenteredTitleTextView()
            addView(centeredTitleTextView)
        }
        // The branch above has just assigned the field if it was null, so it is non-null here.
        return centeredTitleTextView!!
    }

    private fun getGroupTitle(): CommunityGroupToolbarTitleBinding {
        // The binding is inflated without a parent, so its root is added here exactly once.
        if (!::groupTitle.isInitialized) {
            groupTitle = buildGroupTitle()
            addView(groupTitle.root)
        }
        return groupTitle
    }

    private fun getCenteredLogoImageView(): ImageView {
        if ((centeredLogoImageView == null)) {
            centeredLogoImageView = buildCenteredLogoImageView()
            addView(centeredLogoImageView)
        }
        return centeredLogoImageView!!
    }

    private fun getSearchInput(): InputLayout {
        if ((centeredSearchInput == null)) {
            centeredSearchInput = buildSearchInput()
            addView(centeredSearchInput)
        }
        return centeredSearchInput!!
    }

    private fun setCenteredTitle(newTitle: CharSequence) = getCenteredTitleTextView().setText(newTitle)

    /**
     * Only the title is applied to the binding, and the group title view is added on the first
     * call.
     */
    fun setGroupTitle(img: String, title: String) {
        getGroupTitle().titleText.text = title
    }

    /**
     * Every call returns the same InputLayout, which is built and added on the first call.
     */
    fun setSearch(): InputLayout {
        return getSearchInput()
    }

    private fun setCenteredLogo(newLogo: Int) = getCenteredLogoImageView().setImageResource(newLogo)

    /**
     * The text is single-line and cut with an ellipsis at the end. Gravity is set on both the text
     * and the layout params, so the view is centered inside the toolbar and the text is centered
     * inside the view.
     */
    private fun buildCenteredTitleTextView() = TextView(context).apply {

        setTextAppearance(StyleRes.Button)
        setTextColor(ColorResources.textButton.getColor(context))
        setSingleLine()
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END

        // Inside a Toolbar subclass, LayoutParams resolves to Toolbar.LayoutParams, whose gravity
        // lets the toolbar center this child.
        layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    private fun buildGroupTitle(): CommunityGroupToolbarTitleBinding {
        // attachToRoot is false and there is no parent, so the root comes back detached and
        // getGroupTitle adds it.
        val binding: CommunityGroupToolbarTitleBinding = DataBindingUtil.inflate(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                ResourceIds.community_group_toolbar_title,
                null, false,
                DataBindingUtil.getDefaultComponent()
        )

        return binding
    }

    private fun buildSearchInput(): InputLayout {
        return InputLayout(context).apply {
            boxBackgroundColor = ColorResources.widgetbg04_alpha50
            boxStrokeColor = ColorResources.widgetbg04_alpha50
            startIconDrawable = DrawableResourceIds.ic_search_2
            startIconTint = ColorResources.text04
            hintColor = ContextColors.getColor(context, ColorResources.text03)
            hint = context.getString(StringResources.btn_search)
            isHintEnabled = false
            inputType = InputLayout.TYPE_SEARCH
            paddingHorizontal = DimenIds.small_normal_spacing.getDimen(context)
            paddingVertical = DimenIds.normal_small_spacing.getDimen(context)

            // The search box fills the remaining width and keeps an end margin taken from a
            // dimension resource.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = DimenIds.medium_medium_spacing.getDimen(context).toInt()
                gravity= Gravity.CENTER
            }
        }
    }

    /**
     * The width is fixed at 150 passed through dpInPx and truncated to an Int, and the height
     * wraps the image.
     */
    private fun buildCenteredLogoImageView() = AspectRatioImageView(context).apply {
        layoutParams = LayoutParams(
                150f.dpInPx(context).toInt(),
                LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }
}
