/*
 * A one-argument Kotlin function over a captured SurveySingleValueIntModel whose action is picked
 * by kind at each invoke, so one class serves two BrowseWorkoutsViewModel helpers.
 */
package unnamed;

import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel;
import com.valmedex.section.screens.explore.browse.workouts.BrowseWorkoutsViewModel;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class BrowseWorkoutsFunction implements Function1 {
    public final int kind;
    public final SurveySingleValueIntModel model;

    public BrowseWorkoutsFunction(SurveySingleValueIntModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object triple) {
        // kind 0 calls matchEquipmentFilter; every other value, such as 1 or -1, falls to
        // toEquipmentTriple.
        switch (kind) {
            case 0:
                return BrowseWorkoutsViewModel.matchEquipmentFilter(model, (Triple) triple);
            default:
                return BrowseWorkoutsViewModel.toEquipmentTriple(model, (Triple) triple);
        }
    }
}
