package unnamed

import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexIconCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexPairCard

/** The mental results layout has the fitness results layout's views. */
typealias MentalResultsBinding = FitnessResultsBinding

/**
 * layout_survey_nutrition_results (Impl: DashboardCardsBinding): secondRow holds the actions,
 * valueText the title, titleText the meals title, subtitleText the others title.
 */
typealias NutritionResultsBinding = LayoutSurveyNutritionResultsBinding

val LayoutSurveyNutritionResultsBinding.llCardsContainer: LinearLayoutCompat get() = firstRow
val LayoutSurveyNutritionResultsBinding.llMealsContainer: LinearLayoutCompat get() = thirdRow
val LayoutSurveyNutritionResultsBinding.llOthersContainer: LinearLayoutCompat get() = fourthRow

/** The next button of the radio pages, under the name their selection callbacks use. */
val SurveyOptionsBinding.btnCta: MaterialButton get() = button

/** The pair card's setters under the names the results screens call. */
fun ValmedexPairCard.setCardLabel(label: String?) { cardLabel = label }
fun ValmedexPairCard.setCardValue(value: String?) { cardValue = value }

/** The icon card's setters under the names the results screens call. */
fun ValmedexIconCard.setCardTitle(title: String?) { cardTitle = title }
fun ValmedexIconCard.setCardDescription(description: String?) { cardDescription = description }
fun ValmedexIconCard.setCardIcon(icon: Int) { cardIcon = icon }
fun ValmedexIconCard.setCardBackground(background: Int?) { cardBackground = background }
