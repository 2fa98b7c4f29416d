/*
 * Shows one ingredient row with a name and a quantity. initLayout inflates the binding into this
 * view and reads two XML attributes into the private ingredient fields. Callers fill the row
 * through name and quantity, whose setters write straight into the binding and so need initLayout
 * to have run first.
 */
package com.valmedex.section.widgets.custom.valmedex_list_items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import unnamed.ValmedexRecipeIngredientsItemBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexRecipeIngredientsItem : FrameLayout {

    private var ingredientName: String? = null
    private var ingredientQuantity: String? = null
    internal var name: String? = null
        set(value) {
            field = value
            // Null clears the name text.
            dataBinding.tvIngredientName.text = value
        }
    internal var quantity: String? = null
        set(value) {
            field = value
            // Null leaves the previous quantity on screen instead of clearing it.
            value?.let { dataBinding.tvIngredientQuantity.text = it }
        }
    private lateinit var dataBinding: ValmedexRecipeIngredientsItemBinding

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

        // Inflated with attachToParent true, which makes the layout this view's child; this must
        // come before any setter call because the binding is lateinit.
        dataBinding = DataBindingUtil.inflate<ValmedexRecipeIngredientsItemBinding>(
            layInflater,
            ResourceIds.view_recipe_ingredients_item,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val array = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexRecipeIngredientsItem,
                0, 0
            )
            ingredientName = array.getString(StyleableIds.ValmedexRecipeIngredientsItem_ingredientItem_name)
            ingredientQuantity = array.getString(StyleableIds.ValmedexRecipeIngredientsItem_ingredientItem_quantity)

            // Released after the two reads.
            array.recycle()
        }
    }
}
