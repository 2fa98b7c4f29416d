/*
 * Data-binding holder for a rating detail screen. It keeps typed references to the toolbar, five
 * text views, a star rating bar, a tag cloud, a comment field, a submit button and two layouts. A
 * generated subclass supplies the views from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingDetailBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final EditText commentInput;
    public final ConstraintLayout ratingLayout;
    public final ValmedexCloudTag tagCloud;
    public final ScaleRatingBar ratingBar;
    public final ConstraintLayout contentLayout;
    public final CenteredToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView statusText;

    /**
     * Views are stored by argument position. The two ConstraintLayouts become ratingLayout then
     * contentLayout, and the five TextViews become title, subtitle, date, price and status text in
     * that order, so callers must keep this order. The 0 tells ViewDataBinding there are no
     * observable local fields.
     */
    public RatingDetailBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, EditText editText, ConstraintLayout constraintLayout, ValmedexCloudTag valmedexCloudTag, ScaleRatingBar scaleRatingBar, ConstraintLayout constraintLayout2, CenteredToolbar centeredToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super((Object) dataBindingComponent, view, 0);
        this.submitButton = materialButton;
        this.commentInput = editText;
        this.ratingLayout = constraintLayout;
        this.tagCloud = valmedexCloudTag;
        this.ratingBar = scaleRatingBar;
        this.contentLayout = constraintLayout2;
        this.toolbar = centeredToolbar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dateText = textView3;
        this.priceText = textView4;
        this.statusText = textView5;
    }
}
