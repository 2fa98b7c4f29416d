/*
 * Kotlin Function0 that defers a survey-opening action on one ValmedexMindfulness instance. The
 * static method it calls is chosen by the mode fixed at construction.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness;

import kotlin.jvm.functions.Function0;

public final class MindfulnessSupplier implements Function0
{
    public final int mode;
    public final ValmedexMindfulness mindfulness;

    public MindfulnessSupplier(ValmedexMindfulness erakulismindfulness, int i)
    {
        mode = i;
        mindfulness = erakulismindfulness;
    }

    @Override
    public final Object invoke()
    {
        // Mode 0 opens the mindfulness survey. Any other value, such as 1 or -1, falls to default
        // and opens the survey from the plan. Both paths return Unit.
        switch(mode)
        {
        default:
            ValmedexMindfulness.openSurveyFromPlan(mindfulness);
            return kotlin.Unit.INSTANCE;

        case 0:
            ValmedexMindfulness.openMindfulnessSurvey(mindfulness);
            return kotlin.Unit.INSTANCE;
        }
    }
}
