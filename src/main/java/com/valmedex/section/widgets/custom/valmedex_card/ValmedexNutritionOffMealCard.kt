package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.Shimmer
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewNutritionOffMealCardBinding

/**
 * Off-meals card built on ShimmerFrameLayout, so the whole card can shimmer while a click is
 * handled.
 */
class ValmedexNutritionOffMealCard : ShimmerFrameLayout {

    /**
     * data binding used to bind the data with the view
     *  and allow ui components (Views) to query the bound objects.
     */
    private lateinit var dataBinding: ViewNutritionOffMealCardBinding

    /**
     * the [title] text shown into the [dataBinding].
     */
    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.tvOffMealsTitle.text = value
        }

    /**
     * the [description] text shown into the [dataBinding].
     */
    internal var description: String? = null
        set(value) {
            field = value
            dataBinding.tvOffMealsDescription.text = value
        }

    /**the callback is called when the card is clicked. The card shows its loading state
     * until the function passed to the callback is invoked.
     */
    internal var nutritionOffMealCallback: (NutritionOffMealCardAction, ValmedexNutritionOffMealCard, () -> Unit) -> Unit =
        { _, _, _ -> }
        set(value) {
            // The click handler is only registered when this is assigned. With the default
            // callback the card has no click handler.
            field = value

            dataBinding.clOffMealsCard.debounceOrClick("Nutrition Plan", "Off Meal Card"){
                // Loading is set before the callback runs, so a callback that completes at once
                // still ends with isLoading false.
                isLoading = true
                // The handler calls the current property value. The card stays loading until the
                // receiver invokes the completion lambda, and it never stops if that lambda is not
                // called.
                nutritionOffMealCallback(
                    NutritionOffMealCardAction.LOADING_DONE,
                    this
                ) {
                    isLoading = false
                }
            }
        }

    /**
     * shows the shimmer while loading.
     */
    internal var isLoading = false
        set(value) {
            field = value

            if (value) {
                startShimmer()
                // startShimmer runs first, so isShimmerStarted is read after the animation has
                // begun.
                showShimmer(isShimmerStarted)
            } else {
                stopShimmer()
                hideShimmer()
            }
        }




    /**
     * constructor to instantiate a new [ValmedexNutritionOffMealCard] with
     * only the [context].
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    /**
     * constructor to instantiate a new [ValmedexNutritionOffMealCard] with
     * the [context] and [attrs] gotten from the xml.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun cardDataBinding(attrs: AttributeSet?) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            ResourceIds.view_nutrition_off_meal_card,
            this,
            true
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexNutritionOffMealCard,
                0,
                0
            )

            typedArray.recycle()
        }
    }

    /**
     * Inflation must come before configureLoadingState, which sets isLoading and so runs the
     * shimmer calls on the laid-out card.
     */
    private fun initLayout(attrs: AttributeSet?) {
        cardDataBinding(attrs)
        configureLoadingState()
    }

    /**
     * configures the shimmer used for the loading state, which starts hidden.
     */
    private fun configureLoadingState() {
        setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .setBaseAlpha(0.5f)
                .setIntensity(0.0f)
                .setDropoff(3.0f)
                .setShape(Shimmer.Shape.RADIAL)
                .build()
        )
        // The builder has auto-start on. Resetting isLoading stops and hides that shimmer, so the
        // card starts without the loading effect.
        isLoading = false
    }

    /**
     * The action passed with every click, together with the card and a completion lambda that ends
     * loading.
     */
    enum class NutritionOffMealCardAction {
        LOADING_DONE
    }

}
