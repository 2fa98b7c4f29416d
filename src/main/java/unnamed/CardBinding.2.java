package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a card's three buttons, four text views, images, spinner and two layouts, each set once.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView badgeImage;
    public final MaterialButton secondaryButton;
    public final CircularProgressIndicator spinner;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;
    public final MaterialTextView footerText;
    public final MaterialButton retryButton;
    public final ConstraintLayout footerLayout;

    /**
     * Arguments bind to fields by position. MaterialButton, MaterialTextView, AppCompatImageView
     * and ConstraintLayout each repeat, so a misordered call still compiles but swaps views.
     */
    public CardBinding(DataBindingComponent dataBindingComponent, View view,
            MaterialButton materialButton, ShapeableImageView shapeableImageView,
            MaterialTextView materialTextView, AppCompatImageView appCompatImageView,
            FrameLayout frameLayout, ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView2, MaterialButton materialButton2,
            CircularProgressIndicator circularProgressIndicator, MaterialTextView materialTextView2,
            MaterialTextView materialTextView3, MaterialTextView materialTextView4,
            MaterialButton materialButton3, ConstraintLayout constraintLayout2) {
        // 0 local observable fields: nothing in this binding triggers an automatic rebind.
        super((Object) dataBindingComponent, view, 0);
        this.primaryButton = materialButton;
        this.avatarImage = shapeableImageView;
        this.titleText = materialTextView;
        this.iconImage = appCompatImageView;
        this.contentFrame = frameLayout;
        this.rootLayout = constraintLayout;
        this.badgeImage = appCompatImageView2;
        this.secondaryButton = materialButton2;
        this.spinner = circularProgressIndicator;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
        this.footerText = materialTextView4;
        this.retryButton = materialButton3;
        this.footerLayout = constraintLayout2;
    }
}
