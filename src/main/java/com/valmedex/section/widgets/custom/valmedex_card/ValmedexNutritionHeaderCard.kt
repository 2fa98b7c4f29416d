package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewNutritionHeaderCardBinding

/**
 * Nutrition header card showing a title, a description and an icon.
 */
class ValmedexNutritionHeaderCard : FrameLayout {

    /**
     * data binding used to bind the data with the view
     * and allow ui components (Views) to query the bound objects.
     */
    private lateinit var dataBinding: ViewNutritionHeaderCardBinding

    /**
     * the icon to show into the [dataBinding]
     */
    internal var icon: Int = DrawableResourceIds.ic_placeholder
        set(value) {
            // value is a drawable resource id. ic_placeholder is also the fallback if it cannot be
            // loaded.
            field = value
            dataBinding.ivHeaderCardIcon.loadImage(value, DrawableResourceIds.ic_placeholder)
        }


    /**
     * the description to show into the [dataBinding]
     */
    internal var description: String? = null
        set(value) {
            field = value
            dataBinding.tvHeaderCardDescription.text = value
            // `null?.isNullOrBlank()` is null, and null == false is false. So the description is
            // hidden for null, empty or blank text.
            dataBinding.tvHeaderCardDescription.showCondition(value?.isNullOrBlank() == false)
        }

    /**
     * the title to show into the [dataBinding]
     */
    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.tvHeaderCardTitle.text = value
        }

    /**the [callback] is called when the user clicks on the card. The arrow is shown
     * and the card is clickable only when it is set.
     */
    internal var callback: (() -> Unit)? = null
        set(value) {
            field = value

            // The arrow, focus and clickability all follow whether a callback is set.
            dataBinding.ivHeaderCardArrow.showCondition(value != null,true)
            dataBinding.clHeaderCard.isFocusable = value != null
            dataBinding.clHeaderCard.isClickable = value != null

            // The click handler is registered again on every set. It captures value, so a null
            // callback makes clicks do nothing.
            dataBinding.clHeaderCard.debounceOrClick("Nutrition Plan", "Nutrition Plan Header") {
                value?.invoke()
            }

        }


    /**
     * constructor to instantiate a new [ValmedexNutritionHeaderCard] with
     * only the [context].
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    /**
     * constructor to instantiate a new [ValmedexNutritionHeaderCard] with
     * the [context] and [attrs] gotten from the xml.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Runs from every constructor before any setter, because the setters touch the lateinit
     * dataBinding.
     */
    private fun initLayout(attrs: AttributeSet?) {

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            ResourceIds.view_nutrition_header_card,
            this,
            true
        )

        // XML attributes write straight to the views, not through the title, description and icon
        // properties. Those properties stay at their defaults after inflation, and description
        // visibility is not toggled here.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexNutritionHeaderCard,
                0,
                0
            )

            // A missing title or description attribute shows "-".
            dataBinding.tvHeaderCardTitle.text = typedArray.getString(StyleableIds.ValmedexNutritionHeaderCard_nutritionHeaderCard_title) ?: "-"
            dataBinding.tvHeaderCardDescription.text = typedArray.getString(StyleableIds.ValmedexNutritionHeaderCard_nutritionHeaderCard_description) ?: "-"
            // A missing icon attribute falls back to ic_placeholder.
            dataBinding.ivHeaderCardIcon.loadImage(typedArray.getResourceId(StyleableIds.ValmedexNutritionHeaderCard_nutritionHeaderCard_icon, DrawableResourceIds.ic_placeholder))

            typedArray.recycle()
        }
    }
}
