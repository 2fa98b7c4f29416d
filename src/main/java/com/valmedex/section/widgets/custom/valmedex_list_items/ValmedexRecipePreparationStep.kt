/*
 * Shows one recipe preparation step: a step number and its text, with the part before the first
 * colon passed to makeBold. Both properties reach the screen through their setters, which
 * initLayout triggers after inflating the binding by assigning the XML values. stepNumber is kept
 * zero-based, and the shown number is one higher.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.text.makeBold
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.ValmedexRecipePreparationStepBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexRecipePreparationStep : FrameLayout {

    private lateinit var dataBinding: ValmedexRecipePreparationStepBinding

    internal var stepNumber: Int = 0
        set(value) {
            // For example, 0 shows 1 and 4 shows 5.
            field = value
            // Displayed one-based
            dataBinding.tvStepNumber.text = "${value + 1}"
        }
    internal var step: String? = null
        set(value) {
            field = value
            // Null leaves the previous text and styling untouched.
            value?.let {
                with(dataBinding.tvPreparationStep) {
                    // substringBefore returns the whole string when there is no colon, so "Mix:
                    // stir well" passes Mix, while "Stir well" passes all of it.
                    text = value
                    // Bold the label part before the colon
                    makeBold(
                        ArchivoFontIds.archivo_bold,
                        ColorResources.textButton,
                        value.substringBefore(":")
                    )
                }
            }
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

        dataBinding = DataBindingUtil.inflate<ValmedexRecipePreparationStepBinding>(
            layInflater,
            ResourceIds.view_recipe_preparation_step,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val array = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexRecipePreparationStep,
                0, 0
            )
            // Defaults to the current 0, so the setter still runs and shows 1 when the attribute
            // is missing.
            stepNumber =
                array.getInt(StyleableIds.ValmedexRecipePreparationStep_preparationStep_number, stepNumber)
            // A missing step falls back to the current null, so the setter changes nothing.
            step = (
                array.getString(StyleableIds.ValmedexRecipePreparationStep_preparationStep_step)
                    ?: step
                )

            array.recycle()
        }
    }
}
