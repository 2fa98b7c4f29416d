/*
 * Shows a daily nutrition card with three rows (carbs, fat and protein), each made of a label, a
 * value text, an icon and a circular progress indicator. Callers assign one
 * UserMeMyDayWidgetSectionModel per row. Its setter copies the title, the pretty absolute value
 * and the icon into the bound views, using string and drawable resources when the model or a field
 * is null. It then pushes the derived progress into a private Int whose setter updates that row's
 * indicator. The binding is inflated in every constructor, so the row setters only work once
 * construction has finished.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.UserMeMyDayWidgetSectionModel
import com.valmedex.support.helper.extensions.calculatePercentage
import com.valmedex.support.helper.extensions.firstWord
import com.valmedex.support.helper.extensions.image.loadImage
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewDailyNutritionCardBinding
import unnamed.ViewUtils

class ValmedexDailyNutritionCard : FrameLayout {

    /**
     * Lateinit because it is assigned in initLayout, and reading it earlier throws
     * UninitializedPropertyAccessException. Property initializers such as = null and = 0 store the
     * backing field directly without running the custom setters, so construction never reaches
     * dataBinding early.
     */
    private lateinit var dataBinding: ViewDailyNutritionCardBinding

    internal var dailyNutritionCarbsMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value
            // A null model resets the row to the default label, the empty-value text, progress 0
            // and the plain nutrition icon, so assigning null clears values left from an earlier
            // model.
            if (value != null) {
                // A title from the model is preferred over the carbs label resource, and whichever
                // is chosen is passed through firstWord().
                dataBinding.tvCarbsLabel.text = (value.title
                    ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_nutrition_carbs_label, this)).firstWord()
                dataBinding.tvCarbsValue.text = value.absolute?.pretty
                    ?: ViewUtils.getViewString(StringResources.empty_value, this)
                // Progress comes from calculatePercentage on percentage.value and becomes 0 if
                // percentage or its value is null. Assigning through the property rather than the
                // field is what updates pbCarbsProgress.
                cardCarbsProgress = value?.percentage?.value?.calculatePercentage() ?: 0
                // loadImage receives the model's icon together with ic_nutrition as its second
                // argument.
                dataBinding.ivCarbsIcon.loadImage(
                    value.icon,
                    DrawableResourceIds.ic_nutrition
                )
            } else {
                dataBinding.tvCarbsLabel.text =
                    ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_nutrition_carbs_label, this)
                dataBinding.tvCarbsValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                cardCarbsProgress = 0
                dataBinding.ivCarbsIcon.loadImage(
                    DrawableResourceIds.ic_nutrition
                )
            }
        }

    /**
     * Backing value for the carbs indicator; every write, including the 0 from a reset, is
     * forwarded to animateProgressChange.
     */
    private var cardCarbsProgress: Int = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbCarbsProgress, value)
        }

    /**
     * Same flow as the carbs row, but it drives the fat views and cardFatProgress, and the title
     * is used as given.
     */
    internal var dailyNutritionFatMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value
            if (value != null) {
                dataBinding.tvFatLabel.text = value.title
                    ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_nutrition_fat_label, this)
                dataBinding.tvFatValue.text = value.absolute?.pretty
                    ?: ViewUtils.getViewString(StringResources.empty_value, this)
                cardFatProgress = value?.percentage?.value?.calculatePercentage() ?: 0
                dataBinding.ivFatIcon.loadImage(
                    value.icon,
                    DrawableResourceIds.ic_nutrition
                )
            } else {
                dataBinding.tvFatLabel.text =
                    ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_nutrition_fat_label, this)
                dataBinding.tvFatValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                cardFatProgress = 0
                dataBinding.ivFatIcon.loadImage(
                    DrawableResourceIds.ic_nutrition
                )
            }
        }

    private var cardFatProgress: Int = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbFatProgress, value)
        }

    /**
     * Same flow again for protein, driving the protein views and cardProteinProgress.
     */
    internal var dailyNutritionProteinMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value
            if (value != null) {
                dataBinding.tvProteinLabel.text = value.title
                    ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_nutrition_protein_label, this)
                dataBinding.tvProteinValue.text = value.absolute?.pretty
                    ?: ViewUtils.getViewString(StringResources.empty_value, this)
                cardProteinProgress = value?.percentage?.value?.calculatePercentage() ?: 0
                dataBinding.ivProteinIcon.loadImage(
                    value.icon,
                    DrawableResourceIds.ic_nutrition
                )
            } else {
                dataBinding.tvProteinLabel.text =
                    ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_nutrition_protein_label, this)
                dataBinding.tvProteinValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                cardProteinProgress = 0
                dataBinding.ivProteinIcon.loadImage(
                    DrawableResourceIds.ic_nutrition
                )
            }
        }

    private var cardProteinProgress: Int = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbProteinProgress, value)
        }


    /**
     * Each constructor mirrors a FrameLayout constructor and then inflates the layout; this one is
     * for creation in code, without XML attributes.
     */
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

    /**
     * Shared by the three progress setters; it writes the value straight to setProgress with no
     * transition of its own.
     */
    private fun animateProgressChange(progressView: CircularProgressIndicator, value: Int) {
        progressView.setProgress(value)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and the
        // returned binding keeps its views for the setters above.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_daily_nutrition_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexDailyNutritionCard, 0, 0)
            // A TypedArray has to be recycled when finished with so the platform can reuse it.
            array.recycle()
        }
    }

}
