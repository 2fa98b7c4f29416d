/*
 * Shows a recipe as a list of ingredient and preparation sections in a RecyclerView.
 * getItemViewType maps each IngredientsState to one of two codes, and onCreateViewHolder inflates
 * the matching layout into DataBindingViewHolder or DataBindingViewHolder2. onBindViewHolder then
 * fills the holder's container with one custom view per ingredient or step. items must be assigned
 * before the adapter is used, since every callback reads it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.R
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexRecipeIngredientsItem
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexRecipePreparationStep

class RecipeItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException. Replacing it does
     * not notify the adapter on its own.
     */
    lateinit var items: ArrayList<IngredientsState>

    companion object {
        // The codes only need to differ from each other. getItemViewType and onCreateViewHolder
        // must agree on them.
        private const val VIEW_TYPE_INGREDIENTS = 1
        private const val VIEW_TYPE_PREPARATION = 2
    }

    /**
     * Any other IngredientsState subtype throws, so a new state needs a code here and a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
            is IngredientsItem -> VIEW_TYPE_INGREDIENTS
            is PreparationItem -> VIEW_TYPE_PREPARATION
            else -> throw UnsupportedOperationException(".: Invalid Recipe Item Type found.")
        }

    /**
     * The inflated view is not attached to the parent (false), because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_INGREDIENTS -> DataBindingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    ResourceIds.item_recipe_ingredients,
                    parent,
                    false
                )
            )
            VIEW_TYPE_PREPARATION -> DataBindingViewHolder2(
                LayoutInflater.from(parent.context).inflate(
                    ResourceIds.item_recipe_preparation,
                    parent,
                    false
                )
            )
            else -> throw UnsupportedOperationException(".: Invalid Recipe ViewHolder Type found.")
        }

    /**
     * This throws if items has not been assigned yet.
     */
    override fun getItemCount(): Int = items.size

    /**
     * If the holder type and item type do not match, nothing is bound and the row keeps whatever
     * it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is DataBindingViewHolder -> {
                if (item is IngredientsItem) {
                    // The tag stores the position as text, for example "0" for the first row.
                    holder.itemView.tag = position.toString()

                    holder.binding?.apply {
                        // Holders are recycled, so old rows must be removed first. Otherwise a
                        // holder reused from 5 ingredients for a recipe with 3 would show 8.
                        container.removeAllViews()
                        // A null ingredient list leaves the container empty, as does a null
                        // binding.
                        item.ingredients.items?.forEach {
                            val ingredient = ValmedexRecipeIngredientsItem(container.context)
                            ingredient.name = it.name
                            ingredient.quantity = it.quantity
                            container.addView(ingredient)
                        }
                    }
                }
            }

            is DataBindingViewHolder2 -> {
                if (item is PreparationItem) {
                    holder.itemView.tag = position.toString()

                    holder.binding?.apply {
                        container.removeAllViews()
                        // Steps are added in list order, so their on-screen order follows steps.
                        item.info.steps?.forEachIndexed { j, step ->
                            val prep = ValmedexRecipePreparationStep(container.context)
                            prep.step = step
                            // The number passed is the zero-based index: the first step gets 0 and
                            // the third gets 2.
                            prep.stepNumber = j
                            container.addView(prep)
                        }
                    }
                }
            }
        }
    }
}
