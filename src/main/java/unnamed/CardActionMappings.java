/*
 * Builds two static lookup tables that turn a card-action enum constant into a switch case number.
 * Index each array by the constant's ordinal: LOADING_DONE gives 1, OPTION_SELECTION gives 2, and
 * any other constant gives 0. One table covers fitness card actions and the other covers
 * mindfulness card actions.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard;
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard;

public abstract class CardActionMappings {
	public static final int[] $EnumSwitchMapping$0;
	public static final int[] $EnumSwitchMapping$1;

	static {
		// Sized to the enum's current constant count, so the table covers every ordinal.
		int[] fitnessMapping = new int[ValmedexFitnessPlanCard.FitnessCardAction.values().length];
		try {
			fitnessMapping[ValmedexFitnessPlanCard.FitnessCardAction.LOADING_DONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			fitnessMapping[ValmedexFitnessPlanCard.FitnessCardAction.OPTION_SELECTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = fitnessMapping;
		// Built the same way as the fitness table, but for the mindfulness action enum.
		int[] mindfulnessMapping = new int[ValmedexMindfulnessPlanCard.MindfulnessCardAction.values().length];
		try {
			mindfulnessMapping[ValmedexMindfulnessPlanCard.MindfulnessCardAction.LOADING_DONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mindfulnessMapping[ValmedexMindfulnessPlanCard.MindfulnessCardAction.OPTION_SELECTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$1 = mindfulnessMapping;
	}
}
