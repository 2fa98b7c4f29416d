/*
 * One Comparator class whose mode, fixed at construction, picks a comparison for one element type:
 * sort keys, message times, string key length, view tops, indices, order indexes, or plain Long
 * values. Elements must match the type of the chosen mode or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation;
import com.valmedex.network.models.response.authorized.WorkoutGroup;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
	// Selects which of the comparisons in compare() is applied.
	public final int mode;

	public SortComparator(int mode) {
		this.mode = mode;
	}

	@Override
	public final int compare(Object left, Object right) {
		switch(this.mode) {
			case 0:
				// compareValues orders nulls before non-null values and otherwise uses natural
				// order, so items with no sort key come first.
				return ComparisonsKt.compareValues(((SortableItem)left).sortKey, ((SortableItem)right).sortKey);
			case 1:
				return ComparisonsKt.compareValues(((Message)left).getWhen(), ((Message)right).getWhen());
			case 2:
				// Longer keys sort first
				Map.Entry leftEntry = (Map.Entry)left;
				// With left key "abc" and right key "a": 1 - 3 = -2, so left sorts first.
				return ((String)((Map.Entry)right).getKey()).length() - ((String)leftEntry.getKey()).length();
			case 3:
				View leftView = (View)left;
				View rightView = (View)right;
				// Ascending by top edge: a view at top 40 sorts before one at 100, since 40 - 100
				// is negative.
				return leftView.getTop() - rightView.getTop();
			case 4:
				IndexedItem it1 = (IndexedItem)left;
				IndexedItem it2 = (IndexedItem)right;
				return it1.index - it2.index;
			case 5:
				return ComparisonsKt.compareValues(((WorkoutGroup)left).getOrderIndex(), ((WorkoutGroup)right).getOrderIndex());
			case 6:
				return ComparisonsKt.compareValues(((WorkoutExerciseVariation)left).getExerciseOrderIndex(), ((WorkoutExerciseVariation)right).getExerciseOrderIndex());
			case 7:
				return ComparisonsKt.compareValues(((KeyedItem)left).key, ((KeyedItem)right).key);
			case 19:
				// My Day eat section: meal slots in their plan order.
				return ComparisonsKt.compareValues(((com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel)left).getOrderIndex(), ((com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel)right).getOrderIndex());
			case 20:
				// My Day nutrition plan section (ExploreBrowseCallback's My Day branch): meal slots in their plan order.
				return ComparisonsKt.compareValues(((com.valmedex.network.models.response.authorized.MealSlotModel)left).getOrderIndex(), ((com.valmedex.network.models.response.authorized.MealSlotModel)right).getOrderIndex());
			case 21:
				// Nutrition plan detail: meal slots in their plan order.
				return ComparisonsKt.compareValues(((com.valmedex.network.models.response.explore.ExploreMealSlotModel)left).getOrderIndex(), ((com.valmedex.network.models.response.explore.ExploreMealSlotModel)right).getOrderIndex());
			// Any mode not listed, such as 8 through 18, treats both items as Long and compares
			// them ascending.
			default:
				Long first = (Long)left;
				Long second = (Long)right;
				return Long.compare(first, second);
		}
	}
}
