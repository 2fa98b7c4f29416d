/*
 * Builds the closing survey screen, which shows the user's recorded answers as icon cards in one
 * of three layouts picked by screenType. createView inflates the matching layout and stores its
 * binding in dataBinding. It also sets the inherited buttonContainer to the layout's button row,
 * fills cards from the matching ready-data block of the screen model, and then calls showActions.
 * The card helpers read dataBinding back, so they depend on the view having been created first for
 * the same variant. The callback setters keep the survey's callbacks in inherited fields, and
 * createActionHandler wraps a chosen action in a ConfirmationModalFragment whose arguments carry
 * the confirmation spec and an ActionInvoker bound to this screen.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionConfirmation
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexIconCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexPairCard
import com.valmedex.support.helper.LifecyclessDebounceTimer

/**
 * Survey outro screen that lists the user's answers as cards.
 * screenType: 0 = fitness results, 1 = mental wellness results, anything else = nutrition results.
 */
class SurveyResultsScreen(
    context: Context,
    private val screenType: Int
) : ActionButtonsController(context), ScreenPage {

    /**
     * Holds the binding from the latest createView call, and each call replaces it. Reading it
     * before any createView throws UninitializedPropertyAccessException. The card helpers below
     * cast it to one binding type, so its concrete type must match screenType.
     */
    lateinit var dataBinding: ViewDataBinding

    // One action handler per variant
    val actionHandler: Function4<DynamicSurveyScreenActionTargetData?, String?, DynamicSurveyScreenActionConfirmation?, CallbackTarget?, Unit> =
    when (screenType) {
        // The handler is chosen once, when the screen is built. screenType 0 and 1 each get their
        // own handler, while 2 and every other value share the else branch.
        0    -> MultiActionHandler(this, 2)
        1    -> MultiActionHandler(this, 3)
        else -> MultiActionHandler(this, 4)
    }

    companion object {
        @JvmStatic
        fun joinFitnessValues(values: List<String>): String {
            // Appends each value followed by ", " and then drops one trailing separator: ["Gym",
            // "Home"] builds "Gym, Home, " and returns "Gym, Home". An empty list returns an empty
            // string.
            val builder = StringBuilder()
            for (value in values) {
                builder.append(value)
                builder.append(", ")
            }
            return builder.toString().removeSuffix(", ")
        }

        @JvmStatic
        fun joinNutritionValues(values: List<String>): String {
            // Joins the same way as joinFitnessValues. Only the final separator is removed, so
            // ["Nuts"] gives "Nuts" while ["Nuts", ""] gives "Nuts, ".
            val builder = StringBuilder()
            for (value in values) {
                builder.append(value)
                builder.append(", ")
            }
            return builder.toString().removeSuffix(", ")
        }
    }

    private fun setNavigationCallback(navigator: ((Int) -> Unit)?) {
    }

    private fun setScreenCallback(selector: ((Int) -> Unit)?) {
    }

    private fun setDismissCallback(processor: ((Int) -> Unit)?) {
    }

    /**
     * Every branch stores the same function in the inherited screenResponse field, so the result
     * does not depend on screenType, and a later call replaces an earlier one.
     */
    override fun setOnScreenResponse(
        screenResponse: (
            DynamicSurveyScreenActionTargetData?,
            String?,
            DynamicSurveyScreenActionConfirmation?
        ) -> Unit
    ) { when (screenType) {
        0    -> this.screenResponse = screenResponse
        1    -> this.screenResponse = screenResponse
        else -> this.screenResponse = screenResponse
    } }

    /**
     * A null timer is ignored and keeps whatever timer was set before, while a non-null one
     * replaces it; all branches behave alike.
     */
    override fun setDebounceTimer(timer: LifecyclessDebounceTimer?) { when (screenType) {
        0    -> if (timer != null) {
            this.debounceTimer = timer
        }
        1    -> if (timer != null) {
            this.debounceTimer = timer
        }
        else -> if (timer != null) {
            this.debounceTimer = timer
        }
    } }

    /**
     * Stores the dialog callback in the inherited screenDialog field; all branches do the same,
     * and the last call wins.
     */
    override fun setDialogCallback(screenDialog: (Boolean) -> Unit) { when (screenType) {
        0    -> this.screenDialog = screenDialog
        1    -> this.screenDialog = screenDialog
        else -> this.screenDialog = screenDialog
    } }

    override fun setCompletionCallback(callback: ((Int) -> Unit)?) {
    }

    /** The book's action callback; the action handlers pass a chosen action to it. */
    var actionCallback: ((CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit)? = null

    /**
     * Replaces any earlier callback; actionCallback stays null until this is called.
     */
    override fun setTargetActionCallback(callback: (CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit) {
        actionCallback = callback
    }

    /**
     * Each builder inflates a fresh layout and overwrites dataBinding, so calling createView again
     * discards the previous binding and its cards.
     */
    override fun createView(
        screenSpec: DynamicSurveyScreenModel,
        root: ViewFlipper
    ): View =
        when (screenType) {
            0    -> createFitnessView(screenSpec, root)
            1    -> createMentalView(screenSpec, root)
            else -> createNutritionView(screenSpec, root)
        }

    /**
     * Every screenType throws NotImplementedError, so callers must not route target specs to this
     * screen.
     */
    override fun createTargetView(screenSpec: DynamicSurveyScreenActionTargetData, root: ViewFlipper): View {
        when (screenType) {
            0    -> throw NotImplementedError("This Survey Screen does not support DynamicSurveyScreenActionTargetData specs.")
            1    -> throw NotImplementedError("This Survey Screen does not support DynamicSurveyScreenActionTargetData specs.")
            else -> throw NotImplementedError("This Survey Screen does not support DynamicSurveyScreenActionTargetData specs.")
        }
    }

    /* ===================  VARIANT VIEW helpers  =================== */

    private fun createFitnessView(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View {
        // Inflated with attachToRoot false, so root only supplies layout parameters and the
        // returned view is not added to the ViewFlipper here.
        val b = DataBindingUtil.inflate<FitnessResultsBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.layout_survey_fitness_results,
            root,
            false
        )
        // Must be assigned before the cards are made, because createFitnessCard reads dataBinding
        // and casts it to FitnessResultsBinding.
        dataBinding = b
        // The button row is set before showActions is called at the end of this method.
        buttonContainer = b.buttonContainer

        // Populate data if present
        screenSpec.fitnessReadyData?.let { data ->
            b.titleText.text = data.title
            // Cards are added in a fixed order: level, goals, exercise amount, places. If
            // fitnessReadyData is null, the title and cards stay as inflated and only the actions
            // are shown.
            b.llCardsContainer.apply {
                addView(createFitnessCard(DrawableResourceIds.ic_outro_fitness_level, data.fitnessLevel.label, data.fitnessLevel.value))
                // Goals and exercise places are lists joined into one comma-separated description;
                // the other two values are passed through as given.
                addView(createFitnessCard(DrawableResourceIds.ic_outro_goal, data.goals.label, joinFitnessValues(data.goals.value)))
                addView(createFitnessCard(DrawableResourceIds.ic_outro_exercise_amount, data.exerciseAmount.label, data.exerciseAmount.value))
                addView(createFitnessCard(DrawableResourceIds.ic_outro_execise_places, data.exercisePlaces.label, joinFitnessValues(data.exercisePlaces.value)))
            }
        }

        // Runs whether or not ready data was present.
        showActions(screenSpec.actions)

        return dataBinding.root
    }

    /**
     * Follows the same steps as createFitnessView, using MentalResultsBinding and the wellness
     * data.
     */
    private fun createMentalView(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View {
        val b = DataBindingUtil.inflate<MentalResultsBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.layout_survey_mental_results,
            root,
            false
        )
        // createMentalCard casts dataBinding to MentalResultsBinding, so this must be set before
        // the cards below are built.
        dataBinding = b
        buttonContainer = b.buttonContainer

        // Populate data if present
        screenSpec.wellnessReadyData?.let { data ->
            b.titleText.text = data.title
            // Five cards in order: goal, then agitated, anxious, down and submerged frequency,
            // with every value passed through unjoined. Nothing here runs without
            // wellnessReadyData.
            b.llCardsContainer.apply {
                addView(createMentalCard(DrawableResourceIds.ic_outro_goal, data.goal.label, data.goal.value))
                addView(createMentalCard(DrawableResourceIds.ic_outro_agitated, data.agitatedFrequency.label, data.agitatedFrequency.value))
                addView(createMentalCard(DrawableResourceIds.ic_outro_anxious, data.anxiousFrequency.label, data.anxiousFrequency.value))
                addView(createMentalCard(DrawableResourceIds.ic_outro_down, data.downFrequency.label, data.downFrequency.value))
                addView(createMentalCard(DrawableResourceIds.ic_outro_submerged, data.submergedFrequency.label, data.submergedFrequency.value))
            }
        }

        showActions(screenSpec.actions)

        return dataBinding.root
    }

    /**
     * Differs from the other variants in three ways: the button row is secondRow, the data title
     * goes to valueText, and three containers are filled.
     */
    private fun createNutritionView(screenSpec: DynamicSurveyScreenModel, root: ViewFlipper): View {
        val b = DataBindingUtil.inflate<NutritionResultsBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.layout_survey_nutrition_results,
            root,
            false
        )
        dataBinding = b
        buttonContainer = b.secondRow

        // Populate data if present
        screenSpec.nutritionReadyData?.let { data ->
            b.valueText.text = data.title

            // Allergies and dislikes are lists joined by joinNutritionValues, while diet and tdee
            // are passed through.
            b.llCardsContainer.apply {
                addView(createNutritionCard(DrawableResourceIds.ic_outro_diet, data.diet.label, data.diet.value))
                addView(createNutritionCard(DrawableResourceIds.ic_outro_allergies, data.allergiesAndIntolerances.label, joinNutritionValues(data.allergiesAndIntolerances.value)))
                addView(createNutritionCard(DrawableResourceIds.ic_outro_dislikes, data.foodDislikes.label, joinNutritionValues(data.foodDislikes.value)))
                addView(createNutritionCard(DrawableResourceIds.ic_outro_daily_calories_intake, data.tdee.label, data.tdee.value))
            }

            // titleText shows the meal recommendations heading, not data.title, which went to
            // valueText above.
            b.titleText.text = data.mealRecommendations.title
            // Adds one ValmedexPairCard per meal, in list order, each built with
            // llMealsContainer's context; an empty list adds none.
            data.mealRecommendations.value.forEach { meal ->
                b.llMealsContainer.addView(ValmedexPairCard(b.llMealsContainer.context).apply {
                    setCardLabel(meal.label)
                    setCardValue(meal.value)
                })
            }

            b.subtitleText.text = data.otherRecommendations.subtitle
            // This container gets a single card, for hydration.
            b.llOthersContainer.apply {
                addView(createNutritionCard(DrawableResourceIds.ic_outro_daily_water_intake, data.otherRecommendations.hydration.label, data.otherRecommendations.hydration.value))
            }
        }

        // Runs whether or not nutritionReadyData was present.
        showActions(screenSpec.actions)

        return dataBinding.root
    }

    /* ===================  VARIANT ACTION handlers  =================== */

    override fun createActionHandler(
        callbackTarget: CallbackTarget,
        methodId: String?,
        spec: DynamicSurveyScreenActionConfirmation?,
        output: DynamicSurveyScreenActionTargetData?
    ): BaseBottomSheetFragment<*, *> {
        // Every branch builds the same ConfirmationModalFragment; only the last ActionInvoker
        // argument differs, being 1, 2 or 3 for screenType 0, 1 and any other value.
        return when (screenType) {
            0 -> {
                // The invoker keeps this screen, the target, methodId and output, and is wrapped
                // in Function1Holder so it can be stored with putParcelable next to the spec.
                val callbackHolder = Function1Holder(ActionInvoker(this@SurveyResultsScreen, callbackTarget, methodId, output, 1))
                ConfirmationModalFragment().apply {
                    arguments = Bundle().apply {
                        // spec may be null, and putParcelable accepts a null value under
                        // MODAL_DATA.
                        putParcelable("MODAL_DATA", spec)
                        putParcelable("CALLBACK", callbackHolder)
                    }
                }
            }
            1 -> {
                val callbackHolder = Function1Holder(ActionInvoker(this@SurveyResultsScreen, callbackTarget, methodId, output, 2))
                ConfirmationModalFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("MODAL_DATA", spec)
                        putParcelable("CALLBACK", callbackHolder)
                    }
                }
            }
            else -> {
                val callbackHolder = Function1Holder(ActionInvoker(this@SurveyResultsScreen, callbackTarget, methodId, output, 3))
                ConfirmationModalFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("MODAL_DATA", spec)
                        putParcelable("CALLBACK", callbackHolder)
                    }
                }
            }
        }
    }

    /* ===================  HELPERS  =================== */

    fun createFitnessCard(icon: Int, label: String?, description: String?): ValmedexIconCard {
        // Requires createFitnessView to have run most recently: otherwise the cast throws
        // ClassCastException, or UninitializedPropertyAccessException before any view exists. The
        // card takes the cards container's context and is given a null background.
        return ValmedexIconCard((dataBinding as FitnessResultsBinding).llCardsContainer.context).apply {
            setCardTitle(label)
            setCardDescription(description)
            setCardIcon(icon)
            setCardBackground(null)
        }
    }

    fun createMentalCard(icon: Int, label: String?, description: String?): ValmedexIconCard {
        // Takes the context from the binding root rather than the cards container, with the same
        // cast precondition for MentalResultsBinding.
        return ValmedexIconCard((dataBinding as MentalResultsBinding).root.context).apply {
            setCardTitle(label)
            setCardDescription(description)
            setCardIcon(icon)
            setCardBackground(null)
        }
    }

    fun createNutritionCard(icon: Int, label: String?, description: String?): ValmedexIconCard {
        // Also builds the hydration card for llOthersContainer, yet the context still comes from
        // llCardsContainer; dataBinding must be a NutritionResultsBinding.
        return ValmedexIconCard((dataBinding as NutritionResultsBinding).llCardsContainer.context).apply {
            setCardTitle(label)
            setCardDescription(description)
            setCardIcon(icon)
            setCardBackground(null)
        }
    }
}
