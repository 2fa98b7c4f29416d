/*
 * Data-binding class for a screen about one exercise. It holds a toolbar with back and save
 * controls, a cover image, text views for title, author, collection, description, difficulty,
 * duration and tempo, a loading indicator, and a container with start and mark buttons. The
 * constructor hands the binding component and root view to ViewDataBinding, then stores each view
 * argument in its field in order.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final MaterialButton btnMarkMentalExerciseOption;
    /**
     * Typed as ShapeableImageView although it is named like the buttons, so only View and image
     * APIs apply to it.
     */
    public final ShapeableImageView btnSaveOption;
    public final MaterialButton btnStartMentalExerciseOption;
    public final ConstraintLayout clToolbarContainer;
    public final ConstraintLayout container;
    public final LinearLayoutCompat llMentalExerciseCtaContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final ShapeableImageView sivMentalExerciseCover;
    public final AppCompatTextView tvMentalExerciseAuthor;
    public final AppCompatTextView tvMentalExerciseCollection;
    public final AppCompatTextView tvMentalExerciseDescription;
    public final AppCompatTextView tvMentalExerciseDifficulty;
    public final AppCompatTextView tvMentalExerciseDuration;
    public final AppCompatTextView tvMentalExerciseInstructionTempo;
    public final AppCompatTextView tvMentalExerciseTitle;
    public final AppCompatTextView tvTitle;

    /**
     * Argument order decides the fields, in the alphabetical order of the layout's view ids.
     */
    public DetailScreenBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            AppCompatImageButton appCompatImageButton,
            MaterialButton materialButton,
            ShapeableImageView shapeableImageView,
            MaterialButton materialButton2,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            LinearLayoutCompat linearLayoutCompat,
            LinearProgressIndicator linearProgressIndicator,
            ShapeableImageView shapeableImageView2,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5,
            AppCompatTextView appCompatTextView6,
            AppCompatTextView appCompatTextView7,
            AppCompatTextView appCompatTextView8) {
        // The third argument, 0, tells ViewDataBinding that this layout has no observable local
        // fields to track.
        super((Object) dataBindingComponent, view, 0);
        this.btnBackOption = appCompatImageButton;
        this.btnMarkMentalExerciseOption = materialButton;
        // Filled from the first ShapeableImageView argument. Both image views share one type, so
        // swapping them at a call site compiles but puts the save control and the cover into each
        // other's fields.
        this.btnSaveOption = shapeableImageView;
        this.btnStartMentalExerciseOption = materialButton2;
        // The two ConstraintLayout arguments map in order: the first becomes the toolbar container
        // and the second the root container.
        this.clToolbarContainer = constraintLayout;
        this.container = constraintLayout2;
        this.llMentalExerciseCtaContainer = linearLayoutCompat;
        this.loadingIndicator = linearProgressIndicator;
        this.sivMentalExerciseCover = shapeableImageView2;
        // The eight text views are assigned strictly by position. For example, appCompatTextView5
        // becomes the duration field and appCompatTextView8 the toolbar title, so inserting a view
        // changes every later mapping.
        this.tvMentalExerciseAuthor = appCompatTextView;
        this.tvMentalExerciseCollection = appCompatTextView2;
        this.tvMentalExerciseDescription = appCompatTextView3;
        this.tvMentalExerciseDifficulty = appCompatTextView4;
        this.tvMentalExerciseDuration = appCompatTextView5;
        this.tvMentalExerciseInstructionTempo = appCompatTextView6;
        this.tvMentalExerciseTitle = appCompatTextView7;
        this.tvTitle = appCompatTextView8;
    }
}
