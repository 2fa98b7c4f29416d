/*
 * Renders a share preview card with a category title and icon, an image, a description and a
 * sub-description. Each of these is a property whose setter writes straight into the inflated
 * binding. Every constructor inflates the layout before anything else, so the setters always have
 * a binding to write to. XML attributes, when present, are then applied through the same setters.
 * setData copies a ShareableModel into all four properties in one call.
 */
package com.valmedex.section.widgets.community.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.StyleableIds
import unnamed.ViewShareBinding

class ShareView : FrameLayout {
    /**
     * Assigned in initLayout, with or without attributes. Every property setter below writes
     * through it.
     */
    private lateinit var dataBinding: ViewShareBinding

    @set:JvmName("setCategory")
    var category: CategoryType = CategoryType.ARTICLE
        set(value) {
            field = value
            dataBinding.title.setText(value.text)
            dataBinding.icon.setImageResource(value.icon)
        }

    @set:JvmName("setImage")
    var image: String = ""
        set(value) {
            field = value
            dataBinding.image.loadImage(value)
        }

    @set:JvmName("setDescription")
    var description: String = ""
        set(value) {
            field = value
            dataBinding.description.text = value
        }

    @set:JvmName("setSubDescription")
    var subDescription: String = ""
        set(value) {
            field = value
            dataBinding.subDescription.text = value
        }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(attrs)
    }

    // The layout is inflated whether or not XML attributes are supplied
    private fun initLayout(attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        dataBinding = ViewShareBinding.inflate(
            inflater,
            this,
            true
        )
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.ShareView, 0, 0)
            // The default is ARTICLE's ordinal 0, so a missing attribute selects ARTICLE. An index
            // that matches no entry never runs the setter, and the layout's own title and icon
            // stay.
            val categoryIndex = typedArray.getInt(StyleableIds.ShareView_category, CategoryType.ARTICLE.ordinal)
            CategoryType.entries.forEach { type ->
                if (type.ordinal == categoryIndex) {
                    category = type
                }
            }
            // The XML image is a drawable resource applied to the view directly, so the image
            // property stays an empty string.
            typedArray.getResourceId(StyleableIds.ShareView_image, -1).takeIf { it != -1 }?.let {
                dataBinding.image.setImageResource(it)
            }
            typedArray.getText(StyleableIds.ShareView_description)?.let {
                description = it.toString()
            }
            typedArray.getText(StyleableIds.ShareView_sub_description)?.let {
                subDescription = it.toString()
            }
            // recycle returns the TypedArray to the system, so it must follow the last read.
            typedArray.recycle()
        }
    }

    /**
     * Assigning through the setters updates each view; entityId is not used here.
     */
    fun setData(data: ShareableModel) {
        category = data.category
        image = data.image
        description = data.description
        subDescription = data.subDescription
    }
}
