/*
 * Binding for a detail screen with a cover image, a back button, join and quit buttons, a
 * scrolling body of question, answer and tip text views, a duration progress widget and two
 * nutrition header widgets. The constructor assigns each parameter to a field whose name describes
 * a different role: the parameters are named for nutrition values and generic layouts, the fields
 * for questions, answers and toolbar parts.
 */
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

public abstract class NutritionDetailBinding extends ViewDataBinding {
    public final ValmedexExploreActionDetailProgress vActionDetailDuration;
    public final ValmedexNutritionHeader vActionDetailHeader;
    public final ValmedexNutritionHeader vActionDetailTopHeader;
    public final ConstraintLayout clToolbarBackground;
    public final ConstraintLayout clToolbarContainer;
    public final ConstraintLayout flActionDetailTopHeader;
    public final AppCompatImageButton btnBackOption;
    public final AppCompatImageView ivActionDetailCover;
    public final LinearLayoutCompat llActionDetailCtaContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final MaterialButton btnJoinOption;
    public final MaterialButton btnQuitOption;
    public final NestedScrollView nsvScroll;
    public final AppCompatTextView tvActionDetailAnswer2;
    public final AppCompatTextView tvActionDetailAnswer2Tip;
    public final AppCompatTextView tvActionDetailAnswer3;
    public final AppCompatTextView tvActionDetailAnswer3Tip;
    public final AppCompatTextView tvActionDetailDescription;
    public final AppCompatTextView tvActionDetailQuestion1;
    public final AppCompatTextView tvActionDetailQuestion2;
    public final AppCompatTextView tvActionDetailQuestion3;
    public final AppCompatTextView tvActionDetailTitle;
    public final AppCompatTextView tvTitle;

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
        // The zero passed to ViewDataBinding means no observable local fields are tracked.
        super((Object) component, view, 0);
        this.btnBackOption = backButton;
        // The primary button becomes the join button and the secondary button becomes the quit
        // button.
        this.btnJoinOption = primaryButton;
        this.btnQuitOption = secondaryButton;
        // headerLayout, contentLayout and footerLayout become the toolbar background, the toolbar
        // container and the top header frame, in that order.
        this.clToolbarBackground = headerLayout;
        this.clToolbarContainer = contentLayout;
        this.flActionDetailTopHeader = footerLayout;
        // icon fills the cover image and nutrientsList fills the call-to-action container.
        this.ivActionDetailCover = icon;
        this.llActionDetailCtaContainer = nutrientsList;
        this.loadingIndicator = loadingIndicator;
        this.nsvScroll = scrollView;
        // The text parameters fill the fields in this order: title and subtitle go to answer 2 and
        // its tip, calories and protein to answer 3 and its tip, carbs to the description, fat,
        // fiber and sodium to questions 1 to 3, sugar to the detail title and serving to tvTitle.
        this.tvActionDetailAnswer2 = titleText;
        this.tvActionDetailAnswer2Tip = subtitleText;
        this.tvActionDetailAnswer3 = caloriesText;
        this.tvActionDetailAnswer3Tip = proteinText;
        this.tvActionDetailDescription = carbsText;
        this.tvActionDetailQuestion1 = fatText;
        this.tvActionDetailQuestion2 = fiberText;
        this.tvActionDetailQuestion3 = sodiumText;
        this.tvActionDetailTitle = sugarText;
        this.tvTitle = servingText;
        // detailProgress becomes the duration widget, headerNutrition the detail header and
        // footerNutrition the top header.
        this.vActionDetailDuration = detailProgress;
        this.vActionDetailHeader = headerNutrition;
        this.vActionDetailTopHeader = footerNutrition;
    }
}
