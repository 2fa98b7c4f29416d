package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for a layout with a rating bar; every view reference is final and set once by the
 * constructor.
 */
public abstract class ScaleRatingBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final MaterialButton actionButton;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final FrameLayout frame;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView ratingLabelView;
    public final ScaleRatingBar ratingBar;

    public ScaleRatingBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ScaleRatingBar scaleRatingBar) {
        // Count 0: this binding tracks no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.backButton = appCompatImageButton;
        this.actionButton = materialButton;
        // The first constraint layout is the top panel and the second the bottom.
        this.topPanel = constraintLayout;
        this.bottomPanel = constraintLayout2;
        this.frame = frameLayout;
        // The four text views map by position: title, subtitle, price, then rating label; swapped
        // arguments mislabel views.
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.priceView = appCompatTextView3;
        this.ratingLabelView = appCompatTextView4;
        this.ratingBar = scaleRatingBar;
    }
}
