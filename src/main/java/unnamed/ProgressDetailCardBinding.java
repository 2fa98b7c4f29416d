/*
 * Holds the progress detail card's views as public final fields, so a screen can set each ring and
 * percent text directly. The class binds no data itself.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the progress detail card: one ring and percent label per area, and the total.
 */
public abstract class ProgressDetailCardBinding extends ViewDataBinding {
    /**
     * Five CircularProgressIndicator rings: the total first, then four areas. The rings' field
     * names differ from the names the text labels use.
     */
    public final CircularProgressIndicator pbTotal;
    public final CircularProgressIndicator pbEat;
    public final CircularProgressIndicator pbMove;
    public final CircularProgressIndicator pbBalance;
    public final CircularProgressIndicator pbHydrate;
    /**
     * Eleven text views follow, all named with the eCpX prefix as it stands. Three cover the total
     * and achievement, then there is a title and percent pair for each of Nutrition, Fitness,
     * Mindfulness and Intake.
     */
    public final AppCompatTextView eCpXLblTotal;
    public final AppCompatTextView eCpXLblTotalAchievement;
    public final AppCompatTextView eCpXAchievementPercent;
    public final AppCompatTextView eCpXNutritionTitle;
    public final AppCompatTextView eCpXNutritionPercent;
    public final AppCompatTextView eCpXFitnessTitle;
    public final AppCompatTextView eCpXFitnessPercent;
    public final AppCompatTextView eCpXMindfulnessTitle;
    public final AppCompatTextView eCpXMindfulnessPercent;
    public final AppCompatTextView eCpXIntakeTitle;
    public final AppCompatTextView eCpXIntakePercent;

    /**
     * Takes the sixteen views in field order, five rings and then eleven text views. The 0 handed
     * to ViewDataBinding means no observed fields.
     */
    public ProgressDetailCardBinding(DataBindingComponent bindingComponent, View root, CircularProgressIndicator pbTotal, CircularProgressIndicator pbEat, CircularProgressIndicator pbMove, CircularProgressIndicator pbBalance, CircularProgressIndicator pbHydrate, AppCompatTextView eCpXLblTotal, AppCompatTextView eCpXLblTotalAchievement, AppCompatTextView eCpXAchievementPercent, AppCompatTextView eCpXNutritionTitle, AppCompatTextView eCpXNutritionPercent, AppCompatTextView eCpXFitnessTitle, AppCompatTextView eCpXFitnessPercent, AppCompatTextView eCpXMindfulnessTitle, AppCompatTextView eCpXMindfulnessPercent, AppCompatTextView eCpXIntakeTitle, AppCompatTextView eCpXIntakePercent) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.pbTotal = pbTotal;
        this.pbEat = pbEat;
        this.pbMove = pbMove;
        this.pbBalance = pbBalance;
        this.pbHydrate = pbHydrate;
        this.eCpXLblTotal = eCpXLblTotal;
        this.eCpXLblTotalAchievement = eCpXLblTotalAchievement;
        this.eCpXAchievementPercent = eCpXAchievementPercent;
        this.eCpXNutritionTitle = eCpXNutritionTitle;
        this.eCpXNutritionPercent = eCpXNutritionPercent;
        this.eCpXFitnessTitle = eCpXFitnessTitle;
        this.eCpXFitnessPercent = eCpXFitnessPercent;
        this.eCpXMindfulnessTitle = eCpXMindfulnessTitle;
        this.eCpXMindfulnessPercent = eCpXMindfulnessPercent;
        this.eCpXIntakeTitle = eCpXIntakeTitle;
        this.eCpXIntakePercent = eCpXIntakePercent;
    }
}
