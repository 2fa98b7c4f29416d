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

/**
 * Binding for a detail screen with header, content and action areas, two images, two buttons, a
 * progress bar and eight text views.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final MaterialButton primaryButton;
    public final ShapeableImageView avatar;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final LinearLayoutCompat actionsLayout;
    public final LinearProgressIndicator progressBar;
    public final ShapeableImageView coverImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final AppCompatTextView footerText;

    /**
     * Argument order decides the fields. The first MaterialButton becomes primaryButton and the
     * second secondaryButton. The first ShapeableImageView becomes avatar and the second
     * coverImage. The first ConstraintLayout becomes contentLayout and the second headerLayout.
     * The eight text views map in order to title, subtitle, description, date, time, status, count
     * and footer.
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
        // This binding tracks zero observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.backButton = appCompatImageButton;
        this.primaryButton = materialButton;
        this.avatar = shapeableImageView;
        this.secondaryButton = materialButton2;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.actionsLayout = linearLayoutCompat;
        this.progressBar = linearProgressIndicator;
        this.coverImage = shapeableImageView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.dateText = appCompatTextView4;
        this.timeText = appCompatTextView5;
        this.statusText = appCompatTextView6;
        this.countText = appCompatTextView7;
        this.footerText = appCompatTextView8;
    }
}
