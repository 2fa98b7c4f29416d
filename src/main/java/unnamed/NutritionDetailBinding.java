package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexExploreActionDetailProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds every view of the nutrition detail layout: header and footer blocks, a scrolling content
 * area, nutrient texts and action buttons.
 */
public abstract class NutritionDetailBinding extends ViewDataBinding {
    public final ValmedexExploreActionDetailProgress detailProgress;
    /**
     * headerNutrition and footerNutrition share one type, so only their position in the arguments
     * tells them apart.
     */
    public final ValmedexNutritionHeader headerNutrition;
    public final ValmedexNutritionHeader footerNutrition;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView icon;
    public final LinearLayoutCompat nutrientsList;
    public final LinearProgressIndicator loadingIndicator;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView caloriesText;
    public final AppCompatTextView proteinText;
    public final AppCompatTextView carbsText;
    public final AppCompatTextView fatText;
    public final AppCompatTextView fiberText;
    public final AppCompatTextView sodiumText;
    public final AppCompatTextView sugarText;
    public final AppCompatTextView servingText;

    /**
     * The parameter order differs from the field order. The three custom widgets come last here
     * but first in the fields. Three ConstraintLayouts, two MaterialButtons, nine
     * AppCompatTextViews and two ValmedexNutritionHeaders sit in runs of the same type, so a
     * swapped argument compiles and quietly puts, say, fat text where fiber belongs.
     */
    public NutritionDetailBinding(DataBindingComponent component,
            View view,
            AppCompatImageButton backButton,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            AppCompatImageView icon,
            LinearLayoutCompat nutrientsList,
            LinearProgressIndicator loadingIndicator,
            NestedScrollView scrollView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView caloriesText,
            AppCompatTextView proteinText,
            AppCompatTextView carbsText,
            AppCompatTextView fatText,
            AppCompatTextView fiberText,
            AppCompatTextView sodiumText,
            AppCompatTextView sugarText,
            AppCompatTextView servingText,
            ValmedexExploreActionDetailProgress detailProgress,
            ValmedexNutritionHeader headerNutrition,
            ValmedexNutritionHeader footerNutrition) {
        // A local field count of 0: this binding observes no variables.
        super((Object) component, view, 0);
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.icon = icon;
        this.nutrientsList = nutrientsList;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.caloriesText = caloriesText;
        this.proteinText = proteinText;
        this.carbsText = carbsText;
        this.fatText = fatText;
        this.fiberText = fiberText;
        this.sodiumText = sodiumText;
        this.sugarText = sugarText;
        this.servingText = servingText;
        // These three are assigned last to match their place in the parameter list.
        this.detailProgress = detailProgress;
        this.headerNutrition = headerNutrition;
        this.footerNutrition = footerNutrition;
    }
}
