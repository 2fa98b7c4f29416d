/*
 * Sorts values with one of many unrelated orderings, chosen once by the id passed to the
 * constructor. Each ordering casts both arguments to the type it expects, so passing the wrong
 * type for an id throws ClassCastException. Some orderings map names or enum cases to fixed ranks
 * and compare the ranks. Others compare a numeric, time or key field through compareValues or
 * subtraction. Any id without its own case falls through to comparing WeightKeyHolder keys.
 */
package unnamed;

import android.view.View;

import com.valmedex.network.models.response.authorized.MealSlotModel;
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel;
import com.valmedex.network.models.response.credits.PackageModel;
import com.valmedex.network.models.response.explore.ArticleSummaryModel;
import com.valmedex.network.models.response.explore.ExploreMealSlotModel;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/* Holds several comparators; the one used is selected by the id passed to the constructor. */
public final class MultiKeyComparator implements Comparator {
    /**
     * Fixed at construction, so an instance applies the same ordering on every call.
     */
    public final int id;

    public MultiKeyComparator(int i) {
        this.id = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Scratch rank reused for both arguments in the ranking cases. The first value is boxed
        // before the second lookup overwrites it.
        int i;
        switch (this.id) {
            // Ranks each status through the enum switch map. Mapped cases 1 to 3 keep their
            // number, and every other ordinal ranks 4, so those statuses tie with each other and
            // sort last.
            case 0:
                ContentStatus type = (ContentStatus) obj;
                ContentStatus type2 = (ContentStatus) obj2;
                switch (WellnessCategorySwitchMap2.$EnumSwitchMapping$0[type.ordinal()]) {
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    default:
                        i = 4;
                        break;
                }
                Integer valueOf = Integer.valueOf(i);
                switch (WellnessCategorySwitchMap2.$EnumSwitchMapping$0[type2.ordinal()]) {
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    default:
                        i = 4;
                        break;
                }
                return ComparisonsKt.compareValues(valueOf, Integer.valueOf(i));
            // Uses the same ranking scheme as case 0 but through GoalTypeSwitchMap, so the two
            // orderings can differ even though both take a ContentStatus.
            case 1:
                ContentStatus type3 = (ContentStatus) obj;
                ContentStatus type4 = (ContentStatus) obj2;
                switch (GoalTypeSwitchMap.$EnumSwitchMapping$0[type3.ordinal()]) {
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    default:
                        i = 4;
                        break;
                }
                Integer valueOf2 = Integer.valueOf(i);
                switch (GoalTypeSwitchMap.$EnumSwitchMapping$0[type4.ordinal()]) {
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    default:
                        i = 4;
                        break;
                }
                return ComparisonsKt.compareValues(valueOf2, Integer.valueOf(i));
            // Sorts ascending by the first element of each array, so every array needs at least
            // one element.
            case 2:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                return iArr[0] - iArr2[0];
            // Sorts higher values first. A view returning 8 from getElevation sorts before one
            // returning 2, and equal values tie.
            case 3:
                View view1 = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ContentInfoCompats.tagMap;
                float visibility = ViewElevationUtil.getElevation(view1);
                float visibility2 = ViewElevationUtil.getElevation(view2);
                if (visibility > visibility2) {
                    return -1;
                }
                return visibility < visibility2 ? 1 : 0;
            // Puts shorter strings first and orders equal lengths by compareTo, e.g. "zz" before
            // "aaa" and "ab" before "ac".
            case 4:
                String a = (String) obj;
                String b = (String) obj2;
                return a.length() == b.length() ? a.compareTo(b) : a.length() - b.length();
            // Puts longer strings first: "abc" against "ab" gives 2 - 3 = -1. Equal lengths fall
            // back to compareTo.
            case 5:
                String first = (String) obj;
                String second = (String) obj2;
                int length = second.length() - first.length();
                return length == 0 ? first.compareTo(second) : length;
            // Sorts ascending by the second component of each Pair read as a double, so integer
            // and floating values compare together.
            case 6:
                return ComparisonsKt.compareValues(Double.valueOf(((Number) ((Pair) obj).component2()).doubleValue()), Double.valueOf(((Number) ((Pair) obj2).component2()).doubleValue()));
            case 7:
                return ((SortableItem) obj).sortKey - ((SortableItem) obj2).sortKey;
            // Sorts ascending by time using compareValues, which puts a null before any value.
            case 8:
                return ComparisonsKt.compareValues(((LocationSample) obj).time, ((LocationSample) obj2).time);
            // Ranks article names Nutrition 1, Fitness 2, Balance 3 and anything else 4. The hash
            // switch only narrows the candidate and equals must still match, so a different name
            // with the same hash ranks 4.
            case 9:
                String name = ((ArticleSummaryModel) obj).getName();
                switch (name.hashCode()) {
                    case 817315272:
                        if (name.equals("Fitness")) {
                            i = 2;
                            break;
                        }
                        i = 4;
                        break;
                    case 1325467324:
                        if (name.equals("Balance")) {
                            i = 3;
                            break;
                        }
                        i = 4;
                        break;
                    case 1738316664:
                        if (name.equals("Nutrition")) {
                            i = 1;
                            break;
                        }
                        i = 4;
                        break;
                    default:
                        i = 4;
                        break;
                }
                Integer valueOf3 = Integer.valueOf(i);
                String name2 = ((ArticleSummaryModel) obj2).getName();
                switch (name2.hashCode()) {
                    case 817315272:
                        if (name2.equals("Fitness")) {
                            i = 2;
                            break;
                        }
                        i = 4;
                        break;
                    case 1325467324:
                        if (name2.equals("Balance")) {
                            i = 3;
                            break;
                        }
                        i = 4;
                        break;
                    case 1738316664:
                        if (name2.equals("Nutrition")) {
                            i = 1;
                            break;
                        }
                        i = 4;
                        break;
                    default:
                        i = 4;
                        break;
                }
                return ComparisonsKt.compareValues(valueOf3, Integer.valueOf(i));
            // Sorts ascending by the natural order of entry keys, which must be mutually
            // Comparable. Cases 11 and 13 apply the same rule.
            case 10:
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj).getKey(), (Comparable) ((Map.Entry) obj2).getKey());
            case 11:
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj).getKey(), (Comparable) ((Map.Entry) obj2).getKey());
            // Ranks meal names breakfast 1, snack 2, lunch 3 and everything else 4. Comparing
            // "lunch" with "snack" compares 3 with 2 and returns a positive value, so snack sorts
            // first. Unlisted names such as dinner tie at the end.
            case 12:
                String a2 = (String) obj;
                String b2 = (String) obj2;
                switch (a2.hashCode()) {
                    case -1897424421:
                        if (a2.equals("breakfast")) {
                            i = 1;
                            break;
                        }
                        i = 4;
                        break;
                    case 103334698:
                        if (a2.equals("lunch")) {
                            i = 3;
                            break;
                        }
                        i = 4;
                        break;
                    case 109578318:
                        if (a2.equals("snack")) {
                            i = 2;
                            break;
                        }
                        i = 4;
                        break;
                    default:
                        i = 4;
                        break;
                }
                Integer valueOf5 = Integer.valueOf(i);
                switch (b2.hashCode()) {
                    case -1897424421:
                        if (b2.equals("breakfast")) {
                            i = 1;
                            break;
                        }
                        i = 4;
                        break;
                    case 103334698:
                        if (b2.equals("lunch")) {
                            i = 3;
                            break;
                        }
                        i = 4;
                        break;
                    case 109578318:
                        if (b2.equals("snack")) {
                            i = 2;
                            break;
                        }
                        i = 4;
                        break;
                    default:
                        i = 4;
                        break;
                }
                return ComparisonsKt.compareValues(valueOf5, Integer.valueOf(i));
            case 13:
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj).getKey(), (Comparable) ((Map.Entry) obj2).getKey());
            // Puts states with a RecyclerView before those without, then enabled before disabled.
            // Next come larger firstVisible values, then smaller lastVisible values. For two
            // enabled states with firstVisible 2 and 5, the result is 5 - 2 = 3, so the second
            // sorts first.
            case 14:
                RecyclerScrollState arg0 = (RecyclerScrollState) obj;
                RecyclerScrollState arg1 = (RecyclerScrollState) obj2;
                return arg0.recyclerView == null ^ arg1.recyclerView == null ? arg0.recyclerView == null ? 1 : -1 : arg0.isEnabled != arg1.isEnabled ? !arg0.isEnabled ? 1 : -1 : arg1.firstVisible - arg0.firstVisible != 0 ? arg1.firstVisible - arg0.firstVisible : arg0.lastVisible - arg1.lastVisible == 0 ? 0 : arg0.lastVisible - arg1.lastVisible;
            // Reads the arguments in swapped order, so packages with more credits come first.
            case 15:
                return ComparisonsKt.compareValues(((PackageModel) obj2).getCreditsAmount(), ((PackageModel) obj).getCreditsAmount());
            case 16:
                SortOrderItem lhs = (SortOrderItem) obj;
                SortOrderItem rhs = (SortOrderItem) obj2;
                return Integer.compare(lhs.order, rhs.order);
            // Uses the values' own natural ordering, so both must be Comparable with each other.
            case 17:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            // Ranks meal slots breakfast 1, morning_snack 2, lunch 3, afternoon_snack 4, dinner 5,
            // late_night_snack 6 and any other string 7. Each hash match is confirmed with equals,
            // as in case 9.
            case 18:
                String a3 = (String) obj;
                String b3 = (String) obj2;
                switch (a3.hashCode()) {
                    case -1924153325:
                        if (a3.equals("morning_snack")) {
                            i = 2;
                            break;
                        }
                        i = 7;
                        break;
                    case -1897424421:
                        if (a3.equals("breakfast")) {
                            i = 1;
                            break;
                        }
                        i = 7;
                        break;
                    case -1331696526:
                        if (a3.equals("dinner")) {
                            i = 5;
                            break;
                        }
                        i = 7;
                        break;
                    case 103334698:
                        if (a3.equals("lunch")) {
                            i = 3;
                            break;
                        }
                        i = 7;
                        break;
                    case 608007563:
                        if (a3.equals("afternoon_snack")) {
                            i = 4;
                            break;
                        }
                        i = 7;
                        break;
                    case 724075854:
                        if (a3.equals("late_night_snack")) {
                            i = 6;
                            break;
                        }
                        i = 7;
                        break;
                    default:
                        i = 7;
                        break;
                }
                Integer valueOf6 = Integer.valueOf(i);
                switch (b3.hashCode()) {
                    case -1924153325:
                        if (b3.equals("morning_snack")) {
                            i = 2;
                            break;
                        }
                        i = 7;
                        break;
                    case -1897424421:
                        if (b3.equals("breakfast")) {
                            i = 1;
                            break;
                        }
                        i = 7;
                        break;
                    case -1331696526:
                        if (b3.equals("dinner")) {
                            i = 5;
                            break;
                        }
                        i = 7;
                        break;
                    case 103334698:
                        if (b3.equals("lunch")) {
                            i = 3;
                            break;
                        }
                        i = 7;
                        break;
                    case 608007563:
                        if (b3.equals("afternoon_snack")) {
                            i = 4;
                            break;
                        }
                        i = 7;
                        break;
                    case 724075854:
                        if (b3.equals("late_night_snack")) {
                            i = 6;
                            break;
                        }
                        i = 7;
                        break;
                    default:
                        i = 7;
                        break;
                }
                return ComparisonsKt.compareValues(valueOf6, Integer.valueOf(i));
            // Cases 19 and 20 sort slot models ascending by orderIndex through compareValues.
            case 19:
                return ComparisonsKt.compareValues(((MyDayEatSectionNutritionPlanMealSlotModel) obj).getOrderIndex(), ((MyDayEatSectionNutritionPlanMealSlotModel) obj2).getOrderIndex());
            case 20:
                return ComparisonsKt.compareValues(((MealSlotModel) obj).getOrderIndex(), ((MealSlotModel) obj2).getOrderIndex());
            // Adding 1 to both ordinals does not change the result, so slots sort in the
            // declaration order of their type enum.
            case 21:
                return ComparisonsKt.compareValues(Integer.valueOf(((ExploreMealSlotModel) obj).getType().ordinal() + 1), Integer.valueOf(((ExploreMealSlotModel) obj2).getType().ordinal() + 1));
            case 22:
                SortableRow sortableRow1 = (SortableRow) obj;
                SortableRow sortableRow2 = (SortableRow) obj2;
                return sortableRow1.position - sortableRow2.position;
            // Cases 23, 26 and 27 sort samples ascending by time, and cases 24 and 28 sort ranges
            // by startTime.
            case 23:
                return ComparisonsKt.compareValues(((RevolutionsSample) obj).time, ((RevolutionsSample) obj2).time);
            case 24:
                return ComparisonsKt.compareValues(((TimeRange) obj).startTime, ((TimeRange) obj2).startTime);
            case 25:
                return ComparisonsKt.compareValues(((IndexedValueHolder) obj).value, ((IndexedValueHolder) obj2).value);
            case 26:
                return ComparisonsKt.compareValues(((HeartRateSample) obj).time, ((HeartRateSample) obj2).time);
            case 27:
                return ComparisonsKt.compareValues(((PowerSample) obj).time, ((PowerSample) obj2).time);
            case 28:
                return ComparisonsKt.compareValues(((TimeRange6) obj).startTime, ((TimeRange6) obj2).startTime);
            // Reached by every id not listed above, including negative ones, and sorts
            // WeightKeyHolder items by key.
            default:
                return ComparisonsKt.compareValues(((WeightKeyHolder) obj).key, ((WeightKeyHolder) obj2).key);
        }
    }
}
