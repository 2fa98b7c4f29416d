/*
 * Shows a meal slot's calories, fat, protein and carbohydrate as bulleted lines. Assigning
 * nutrients formats each value through compileNutrientValue, which builds the text bullet, value,
 * space, label and hands the bullet-and-value prefix to makeColor with colorPrimary.
 */
package com.valmedex.section.widgets.custom.valmedex_text

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.MealSlotTrackedNutritionFactsModel
import com.valmedex.support.helper.extensions.makeColor
import unnamed.ColorResources
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewMacronutrientsBinding

class ValmedexMacronutrients : FrameLayout {
  private lateinit var dataBinding: ViewMacronutrientsBinding
  internal var nutrients: MealSlotTrackedNutritionFactsModel? = null
    set(value) {
      field = value

      // A null assignment leaves whatever was last bound on screen.
      if (value != null) bindNutrientsData(value)
    }

  constructor(context: Context) : super(context) {
    initLayout(null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initLayout(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    initLayout(attrs)
  }

  private fun initLayout(attrs: AttributeSet?) {
    with(context) {
      val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_macronutrients, this@ValmedexMacronutrients, true, DataBindingUtil.getDefaultComponent())

      attrs?.let {
        val arr = obtainStyledAttributes(it, StyleableIds.ValmedexMacronutrients, 0, 0)

        arr.recycle()
      }
    }
  }

  private fun bindNutrientsData(nutrients: MealSlotTrackedNutritionFactsModel) {
    with(dataBinding) {
      val context = root.context
      // calorie carries its own unit: "450 kcal" splits into ["450", "kcal"], giving "•  450
      // kcal"; a value without a space has no second part, so the label is empty and the text is
      // "•  450 ".
      val cal = nutrients.calorie.split(SPACE)

      val calorie = context.compileNutrientValue(cal.firstOrNull(), null, nutrientLabelString = cal.getOrNull(1))
      calories.text = calorie

      val fat = context.compileNutrientValue(
        value = nutrients.fat,
        nutrientLabel = StringResources.my_day_progress_widget_daily_nutrition_fat_label
      )
      this.fat.text = fat

      val protein = context.compileNutrientValue(
        value = nutrients.protein,
        nutrientLabel = StringResources.my_day_progress_widget_daily_nutrition_protein_label
      )
      this.protein.text = protein

      val carbs = context.compileNutrientValue(
        value = nutrients.carbohydrate,
        nutrientLabel = StringResources.my_day_progress_widget_daily_nutrition_carbs_label
      )
      this.carbs.text = carbs
    }
  }

  /**
   * A resource label wins over nutrientLabelString when both are given. A null value is rendered
   * by the string template as the text null.
   */
  private fun Context.compileNutrientValue(value: String?, nutrientLabel: Int?, nutrientLabelString: String? = null): SpannableString {
    val str = "$NUTRIENT_BULLET_POINT$value$SPACE"

    nutrientLabel?.let {
      return (str + getString(it)).makeColor(this, ColorResources.colorPrimary, str)
    }

    return (str + (nutrientLabelString ?: "")).makeColor(this, ColorResources.colorPrimary, str)
  }

  companion object {
    /**
     * Bullet followed by two spaces; it is part of the prefix passed to makeColor.
     */
    const val NUTRIENT_BULLET_POINT = "•  "
    const val SPACE = " "
  }
}
