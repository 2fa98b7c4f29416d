/*
 * A FrameLayout section that inflates its data-bound layout into itself and fills it from a
 * MyDayEatSectionOffMealModel. Every constructor runs initLayout first, so the binding exists
 * before cardData can be assigned. Setting cardData puts the title in the section's own text view.
 * It hands the card title, calories text and callback to the nested off-meal card.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import unnamed.ValmedexNutritionOffMealSectionBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexNutritionOffMealSection : FrameLayout {

    private lateinit var dataBinding: ValmedexNutritionOffMealSectionBinding

    constructor(context: Context): super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    internal var cardData: MyDayEatSectionOffMealModel? = null
        set(value) {
            field = value

            // A null model is stored, but the views keep whatever an earlier model wrote.
            value ?: return

            dataBinding.tvSectionTitle.text = value.title
            dataBinding.cardOffMeal.title = value.cardTitle
            dataBinding.cardOffMeal.description = value.cardCalories
            dataBinding.cardOffMeal.nutritionOffMealCallback = value.callback
        }

    private fun initLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater: LayoutInflater = layoutInflater
        // Attaching to this view makes the inflated layout its child; the cardData setter relies
        // on this lateinit binding being set here.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_nutrition_off_meal_section,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )
        attrs ?: return

        // No attribute is read from the array; it is only obtained and then recycled, as
        // obtainStyledAttributes requires.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexNutritionOffMealSection, 0, 0)
        typedArray.recycle()
    }
}
